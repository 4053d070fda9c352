package gochat.thai.app.presentation.notification

import android.content.Intent
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.entity.NotificationData
import gochat.thai.app.presentation.main.MainActivity
import gochat.thai.app.start.StartHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 55, chat notifications: tapping a notification opens NotificationActivity, which sends a
 * signed-out user (key_is_log_in false, as AppSettingsCache reads it) to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {

    @Test
    fun signedOutUserGoesToTheLandingScreen() {
        StartHarness.offline()
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", false).commit()
        val data = NotificationData(friendId = "f1").apply { _contentType = "ADD_FRIEND" }
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
            .putExtra("extra_gc_notification", data)
        assertEquals(MainActivity::class.java.name, StartHarness.nextStarted(StartHarness.open(intent))?.component?.className)
    }
}
