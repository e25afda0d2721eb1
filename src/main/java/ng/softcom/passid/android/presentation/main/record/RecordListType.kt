/*
 * Lists the record filters that the list screen can be opened with.
 */
package ng.softcom.passid.android.presentation.main.record

enum class RecordListType {
    ALL,
    SYNCHRONIZED,
    SUCCESSFUL,
    PENDING,
    FAILED
}
