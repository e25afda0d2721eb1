/*
 * Form description that nests itself: subForms holds full child Form objects, while parentFormId
 * points back to a parent only by id and may be null.
 */
package ng.softcom.passid.android.core.models

import ng.softcom.passid.android.core.enums.FormStatus

data class Form(
    val formId: String,
    val name: String,
    val titleFields: List<String>,
    val status: FormStatus,
    val enrolmentStats: EnrolmentStats,
    val totalEnrolments: Int,
    var subForms: List<Form>,
    val parentFormId: String?
)
