package ng.softcom.passid.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import ng.softcom.passid.android.lib.PassID
import ng.softcom.passid.server.PassIDServer
import ng.softcom.passid.stubs.camera.StandInCamera
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Marks the device's network validated, as a device's is; WorkManager holds work that needs a connection until it is. */
fun validateNetwork(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
}

/**
 * Runs the app under Robolectric as Android would: starts the local server, launches the manifest's
 * launcher activity, follows the activities the app starts and finishes (handing each result to the activity
 * that started it for one), and reads what each screen shows.
 */
class AppDriver : AutoCloseable {
    val app: Application = RuntimeEnvironment.getApplication()
    val baseUrl: String = PassIDServer.start().also { System.setProperty("passid.baseUrl", it) }
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Each activity started for a result, with the activity that started it and the intent it was started with. */
    private val callers = HashMap<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Intent>>()
    val activity: Activity get() = stack.last().get()
    /** What stands before the device's camera (a `camera=` step), filmed while the driver settles. */
    private var picture: Bitmap? = null
    private val tmpDir = System.getProperty("java.io.tmpdir")

    init {
        // Each driver is a new process: the app's process-wide PassID begins unmade.
        PassID::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The phone's identity, which the SDK's sign-in reads.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei("356938035643809")
        // A device names the app's main process after its package (WorkManager runs work only there).
        app.applicationInfo.processName = app.packageName
        validateNetwork(app)
        System.setProperty("java.io.tmpdir", app.cacheDir.path) // where Android puts temporary files
        // The device's camera, and its camera app, which takes MediaStore's picture requests.
        ProcessCameraProvider.configureInstance(StandInCamera.config())
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Camera" } })
    }

    /** Puts the picture in [file] (else the class-path resource of that name) before the camera. */
    fun camera(file: String): AppDriver {
        picture = (File(file).takeIf { it.isFile }?.inputStream() ?: javaClass.getResourceAsStream("/$file")).use { BitmapFactory.decodeStream(it) }
        checkNotNull(picture) { "No picture in $file" }
        return settle()
    }

    /** The camera app: writes the picture before the camera as a JPEG where the request asks, and answers OK. */
    private fun takePicture(intent: Intent) {
        app.contentResolver.openOutputStream(intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!
            .use { picture!!.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
    }

    /** Opens the app from the launcher, as a user does; activities still open are closed first. */
    fun launch(): AppDriver {
        closeActivities()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        return settle()
    }

    private fun start(intent: Intent, requestCode: Int) {
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: return println("Nothing handles $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        val caller = stack.lastOrNull()?.pause()?.stop()
        val controller = Robolectric.buildActivity(type, intent)
        if (caller != null && requestCode >= 0) callers[controller] = caller to intent
        stack.add(controller.setup())
    }

    /** Hands a finished activity's result to the activity that started it for one, as Android does. */
    private fun handResult(finished: ActivityController<out Activity>) {
        val (caller, intent) = callers.remove(finished) ?: return
        if (caller in stack) shadowOf(caller.get()).receiveResult(intent, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
    }

    /** Answers the activity's permission request as a user who allows it. */
    private fun allow() {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Runs the main looper while background work lands, starting and unwinding activities as the app asks. */
    fun settle(millis: Long = 1500): AppDriver {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            picture?.let { StandInCamera.see(it) }
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // The same start as the top activity made it, with its request code (-1: no result wanted).
                val requestCode = stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivityForResult }
                    ?.takeIf { it.intent === next }?.requestCode ?: -1
                when (next.action) {
                    PackageManager.ACTION_REQUEST_PERMISSIONS -> allow()
                    MediaStore.ACTION_IMAGE_CAPTURE -> takePicture(next)
                    else -> start(next, requestCode)
                }
            }
            // Finished activities go, handing on their results; the one that comes to the top again is resumed.
            val top = stack.lastOrNull()
            stack.filter { it.get().isFinishing }.forEach { stack.remove(it); it.pause().stop().destroy(); handResult(it) }
            if (stack.isNotEmpty() && stack.last() != top) stack.last().restart().resume()
            if (stack.isEmpty() && shadowOf(app).peekNextStartedActivity() == null) break
            Thread.sleep(20)
        }
        return this
    }

    /** Launches the app, skips onboarding and signs in on the SDK's sign-in screen. */
    fun signIn(email: String = "ada.okafor@passid.test", password: String = "Enrol#2020"): AppDriver =
        launch().until { texts().contains("Skip") }.tap("Skip").until { texts().contains("Email") }
            .type("Email", email).type("Password", password).tap("Sign in")
            .until { activity.javaClass.simpleName == "MainActivity" }

    /** Settles until [done] holds, failing after [millis]. */
    fun until(millis: Long = 30000, done: AppDriver.() -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out on ${activity.javaClass.simpleName}: ${texts()}" }
            settle(100)
        }
        return this
    }

    /** The open dialog's window, over the activity's. */
    private val dialog get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window

    /** The views shown: those of an open dialog first, then the activity's. */
    private fun views(): List<View> = listOfNotNull(dialog?.decorView, activity.window.decorView).flatMap { views(it) }

    private fun views(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The views a finger reaches: those on the screen, of the dialog while one is open. */
    private fun onScreen(): List<View> = views((dialog ?: activity.window).decorView).filter { it.getGlobalVisibleRect(Rect()) }

    /**
     * The texts shown (with [onScreen], those a finger reaches that are seen), in layout order: labels, buttons,
     * and the text or hint of each field.
     */
    fun texts(onScreen: Boolean = false): List<String> =
        (if (onScreen) onScreen().let { shown -> shown.filter { seen(it, shown) } } else views()).filterIsInstance<TextView>()
            .map { if (it is EditText && it.text.isEmpty()) it.hint?.toString() ?: "" else it.text.toString() }
            .filter { it.isNotBlank() }

    /** Whether half of [view]'s height shows, its middle under no view drawn later with a background (a snackbar). */
    private fun seen(view: View, shown: List<View>): Boolean {
        val rect = Rect().also { view.getGlobalVisibleRect(it) }
        return 2 * rect.height() >= view.height && shown.drop(shown.indexOf(view) + 1).none { over ->
            over.background != null && view !in generateSequence(over) { it.parent as? View } &&
                Rect().also { over.getGlobalVisibleRect(it) }.contains(rect.centerX(), rect.centerY())
        }
    }

    /**
     * What [find] gives among the views a finger reaches (those on the screen), scrolling the screen's scrolling
     * list as a finger swipes, down and then back up, until it is found or the list ends; a person waits for a
     * screen still loading, so the search is made again, settling between, for up to 30 s.
     */
    private fun <T> seek(find: (List<View>) -> T?): T? {
        val end = System.currentTimeMillis() + 30000
        while (true) {
            for (direction in intArrayOf(1, -1)) while (true) {
                val shown = onScreen()
                find(shown)?.let { return it }
                val list = shown.firstOrNull { it.canScrollVertically(direction) } ?: break
                list.scrollBy(0, direction * list.height / 2)
                settle(200)
            }
            if (System.currentTimeMillis() > end) return null
            settle(500)
        }
    }

    /** The moment a person takes before a step: the device's clock moves on, and the work it makes due runs. */
    private fun moment() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /**
     * Clicks the first view showing [text] that is clickable or has a clickable parent; a row of a list picks
     * that row, and a label the control after it (in its row of a list, scrolled onto the screen).
     */
    fun tap(text: String): AppDriver {
        moment()
        val view = seek { shown ->
            val showing = shown.filterIsInstance<TextView>().filter { it.text.toString() == text }
            showing.firstNotNullOfOrNull { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable || v.parent is AdapterView<*> } }
                ?: showing.firstNotNullOfOrNull { label -> controlAfter(label, shown) }
        }
        checkNotNull(view) { "No \"$text\" to tap on ${activity.javaClass.simpleName}: ${texts()}" }
        if (!view.getGlobalVisibleRect(Rect())) { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true); settle(200) }
        val list = view.parent as? AdapterView<*>
        if (view.isClickable || list == null) view.performClick()
        else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        return settle()
    }

