package app.ui

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.account.password.SetPasswordActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchStatusActivity
import gochat.thai.app.presentation.splash.SplashActivity
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 29: a scanned QR code's link, once resolved (FilePickCallback, with no dynamic-link target),
 * routed by DeepLinkRouter to the screen it names.
 */
@RunWith(RobolectricTestRunner::class)
class ScanQrLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    private val host: AppCompatActivity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).create().get() }
    private var handed: String? = "none"

    private fun scan(link: String) = FilePickCallback(Uri.parse(link), host, { handed = it }, null).invoke(null)

    private fun signIn() = UserInstance.instance.saveUser(User())

    /** No stored user (UserInstance is process-wide, so an earlier test's user is removed). */
    private fun signOut() = UserInstance.instance.getPreference().getSharedPreferences().edit().remove("key_user").commit()

    /** Job 29: a friend's QR (contact/add?id) opens the contact search status screen for that id. */
    @Test
    fun friendCodeOpensTheContactSearch() {
        signIn()
        scan("https://qr.test/contact/add?id=U-42")

        val next = shadowOf(host).nextStartedActivity
        assertEquals(QRCodeContactsSearchStatusActivity::class.java.name, next.component?.className)
        assertEquals("U-42", next.getStringExtra("arg_reference"))
        assertNull(handed)
    }

    /** A group invitation without a qrCode falls back to its token and opens the group profile. */
    @Test
    fun groupInviteOpensTheGroupProfileWithItsToken() {
        signIn()
        scan("https://qr.test/group_invite?token=T-7")

        val next = shadowOf(host).nextStartedActivity
        assertEquals(GroupProfileActivity::class.java.name, next.component?.className)
        assertEquals("T-7", next.getStringExtra("key_qr_code"))
        assertFalse(next.getBooleanExtra("is_next_page", true))
    }

    /** Signed out, a /recover link with a token opens the new-password screen with that token. */
    @Test
    fun signedOutRecoverLinkOpensSetPassword() {
        signOut()
        scan("https://qr.test/recover?token=R-1")

        val next = shadowOf(host).nextStartedActivity
        assertEquals(SetPasswordActivity::class.java.name, next.component?.className)
        assertEquals("R-1", next.getStringExtra("extra_token"))
    }

    /** Signed out, any other link restarts the program at Splash and closes the task. */
    @Test
    fun signedOutOtherLinkRestartsAtSplash() {
        signOut()
        scan("https://qr.test/contact/add?id=U-42")

        assertEquals(SplashActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertTrue(host.isFinishing)
    }
}
