package ng.softcom.passid.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import ng.softcom.passid.server.PassIDServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app under Robolectric as Android would: starts the local server, launches the manifest's
 * launcher activity, follows the activities the app starts and finishes, and reads what each screen shows.
 */
class AppDriver : AutoCloseable {
    val app: Application = RuntimeEnvironment.getApplication()
    val baseUrl: String = PassIDServer.start().also { System.setProperty("passid.baseUrl", it) }
    private val stack = ArrayList<ActivityController<out Activity>>()
    val activity: Activity get() = stack.last().get()

    fun launch(): AppDriver {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    private fun start(intent: Intent) {
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs the main looper while background work lands, starting and unwinding activities as the app asks. */
    fun settle(millis: Long = 1500): AppDriver {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) start(next)
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.lastOrNull()?.restart()?.resume()
            }
            if (stack.isEmpty()) break
            Thread.sleep(20)
        }
        return this
    }

    /** Settles until [done] holds, failing after [millis]. */
    fun until(millis: Long = 10000, done: AppDriver.() -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out on ${activity.javaClass.simpleName}: ${texts()}" }
            settle(100)
        }
        return this
    }

    private fun views(view: View = activity.window.decorView): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts the screen shows, in layout order: labels, buttons, and the text or hint of each field. */
    fun texts(): List<String> = views().filterIsInstance<TextView>()
        .map { if (it is EditText && it.text.isEmpty()) it.hint?.toString() ?: "" else it.text.toString() }
        .filter { it.isNotBlank() }

    /** Clicks the view that shows [text] (or its nearest clickable parent). */
    fun tap(text: String): AppDriver {
        var view: View? = views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        checkNotNull(view) { "No \"$text\" on ${activity.javaClass.simpleName}: ${texts()}" }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        return settle()
    }

    /** Types [value] into the field whose hint is [hint]. */
    fun type(hint: String, value: String): AppDriver {
        val field = views().filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == hint }
        checkNotNull(field) { "No field \"$hint\" on ${activity.javaClass.simpleName}: ${texts()}" }
        field.setText(value)
        return this
    }

    /** Saves what the screen shows as a PNG. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).pause().stop().destroy()
        PassIDServer.stop(baseUrl)
    }
}
