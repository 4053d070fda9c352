package gochat.thai.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import org.junit.Assume.assumeTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Drives the program's start under Robolectric: the Application named by the manifest, then the
 * launcher activity, following the screens each one starts. Names come from the manifest, so the
 * tests compile whatever part of the program is built.
 */
object StartHarness {

    /**
     * Skips a test class while the manifest's application class, the launcher or the data-binding
     * mapper is not in the build yet (the start comes in with the parts it needs). Once all three are built this never skips.
     */
    fun assumeStartBuilt() {
        assumeBuilt("gochat.thai.app.MainApplication")
        assumeBuilt("gochat.thai.app.presentation.splash.SplashActivity")
        // Screens inflate through the app's data-binding mapper; without it none can open.
        assumeBuilt("gochat.thai.app.DataBinderMapperImpl")
    }

    /** Skips a test class while the class [name] is not in the build yet. */
    fun assumeBuilt(name: String) {
        val built = try {
            Class.forName(name); true
        } catch (e: ClassNotFoundException) {
            false
        }
        assumeTrue("$name is not in the build yet", built)
    }

    /** The device has no network: no backend or Firebase is reachable from a test. */
    fun offline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "the manifest declares no launcher activity"
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val cls = Class.forName(requireNotNull(intent.component).className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Runs the main looper (and lets background work finish) until [activity] starts another
     * screen, or [timeoutMs] passes. Returns the started intent, or null.
     */
    fun nextStarted(activity: Activity, timeoutMs: Long = 60_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Opens the launcher, then each screen it routes to, up to [maxHops]; returns where it lands. */
    fun startProgram(maxHops: Int = 4): Activity {
        var current = open(launcherIntent())
        repeat(maxHops) {
            val next = nextStarted(current, 10_000) ?: return current // the last screen starts none: no long wait
            current = open(next)
        }
        return current
    }

    /**
     * Takes down the windows the test left open. Robolectric forgets them after the test with their views still
     * attached, and a late message (an image load's answer) could lay one out while the next test's Application
     * is being made, before there is one, and throw there.
     */
    fun closeWindows() {
        val global = WindowManagerGlobal.getInstance()
        val looper = shadowOf(Looper.getMainLooper())
        // What the test left due runs first, while its windows are there (a dialog's dismissal).
        looper.idle()
        while (global.viewRootNames.isNotEmpty()) {
            global.viewRootNames.forEach { name -> global.getRootView(name)?.let { global.removeView(it, true) } }
            // What closing posts (a Compose screen's disposal) runs now, or a later test's Compose would wait on it.
            looper.idle()
        }
    }

    /** [root] drawn into a bitmap of its size (real pixels under native graphics). */
    fun drawn(root: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /** Draws the activity's window into a PNG file (real pixels under native graphics). */
    fun savePicture(activity: Activity, file: File) {
        val bitmap = drawn(activity.window.decorView)
        // Compressed in memory: native compression into a FileOutputStream needs java.io opened.
        val png = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        file.parentFile?.mkdirs()
        file.writeBytes(png.toByteArray())
    }
}
