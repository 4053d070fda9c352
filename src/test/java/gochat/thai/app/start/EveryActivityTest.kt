package gochat.thai.app.start

import android.app.Activity
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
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

/**
 * Opens every activity that the manifest declares (as the PackageManager lists them), each with
 * a plain intent, so each part's screens are covered as they come into the build and manifest.
 * A screen that reads its caller's extras is opened with the intent its own starter builds
 * ([starters]).
 */
@RunWith(RobolectricTestRunner::class)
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
                Robolectric.buildActivity(cls, intent).setup().pause().stop().destroy()
            } catch (e: Throwable) {
                failures += "${info.name}: $e"
            }
        }
        assertTrue("screens that do not open:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
