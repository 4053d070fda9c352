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
import gochat.thai.app.start.StartHarness
import gochat.thai.app.data.pref.AppSettingsCache
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.snocko.goochat.R
import android.Manifest
import gochat.thai.app.start.galleryHolds
import gochat.thai.app.start.tapShown

/**
 * A QR code read by the scanner of the QR search screen; its link, resolved as a dynamic
 * link (none here), is routed by DeepLinkRouter to the screen it names.
 */
@RunWith(RobolectricTestRunner::class)
class ScanQrLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    private lateinit var host: ContactsQrCodeSearchActivity

    /** Opens the QR search screen (online) and has its scanner read [link] (scanning on, as once the camera preview runs; there is no camera here). */
    private fun scan(link: String) = open().run { scanEnabled = true; handleQrCode(link) }.also { shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the QR search screen (online); its scanner. */
    private fun open(): QRCodeContactsSearchScannerFragment {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        host = Robolectric.buildActivity(ContactsQrCodeSearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.filterIsInstance<QRCodeContactsSearchScannerFragment>().single()
    }

    private fun signIn() = UserInstance.instance.saveUser(User())

    /** No stored user (UserInstance is process-wide, so an earlier test's user is removed). */
    private fun signOut() = UserInstance.instance.getPreference().getSharedPreferences().edit().remove("key_user").commit()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** A friend's QR (contact/add?id) opens the contact search status screen for that id. */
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
        // Its two password fields don't show what is typed.
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java, next).setup().get()
        for (id in listOf(R.id.edt_password, R.id.edt_re_password))
            assertTrue(screen.findViewById<android.widget.TextView>(id)!!.transformationMethod is android.text.method.PasswordTransformationMethod)
    }

    /** From a picture (approving a sign-in reads its QR the same way): a friend's QR code tapped in the scanner's gallery picker (a 1200 px photo) is read and opens the contact search for that id. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedQrPictureOpensTheContactSearch() {
        signIn()
        val scanner = open()
        val code = QRCodeWriter().encode("https://qr.test/contact/add?id=U-77", BarcodeFormat.QR_CODE, 1200, 1200)
        val picture = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 1200) for (y in 0 until 1200) picture.setPixel(x, y, if (code[x, y]) Color.BLACK else Color.WHITE)
        val file = File(host.cacheDir, "qr.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // The gallery (as the media store lists it) holds the picture, and the app may read it.
        galleryHolds(file, 1200, 1200)
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        // The gallery button's permission granted: the picker opens, and the picture is tapped in its grid.
        QRCodeContactsSearchScannerFragment.ScanPermissionCallback(scanner.binding!!, scanner)(true)
        shadowOf(Looper.getMainLooper()).idle()
        val grid = (scanner.childFragmentManager.findFragmentByTag("media.picker.dialog") as MediaPickerDialog).sheet!!.binding!!.secondRecyclerView
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); grid.findViewHolderForAdapterPosition(0) != null })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.tapShown()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(host).nextStartedActivity
        assertEquals(QRCodeContactsSearchStatusActivity::class.java.name, next?.component?.className)
        assertEquals("U-77", next.getStringExtra("arg_reference"))
    }

    /** Finding an official account by QR: its QR (contact/add?isOa=true, the app running) searches official/qr-code/search with its code and opens the account's profile. */
    @Test
    fun officialCodeSearchesTheAccountAndOpensItsProfile() {
        signIn()
        // The app running (as BaseActivity marks it); set where DeepLinkRouter reads it, the process-wide AppSettingsCache, which an earlier test may have cleared.
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_app_alive", true).commit()
        JobServer.answerData("official/qr-code/search", """{"id":"oa8","displayName":"Shop","isOa":true}""")
        scan("https://qr.test/contact/add?id=Q-8&isOa=true")

        assertEquals(mapOf("qrCode" to "Q-8"), JobServer.fields(JobServer.take("official/qr-code/search")))
        val profile = gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity::class.java.name
        assertTrue(JobServer.waitFor { shadowOf(host).peekNextStartedActivity()?.component?.className == profile })
    }
}
