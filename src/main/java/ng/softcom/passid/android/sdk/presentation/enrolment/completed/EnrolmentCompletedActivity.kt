/*
 * Shows the outcome of a finished enrolment and offers to start another one. On creation it reads
 * an entry id from the launching intent and sends a load request into a one-slot broadcast
 * channel, which BaseActivity receives through getInputChannel. The view model answers with states
 * that handleStates renders: a loaded entry wires up the enrol-again and enrol-child buttons, and
 * an error shows a snackbar. Both buttons store a dispatch id in PassIDSDK.EnrolmentArgs, open
 * EnrolmentActivity with a parent entry id and then finish this screen.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.completed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.android.utils.ui.showDialog
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.common.views.BaseActivity
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.data.PassIDSDK
import ng.softcom.passid.android.sdk.databinding.EnrolmentCompletedActivityBinding
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentActivity

@ExperimentalCoroutinesApi
@FlowPreview
class EnrolmentCompletedActivity : BaseActivity<EnrolmentCompletedState, EnrolmentCompletedIntent, EnrolmentCompletedActivityBinding, EnrolmentCompletedViewModel>() {

    @Inject
    lateinit var viewModelFactory : SDKViewModelFactory<EnrolmentCompletedViewModel>

    override fun prepare() {
        DaggerInjector.component.inject(this)
    }

    companion object {
        const val KEY_ENTRY_ID : String = "key_entry_id"
    }

    /**
     * Capacity is one, and offer never suspends, so an intent sent while the slot is full is not
     * queued.
     */
    private val intentChannel by lazy { BroadcastChannel<EnrolmentCompletedIntent>(1) }
    override fun getInputChannel(): BroadcastChannel<EnrolmentCompletedIntent> = intentChannel

    override fun EnrolmentCompletedActivityBinding.handleStates(state: EnrolmentCompletedState) {
        when(state) {
            is EnrolmentCompletedState.Idle -> {

            }
            is EnrolmentCompletedState.LoadedCompletedEntry -> {
                run {
                    buttonEnrolAgain.setOnClickListener {
                        // Enrolling again reuses this entry's dispatch and passes this entry's
                        // parent as the parent, so the new entry sits beside this one; a null
                        // dispatch or parent puts null in both places.
                        PassIDSDK.EnrolmentArgs.enrolmentArgument = state.entry.dispatch?.dispatchId
                        val intent = Intent(this@EnrolmentCompletedActivity, EnrolmentActivity::class.java)
                        intent.putExtra("key_parent_entry_id", state.entry.parentEntry?.entryId)
                        startActivity(intent)
                        finish()
                    }

                    // A missing dispatch or child list counts as empty and hides the child button.
                    val childDispatches = state.entry.dispatch?.childDispatches ?: listOf()
                    if (childDispatches.isNotEmpty()) {
                        buttonEnrolChild.visibility = View.VISIBLE
                        buttonEnrolChild.setOnClickListener {
                            showDialog() {
                                val items = childDispatches.map { it.name }.toTypedArray()
                                setItems(items) { _, which ->
                                    PassIDSDK.EnrolmentArgs.enrolmentArgument = childDispatches[which].dispatchId
                                    val intent = Intent(this@EnrolmentCompletedActivity, EnrolmentActivity::class.java)
                                    // Here this entry itself is the parent, so the new entry
                                    // becomes its child.
                                    intent.putExtra("key_parent_entry_id", state.entry.entryId)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    } else {
                        buttonEnrolChild.visibility = View.GONE
                    }

                }
            }
            is EnrolmentCompletedState.Error -> {
                // Falls back to the generic error text when the throwable has no message.
                showSnackbar(root, state.error.localizedMessage ?: getString(R.string.error_generic))
            }
        }
    }

    override fun EnrolmentCompletedActivityBinding.setupUI() {
        buttonGoBack.setOnClickListener { finish() }
    }

    override fun createBinding(inflater: LayoutInflater): EnrolmentCompletedActivityBinding =
        EnrolmentCompletedActivityBinding.inflate(inflater)

    override fun createViewModel(): EnrolmentCompletedViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(EnrolmentCompletedViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding?.root)

        // A missing extra becomes an empty id, which is still sent as a load request.
        val entryId = intent.getStringExtra(KEY_ENTRY_ID) ?: ""
        intentChannel.offer(EnrolmentCompletedIntent.LoadCompletedEntry(entryId))
    }
}