    /** The control after [label]: in the label's own row where it is in a list (on the screen or not), else on the screen. */
    private fun controlAfter(label: View, shown: List<View>): View? {
        val row = generateSequence(label) { it.parent as? View }.firstOrNull { it.parent is RecyclerView || it.parent is AdapterView<*> }
        val views = row?.let { views(it) } ?: shown
        return views.drop(views.indexOf(label)).firstOrNull { it.isClickable }
    }

    /** Types [value] into the field whose hint is [name], else the first field after the text [name]. */
    fun type(name: String, value: String): AppDriver {
        moment()
        val field = seek { shown -> shown.filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == name }
            ?: shown.dropWhile { (it as? TextView)?.text?.toString() != name }.filterIsInstance<EditText>().firstOrNull() }
        checkNotNull(field) { "No field \"$name\" on ${activity.javaClass.simpleName}: ${texts()}" }
        field.setText(value)
        return this
    }

    /** Drags a finger in a stroke across the middle of the screen's largest view that holds no others (a signature pad). */
    fun draw(): AppDriver {
        moment()
        val pad = views().filter { it !is ViewGroup }.maxByOrNull { it.width * it.height } ?: return this
        val at = IntArray(2).also { pad.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            val event = MotionEvent.obtain(start, start + 20L * i, action, at[0] + pad.width * (0.2f + 0.2f * i), at[1] + pad.height * (0.4f + 0.2f * (i % 2)), 0)
            pad.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        return settle()
    }

    /** Saves what the screen shows as a PNG. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).also { root.draw(it) }
        dialog?.let { window -> // over the dimmed screen, where its gravity puts it
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawARGB((255 * window.attributes.dimAmount).toInt(), 0, 0, 0)
            val at = Rect().also { Gravity.apply(window.attributes.gravity, window.decorView.width, window.decorView.height, Rect(0, 0, root.width, root.height), it) }
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.decorView.draw(canvas)
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun closeActivities() {
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).pause().stop().destroy()
    }

    override fun close() {
        closeActivities()
        ProcessCameraProvider.shutdown()
        System.setProperty("java.io.tmpdir", tmpDir)
        PassIDServer.stop(baseUrl)
    }
}
