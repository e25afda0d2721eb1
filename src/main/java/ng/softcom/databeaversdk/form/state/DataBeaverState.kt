/*
 * Lists the states a DataBeaverResource can carry, including two loading states.
 */
package ng.softcom.databeaversdk.form.state

enum class DataBeaverState {LOADING, FAILED, VALIDATION_FAILED, SUCCESS, LOADING_MORE}
