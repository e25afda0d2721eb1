/*
 * Runs the enrolment flow as a view model that turns incoming intents into states on one
 * MutableStateFlow. SetupEntry must finish first, because it builds the lateinit entry that every
 * later step reads. Form answers, the face bitmap, fingerprint lists and the signature bitmap are
 * held in shared fields until SaveEnrolment runs. SaveEnrolment stores the entry, turns the held
 * captures into elements, stores all elements and schedules a sync for the entry. Step changes are
 * pulses: a PageChange state followed by Idle.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.core.Location
import ng.softcom.passid.android.core.enums.FaceOption
import ng.softcom.passid.android.core.enums.FingerprintOption
import ng.softcom.passid.android.core.enums.SignatureOption
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.domain.model.Dispatch
import ng.softcom.passid.android.domain.model.Entry
import ng.softcom.passid.android.domain.model.EntryElement
import ng.softcom.passid.android.domain.usecases.auth.GetLoggedInAccount
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch
import ng.softcom.passid.android.domain.usecases.entry.GetEntry
import ng.softcom.passid.android.domain.usecases.entry.SaveEntry
import ng.softcom.passid.android.domain.usecases.entry.SaveEntryElements
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.CaptureFace
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.MoveToNextStep
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.MoveToPreviousStep
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.SaveEnrolment
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.SetFingerprints
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.SetSignature
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.SetupEntry
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.StartFaceCapture
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.StartFormCapture
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.StoreCapturedForm
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentIntent.ThrowError
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.CapturedFace
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.CapturedFingerprints
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.CapturedForm
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.CapturingForm
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.Error
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.Idle
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.PageChange
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.SavedEnrolment
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState.StepChangeType
import ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint.FingerprintType
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager
import timber.log.Timber

/**
 * The view model keeps one enrolment's data in memory. The entry, the element list, the
 * fingerprint slots and the bitmaps persist across intents until the view model is gone.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class EnrolmentViewModel @Inject constructor(
	private val workerManager: PassIDWorkerManager,
	private val getLoggedInAccount: GetLoggedInAccount,
	private val getEntry: GetEntry,
	private val getDispatch: GetDispatch,
	private val saveEntry: SaveEntry,
	private val saveEntryElements: SaveEntryElements,
) : BaseViewModel<EnrolmentState, EnrolmentIntent>() {

	/**
	 * Assigned only inside the SetupEntry coroutine. Form capture, form storage and saving read
	 * it, so sending them before setup completes throws UninitializedPropertyAccessException.
	 */
	private lateinit var entry: Entry

	var faceBitmap: Bitmap? = null
	var signatureBitmap: Bitmap? = null
	/**
	 * Starts with 0, and SetupEntry appends 1, 2 or 3 for each optional capture the dispatch
	 * enables. For example, a dispatch with passport face and e-signature gives [0, 1, 3].
	 */
	val enabledOptions = arrayListOf<Int>(0)

	private val gson: Gson = Gson()

	/**
	 * Starts as Idle; every intent handler reports its outcome by overwriting this value.
	 */
	private val state = MutableStateFlow<EnrolmentState>(Idle)
	override fun getState(): MutableStateFlow<EnrolmentState> = state

	/**
	 * Rebuilt from the form by StoreCapturedForm; SaveEnrolment then appends the face, fingerprint
	 * and signature elements before persisting the whole list.
	 */
	val entryElements = arrayListOf<EntryElement>()

	// left fingerprints, right fingerprints, thumbs
	val fingerprints = mutableListOf<List<String>>(listOf(), listOf(), listOf())

	/**
	 * Serializes each fingerprint slot to a JSON array with Gson and appends a hidden element only
	 * for slots that are non-empty. For example, a left slot of ["a","b"] gives an answer of
	 * ["a","b"], while an empty thumbs slot adds nothing.
	 */
	private fun addFingerprintElements() {

		fingerprints.apply {
			val leftFingerprints = gson.toJson(this[0])
			val rightFingerprints = gson.toJson(this[1])
			val thumbs = gson.toJson(this[2])

			if (this[0].isNotEmpty()) {
				val left = EntryElement(
					elementId = "left_fingerprints",
					type = "left_fingerprints_capture",
					question = "Capture Left Fingerprints",
					answer = leftFingerprints,
					hidden = true,
					entry = entry
				)
				entryElements.add(left)
			}
			if (this[1].isNotEmpty()) {
				val right = EntryElement(
					elementId = "right_fingerprints",
					type = "right_fingerprints_capture",
					question = "Capture Right Fingerprints",
					answer = rightFingerprints,
					hidden = true,
					entry = entry
				)
				entryElements.add(right)
			}
			if (this[2].isNotEmpty()) {
				val thumb = EntryElement(
					elementId = "thumbs",
					type = "thumb_fingerprints_capture",
					question = "Capture Thumbs",
					answer = thumbs,
					hidden = true,
					entry = entry
				)
				entryElements.add(thumb)
			}
		}
	}


	/**
	 * Intents are handled one at a time in viewModelScope, so the 50 ms delays in the step
	 * handlers hold back the next intent. SetupEntry and SaveEnrolment launch their own coroutines
	 * and return at once.
	 */
	override fun processIntents(intents: Flow<EnrolmentIntent>) {
		intents.onEach { intent ->
			when (intent) {
				is SetupEntry -> {
					val dispatchId = intent.dispatchId
					val parentEntryId = intent.parentEntryId
					// Any exception thrown during setup, including the ones thrown below, ends up
					// here and becomes an Error state with its message.
					viewModelScope.launch(CoroutineExceptionHandler { _, error ->
						emitError(error.message ?: "Could not set up enrolment!")
					}) {

						// The failure callback logs the error and throws, which cancels setup
						// through the handler above. A null result is rejected the same way.
						val dispatch: Dispatch? = getDispatch(GetDispatch.Params(dispatchId)) { error ->
							Timber.e(error)
							throw IllegalArgumentException("Could not get form with id: $dispatchId")

						}
						if (dispatch == null) {
							throw IllegalArgumentException("Could not get form with id: $dispatchId")
						}

						//Nullable
						val parentEntry: Entry? = parentEntryId?.let {
							getEntry(GetEntry.Params(parentEntryId)) { error ->
								state.value = Error(error)
								Timber.e(error)
							}
						}

						// The getEntry failure callback only sets Error and logs, so this check is
						// what stops setup when a requested parent entry could not be loaded.
						if (parentEntry == null && parentEntryId != null) {
							throw IllegalArgumentException("Could not get entry with id: $parentEntryId")
						}

						// Falls back to an empty account id when no account is logged in.
						val accountId = getLoggedInAccount.execute().first()?.accountId.orEmpty()

						// Joins the first 8 digits of the current millis, up to 4 characters of
						// the account id and 4 UUID characters. For example, digits 12345678 with
						// account ab12cd give 12345678-ab12-xxxx; an empty account id leaves two
						// adjacent hyphens.
						val entryId = "${System.currentTimeMillis()}".take(8) + "-${accountId.take(
							4
						)}-${UUID.randomUUID().toString().take(4)}"

						// Location starts at 0,0 and is replaced when the captured form arrives
						// with coordinates.
						entry = Entry(
							entryId = entryId,
							parentEntry = parentEntry,
							dispatch = dispatch,
							location = Location(
								latitude = 0.0,
								longitude = 0.0
							),
							syncStatus = SyncStatus.QUEUED,
							isCompleted = false,
							createdAt = Calendar.getInstance()
						)

						with(dispatch) {
							if (faceOption == FaceOption.PASSPORT)
								enabledOptions.add(1)
							if (fingerprintOption == FingerprintOption.FOUR_FOUR_TWO)
								enabledOptions.add(2)
							if (signatureOption == SignatureOption.E_SIGNATURE)
								enabledOptions.add(3)

						}

						// isFromSetup true separates this first form display from the one
						// StartFormCapture requests later.
						state.value = CapturingForm(
							entry = entry,
							isFromSetup = true
						)
					}

				}
				is StartFaceCapture -> {
					// The capture mode carried by the intent is itself a state and is emitted
					// unchanged.
					state.value = intent.captureMode
				}
				is CaptureFace -> {
					val b = intent.face

					faceBitmap = b
					// The bitmap is kept until SaveEnrolment writes it to disk.
					state.value = CapturedFace(b!!)
				}
				is SetFingerprints -> {
					val fingerType = intent.fingerprintType
					val fingerprintList = intent.fingerprints

					// Slot order is left, right, thumbs. Other types leave all slots untouched but
					// still emit CapturedFingerprints.
					when (fingerType) {
						FingerprintType.FINGERPRINT_LEFT_FINGERS -> {
							fingerprints[0] = fingerprintList
						}
						FingerprintType.FINGERPRINT_RIGHT_FINGERS -> {
							fingerprints[1] = fingerprintList
						}
						FingerprintType.FINGERPRINT_THUMBS -> {
							fingerprints[2] = fingerprintList
						}
						else -> {
						}
					}

					state.value = CapturedFingerprints(fingerType)
				}
				is SetSignature -> {
					// No state is emitted; the bitmap waits for SaveEnrolment.
					signatureBitmap = intent.signature
				}
				StartFormCapture -> {
					val entry = this.entry

					state.value = CapturingForm(
						entry = entry,
						isFromSetup = false
					)
				}
				is StoreCapturedForm -> {
					val data = intent.result

					// Clearing first means submitting the form again replaces the earlier answers
					// instead of adding to them.
					entryElements.clear()

					data.data.forEach { page ->
						page.page.forEach { questionDTO ->
							if (questionDTO.answer != null) {
								// Doubles and Booleans are stringified. Any other non-list,
								// non-map answer is cast to String, and a different type throws
								// ClassCastException inside the intent collector.
								val answerString: String = when (val rawAnswer = questionDTO.answer) {
									is List<*> -> {
										// Each map inside a list becomes the list of its values as
										// strings. For example, [{"n":"x"}] serializes as [["x"]].
										val processedList = rawAnswer.map { item ->
											when (item) {
												is Map<*, *> -> item.values.map { it.toString() } // keep only the map's values
												else -> item
											}
										}
										gson.toJson(processedList)
									}
									is Map<*, *> -> {
										// Each map entry becomes "Key: value" and the list is
										// saved as a JSON array. A non-String key fails the cast
										// with ClassCastException.
										val processedMap = rawAnswer.map { (key, value) ->
											val keyString = key as String
											val regex = "\\p{Upper}".toRegex()
											val matches = regex.findAll(keyString).toList()
											var result = ""
											var lastIndex = 0

											// Trace for "firstName": the only capital is at index
											// 5, which is not at the start, so "first " is added;
											// it is also the last match, so "Name" is appended,
											// giving "first Name". For "FirstName", the capital at
											// index 0 adds nothing and the one at index 5 gives
											// "First Name".
											matches.forEachIndexed { index, match ->
												val matchStart = match.range.first
												if (matchStart > 0) {
													result += keyString.substring(lastIndex, matchStart) + " "
												}
												if (index == matches.lastIndex) {
													result += keyString.substring(matchStart)
												}
												lastIndex = matchStart
											}

											//	Splits the key into words before each capital letter.
											//	Without capital letters, keyString remains unchanged.
											val capitalizedKey = if (matches.isNotEmpty()) result else keyString
											"$capitalizedKey: $value"
										}
										gson.toJson(processedMap)
									}
									is Double, is Boolean -> rawAnswer.toString()
									else -> rawAnswer as String
								}

								val element = EntryElement(
									elementId = questionDTO.unique_id,
									entry = entry,
									answer = answerString,
									type = questionDTO.type,
									question = questionDTO.question,
									hidden = questionDTO.hidden
								)
								entryElements.add(element)
							}
						}
					}

					// Missing coordinates fall back to 0.0, the same value setup used.
					val lat = data.lat ?: 0.0
					val long = data.lng ?: 0.0
					entry.location = Location(lat, long)

					state.value = CapturedForm(entryElements)
				}
				is SaveEnrolment -> {
					val rootDirectory = intent.rootDirectory
					viewModelScope.launch {
						try {
							entry.isCompleted = true
							// The save callbacks cannot return from this coroutine, so they set
							// this flag and the checks after each call stop the save.
							var failed = false
							saveEntry(SaveEntry.Params(entry)) {
								emitError(it.message ?: "Could not save enrolment!")
								failed = true
							}
							if (failed) return@launch

							// The image files are written only now, so a failed entry save leaves
							// no images on disk.
							addFaceElement(rootDirectory)
							addFingerprintElements()
							addSignatureElement(rootDirectory)
							saveEntryElements(SaveEntryElements.Params(entryElements)) {
								emitError(it.message ?: "Could not save enrolment!")
								failed = true
							}
							if (failed) return@launch

							state.value = SavedEnrolment(entry)
							workerManager.scheduleSync(entry.entryId)
						} catch (error: Throwable) {
							emitError(error.message ?: "Could not save enrolment!")
						}
					}
				}
				// Returning to Idle after the pulse means the next step change is a new value.
				// StateFlow ignores an assignment equal to its current value.
				MoveToNextStep -> {
					state.value = PageChange(StepChangeType.NEXT_STEP)
					delay(50)
					state.value = Idle
				}
				MoveToPreviousStep -> {
					state.value = PageChange(StepChangeType.PREVIOUS_STEP)
					delay(50)
					state.value = Idle
				}
				is ThrowError -> {
					emitError(intent.error)
				}

			}
		}.launchIn(viewModelScope)
	}

	/**
	 * Does nothing when no face was captured. Otherwise it writes the bitmap to disk with quality
	 * 40 and stores the file's absolute path as a hidden element's answer.
	 */
	private fun addFaceElement(rootDirectory: File) {
		val bitmap = faceBitmap

		bitmap?.let {
			val file = saveImage(rootDirectory, it, 40)
			val filePath = file.absolutePath
			val faceElement = EntryElement(
				elementId = "face",
				type = "face_capture",
				question = "Capture Face",
				answer = filePath,
				hidden = true,
				entry = entry
			)
			entryElements.add(faceElement)
		}
	}

	/**
	 * Same as the face element but with quality 100, and it is skipped when no signature was set.
	 */
	private fun addSignatureElement(rootDirectory: File) {
		val bitmap = signatureBitmap
		bitmap?.let {
			val file = saveImage(rootDirectory, it, 100)
			val filePath = file.absolutePath
			val signatureElement = EntryElement(
				elementId = "signature",
				type = "signature_capture",
				question = "Capture Signature",
				answer = filePath,
				hidden = true,
				entry = entry
			)
			entryElements.add(signatureElement)
		}
	}

	/**
	 * Names the file after the entry id and the current millis inside rootDirectory. The use block
	 * closes the stream even if compression throws, and IO errors propagate to the SaveEnrolment
	 * handler.
	 */
	private fun saveImage(
		rootDirectory: File,
		bitmap: Bitmap,
		compressQuality: Int,
	): File {

		val photoPath = File(rootDirectory, "${entry.entryId}-${System.currentTimeMillis()}.png")

		FileOutputStream(photoPath.absolutePath).use { out ->
			bitmap.compress(Bitmap.CompressFormat.PNG, compressQuality, out)
		}
		return photoPath
	}

	/**
	 * Wraps the message in a new Throwable because the Error state carries a Throwable, not a
	 * string.
	 */
	private fun emitError(errorMessage: String) {
		state.value = Error(Throwable(errorMessage))
	}

}
