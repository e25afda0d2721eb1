/*
 * Shows a three-page onboarding pager and, once the user moves past it, opens MainActivity or
 * starts PassID authentication. Skip, and Continue on the last page, follow one rule. Before any
 * token request, they offer CompleteOnboarding on inputChannel. After one, they open MainActivity
 * if logged in, or open authentication again. handleStates answers the CompletedOnboarding state
 * in a similar way. tokenRequested is shared by handleStates, both buttons and onResume. onResume
 * finishes to MainActivity once a requested login has succeeded.
 */
package ng.softcom.passid.android.presentation.splash.onboarding

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.iid.FirebaseInstanceId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.R
import ng.softcom.passid.android.databinding.OnboardingActivityBinding
import ng.softcom.passid.android.di.AppViewModelFactory
import ng.softcom.passid.android.lib.PassID
import ng.softcom.passid.android.presentation.main.MainActivity
import ng.softcom.passid.android.utils.ZoomOutPageTransformer

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class OnboardingActivity : Hilt_OnboardingActivity<OnboardingState, OnboardingIntent, OnboardingActivityBinding, OnboardingViewModel>() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory<OnboardingViewModel>
    /**
     * The adapter is built lazily on first use. It receives this activity, whose fragment manager
     * and lifecycle it needs.
     */
    private val pagerAdapter: OnboardingPagerAdapter by lazy { OnboardingPagerAdapter(this) }
    @Inject
    lateinit var passID: PassID
    /**
     * This becomes true whenever openAuth is called from here. After that, the buttons check login
     * state directly instead of sending another CompleteOnboarding.
     */
    private var tokenRequested = false

    /**
     * The channel has a buffer of one. The callers use offer, which returns false instead of
     * suspending when the intent cannot be taken, so a click never blocks the UI thread.
     */
    private val inputChannel: BroadcastChannel<OnboardingIntent> =
        BroadcastChannel(1)

    /**
     * Overrides the base-class hook that supplies this activity's intent channel.
     */
    override fun getInputChannel() = inputChannel

    override fun OnboardingActivityBinding.handleStates(state: OnboardingState) {
        when (state) {
            OnboardingState.Idle -> {
            }
            // If a token was already requested, the login check is skipped and authentication is
            // opened again.
            OnboardingState.CompletedOnboarding -> {
                if (!tokenRequested) {
                    if (passID.isAccountLoggedIn()) {
                        startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                        finish()
                        // Returning here leaves tokenRequested false and skips openAuth, because
                        // the activity is already finishing.
                        return
                    }
                }
                tokenRequested = true
                passID.openAuth(FirebaseInstanceId.getInstance())
            }
        }
    }

    override fun OnboardingActivityBinding.setupUI() {
        buttonSkip.setOnClickListener {
            if (!tokenRequested) {
                // Before any token request, Skip goes through the intent channel rather than
                // straight to authentication.
                inputChannel.offer(OnboardingIntent.CompleteOnboarding)
            } else {
                if (passID.isAccountLoggedIn()) {
                    startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                    finish()
                } else {
                    tokenRequested = true
                    passID.openAuth(FirebaseInstanceId.getInstance())
                }
            }
        }
        viewpager.apply {
            adapter = pagerAdapter
            setPageTransformer(ZoomOutPageTransformer())
            // The same pageChangeListener instance is unregistered in onDestroy.
            registerOnPageChangeCallback(pageChangeListener)
        }
    }

    override fun createBinding(inflater: LayoutInflater): OnboardingActivityBinding {
        return OnboardingActivityBinding.inflate(inflater)
    }

    override fun createViewModel(): OnboardingViewModel {
        return ViewModelProviders.of(this, viewModelFactory)
                .get(OnboardingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding?.root)
    }

    override fun onBackPressed() {
        binding?.run {
            // If binding is null, the run block is skipped and the back press is ignored. On page
            // 0, the default handling finishes the activity.
            if (viewpager.currentItem == 0) {
                super.onBackPressed()
            } else {
                // Otherwise, select the previous step.
                viewpager.currentItem = viewpager.currentItem - 1
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.viewpager?.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * After returning from authentication, this moves on only once the user is logged in.
     * Otherwise onboarding stays visible so the buttons can retry.
     */
    override fun onResume() {
        super.onResume()
        if (tokenRequested) {
            if (passID.isAccountLoggedIn()) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * This object is created when the activity is constructed, so it already exists when setupUI
     * registers it.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding?.run {
                // Positions 0 to 2 match the adapter's three pages. The selected page's dot gets
                // color_primary_dark and the other two get color_ripple_dark. Any other position
                // leaves the tints unchanged.
                when (position) {
                    0 -> {
                        iconSlider1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_primary_dark))
                        iconSlider2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_ripple_dark))
                        iconSlider3.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_ripple_dark))

                    }
                    1 -> {
                        iconSlider1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_ripple_dark))
                        iconSlider2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_primary_dark))
                        iconSlider3.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_ripple_dark))

                    }
                    2 -> {
                        iconSlider1.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_ripple_dark))
                        iconSlider2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_ripple_dark))
                        iconSlider3.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@OnboardingActivity, R.color.color_primary_dark))

                    }
                }

                // With itemCount 3, position 2 is the last page. The Continue listener is replaced
                // on every page change, so going back from page 2 to page 1 restores the "next"
                // text and action.
                if (position == pagerAdapter.itemCount - 1) {
                    buttonContinue.setText(R.string.action_get_started)
                    buttonContinue.setOnClickListener {
                        if (!tokenRequested) {
                            inputChannel.offer(OnboardingIntent.CompleteOnboarding)
                        } else {
                            if (passID.isAccountLoggedIn()) {
                                startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                                finish()
                            } else {
                                tokenRequested = true
                                passID.openAuth(FirebaseInstanceId.getInstance())
                            }
                        }

                    }
                } else {
                    buttonContinue.setText(R.string.action_next)
                    // Each tap advances the pager by exactly one page.
                    buttonContinue.setOnClickListener { viewpager.currentItem++ }
                }
            }
        }
    }

}
