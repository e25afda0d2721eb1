/*
 * Pairs a DataBeaverState with an optional message and data; success() fills in SUCCESS, with both
 * others defaulting to null.
 */
package ng.softcom.databeaversdk.form.state

class DataBeaverResource< D> (val state: DataBeaverState, val message: String?, val data: D?) {
    companion object{
        fun <D> success(data: D? = null, message: String? = null): DataBeaverResource<D> {
            return DataBeaverResource(DataBeaverState.SUCCESS, message, data)
        }
    }
}
