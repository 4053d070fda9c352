package gochat.thai.app.presentation.settings.sticker

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import io.realm.Realm
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reordering sticker packages: the sticker settings screen's list, dragged into a new order. */
@RunWith(RobolectricTestRunner::class)
class StickerSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** Moving the second package above the first stores the new order (it was never saved: the screen's handlers were set before its list existed). */
    @Test
    fun dragStoresTheNewOrder() {
        JobServer.store(
            StickerPackage(packageId = "pk-a", isDownloaded = true, order = 1),
            StickerPackage(packageId = "pk-b", isDownloaded = true, order = 2)
        )
        JobServer.answerData("sticker/me", """[{"packageId":"pk-a"},{"packageId":"pk-b"}]""")
        val activity = Robolectric.buildActivity(SettingStickerActivity::class.java).setup().get()
        val adapter = activity.viewModel.stickerAdapter!!
        JobServer.waitFor { adapter.visibleItems.size == 2 }
        assertEquals(listOf("pk-a", "pk-b"), adapter.visibleItems.map { it.packageId })

        // What the list's ItemTouchHelper (ItemMoveCallbackListener.onMove) hands the adapter on a drag.
        adapter.onRowMoved(1, 0)

        assertTrue(JobServer.waitFor { JobServer.find(StickerPackage::class.java, "packageId", "pk-b")?.order == 1 })
        assertEquals(2, JobServer.find(StickerPackage::class.java, "packageId", "pk-a")?.order)
    }

    /** No packages at all (sticker/me answers an empty list) shows the empty view; it is no error, whose alert would close the screen. */
    @Test
    fun noPackagesShowTheEmptyView() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.delete(StickerPackage::class.java) } }
        JobServer.answerData("sticker/me", "[]")
        val activity = Robolectric.buildActivity(SettingStickerActivity::class.java).setup().get()
        JobServer.take("sticker/me")
        assertTrue(JobServer.waitFor { activity.binding.emptyLayout.visibility == View.VISIBLE })
        assertEquals(null, activity.viewModel.messageText.value)
    }

    /** The settings tab's screens show their titles in the toolbar: stickers (its title went to Toolbar's own title view), privacy and language (none was set) under their rows' names. */
    @Test
    fun settingsScreensShowTheirTitles() {
        JobServer.answerData("sticker/me", "[]")
        for ((screen, title) in listOf(SettingStickerActivity::class.java to "setting_sticker_001",
                gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity::class.java to "settings_005",
                gochat.thai.app.presentation.settings.language.LanguageSettingsActivity::class.java to "settings_007")) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            val shown = activity.findViewById<android.widget.TextView>(com.snocko.goochat.R.id.tv_title)!!
            assertEquals(title, shown.text.toString())
            assertTrue(screen.simpleName, shown.isShown && shown.width > 0 && shown.height > 0)
        }
    }
}
