/*
 * Describes the two actions the record list screen can request: loading records, and enrolling a
 * child form under a parent record.
 */
package ng.softcom.passid.android.presentation.main.record

import ng.softcom.passid.android.core.models.Record

sealed class RecordListIntent {
    data class FetchRecords(val formId: String, val recordListType: RecordListType) : RecordListIntent()
    data class EnrolChild(val formId: String, val parentRecord: Record) : RecordListIntent()
}
