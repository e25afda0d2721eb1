/*
 * Tests the face step on its own. setUp points CameraX at StandInCamera's configuration and builds
 * an EnrolmentViewModel whose other five arguments are proxies that return null. It collects the
 * message of each Error state it sees and makes DaggerInjector give that view model to the
 * fragment. Tests show drawn faces to the camera, click continue and poll the main looper until
 * the view model reaches the state they expect.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.face

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.di.SDKComponent
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentState
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentViewModel
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager
import ng.softcom.passid.stubs.camera.StandInCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaceCaptureFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var vm: EnrolmentViewModel
    private lateinit var fragment: FaceCaptureFragment
    private val errors = mutableListOf<String?>()
    /**
     * Unconfined runs the collector on the emitting thread at once, so errors fills without
     * needing a dispatcher to be pumped.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** The face step's view model; the face step calls none of its use cases' repositories. */
    private inline fun <reified T> unused(): T = T::class.java.constructors.single().let { c ->
        c.newInstance(*c.parameterTypes.map { Proxy.newProxyInstance(it.classLoader, arrayOf(it)) { _, _, _ -> null } }
            .toTypedArray()) as T
    }

    @Before
    fun startStep() {
        // configureInstance has to come before the fragment asks for the camera provider.
        // stopCamera calls shutdown so the next test can configure it again.
        ProcessCameraProvider.configureInstance(StandInCamera.config())
        // Each unused() argument is built from that type's single constructor, with every
        // parameter a proxy whose methods all return null.
        vm = EnrolmentViewModel(PassIDWorkerManager(app), unused(), unused(), unused(), unused(), unused())
        vm.getState().onEach { (it as? EnrolmentState.Error)?.let { e -> errors += e.error.message } }.launchIn(scope)
        // The proxy answers any SDKComponent call by setting viewModelFactory when the first
        // argument is a FaceCaptureFragment, and returns null. Injecting the fragment therefore
        // gives it vm.
        DaggerInjector.component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SDKComponent::class.java)) { _, _, args ->
            (args[0] as? FaceCaptureFragment)?.viewModelFactory = SDKViewModelFactory(Provider { vm }); null
        } as SDKComponent
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = FaceCaptureFragment()
        // commitNow attaches the fragment synchronously, so binding is there on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.binding!!.buttonContinue.performClick()
    }

    @After
    fun stopCamera() {
        // The scope is cancelled first, so collection stops before the camera shuts down. The idle
        // then runs any main-looper tasks the shutdown left.
        scope.cancel()
        ProcessCameraProvider.shutdown()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A grey face on white: dark eyes, round when open and flat when shut, off its middle when the head is turned. */
    private fun face(eyesOpen: Boolean, turned: Boolean): Bitmap {
        // Draws on a 320×240 canvas. The face covers x 110–210 and y 50–190. Eyes are 10 px wide
        // at x 135 and 175, plus 20 when turned, and 12 px tall when open or 2 when shut. For
        // example, a turned open face has eyes at x 155–165 and 195–205, rows 90–102.
        val w = 320
        val px = IntArray(w * 240) { -1 }
        // Fills x in [x0, x1) and y in [y0, y1) of the row-major array, at index y * w + x.
        fun rect(x0: Int, y0: Int, x1: Int, y1: Int, c: Int) { for (y in y0 until y1) for (x in x0 until x1) px[y * w + x] = c }
        rect(110, 50, 210, 190, 0xffa0a0a0.toInt())
        val dx = if (turned) 20 else 0
        val eye = if (eyesOpen) 12 else 2
        rect(135 + dx, 90, 145 + dx, 90 + eye, 0xff000000.toInt())
        rect(175 + dx, 90, 185 + dx, 90 + eye, 0xff000000.toInt())
        return Bitmap.createBitmap(px, w, 240, Bitmap.Config.ARGB_8888)
    }

    private fun until(step: () -> Unit = {}, done: () -> Boolean) {
        // Up to 300 rounds of step, idle, check and a 20 ms sleep, about 6 s. On timeout the error
        // names the state that was reached.
        repeat(300) {
            step()
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out in ${vm.getState().value}")
    }

    /** The turn-head check, then the picture of what the camera then sees. */
    private fun capture(picture: Bitmap) {
        // Shows a turned open face every round until the view model asks for the front face, which
        // means the turn-head check has passed.
        until({ StandInCamera.see(face(eyesOpen = true, turned = true)) }) {
            vm.getState().value == EnrolmentState.CapturingFace.FrontFace
        }
        // The picture under test is shown only now, so the click below captures it rather than the
        // turned face.
        StandInCamera.see(picture)
        fragment.binding!!.buttonContinue.performClick()
    }

    @Test
    fun openEyesFacingTheCameraGiveTheEnrolmentItsFace() {
        capture(face(eyesOpen = true, turned = false))
        until { vm.getState().value is EnrolmentState.CapturedFace }
        // The stored face is 640 pixels wide, while each drawn frame is 320.
        assertEquals(640, vm.faceBitmap!!.width)
        assertEquals(app.getString(R.string.action_next), fragment.binding!!.buttonContinue.text)
    }

    @Test
    fun shutEyesOrATurnedHeadKeepTheStepOpenWithItsMessage() {
        for ((picture, message) in listOf(
            face(eyesOpen = false, turned = false) to R.string.error_no_eyes,
            face(eyesOpen = true, turned = true) to R.string.error_not_facing_camera
        )) {
            // errors is cleared for each case, so the comparison sees only that case's message.
            errors.clear()
            capture(picture)
            // Waits for both the error and the return to ProfileFace. The next capture starts from
            // that state.
            until { errors.isNotEmpty() && vm.getState().value == EnrolmentState.CapturingFace.ProfileFace }
            assertEquals(listOf(app.getString(message)), errors)
            // A refused picture leaves no face on the view model.
            assertNull(vm.faceBitmap)
            assertEquals(app.getString(R.string.desc_face_capture_profile), fragment.binding!!.textFaceCaptureDirections.text)
        }
    }
}
