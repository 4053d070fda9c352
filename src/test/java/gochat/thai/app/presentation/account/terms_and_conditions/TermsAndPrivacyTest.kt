/*
 * Checks which URL TermsAndPrivacyActivity loads in its WebView. storeConfig writes an app config
 * holding linkTerm and linkPrivacy templates with a {language} placeholder, plus a UI language of
 * th. onWifi gives the active network Wi-Fi capabilities, and pageOf builds the activity from an
 * intent and reads its WebView's last loaded URL. Two tests open the page from About's left
 * button: one with the stored language, one on a zh-rCN device with none stored. A third checks
 * that nothing loads while StartHarness.offline is in effect; windows are closed after each test.
 */
package gochat.thai.app.presentation.account.terms_and_conditions

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.storage.AppPreferences
import gochat.thai.app.presentation.about.AboutActivity
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** About, terms and privacy; TermsAndPrivacyActivity shows the app config's page in its WebView. */
@RunWith(RobolectricTestRunner::class)
class TermsAndPrivacyTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    private fun storeConfig() {
        GlobalContext.get().get<AppPreferences>().preferences.edit()
            .putString("key_app_config", """[{"name":"linkTerm","val":"https://web.test/term/{language}"},{"name":"linkPrivacy","val":"https://web.test/privacy/{language}"}]""")
            .putString("key_ui_language", "th")
            .commit()
    }

    private fun onWifi() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // Set for cm.activeNetwork, so a check of the active network's capabilities sees Wi-Fi
        // transport.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    private fun pageOf(intent: Intent): String? {
        val terms = Robolectric.buildActivity(TermsAndPrivacyActivity::class.java, intent).setup().get()
        // lastLoadedUrl stays null when the WebView was never asked to load, which the offline
        // test relies on.
        return shadowOf(terms.binding.webView).lastLoadedUrl
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** About's privacy row opens the privacy page from linkPrivacy, in the UI language. */
    @Test
    fun aboutOpensThePrivacyPageFromAppConfig() {
        storeConfig()
        onWifi()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.leftButton.root.performClick()

        // nextStartedActivity takes the intent About recorded, which pageOf then launches.
        val next = shadowOf(about).nextStartedActivity
        assertEquals(TermsAndPrivacyActivity::class.java.name, next.component?.className)
        assertEquals("https://web.test/privacy/th", pageOf(next))
    }

    /** A Chinese device (language zh) with no UI language chosen yet opens the privacy page in Chinese (cn), not English. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh-rCN")
    fun aChineseDeviceOpensTheChinesePage() {
        storeConfig()
        // With the stored UI language removed, the device locale decides; zh is expected to map to
        // the cn page.
        GlobalContext.get().get<AppPreferences>().preferences.edit().remove("key_ui_language").commit()
        onWifi()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.leftButton.root.performClick()

        assertEquals("https://web.test/privacy/cn", pageOf(shadowOf(about).nextStartedActivity))
    }

    /** Without a network the page is not loaded (an alert is shown instead). */
    @Test
    fun offlineLoadsNoPage() {
        storeConfig()
        // Unlike the other tests, onWifi is not called here.
        StartHarness.offline()
        val intent = Intent(RuntimeEnvironment.getApplication(), TermsAndPrivacyActivity::class.java)

        assertNull(pageOf(intent))
    }
}
