/*
 * Shows the support screen, with links to add or list complaints, to announcements and to external
 * FAQ and how-to pages, plus complaint and unread-announcement counts. Intents go into a channel
 * that the base class reads through getInputChannel, and onResume pushes Initialize into it each
 * time the screen comes back to the foreground. States come back through handleStates, which fills
 * the counts and badge or shows a snackbar on Error.
 */
package ng.softcom.passid.android.presentation.main.support

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.R
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.databinding.SupportFragmentBinding
import ng.softcom.passid.android.di.AppViewModelFactory
import ng.softcom.passid.android.presentation.main.complaint.list.ComplaintListType
import javax.inject.Inject

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class SupportFragment : Hilt_SupportFragment<SupportState, SupportIntent, SupportFragmentBinding, SupportViewModel>() {

	/**
	 * Hilt fills this before createViewModel reads it, so a lateinit access error would follow if
	 * the view model were created earlier.
	 */
	@Inject lateinit var viewModelFactory: AppViewModelFactory<SupportViewModel>
	
	/**
	 * Capacity one, and offer returns at once rather than suspending, so onResume can send without
	 * a coroutine.
	 */
	private val intents = BroadcastChannel<SupportIntent>(1)
	
	override fun getInputChannel() = intents
	
	/**
	 * Scoped to this fragment, so the same view model instance survives configuration changes.
	 */
	override fun createViewModel() = ViewModelProviders.of(this, viewModelFactory).get(SupportViewModel::class.java)
	
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
		SupportFragmentBinding.inflate(inflater, container, false)

	override fun SupportFragmentBinding.setupUI() {
		cardAddComplaint.setOnClickListener { findNavController().navigate(SupportFragmentDirections.actionSupportDestToComplaintAddDest()) }
		buttonAnnouncements.setOnClickListener { findNavController().navigate(SupportFragmentDirections.actionSupportDestToAnnouncementListDest()) }
		cardAllComplaints.setOnClickListener { findNavController().navigate(SupportFragmentDirections.actionSupportDestToComplaintListDest(ComplaintListType.ALL)) }
		cardTotalResolved.setOnClickListener { findNavController().navigate(SupportFragmentDirections.actionSupportDestToComplaintListDest(ComplaintListType.RESOLVED)) }
    
    // Opens the page in an external viewer, and FLAG_ACTIVITY_NEW_TASK starts it in its own task.
    buttonFaq.setOnClickListener {startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/faq")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))}
    buttonHowTo.setOnClickListener {startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))}
  }
	
	override fun onResume() {
		super.onResume()
		intents.offer(SupportIntent.Initialize)
	}
	
	override fun SupportFragmentBinding.handleStates(state: SupportState) {
	    when(state) {
	      is SupportState.Error -> {
		      // The snackbar needs an attached view, so an error that arrives after the view is
		      // gone is dropped.
		      view?.let {
			      val message = state.error.localizedMessage ?: getString(R.string.error_unable_to_complete)
		        showSnackbar(it, message, true)
		      }
	      }
	      is SupportState.FetchedComplaints -> {
		      val complaints = state.complaints
          // Formats with the default locale's grouping, so 1234 shows as 1,234 in an English
          // locale.
          textAllComplaints.text = "%,d".format(complaints.size)
		      // Only RESOLVED complaints count, so three complaints with one resolved show 3 and
		      // 1.
		      val resolved = complaints.filter { it.status == ComplaintStatus.RESOLVED }.count()
          textTotalResolved.text = "%,d".format(resolved)
		    }
	      is SupportState.FetchedUnreadAnnouncements -> {
        val announcements = state.announcements
        // The badge is hidden when nothing is unread, and otherwise shows the plain count.
        if(announcements.isEmpty()) textUnreadAnnouncementsBadge.visibility = View.GONE
        else {
          textUnreadAnnouncementsBadge.visibility = View.VISIBLE
		      textUnreadAnnouncementsBadge.text = "${announcements.size}"
        }
      }
	      is SupportState.Idle -> { }
	    }
	}
	
	override fun onViewDestroyed() {}
}
