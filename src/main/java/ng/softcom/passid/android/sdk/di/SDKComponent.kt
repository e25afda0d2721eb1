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

    fun injectFaceCaptureFragment(fragment: FaceCaptureFragment)

    fun injectLoginFragment(fragment: LoginFragment)

    fun injectEnrolmentActivity(activity: EnrolmentActivity)

    fun injectEnrolmentCompletedActivity(activity: EnrolmentCompletedActivity)

    fun injectFormCaptureFragment(fragment: FormCaptureFragment)

    fun injectSignatureCaptureFragment(fragment: SignatureCaptureFragment)

    fun injectFingerprintPreviewFragment(fragment: FingerprintPreviewFragment)

    fun injectForgotPasswordFragment(fragment: ForgotPasswordFragment)

    fun injectPassIDSDK(sdk: PassIDSDK)
}
