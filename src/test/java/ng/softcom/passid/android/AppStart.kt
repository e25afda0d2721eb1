package ng.softcom.passid.android

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the app from its launcher activity against the local server, prints the
 * texts on each screen it reaches and saves its screenshot under target/screens. `-Dpassid.steps="a;b=c"`
 * taps the view showing "a", types "c" into the field hinted or labelled "b", each followed by the screen
 * reached; `camera=f` puts the picture f before the camera, and `draw` strokes a finger across the screen. The
 * app's data (preferences, database) is kept in target/app-state, so the next start goes where it leads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp") // a common phone's screen
class AppStart {
    @Test
    fun start() {
        val state = File("target/app-state")
        val data = RuntimeEnvironment.getApplication().dataDir
        if (state.isDirectory) state.copyRecursively(data, overwrite = true)
        var screen = 0
        File("target/screens").deleteRecursively()
        AppDriver().use { driver ->
            fun show() {
                val name = driver.activity.javaClass.simpleName
                println("== Screen ${++screen}: $name\n" + driver.texts(onScreen = true).joinToString("\n") { "  $it" })
                driver.screenshot(File("target/screens/%02d-%s.png".format(screen, name)))
            }
            driver.launch()
            show()
            System.getProperty("passid.steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
                when {
                    step.startsWith("camera=") -> driver.camera(step.substringAfter('='))
                    '=' in step -> driver.type(step.substringBefore('='), step.substringAfter('='))
                    step == "draw" -> { driver.draw(); show() }
                    else -> { driver.tap(step); show() }
                }
            }
        }
        state.deleteRecursively()
        data.copyRecursively(state, overwrite = true)
    }
}
