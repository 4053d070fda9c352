package app.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.account.password.SetPasswordActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.contacts.search.qr_code.ContactsQrCodeSearchActivity
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchScannerFragment
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchStatusActivity
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 29: a QR code read by the scanner of the QR search screen; its link, resolved as a dynamic
 * link (none here), is routed by DeepLinkRouter to the screen it names.
 */
@RunWith(RobolectricTestRunner::class)
class ScanQrLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    private lateinit var host: ContactsQrCodeSearchActivity

    /** Opens the QR search screen (online) and has its scanner read [link]. */
    private fun scan(link: String) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        host = Robolectric.buildActivity(ContactsQrCodeSearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val scanner = host.supportFragmentManager.fragments.filterIsInstance<QRCodeContactsSearchScannerFragment>().single()
        scanner.scanEnabled = true // as once the camera preview runs (there is no camera here)
        scanner.handleQrCode(link)
        shadowOf(Looper.getMainLooper()).idle()
    }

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
}
