/*
 * Posts a success resource for the emitted item through postValue, which works from any thread; an
 * item that is not a DataBeaverForm throws ClassCastException.
 */
package ng.softcom.databeaversdk.form.viewmodel

import io.reactivex.functions.Consumer

import ng.softcom.databeaversdk.form.state.DataBeaverResource
import ng.softcom.databeaversdk.models.dispatch.DataBeaverForm

class RenderFormSuccessConsumer(val viewModel: FormRenderingViewModel) : Consumer<Any> {

    override fun accept(form: Any) {
        viewModel.mutableFormState.postValue(DataBeaverResource.success(form as DataBeaverForm))
    }
}
