/*
 * Runs a two-stage face capture with CameraX and ML Kit. A live analyzer waits for a turned head,
 * then a still picture is checked for exactly one face with both eyes open and facing the camera.
 * User actions and detection results go out as EnrolmentIntent values on one broadcast channel,
 * and handleStates redraws the screen from each EnrolmentState it receives. startCameraCapture
 * checks the camera permission, binds preview, analysis and capture, and asks for ProfileFace. A
 * yaw over 20 degrees moves to FrontFace, whose button asks for TakingPicture, which shoots and
 * runs detectFaces. Every failure returns to ProfileFace so the user can try again.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.face

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.Image
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.common.extensions.showError
import ng.softcom.passid.android.common.extensions.toBitmap
import ng.softcom.passid.android.common.views.BaseFragment
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.databinding.EnrolmentFaceCaptureFragmentBinding
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentViewModel

/**
 * ExperimentalGetImage is the CameraX opt-in that allows reading the underlying
 * android.media.Image from an ImageProxy, which both the analyzer and the capture callback do.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@ExperimentalGetImage
class FaceCaptureFragment :
    BaseFragment<EnrolmentState, EnrolmentIntent, EnrolmentFaceCaptureFragmentBinding, EnrolmentViewModel>() {

    /**
     * Set by the injection in onAttach, so it must not be read before the fragment is attached;
     * createViewModel depends on it.
     */
    @Inject
    lateinit var viewModelFactory: SDKViewModelFactory<EnrolmentViewModel>

    /**
     * Classification mode is what fills in the eye-open probabilities that detectFaces scores. It
     * only sees full-quality still captures, so the accurate mode costs little here.
     */
    private val frontFaceDetector =
        FaceDetection.getClient(FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
        )

    /**
     * Used on every live analysis frame. Only the head yaw of a single detected face is read from
     * its results; no classification is requested.
     */
    private val profileFaceDetector =
        FaceDetection.getClient(FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .build()
        )

    /**
     * The same lazy instance is bound to the lifecycle in startCameraCapture and used by
     * takePicture in the TakingPicture state, so binding has to happen before that state arrives.
     */
    private val imageCapture by lazy {
        ImageCapture.Builder()
            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
            .setTargetResolution(Size(1300, 1300))
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; the first call to
     * startCameraCapture creates it.
     */
    private val cameraProviderFuture by lazy {
        requireContext().let { context ->
            ProcessCameraProvider.getInstance(context)
        }
    }

    /**
     * Holds one buffered element. Every send in this class uses offer, which never suspends, and
     * its Boolean result is never checked.
     */
    private val intents: BroadcastChannel<EnrolmentIntent> = BroadcastChannel(1)

    /**
     * One background executor serves every capture and is shut down when the fragment is destroyed.
     */
    private val captureExecutor = Executors.newSingleThreadExecutor()

    /**
     * Hands the channel to BaseFragment so the intents offered here reach the view model.
     */
    override fun getInputChannel() = intents

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view model is created, because createViewModel reads the injected
        // factory.
        DaggerInjector.component.inject(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EnrolmentFaceCaptureFragmentBinding =
        EnrolmentFaceCaptureFragmentBinding.inflate(inflater, container, false)

    /**
     * Scoped to the activity, not the fragment, so faceBitmap and enabledOptions are shared with
     * the other enrolment steps and survive this fragment's view being rebuilt.
     */
    override fun createViewModel(): EnrolmentViewModel = requireActivity().let { activity ->
        ViewModelProviders.of(activity, viewModelFactory)[EnrolmentViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.apply {
            // A face already captured earlier is replayed as CaptureFace, so the screen returns to
            // the captured state instead of the start layout.
            if (viewModel?.faceBitmap != null) {
                intents.offer(
                    EnrolmentIntent.CaptureFace(viewModel?.faceBitmap!!)
                )
            } else {
                // Start layout: placeholder shown, no camera or captured-face card, and one
                // enabled button labelled to start capture.
                imageFacePreviewPlaceholder.visibility = View.VISIBLE
                cardFace.visibility = View.GONE

                textFaceCaptureDirections.apply {
                    visibility = View.GONE
                    setText(R.string.desc_face_capture)
                }
                cardPreviewCamera.visibility = View.GONE

                buttonRecapture.visibility = View.GONE
                buttonContinue.apply {
                    setText(R.string.action_start_capture)
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Both buttons start the camera at first; handleStates later replaces the continue listener
     * for FrontFace and CapturedFace.
     */
    override fun EnrolmentFaceCaptureFragmentBinding.setupUI() {
        buttonRecapture.setOnClickListener { startCameraCapture() }

        // The label depends on the largest enabled option. For example [1] gives finish and [1, 2]
        // gives next. A null list also gives next. An empty list makes maxOf throw
        // NoSuchElementException.
        val captureTextRes = viewModel?.enabledOptions?.let { options ->
            when (options.maxOf { it }) {
                1 -> R.string.action_finish
                else -> R.string.action_next
            }
        } ?: R.string.action_next

        buttonContinue.setText(captureTextRes)
        buttonContinue.setOnClickListener { startCameraCapture() }
    }

    override fun EnrolmentFaceCaptureFragmentBinding.handleStates(state: EnrolmentState) {
        when (state) {
            is EnrolmentState.CapturingFace -> {
                // The inner when sets the per-step controls; the lines after it apply the camera
                // layout shared by every CapturingFace state.
                apply {
                    when (state) {
                        is EnrolmentState.CapturingFace.FrontFace -> {
                            // Replaces the setupUI listener, so a tap now requests the still
                            // picture instead of restarting the camera.
                            buttonContinue.isEnabled = true
                            buttonContinue.setOnClickListener {
                                intents.offer(
                                    EnrolmentIntent.StartFaceCapture(
                                        EnrolmentState.CapturingFace.TakingPicture
                                    )
                                )
                            }

                            this.textFaceCaptureDirections.setText(R.string.desc_face_capture_front)
                            progressFaceCapture.visibility = View.GONE
                            viewCameraOverlay.visibility = View.GONE
                        }

                        is EnrolmentState.CapturingFace.ProfileFace -> {
                            // Disabled on purpose: the only way forward from here is the analyzer
                            // seeing a turned head and offering FrontFace.
                            buttonContinue.isEnabled = false

                            this.textFaceCaptureDirections.setText(R.string.desc_face_capture_profile)
                            progressFaceCapture.visibility = View.GONE
                            viewCameraOverlay.visibility = View.GONE
                        }

                        is EnrolmentState.CapturingFace.TakingPicture -> {
                            // The overlay and progress stay up until detectFaces or the error path
                            // offers a new state.
                            buttonContinue.isEnabled = false
                            progressFaceCapture.visibility = View.VISIBLE
                            viewCameraOverlay.visibility = View.VISIBLE

                            // The callback runs on captureExecutor, off the main thread. The
                            // bitmap is built there, while detector results come back on the main
                            // thread.
                            imageCapture.takePicture(
                                captureExecutor,
                                object : ImageCapture.OnImageCapturedCallback() {

                                    override fun onCaptureSuccess(image: ImageProxy) {
                                        val mediaImage = image.image
                                        if (mediaImage != null) {
                                            // The proxy stays open until detection reports success
                                            // or failure through onComplete.
                                            mediaImage.detectFaces(
                                                image.imageInfo.rotationDegrees
                                            ) {
                                                image.close()
                                            }
                                        } else {
                                            // A capture with no readable image sends the user back
                                            // to the turned-head step, and the proxy is closed
                                            // right away.
                                            intents.offer(
                                                EnrolmentIntent.StartFaceCapture(
                                                    EnrolmentState.CapturingFace.ProfileFace
                                                )
                                            )
                                            image.close()
                                        }
                                    }

                                    override fun onError(exception: ImageCaptureException) {
                                        val message =
                                            exception.localizedMessage
                                                ?: getString(R.string.error_image_capture_fail)
                                        // The Error state this leads to is handled below by
                                        // returning to ProfileFace.
                                        intents.offer(EnrolmentIntent.ThrowError(message))
                                    }
                                })
                        }
                    }

                    // These run after the inner branch for every CapturingFace state, so the
                    // continue label always ends as capture image.
                    imageFacePreviewPlaceholder.visibility = View.GONE
                    cardFace.visibility = View.GONE

                    textFaceCaptureDirections.visibility = View.VISIBLE
                    cardPreviewCamera.visibility = View.VISIBLE

                    buttonRecapture.visibility = View.GONE
                    buttonContinue.setText(R.string.action_capture_image)
                }
            }

            is EnrolmentState.CapturedFace -> {
                apply {
                    imageFacePreviewPlaceholder.visibility = View.GONE
                    cardFace.visibility = View.VISIBLE

                    textFaceCaptureDirections.apply {
                        visibility = View.VISIBLE
                        setText(R.string.desc_face_capture)
                    }
                    cardPreviewCamera.visibility = View.GONE

                    // Recapture keeps its setupUI listener, which restarts the camera.
                    buttonRecapture.visibility = View.VISIBLE
                    buttonContinue.apply {
                        setText(R.string.action_next)
                        isEnabled = true
                        setOnClickListener {
                            // Continue now leaves the face step instead of starting capture.
                            intents.offer(EnrolmentIntent.MoveToNextStep)
                        }
                    }

                    imageFace.setImageBitmap(state.image)
                }
            }

            is EnrolmentState.Error -> {
                // Any error restarts the face flow at the turned-head step; no error text is shown
                // from this branch.
                intents.offer(EnrolmentIntent.StartFaceCapture(EnrolmentState.CapturingFace.ProfileFace))
            }

            else -> {
            }
        }
    }

    override fun onViewDestroyed() {
    }

    /**
     * Without permission it only requests it and returns; onRequestPermissionsResult calls this
     * method again once the permission is granted.
     */
    private fun startCameraCapture() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CODE_CAMERA)
            return
        }

        // The listener runs on the main thread once the provider future completes, so the binding
        // below happens after the ProfileFace intent at the end of this method is offered.
        cameraProviderFuture.addListener(
            Runnable {
                val cameraProvider = cameraProviderFuture.get()

                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()

                // With keep-only-latest, frames that arrive while one is still open are dropped.
                // The proxy is closed only in the detector listeners, so a new frame is analysed
                // only after the previous detection finishes.
                val imageAnalyzer = ImageAnalysis.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .apply {
                        setAnalyzer(
                            ContextCompat.getMainExecutor(requireContext()),
                            ImageAnalysis.Analyzer { proxy ->
                                val mediaImage = proxy.image
                                if (mediaImage != null) {
                                    val rotation = proxy.imageInfo.rotationDegrees

                                    val image = InputImage.fromMediaImage(
                                        mediaImage,
                                        rotation
                                    )

                                    // A turned head switches to the front-face step
                                    profileFaceDetector.process(image)
                                        .addOnSuccessListener(
                                            TaskExecutors.MAIN_THREAD
                                        ) { results ->
                                            if (results.size == 1) {
                                                for (face in results) {
                                                    if (abs(face.headEulerAngleY) > 20) {
                                                        intents.offer(
                                                            EnrolmentIntent.StartFaceCapture(
                                                                EnrolmentState.CapturingFace.FrontFace
                                                            )
                                                        )
                                                    }
                                                }
                                            }

                                            proxy.close()
                                        }
                                        .addOnFailureListener(
                                            TaskExecutors.MAIN_THREAD
                                        ) { error ->
                                            val message =
                                                error.localizedMessage
                                                    ?: getString(R.string.error_image_capture_fail)
                                            intents.offer(EnrolmentIntent.ThrowError(message))
                                            proxy.close()
                                        }
                                }
                            })
                    }

                val preview = Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build()

                // Unbinding first lets a repeat call, such as recapture, rebind the same use cases
                // without binding them twice.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    imageCapture,
                    imageAnalyzer,
                    preview
                )

                // Set after binding. If the view is gone, binding is null and a null provider is
                // passed.
                preview.setSurfaceProvider(binding?.previewCamera?.surfaceProvider)
            },
            ContextCompat.getMainExecutor(requireContext())
        )

        // Offered straight away so the camera layout appears while the provider is still being
        // fetched.
        intents.offer(
            EnrolmentIntent.StartFaceCapture(
                EnrolmentState.CapturingFace.ProfileFace
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Reads the current permission rather than grantResults, so the same check decides whether
        // to retry capture or show the permission error.
        if (requestCode == PERMISSION_CODE_CAMERA) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                startCameraCapture()
            } else {
                this.view?.let { view ->
                    showError(view, getString(R.string.error_camera_permission))
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shut down here rather than in onDestroyView, because the executor belongs to the
        // fragment instance, which can outlive its view.
        captureExecutor.shutdown()
    }

    /**
     * The rotation goes into toBitmap and the InputImage is built with rotation 0, so the detector
     * gets a bitmap that is already turned upright. That same bitmap becomes the captured face.
     */
    private fun Image.detectFaces(rotation: Int, onComplete: () -> Unit) {
        val image = toBitmap(rotation.toFloat())

        val inputImage = InputImage.fromBitmap(image, 0)

        frontFaceDetector.process(inputImage)
            .addOnSuccessListener(
                TaskExecutors.MAIN_THREAD
            ) { faces ->
                if (faces.isEmpty()) {
                    intents.offer(EnrolmentIntent.ThrowError(getString(R.string.error_no_faces)))
                    intents.offer(
                        EnrolmentIntent.StartFaceCapture(
                            EnrolmentState.CapturingFace.ProfileFace
                        )
                    )
                }

                if (faces.size > 1) {
                    intents.offer(EnrolmentIntent.ThrowError(getString(R.string.error_too_many_faces)))
                    intents.offer(
                        EnrolmentIntent.StartFaceCapture(
                            EnrolmentState.CapturingFace.ProfileFace
                        )
                    )
                } else {
                    // The size check above leaves at most one face here, so at most one final
                    // intent is offered.
                    for (face in faces) {
                        // Strict comparison: a yaw of exactly 20 is neither turned enough for the
                        // analyzer nor straight enough here.
                        val straightFace = abs(face.headEulerAngleY) < 20

                        // Number of eyes detected as open
                        var faceHealth = 0

                        // A missing probability counts as 0, so the eye counts as closed.
                        if ((face.leftEyeOpenProbability ?: 0f) >= 0.8) {
                            faceHealth++
                        }

                        if ((face.rightEyeOpenProbability ?: 0f) >= 0.8) {
                            faceHealth++
                        }

                        // Eyes are judged before direction. For example, left 0.9 and right 0.7
                        // give faceHealth 1 and a closed-eyes error, even if the head is also
                        // turned.
                        val intent = if (faceHealth < 2) {
                            intents.offer(
                                EnrolmentIntent.ThrowError(
                                    getString(R.string.error_no_eyes)
                                )
                            )
                            EnrolmentIntent.StartFaceCapture(
                                EnrolmentState.CapturingFace.ProfileFace
                            )
                        } else {
                            when {
                                !straightFace -> {
                                    intents.offer(
                                        EnrolmentIntent.ThrowError(
                                            getString(R.string.error_not_facing_camera)
                                        )
                                    )
                                    EnrolmentIntent.StartFaceCapture(
                                        EnrolmentState.CapturingFace.ProfileFace
                                    )
                                }
                                else -> {
                                    // Reaching here needs two open eyes and a yaw strictly between
                                    // -20 and 20.
                                    val bitmap = image
                                    EnrolmentIntent.CaptureFace(bitmap)
                                }
                            }
                        }

                        intents.offer(intent)
                    }
                }

                // Called after all intents are offered, so the caller closes the ImageProxy only
                // once detection has finished.
                onComplete()
            }
            .addOnFailureListener(
                TaskExecutors.MAIN_THREAD
            ) { error ->
                val message =
                    error.localizedMessage
                        ?: getString(R.string.error_image_capture_fail)

                intents.offer(EnrolmentIntent.ThrowError(message))

                onComplete()
            }
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to recognise the camera permission
         * request made in startCameraCapture.
         */
        const val PERMISSION_CODE_CAMERA = 1000
    }
}
