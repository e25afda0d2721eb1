/*
 * Maps an element's JSON type name, plus a few traits, to the numeric type id for that element,
 * reusing ElementType's names and ids. Choice and number names branch on extra flags, and unknown
 * names fall back to default text.
 */
package ng.softcom.databeaversdk.utils.form

object FormType {
  fun typeIdFor(
    value: String,
    optionCount: Int = 0,
    withPhoto: Boolean = false,
    formatted: Boolean = false
  ): Int {
    // Names are compared exactly, so case differences, blank strings or "biometric" fall through
    // to default text.
    return when (value) {
      ElementType.DEFAULT_TEXT.wireName -> ElementType.DEFAULT_TEXT.typeId
      ElementType.SHORT_TEXT.wireName -> ElementType.SHORT_TEXT.typeId
      ElementType.LINKS.wireName -> ElementType.LINKS.typeId
      ElementType.LONG_TEXT.wireName -> ElementType.LONG_TEXT.typeId
      ElementType.EMAIL.wireName -> ElementType.EMAIL.typeId
      ElementType.PHONE_NUMBER.wireName -> ElementType.PHONE_NUMBER.typeId
      ElementType.SINGLE_CHOICE.wireName -> {
        // Photo takes precedence over count: a single choice with 6 options and withPhoto gives
        // 22; without a photo, 6 options give 20, and exactly 4 give 13.
        when {
          withPhoto -> ElementType.SINGLE_CHOICE_WITH_PHOTO.typeId
          optionCount > 4 -> ElementType.SINGLE_CHOICE_SHEET.typeId
          else -> ElementType.SINGLE_CHOICE.typeId
        }
      }
      ElementType.MULTIPLE_CHOICE.wireName -> {
        when {
          withPhoto -> ElementType.MULTIPLE_CHOICE_WITH_PHOTO.typeId
          optionCount > 4 -> ElementType.MULTIPLE_CHOICE_SHEET.typeId
          else -> ElementType.MULTIPLE_CHOICE.typeId
        }
      }
      ElementType.RATING.wireName -> ElementType.RATING.typeId
      ElementType.NUMBER.wireName -> {
        when {
          // formatted=true turns number into id 24; all other names ignore this flag.
          formatted.not() -> ElementType.NUMBER.typeId
          else -> ElementType.FORMATTED_NUMERIC.typeId
        }
      }
      ElementType.DATE.wireName -> ElementType.DATE.typeId
      ElementType.TIME.wireName -> ElementType.TIME.typeId
      ElementType.IMAGE_CAPTURE.wireName -> ElementType.IMAGE_CAPTURE.typeId
      ElementType.FILE_UPLOAD.wireName -> ElementType.FILE_UPLOAD.typeId
      ElementType.AREA_MAP.wireName -> ElementType.AREA_MAP.typeId
      ElementType.ADDRESS.wireName -> ElementType.ADDRESS.typeId
      ElementType.LOCATION.wireName -> ElementType.LOCATION.typeId
      ElementType.AGREEMENT.wireName -> ElementType.AGREEMENT.typeId
      else -> ElementType.DEFAULT_TEXT.typeId
    }
  }
}
