/*
 * Holds the parsed-form state for the UI. formCreationObservable wraps parsing in
 * FormCreationObservable, and RenderFormSuccessConsumer and RenderFormErrorConsumer post the
 * outcome to mutableFormState, which formState exposes to observers. Subscriptions added to
 * disposables are ended in onCleared.
 */
package ng.softcom.databeaversdk.form.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ng.softcom.databeaversdk.form.state.DataBeaverResource
import ng.softcom.databeaversdk.models.dispatch.DataBeaverForm
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings
import ng.softcom.databeaversdk.utils.IntegerTypeAdapter

/**
 * View model holding the state of the form parsed from the SDK settings
 */
class FormRenderingViewModel @Inject constructor(val settings: DataBeaverSdkSettings) : ViewModel() {

    internal val mutableFormState: MutableLiveData<DataBeaverResource<DataBeaverForm>> = MutableLiveData()
    /**
     * Same object as mutableFormState, so values posted by the consumers reach observers of this
     * field.
     */
    val formState: MutableLiveData<DataBeaverResource<DataBeaverForm>> = mutableFormState

    val disposables = CompositeDisposable()

    fun formCreationObservable(): Observable<DataBeaverForm> = Observable.create(FormCreationObservable(this))

    companion object {
        /**
         * This function attempts to parse an instance of [DataBeaverForm] from the [FormRenderingViewModel.settings]
         * object that is set in the view model
         */
        @JvmStatic
        fun convertFrom(viewModel: FormRenderingViewModel): DataBeaverForm {
            val formStrJson = viewModel.settings.formData

            val gsonBuilder = GsonBuilder()
            // TypeToken<Int> resolves to boxed java.lang.Integer while Int::class.java is
            // primitive int, so IntegerTypeAdapter needs both lines to cover both nullable and
            // non-null Int fields.
            gsonBuilder.registerTypeAdapter(object : TypeToken<Int>() {}.type, IntegerTypeAdapter())
            gsonBuilder.registerTypeAdapter(Int::class.java, IntegerTypeAdapter())

            return gsonBuilder.create().fromJson(formStrJson, DataBeaverForm::class.java)
        }
    }

    /**
     * Disposes the subscriptions added to disposables, so none outlive the view model.
     */
    override fun onCleared() {
        if (!disposables.isDisposed)
            disposables.dispose()
    }
}
