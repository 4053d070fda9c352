/*
 * Takes the Settings tab and its host from SettingsHeaderTest.settingsTab, taps the extra row and
 * follows the intent it starts.
 */
package gochat.thai.app.presentation.tester

import app.databinding.incExtraMenu
import app.databinding.layoutMenu
import app.settings.SettingsHeaderTest
import gochat.thai.app.start.tapShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tester screens: the Settings tab's tester row (it carries a word) opens TesterActivity, which the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class TesterScreenTest {
    @Test
    fun settingsExtraRowOpensTheTesterScreen() {
        val (host, settings) = SettingsHeaderTest.settingsTab()
        val row = settings.binding!!.incExtraMenu
        // The row must show its word before it is tapped.
        assertEquals("Tester", row.subtitle.text.toString())
        row.layoutMenu.tapShown()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(TesterActivity::class.java.name, started.component?.className)
        // Non-null only when the manifest declares the target.
        assertNotNull(host.packageManager.resolveActivity(started, 0))
        // setup runs create, start and resume; any exception fails the test.
        Robolectric.buildActivity(TesterActivity::class.java, started).setup()
    }
}
