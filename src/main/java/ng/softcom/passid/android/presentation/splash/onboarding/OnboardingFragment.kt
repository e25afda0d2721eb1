/*
 * Inflates one onboarding page, choosing its layout from the integer under "onboarding_page_key"
 * in the arguments. 1 gives the image layout, 2 gives the fingerprint layout, and any other value
 * or a missing key gives the textual layout. Only the root view is returned, and the binding is
 * not kept.
 */
package ng.softcom.passid.android.presentation.splash.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ng.softcom.passid.android.databinding.OnboardingFingerprintFragmentBinding
import ng.softcom.passid.android.databinding.OnboardingImageFragmentBinding
import ng.softcom.passid.android.databinding.OnboardingTextualFragmentBinding

class OnboardingFragment : Fragment() {

    companion object {
        fun newInstance() = OnboardingFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // newInstance sets no arguments. Without them onboardingPage is null, which falls to the
        // textual layout.
        val onboardingPage = arguments?.getInt("onboarding_page_key")
        val binding: ViewBinding = when (onboardingPage) {
            1 -> OnboardingImageFragmentBinding.inflate(inflater, container, false)
            2 -> OnboardingFingerprintFragmentBinding.inflate(inflater, container, false)
            else -> OnboardingTextualFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
