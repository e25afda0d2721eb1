/*
 * Pairs each form element kind with the name used in form JSON and a numeric type id.
 */
package ng.softcom.databeaversdk.utils.form

enum class ElementType(val wireName: String, val typeId: Int) {
  SHORT_TEXT("shortText", 1),
  LONG_TEXT("multiLine", 2),
  EMAIL("email", 3),
  DATE("date", 4),
  DEFAULT_TEXT("defaultText", 5),
  LINKS("links", 6),
  AREA_MAP("areaMap", 7),
  LOCATION("locationMap", 8),
  NUMBER("number", 9),
  PHONE_NUMBER("phoneNumber", 10),
  RATING("rating", 11),
  /**
   * Ids do not follow declaration order: ADDRESS is 23, while ids 12 to 22 come after it.
   */
  ADDRESS("address", 23),
  MULTIPLE_CHOICE("multiChoice", 12),
  SINGLE_CHOICE("singleChoice", 13),
  TIME("time", 14),
  FILE_UPLOAD("fileUpload", 15),
  IMAGE_CAPTURE("imageCapture", 16),
  BIOMETRIC("biometric", 17),
  AGREEMENT("agreement", 18),
  /**
   * FormType never looks these four names up; it reaches their ids from the plain choice names.
   */
  MULTIPLE_CHOICE_SHEET("multiChoiceSheet", 19),
  SINGLE_CHOICE_SHEET("singleChoiceSheet", 20),
  MULTIPLE_CHOICE_WITH_PHOTO("multiChoiceWithPhoto", 21),
  SINGLE_CHOICE_WITH_PHOTO("singleChoiceWithPhoto", 22),
  FORMATTED_NUMERIC("formattedNumeric", 24),
}
