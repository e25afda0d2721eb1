package ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.common.extensions.showAlertDialog
import ng.softcom.passid.android.common.views.BaseFragment
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.data.PassIDSDK
import ng.softcom.passid.android.sdk.databinding.EnrolmentFingerprintPreviewFragmentBinding
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentViewModel

@ExperimentalCoroutinesApi
@FlowPreview
internal class FingerprintPreviewFragment :
    BaseFragment<EnrolmentState, EnrolmentIntent, EnrolmentFingerprintPreviewFragmentBinding, EnrolmentViewModel>() {
    @Inject
    lateinit var viewModelFactory: SDKViewModelFactory<EnrolmentViewModel>

    private val intents = BroadcastChannel<EnrolmentIntent>(1)

    override fun getInputChannel() = intents

    override fun EnrolmentFingerprintPreviewFragmentBinding.handleStates(state: EnrolmentState) {
        when (state) {
            is EnrolmentState.CapturedFingerprints -> setupUI()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        EnrolmentFingerprintPreviewFragmentBinding.inflate(inflater, parent, false)

    /**
     * Scoped to the activity, so this fragment shares one EnrolmentViewModel with the other
     * screens in that activity.
     */
    override fun createViewModel() =
        ViewModelProviders.of(requireActivity(), viewModelFactory)[EnrolmentViewModel::class.java]

    override fun onViewDestroyed() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_FINGERPRINT_CAPTURE -> {
                val fingerprints = data?.extras?.getStringArray("fingerprint_files")?.toList()
                if (resultCode == RESULT_OK && fingerprints != null) {
                    // Every branch yields the same channel; the else returns without sending
                    // anything once all three slots hold prints.
                    val inputChannel = when {
                        // capturing left fingers
                        viewModelOf(this)?.fingerprints?.get(0)?.isEmpty() == true -> getInputChannel()
                        // capturing right fingers
                        viewModelOf(this)?.fingerprints?.get(1)?.isEmpty() == true -> getInputChannel()
                        // capturing thumbs
                        viewModelOf(this)?.fingerprints?.get(2)?.isEmpty() == true -> getInputChannel()
                        else -> return
                    }

                    inputChannel.offer(
                        EnrolmentIntent.SetFingerprints(
                            when {
                                // The first empty slot (0 left, 1 right, 2 thumbs) decides the
                                // type, matching the slot handleContinue chose when it started the
                                // capture.
                                viewModelOf(this)?.fingerprints?.get(0)?.isEmpty() == true -> FingerprintType.FINGERPRINT_LEFT_FINGERS
                                viewModelOf(this)?.fingerprints?.get(1)?.isEmpty() == true -> FingerprintType.FINGERPRINT_RIGHT_FINGERS
                                viewModelOf(this)?.fingerprints?.get(2)?.isEmpty() == true -> FingerprintType.FINGERPRINT_THUMBS
                                else -> return
                            },
                            fingerprints
                        )
                    )
                } else {
                    // A cancelled capture, or one with no files, redraws the preview from the view
                    // model's current state.
                    binding?.setupUI()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun EnrolmentFingerprintPreviewFragmentBinding.setupUI() {
        val binding = this
        // The fallback keeps three slots so indexes 0 to 2 work when no view model is available.
        val fingerprints = viewModelOf(this@FingerprintPreviewFragment)?.fingerprints ?: listOf(emptyList(), emptyList(), emptyList())
        with(fingerprints[0]) {
            // Images are shown only for exactly four paths. INVISIBLE keeps the row's space so the
            // other rows stay in place.
            if (isNotEmpty() && size == 4) {
                binding.layoutFingerprintsLeft.visibility = View.VISIBLE
                with (binding) {
                    imageLeftFingerprint1.setImageURI(fingerprints[0][0].toUri())
                    imageLeftFingerprint2.setImageURI(fingerprints[0][1].toUri())
                    imageLeftFingerprint3.setImageURI(fingerprints[0][2].toUri())
                    imageLeftFingerprint4.setImageURI(fingerprints[0][3].toUri())
                }
            } else binding.layoutFingerprintsLeft.visibility = View.INVISIBLE
        }
        with(fingerprints[1]) {
            if (isNotEmpty() && size == 4) {
                binding.layoutFingerprintsRight.visibility = View.VISIBLE
                with (binding) {
                    imageRightFingerprint1.setImageURI(fingerprints[1][0].toUri())
                    imageRightFingerprint2.setImageURI(fingerprints[1][1].toUri())
                    imageRightFingerprint3.setImageURI(fingerprints[1][2].toUri())
                    imageRightFingerprint4.setImageURI(fingerprints[1][3].toUri())
                }
            } else binding.layoutFingerprintsRight.visibility = View.INVISIBLE
        }
        with(fingerprints[2]) {
            // Thumbs need exactly two paths, for example one per hand.
            if (isNotEmpty() && size == 2) {
                binding.layoutFingerprintsThumbs.visibility = View.VISIBLE
                with (binding) {
                    imageThumbFingerprint1.setImageURI(fingerprints[2][0].toUri())
                    imageThumbFingerprint2.setImageURI(fingerprints[2][1].toUri())
                }
            } else binding.layoutFingerprintsThumbs.visibility = View.INVISIBLE
        }
        val noFingerprints = fingerprints[0].isEmpty() && fingerprints[1].isEmpty() && fingerprints[2].isEmpty()
        if (noFingerprints) {
            binding.layoutFingerprintPreviewPlaceholder.visibility = View.VISIBLE
            binding.layoutFingerprintsPreview.visibility = View.GONE
        } else {
            binding.layoutFingerprintPreviewPlaceholder.visibility = View.GONE
            binding.layoutFingerprintsPreview.visibility = View.VISIBLE
            binding.buttonContinue.setText(R.string.action_start_capture)
        }

        // Thumbs are captured last, so a filled slot 2 means every step is done. The label becomes
        // finish only when the highest enabled option is 2.
        if (viewModelOf(this@FingerprintPreviewFragment)?.fingerprints?.get(2)?.isNotEmpty() == true) {
            binding.buttonRecapture.visibility = View.VISIBLE
            binding.buttonContinue.setText(
                when (viewModelOf(this@FingerprintPreviewFragment)?.enabledOptions?.maxOf { it }) {
                    2 -> R.string.action_finish
                    else -> R.string.action_next
                }
            )
        } else {
            binding.buttonRecapture.visibility = View.GONE
            if (!noFingerprints) binding.buttonContinue.setText(R.string.action_continue)
        }

        // Recapture rebuilds three empty slots, keeping the shape the indexing code needs, and
        // restarts at type 1 so the result fills slot 0.
        binding.buttonRecapture.setOnClickListener {
            viewModelOf(this@FingerprintPreviewFragment)?.fingerprints?.clear()
            viewModelOf(this@FingerprintPreviewFragment)?.fingerprints?.let {
                it.add(emptyList())
                it.add(emptyList())
                it.add(emptyList())
            }
            startActivityForResult(
                Intent(requireContext(), FingerprintCaptureActivity::class.java).apply {
                    putExtra("fingerprint_type", 1)
                },
                REQUEST_FINGERPRINT_CAPTURE
            )
        }

        binding.buttonContinue.setOnClickListener { handleContinue(this@FingerprintPreviewFragment) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before createViewModel reads the lateinit viewModelFactory.
        DaggerInjector.instance.component.inject(this)
    }

    companion object {
        /**
         * Results with any other request code are passed to super in onActivityResult.
         */
        private const val REQUEST_FINGERPRINT_CAPTURE = 1000

        fun viewModelOf(instance: FingerprintPreviewFragment) = instance.viewModel as EnrolmentViewModel?

        fun handleContinue(instance: FingerprintPreviewFragment) {
            // The capture type is taken from the first empty slot: 1 left, 2 right, 3 thumbs. When
            // all slots are filled, the flow moves to the next step.
            val intent =
                if (viewModelOf(instance)?.fingerprints?.get(0)?.isEmpty() == true) {
                    // With no device set, the dialog's item click starts the capture itself, so
                    // this path returns without an intent.
                    if (PassIDSDK.FingerprintInjector.device == null) {
                        // asks the user to pick one of the available fingerprint devices
                        instance.showAlertDialog(
                            instance.getString(R.string.title_choose_fingerprint_device),
                            null,
                            {
                                val devices = PassIDSDK.FingerprintInjector.devices.map { it.name }.toTypedArray()
                                setItems(devices,
                                    DialogInterface.OnClickListener { _, which ->
                                        val intent = Intent(instance.requireContext(), FingerprintCaptureActivity::class.java)
                                        intent.putExtra("fingerprint_type", 1)
                                        // which is the position in FingerprintInjector.devices,
                                        // because the dialog items are built from that list in the
                                        // same order.
                                        intent.putExtra("fingerprint_device_index", which)
                                        instance.startActivityForResult(intent, REQUEST_FINGERPRINT_CAPTURE)
                                    })
                            }
                        )
                        return
                    } else Intent(instance.requireContext(), FingerprintCaptureActivity::class.java).apply {
                        putExtra("fingerprint_type", 1)
                    }
                } else if (viewModelOf(instance)?.fingerprints?.get(1)?.isEmpty() == true)
                    Intent(instance.requireContext(), FingerprintCaptureActivity::class.java).apply {
                        putExtra("fingerprint_type", 2)
                    }
                else if (viewModelOf(instance)?.fingerprints?.get(2)?.isEmpty() == true)
                    Intent(instance.requireContext(), FingerprintCaptureActivity::class.java).apply {
                        putExtra("fingerprint_type", 3)
                    }
                else {
                    instance.getInputChannel().offer(EnrolmentIntent.MoveToNextStep)
                    return
                }
            instance.startActivityForResult(intent, REQUEST_FINGERPRINT_CAPTURE)
        }
    }
}
