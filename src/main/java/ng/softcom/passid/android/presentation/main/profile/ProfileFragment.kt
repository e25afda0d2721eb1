/*
 * Shows the user's profile in editable fields and turns user actions into intents offered on a
 * one-slot broadcast channel, while handleStates updates the views from each state it is given.
 * Once the activity is created the fragment offers FetchProfile, and a FetchedProfile state fills
 * the fields and wires the state and LGA pickers and the save button. SavingProfile, SavedProfile
 * and Error switch the progress bar and the save button, and LoggedOut opens onboarding. The
 * logout menu item gets a styled text action view that asks for confirmation before Logout is
 * offered.
 */
package ng.softcom.passid.android.presentation.main.profile

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import coil.api.load

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel

import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showAlertDialog
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.databinding.ProfileFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory
import ng.softcom.passid.android.presentation.splash.onboarding.OnboardingActivity

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ProfileFragment: Hilt_ProfileFragment<ProfileState, ProfileIntent, ProfileFragmentBinding, ProfileViewModel>() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory<ProfileViewModel>
    /**
     * Every intent is sent with offer, which returns false instead of suspending when the element
     * cannot be added at once, so callers on the main thread never block.
     */
    val intents = BroadcastChannel<ProfileIntent>(1)

    /**
     * Hands out the same channel that the fragment's own listeners offer intents to.
     */
    override fun getInputChannel(): BroadcastChannel<ProfileIntent> = intents

    /**
     * Declared on the binding, so the view fields are used directly by name.
     */
    override fun ProfileFragmentBinding.handleStates(
        state: ProfileState
    ) {
        when (state) {
            ProfileState.Idle -> {
                progressProfileUpdate.visibility = View.GONE
            }
            is ProfileState.Error -> run {
                // This undoes what SavingProfile did, so the user can try the save again.
                progressProfileUpdate.visibility = View.GONE
                buttonSaveChanges.isEnabled = true
                view?.let { view ->
                    val message = state.error.localizedMessage ?: getString(R.string.error_unable_to_complete)
                    showSnackbar(view, message, true)
                }
            }
            is ProfileState.FetchedProfile -> {
                // Splits the state into the loaded profile and the list of states, each carrying
                // its LGAs.
                val (profile, states) = state
                run {
                    editState.setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_list_item_1,
                            states.map { it.state }
                        )
                    )
                    // The picked name is read from the adapter, which may be filtered, and matched
                    // against states. Picking a state clears the LGA text and
                    // limits the LGA choices to that state.
                    editState.setOnItemClickListener { parent, _, position, _ ->
                        val selected = parent.getItemAtPosition(position)
                        // Clearing first stops an LGA from the old state staying next to the new
                        // one.
                        editLga.text.clear()
                        editLga.setAdapter(
                            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, states.first { it.state == selected }.lgas)
                        )
                    }
                    editFirstName.setText(profile.firstName)
                    editMiddleName.setText(profile.middleName)
                    editLastName.setText(profile.lastName)
                    editAddress.setText(profile.address)
                    editEmail.setText(profile.email)
                    editPhoneNumber.setText(profile.phone)
                    // With false as the second argument, the text is set without filtering, so no
                    // dropdown opens while the fields fill.
                    editState.setText(profile.state, false)
                    editLga.setText(profile.lga, false)
                    // With an empty URL no load runs, and the view keeps whatever image it already
                    // shows.
                    if(profile.imageUrl.isNotEmpty()) {
                        imageProfile.load(profile.imageUrl) {
                            crossfade(100)
                            placeholder(R.drawable.ic_avatar)
                        }
                    }
                    // Builds the LGA choices from the saved state. For example, if profile.state
                    // is not in states, index is -1 and the list is empty.
                    if(profile.lga.isNotEmpty()) {
                        val index = states.indexOfFirst { profile.state == it.state }
                        val datasourceList = if(index < 0) emptyList() else states[index].lgas
                        editLga.setAdapter(
                            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, datasourceList)
                        )
                    }
                    // A single copy is edited and sent on every save
                    val updatedProfile = profile.copy()
                    // The values are read at click time, so each click sends what is on screen
                    // then. Email is not copied back.
                    buttonSaveChanges.setOnClickListener {
                        updatedProfile.firstName = editFirstName.text.toString()
                        updatedProfile.middleName = editMiddleName.text.toString()
                        updatedProfile.lastName = editLastName.text.toString()
                        updatedProfile.address = editAddress.text.toString()
                        updatedProfile.phone = editPhoneNumber.text.toString()
                        updatedProfile.state = editState.text.toString()
                        updatedProfile.lga = editLga.text.toString()
                        intents.offer(ProfileIntent.SaveProfile(updatedProfile))
                    }
                }
            }
            // Disabling the button stops a second save from being sent while one is still running.
            ProfileState.SavingProfile -> run {
                progressProfileUpdate.visibility = View.VISIBLE
                buttonSaveChanges.isEnabled = false
            }
            // Like Error, this hides the progress bar and re-enables the button. It then reports
            // success.
            ProfileState.SavedProfile -> run {
                progressProfileUpdate.visibility = View.GONE
                buttonSaveChanges.isEnabled = true
                view?.let { view ->
                    showSnackbar(view, getString(R.string.status_saved_changes))
                }
            }
            ProfileState.LoggedOut -> {
                // finish() removes the current activity, so Back does not return to the profile
                // after logout.
                startActivity(Intent(requireContext(), OnboardingActivity::class.java))
                requireActivity().finish()
            }
            else -> Unit
        }
    }

    override fun createViewModel(): ProfileViewModel {
        // The provider is scoped to this fragment, so the same ViewModel comes back while the
        // fragment is alive.
        return ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The profile is requested here, after super has run, each time the activity is created.
        intents.offer(ProfileIntent.FetchProfile)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val logoutItem = menu.findItem(R.id.item_logout)
        // The cast is to a nullable type, so a missing action view skips all styling below.
        val logoutView = logoutItem.actionView as AppCompatTextView?
        if(logoutView != null) {
            logoutView.text = logoutItem.title
            logoutView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_danger_on_primary))
            logoutView.setTypeface(logoutView.typeface, Typeface.BOLD)
            val outValue = TypedValue()
            // With resolveRefs set to true, resourceId holds the drawable of the theme's
            // borderless selectable background.
            requireContext().theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                outValue,
                true
            )
            logoutView.setBackgroundResource(outValue.resourceId)

            logoutView.gravity = Gravity.CENTER
            logoutView.isClickable = true
            // Full height with wrapped width lets the text sit centred within the toolbar's
            // height.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            val horizontalPadding = logoutView.resources.getDimensionPixelSize(R.dimen.frame_padding_minimal_horizontal)
            logoutView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            logoutView.layoutParams = lp
            // The action view takes its own clicks, so logout is handled here rather than by item
            // selection.
            logoutView.setOnClickListener {
                requireContext().showAlertDialog(
                    title = getString(R.string.action_log_out),
                    description = getString(R.string.prompt_logout)) {
                    // Only a confirmed logout offers the intent. The LoggedOut state then opens
                    // onboarding.
                    setPositiveButton(R.string.action_yes) { _, _ ->
                        intents.offer(ProfileIntent.Logout)
                    }
                    setNegativeButton(R.string.action_no) { dialog, _ ->
                        dialog.cancel()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated with the activity's inflater, not the one passed in.
        requireActivity().menuInflater.inflate(R.menu.menu_profile, menu)
    }

    /**
     * There is nothing to release here.
     */
    override fun onViewDestroyed() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileFragmentBinding {
        // With false, the view is not attached to the container, and the fragment adds it itself.
        return ProfileFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the two options menu callbacks above would not run for this fragment.
        setHasOptionsMenu(true)
    }

}
