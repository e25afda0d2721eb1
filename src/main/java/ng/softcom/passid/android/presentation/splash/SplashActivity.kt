/*
 * Decides where the app goes at launch, each time this screen resumes. The first pass reads the
 * stored settings. If onboarding is not complete it opens OnboardingActivity. If it is complete
 * and the user is logged in it opens MainActivity. Otherwise it starts PassID authentication and
 * stays open. The tokenRequested flag switches later resumes to a second pass, which skips the
 * settings and only checks login. That pass opens MainActivity if the user is logged in, and
 * finishes either way.
 */
package ng.softcom.passid.android.presentation.splash

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.google.firebase.iid.FirebaseInstanceId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import ng.softcom.passid.android.domain.usecases.GetSettings
import ng.softcom.passid.android.lib.PassID
import ng.softcom.passid.android.presentation.main.MainActivity
import ng.softcom.passid.android.presentation.splash.onboarding.OnboardingActivity

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var passID: PassID
    @Inject
    lateinit var getSettings: GetSettings

    /**
     * True once a token request has started from this screen. The next onResume then skips
     * settings and only checks passID.isAccountLoggedIn() before finishing.
     */
    private var tokenRequested: Boolean = false

    override fun onResume() {
        super.onResume()
        if (!tokenRequested) {
            // The settings read runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before it completes.
            lifecycleScope.launch {
                val settings = getSettings.execute()
                // A null settings result is handled like unfinished onboarding, so a launch with
                // nothing stored goes to OnboardingActivity.
                if (settings != null && settings.hasCompletedOnBoarding) {
                    if (!passID.isAccountLoggedIn()) {
                        // This is set before openAuth, so the resume that follows the
                        // authentication screen takes the else branch instead of reading settings
                        // again.
                        tokenRequested = true
                        passID.openAuth(FirebaseInstanceId.getInstance())
                    } else {
                        startActivity(
                                Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                )
                        )
                        finish()
                    }
                } else {
                    startActivity(
                            Intent(
                                    this@SplashActivity,
                                    OnboardingActivity::class.java
                            )
                    )
                    finish()
                }
            }
        } else {
            // When login did not succeed, the activity finishes without starting any other screen.
            if (passID.isAccountLoggedIn()) {
                startActivity(
                        Intent(
                                this@SplashActivity,
                                MainActivity::class.java
                        )
                )
            }
            finish()
        }
    }

}
