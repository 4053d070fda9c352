package gochat.thai.app.start

import android.app.Activity
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import fl.CallParameters
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity
import gochat.thai.app.presentation.settings.privacy.call.add.CallAddExceptionActivity
import gochat.thai.app.presentation.settings.privacy.call.edit.CallEditExceptionActivity
import model.AddType
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Opens every activity that the manifest declares (as the PackageManager lists them), each with
 * a plain intent, so each part's screens are covered as they come into the build and manifest.
 * A screen that reads its caller's extras is opened with the intent its own starter builds
 * ([starters]). Each opened screen, drawn, must read (see [unreadable]); with the system property
 * `screens.pictures` set, each is saved as `target/screens/<Screen>.png`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EveryActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBuilt() = StartHarness.assumeStartBuilt()

        /**
         * Screens that read their caller's extras, each with its own starter (or the extras its
         * caller puts), run from a plain host screen; the started intent opens the screen.
         */
        val starters: Map<String, (FragmentActivity) -> Unit> = mapOf(
            OfficialProfileActivity::class.java.name to {
                OfficialProfileActivity.Launcher.start(it, User(), AddType.USER_ID)
            },
            ViewAllMessageActivity::class.java.name to {
                ViewAllMessageActivity.Launcher.start(it, null, MessageContent(), null, null)
            },
            CallAddExceptionActivity::class.java.name to {
                it.startActivity(
                    CallAddExceptionActivity.IntentFactory.createIntent(it, CallParameters.NEVER, emptySet())
                )
            },
            // As the call settings screen (ValreRelScreen) starts it for the users of one type.
            CallEditExceptionActivity::class.java.name to {
                it.startActivity(
                    Intent(it, CallEditExceptionActivity::class.java)
                        .putExtra("extra_call_exception_type", CallParameters.NEVER.name)
                        .putParcelableArrayListExtra("extra_call_user_list", ArrayList<Member>())
                )
            },
        )
    }

    /**
     * What can't be read or tapped on a drawn screen: a shown button with no word (a switch, or a check box
     * with a text beside it, is labelled by that text), a shown view that takes taps but has no size, and two
     * shown views holding a text or an image that overlap, other than a view over its own container.
     */
    private fun unreadable(root: View): List<String> {
        val shown = mutableListOf<View>()
        fun walk(view: View) {
            if (!view.isShown || view.width <= 0 || view.height <= 0) return
            shown += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        val all = mutableListOf<View>()
        fun each(view: View) { all += view; if (view is ViewGroup) for (i in 0 until view.childCount) each(view.getChildAt(i)) }
        each(root)
        fun name(view: View): String =
            if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
                ?: view.javaClass.simpleName
            else "${view.javaClass.simpleName} in ${(view.parent as? View)?.let { name(it) }}"
        fun labelled(button: CompoundButton): Boolean {
            val parent = button.parent as? ViewGroup ?: return false
            return (0 until parent.childCount).map { parent.getChildAt(it) }
                .any { it !is Button && it is TextView && it.isShown && !it.text.isNullOrBlank() }
        }
        val found = mutableListOf<String>()
        shown.filter {
            it is Button && it.text.isNullOrBlank() && it !is Switch && it !is SwitchCompat &&
                !(it is CompoundButton && labelled(it))
        }.forEach { found += "button ${name(it)} has no word" }
        all.filter { it.isShown && it.hasOnClickListeners() && (it.width <= 0 || it.height <= 0) }
            .forEach { found += "${name(it)} takes taps but has no size" }
        val holding = shown.filter {
            (it is TextView && (!it.text.isNullOrBlank() || !it.hint.isNullOrBlank())) ||
                (it is ImageView && it.drawable != null)
        }
        val place = holding.associateWith {
            val at = IntArray(2).also { xy -> it.getLocationInWindow(xy) }
            Rect(at[0], at[1], at[0] + it.width, at[1] + it.height)
        }
        fun within(view: View, container: View): Boolean {
            var parent = view.parent
            while (parent is View) {
                if (parent === container) return true
                parent = parent.parent
            }
            return false
        }
        for ((i, a) in holding.withIndex()) for (b in holding.drop(i + 1)) {
            if (within(a, b) || within(b, a)) continue
            if (Rect(place.getValue(a)).intersect(place.getValue(b))) {
                found += "${name(a)} and ${name(b)} overlap"
            }
        }
        return found
    }

    @Test
    fun everyDeclaredActivityOpens() {
        val app = RuntimeEnvironment.getApplication()
        StartHarness.offline()
        val activities = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        assertTrue("the manifest declares no activity", activities.isNotEmpty())
        // Robolectric's unlocked keyguard calls requestDismissKeyguard's callback at once, and the
        // call screen passes none (null); a locked keyguard only keeps it, as a device's does.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val failures = mutableListOf<String>()
        for (info in activities) {
            try {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(info.name) as Class<Activity>
                val intent = starters[info.name]?.let { start ->
                    start(host)
                    shadowOf(host).nextStartedActivity
                } ?: Intent().setComponent(ComponentName(app.packageName, info.name))
                val screen = Robolectric.buildActivity(cls, intent).setup()
                shadowOf(Looper.getMainLooper()).idle()
                failures += unreadable(screen.get().window.decorView).map { "${info.name}: $it" }
                if (System.getProperty("screens.pictures") != null) runCatching {
                    StartHarness.savePicture(screen.get(), File("target/screens/${cls.simpleName}.png"))
                }
                screen.pause().stop().destroy()
            } catch (e: Throwable) {
                failures += "${info.name}: $e"
            }
        }
        assertTrue("screens that do not open or can't be read:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
