/*
 * Feeds three onboarding pages to ViewPager2. Each position gets a new OnboardingFragment with the
 * position stored as its page key.
 */
package ng.softcom.passid.android.presentation.splash.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    /**
     * The fixed count of 3 matches the positions that OnboardingFragment and the activity's page
     * callback handle.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val fragment = OnboardingFragment.newInstance()
        // Position 0 matches neither 1 nor 2 in OnboardingFragment, so it shows the textual
        // layout.
        fragment.arguments = Bundle().apply {
            // Our object is just an integer :-P
            putInt("onboarding_page_key", position)
        }

        return fragment
    }
}
