package app.settings

import android.os.Looper
import android.view.View
import app.databinding.ivAvatar
import app.databinding.layoutProfile
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.dialog.DialogFullImage
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.me.account.AccountSettingActivity
import gochat.thai.app.presentation.settings.SettingFragment
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.tapShown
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

/** Home's Settings tab, tapped in the bottom bar: the way into My Account is its header. */
@RunWith(RobolectricTestRunner::class)
class SettingsHeaderTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()

        /** Home with its Settings tab tapped (found by its label); the tab's fragment. */
        fun settingsTab(): Pair<HomeActivity, SettingFragment> {
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            home.binding.bottomNav.touchables.single { tab ->
                ArrayList<View>().also { tab.findViewsWithText(it, "Settings", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
            }.tapShown()
            shadowOf(Looper.getMainLooper()).idle()
            return home to home.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        }
    }

    /** A touch on the header (beside the avatar) opens My Account; one on the avatar shows the picture. */
    @Test
    fun headerOpensMyAccountAndTheAvatarItsPicture() {
        GlobalContext.get().get<UserPreference>().saveUser(User(id = "u1", displayName = "Ann"))
        val (home, settings) = settingsTab()

        settings.binding!!.layoutProfile.tapShown()
        assertEquals(AccountSettingActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)

        settings.binding!!.ivAvatar.tapShown()
        home.supportFragmentManager.executePendingTransactions()
        assertTrue(home.supportFragmentManager.fragments.any { it is DialogFullImage })
    }
}
