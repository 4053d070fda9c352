package gochat.thai.app.presentation.tester

import androidx.fragment.app.FragmentActivity
import app.databinding.incExtraMenu
import app.databinding.layoutMenu
import gochat.thai.app.presentation.settings.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 56, tester screens: the Settings tab's extra row opens TesterActivity, which the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class TesterScreenTest {
    @Test
    fun settingsExtraRowOpensTheTesterScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val settings = SettingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        settings.binding!!.incExtraMenu.layoutMenu.performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(TesterActivity::class.java.name, started.component?.className)
        assertNotNull(host.packageManager.resolveActivity(started, 0))
        Robolectric.buildActivity(TesterActivity::class.java, started).setup()
    }
}
