/*
 * Declares the Dagger component that fills the @Inject fields of the SDK's screens and of
 * PassIDSDK. Dagger resolves members injection by the static parameter type, so each class gets
 * its own inject overload, and a new screen needs a new one. The module list is empty, so every
 * binding must come from @Inject constructors. The instance is stored in DaggerInjector, and
 * screens such as ForgotPasswordFragment call inject from onAttach.
 */
package ng.softcom.passid.android.sdk.di

import dagger.Component

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import ng.softcom.passid.android.core.di.scopes.AppScope
import ng.softcom.passid.android.sdk.data.PassIDSDK
import ng.softcom.passid.android.sdk.presentation.auth.forgotpassword.ForgotPasswordFragment
import ng.softcom.passid.android.sdk.presentation.auth.login.LoginFragment
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentActivity
import ng.softcom.passid.android.sdk.presentation.enrolment.completed.EnrolmentCompletedActivity
import ng.softcom.passid.android.sdk.presentation.enrolment.face.FaceCaptureFragment
import ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint.FingerprintPreviewFragment
import ng.softcom.passid.android.sdk.presentation.enrolment.form.FormCaptureFragment
import ng.softcom.passid.android.sdk.presentation.enrolment.signature.SignatureCaptureFragment

@Component(modules = [])
@AppScope
@ExperimentalCoroutinesApi
@FlowPreview
internal interface SDKComponent {

    fun inject(fragment: FaceCaptureFragment)

    fun inject(fragment: LoginFragment)

    fun inject(activity: EnrolmentActivity)

    fun inject(activity: EnrolmentCompletedActivity)

    fun inject(fragment: FormCaptureFragment)

    fun inject(fragment: SignatureCaptureFragment)

    fun inject(fragment: FingerprintPreviewFragment)

    fun inject(fragment: ForgotPasswordFragment)

    fun inject(sdk: PassIDSDK)
}
