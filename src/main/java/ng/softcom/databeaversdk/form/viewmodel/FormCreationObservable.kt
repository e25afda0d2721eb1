/*
 * Adapts FormRenderingViewModel.convertFrom to an RxJava source: each subscription parses the view
 * model's settings once, then emits the form and completes, or sends any parsing Exception to
 * onError.
 */
package ng.softcom.databeaversdk.form.viewmodel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import ng.softcom.databeaversdk.models.dispatch.DataBeaverForm

/**
 * Emits the form parsed from the settings of the given view model
 */
class FormCreationObservable(val viewModel: FormRenderingViewModel) : ObservableOnSubscribe<DataBeaverForm> {

    override fun subscribe(emitter: ObservableEmitter<DataBeaverForm>) {
        try {
            val form = FormRenderingViewModel.convertFrom(viewModel)
            emitter.onNext(form)
            emitter.onComplete()
        } catch (ex: Exception) {
            emitter.onError(ex)
        }
    }
}
