/*
 * Lists the complaint subsets a complaint list can show.
 */
package ng.softcom.passid.android.presentation.main.complaint.list

enum class ComplaintListType {
    ALL, OPEN, RESOLVED
}
