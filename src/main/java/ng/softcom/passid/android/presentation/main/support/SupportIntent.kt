/*
 * Declares the support screen's one intent, Initialize, sent on every resume.
 */
package ng.softcom.passid.android.presentation.main.support

sealed class SupportIntent {
	object Initialize : SupportIntent()
}
