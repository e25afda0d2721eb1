/*
 * Posts a FAILED resource carrying the error's message and no data, using postValue so it can run
 * off the main thread; a non-Throwable argument throws ClassCastException.
 */
package ng.softcom.databeaversdk.form.viewmodel

import io.reactivex.functions.Consumer

import ng.softcom.databeaversdk.form.state.DataBeaverResource
import ng.softcom.databeaversdk.form.state.DataBeaverState

class RenderFormErrorConsumer(val viewModel: FormRenderingViewModel) : Consumer<Any> {

    override fun accept(error: Any) {
        viewModel.mutableFormState.postValue(DataBeaverResource(DataBeaverState.FAILED, (error as Throwable).message, null))
    }
}
