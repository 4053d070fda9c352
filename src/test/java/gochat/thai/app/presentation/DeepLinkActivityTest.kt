package gochat.thai.app.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchStatusActivity
import gochat.thai.app.presentation.passcode.PasscodeProtectActivity
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start's deep links: a link on the app's link host opens DeepLinkActivity, which asks for the
 * passcode, resolves the dynamic link and hands its target to DeepLinkRouter.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /** A signed-in user's friend link opens the contact search for its id once the passcode screen answers; the link screen closes. */
    @Test
    fun friendLinkOpensTheContactSearchAfterThePasscode() {
        // Signed in for the router (UserInstance) and for the screen's passcode check (this app's UserPreference), with a passcode set.
        UserInstance.instance.saveUser(User())
        GlobalContext.get().get<UserPreference>().saveUser(User())
        GlobalContext.get().get<UserPreference>().sharedPreferences().edit().putString("key_passcode", "stored").commit()
        val link = "https://link.example/?link=" + Uri.encode("https://qr.test/contact/add?id=U-5")
        val screen = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val passcode = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PasscodeProtectActivity::class.java.name, passcode.intent.component?.className)

        shadowOf(screen).receiveResult(passcode.intent, Activity.RESULT_OK, null)
        val next = StartHarness.nextStarted(screen)
        assertEquals(QRCodeContactsSearchStatusActivity::class.java.name, next?.component?.className)
        assertEquals("U-5", next?.getStringExtra("arg_reference"))
        assertTrue(screen.isFinishing)
    }
}
