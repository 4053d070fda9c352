package sticker2

import androidx.lifecycle.viewModelScope
import app.network.interceptor.Resource
import app.settings.sticker.getStickerDefault
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.rvItems
import app.databinding.tvRight
import app.settings.sticker.StickerPackViewHolder
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.edtChat
import gochat.thai.app.presentation.chatroom.stickerBar
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity
import io.realm.Realm
import io.realm.RealmList
import model.SessionType
import org.robolectric.Shadows.shadowOf
import java.util.Date
import app.event.EventBus
import app.event.StickerDownloadPackageProgress
import download.DownloadStatus
import app.databinding.lnDelete
import gochat.thai.app.data.remote.model.Containers

/** Stickers: a purchase posts sticker/purchase; the package stays unpaid unless the server's answer says it is purchased. */
@RunWith(RobolectricTestRunner::class)
class StickerJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    @Before
    fun reset() {
        JobServer.reset()
        // A device's clock is long past the last debounced tap (Robolectric's starts near 0).
        ImageUtils.lastActionTime = -1_000L
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.delete(StickerPackage::class.java); it.delete(Sticker::class.java) } }
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** The sticker settings list (its only package [packageId] from sticker/me) with that row tapped: the package's details dialog. */
    private fun openDetails(packageId: String): StickerDetailsDialog {
        JobServer.answerData("sticker/me", """[{"packageId":"$packageId"}]""")
        val activity = Robolectric.buildActivity(SettingStickerActivity::class.java).setup().get()
        val list = activity.binding.rvItems
        JobServer.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as StickerPackViewHolder).binding.lnContent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("dialog_setting_sticker_download") as StickerDetailsDialog
    }

    /**
     * The chat room's sticker button opens the bar: recent stickers first, then the downloaded packages in their order,
     * then the settings entry. A tap on the recent sticker sends it, and a tap on the second package's icon selects it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    fun stickerBarShowsRecentsThenOwnedPackages() {
        JobServer.echo("chat/send")
        JobServer.store(
            StickerPackage(packageId = "b2", isDownloaded = true, order = 2),
            StickerPackage(packageId = "b1", isDownloaded = true, order = 1),
            StickerPackage(packageId = "b3", isDownloaded = false, order = 0),
            Sticker(stickerId = "r1", packageId = "b1", recentlyDate = Date())
        )
        val room = Room().apply { sessionId = "c-st"; sessionType = SessionType.CHAT; setUserInfo(gochat.thai.app.data.entity.realm.Member(id = "u-st")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        // The recent stickers load from the store as the room opens; the bar opened before they arrive keeps an empty recent page.
        assertTrue(JobServer.waitFor { chat.binding.stickerBar.viewModelOf().recentlyStickers.isNotEmpty() })

        chat.binding.edtChat.findViewById<View>(R.id.frm_sticker)!!.tapShown()

        val bar = chat.binding.stickerBar
        assertEquals(View.VISIBLE, bar.visibility)
        val header = bar.viewModelOf().headerAdapter!!
        assertTrue(JobServer.waitFor { header.packages.size == 4 && header.packages[0].stickers?.size == 1 })
        assertEquals(listOf("RECENTLY", "b1", "b2", "SETTING"), header.packages.map { it.packageId })
        assertEquals("r1", header.packages[0].stickers!![0]!!.stickerId)
        var sticker: View? = null
        assertTrue(JobServer.waitFor {
            val list = bar.findViewById<RecyclerView>(R.id.rv_items_sticker)
            sticker = (list?.findViewHolderForAdapterPosition(0) as? app.sticker.holder.StickerViewHolder)?.binding?.containerLayout
            sticker != null
        })
        // A loaded page shows no Retry.
        assertTrue(!(bar.findViewById<View>(R.id.rv_items_sticker)!!.parent as View).findViewById<View>(R.id.rl_retry)!!.isShown)
        sticker!!.tapShown()
        assertEquals("STICKER", org.json.JSONObject(JobServer.take("chat/send").body.readUtf8()).getString("contentType"))

        // The header shows the second package's icon beside the others; a tap selects it and turns to its page.
        bar.findViewById<RecyclerView>(R.id.rv_items_sticker_header)!!.findViewHolderForAdapterPosition(2)!!.itemView.tapShown()
        assertTrue(header.packages[2].isSelected == true)
        assertEquals(2, bar.binding.viewPager.currentItem)
    }

    /** A sticker sent from the chat room's sticker bar (chat/send answered) is stamped as used just now in the store. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    fun sentStickerIsStampedAsRecent() {
        JobServer.echo("chat/send")
        JobServer.store(StickerPackage(packageId = "b1", isDownloaded = true, order = 1), Sticker(stickerId = "r1", packageId = "b1", recentlyDate = Date(1_000)))
        val room = Room().apply { sessionId = "c-sr"; sessionType = SessionType.CHAT; setUserInfo(gochat.thai.app.data.entity.realm.Member(id = "u-sr")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        // The recent stickers load from the store as the room opens; the bar opened before they arrive keeps an empty recent page.
        assertTrue(JobServer.waitFor { chat.binding.stickerBar.viewModelOf().recentlyStickers.isNotEmpty() })
        chat.binding.edtChat.findViewById<View>(R.id.frm_sticker)!!.tapShown()
        var sticker: View? = null
        assertTrue(JobServer.waitFor {
            val list = chat.binding.stickerBar.findViewById<RecyclerView>(R.id.rv_items_sticker)
            sticker = (list?.findViewHolderForAdapterPosition(0) as? app.sticker.holder.StickerViewHolder)?.binding?.containerLayout
            sticker != null
        })
        sticker!!.tapShown()
        JobServer.take("chat/send")
        assertTrue("the sent sticker's recent-use date stays old", JobServer.waitFor { (JobServer.find(Sticker::class.java, "stickerId", "r1")?.recentlyDate?.time ?: 0L) > 1_000L })
    }

    /** A package that isn't stored opens with its details from sticker/detail; Download queues the package's work (which buys it, then fetches its file). */
    @Test
    fun detailsFromTheServerAndDownloadQueuesThePackage() {
        JobServer.answerData("sticker/detail", """{"packageId":"d1","title":"Dogs","stickers":[{"stickerId":"s1"}]}""")
        val dialog = openDetails("d1")
        assertEquals(mapOf("packageId" to "d1"), JobServer.fields(JobServer.take("sticker/detail")))
        assertTrue(JobServer.waitFor { dialog.stickerMode == StickerDetailsDialog.INITIAL_STATE })
        assertEquals("Dogs", dialog.binding.countText.text.toString())
        // The sheet's grid shows the package's stickers.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val grid = dialog.binding.recyclerView
        val first = grid.findViewHolderForAdapterPosition(0)?.itemView
        val at = IntArray(2).also { first?.getLocationInWindow(it) }
        assertTrue("grid ${grid.width}x${grid.height}", grid.height > 0 && first != null && at[1] + first.height / 2 in 0 until grid.rootView.height)

        dialog.binding.confirmButton.performClick()

        val work = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(JobServer.waitFor { work.getWorkInfosByTag("d1").get().map { it.state } == listOf(androidx.work.WorkInfo.State.ENQUEUED) })
    }

    /** In the details' grid a tapped sticker is picked (the others dim); a second tap on it unpicks it and none stays dimmed. */
    @Test
    fun aSecondTapOnThePickedStickerUnpicksIt() {
        JobServer.answerData("sticker/detail", """{"packageId":"g1","title":"Geese","stickers":[{"stickerId":"g-1"},{"stickerId":"g-2"}]}""")
        val dialog = openDetails("g1")
        val grid = dialog.binding.recyclerView
        assertTrue(JobServer.waitFor { grid.findViewHolderForAdapterPosition(1) != null })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        fun cell(at: Int) = (grid.findViewHolderForAdapterPosition(at) as app.sticker.details.StickerPreviewAdapter.StickerPreviewHolder).binding
        cell(0).image.tapShown()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0.3f, cell(1).layout.alpha)
        cell(0).image.tapShown()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(1.0f, 1.0f), listOf(cell(0).layout.alpha, cell(1).layout.alpha))
    }

    /** Details that the server refuses (sticker/detail) can still be closed by the dialog's close icon. */
    @Test
    fun refusedDetailsCloseByTheIcon() {
        JobServer.answer("sticker/detail", """{"statusCode":500,"message":"down"}""", 500)
        val dialog = openDetails("x1")
        JobServer.take("sticker/detail")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.icon.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isAdded)
    }

    /** Remove, confirmed, marks the stored package not downloaded and deletes its stickers; the dialog offers Download again. */
    @Test
    fun detailsRemoveUndownloadsThePackage() {
        JobServer.store(StickerPackage(packageId = "r9", title = "Cats", isDownloaded = true, order = 1, stickers = RealmList(Sticker(stickerId = "rs1", packageId = "r9"))))
        val dialog = openDetails("r9")
        assertTrue(JobServer.waitFor { dialog.stickerMode == 1 })

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = dialog.childFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().single()
        alert.binding.tvRight.performClick()

        assertTrue(JobServer.waitFor { JobServer.find(StickerPackage::class.java, "packageId", "r9")?.isDownloaded == false })
        assertEquals(null, JobServer.find(Sticker::class.java, "stickerId", "rs1"))
        assertTrue(JobServer.waitFor { dialog.stickerMode == StickerDetailsDialog.INITIAL_STATE })
    }

    /** The package's work finishing (its COMPLETE progress on the bus, the package stored as downloaded) turns the open details' Download into Remove. */
    @Test
    fun finishedDownloadTurnsTheDetailsToRemove() {
        JobServer.store(StickerPackage(packageId = "c5", title = "Birds", isDownloaded = false, order = 1))
        val dialog = openDetails("c5")
        assertTrue(JobServer.waitFor { dialog.stickerMode == StickerDetailsDialog.INITIAL_STATE })
        JobServer.store(StickerPackage(packageId = "c5", title = "Birds", isDownloaded = true, order = 1))
        EventBus.post(StickerDownloadPackageProgress("c5", 100, DownloadStatus.COMPLETE))
        assertTrue(JobServer.waitFor { dialog.stickerMode == 1 })
    }

    @Test
    fun purchaseStaysUnpaidWithoutTheServersWord() {
        JobServer.answerData("sticker/purchase", """{"packageId":"p1"}""")
        val result = JobServer.run { GlobalContext.get().get<StickerRepository>().purchaseSticker("p1") }
        val r = JobServer.take()
        assertEquals("/app/v1/sticker/purchase", r.path)
        assertEquals("p1", JobServer.fields(r)["packageId"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        assertEquals("p1", result.data?.data?.packageId)
        assertEquals(null, result.data?.data?.purchase)
    }

    /** The sticker settings screen lists the stored packages, then merges the user's packages from sticker/me into them. */
    @Test
    fun settingsListTakesMyPackagesFromTheServer() {
        JobServer.answerData("sticker/me", """[{"packageId":"p9","name":"Cats"}]""")
        val vm = GlobalContext.get().get<app.settings.sticker.SettingStickerViewModel>()
        vm.viewModelScope.launch { vm.getStickerDefault() }
        JobServer.waitFor { vm.stickerPackages.isNotEmpty() || vm.messageText.value != null }
        assertEquals(mapOf("page" to "1", "limit" to "100"), JobServer.fields(JobServer.take("sticker/me")))
        assertEquals(listOf("p9"), vm.stickerPackages.map { it.packageId })
        assertEquals(false, vm.loading.value)
    }

    /** A package bought just now (no stored row yet) is stored as downloaded once its files are in, so the lists keep it. */
    @Test
    fun boughtPackageIsStoredAsDownloaded() {
        val repo = GlobalContext.get().get<StickerRepository>()
        repo.loadPackageStatus(StickerPackage(packageId = "n1", title = "New", stickers = RealmList(Sticker(stickerId = "ns1", packageId = "n1")))).observeForever {}
        assertTrue(JobServer.waitFor { JobServer.find(StickerPackage::class.java, "packageId", "n1")?.isDownloaded == true })
        assertEquals("n1", JobServer.find(Sticker::class.java, "stickerId", "ns1")?.packageId)
    }

    /** Delete on a row of the sticker settings list marks the stored package not downloaded. */
    @Test
    fun settingsListRemovalUndownloadsThePackage() {
        JobServer.store(StickerPackage(packageId = "e1", title = "Fish", isDownloaded = true, order = 1, stickers = RealmList(Sticker(stickerId = "es1", packageId = "e1"))))
        JobServer.answerData("sticker/me", """[{"packageId":"e1"}]""")
        val activity = Robolectric.buildActivity(SettingStickerActivity::class.java).setup().get()
        val list = activity.binding.rvItems
        JobServer.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        activity.findViewById<View>(R.id.btn_text)!!.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        JobServer.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // Edit mode: the row's minus button opens its delete button.
        val row = (list.findViewHolderForAdapterPosition(0) as StickerPackViewHolder).binding
        row.lnMinus.tapShown()
        row.lnDelete.tapShown()
        assertTrue(JobServer.waitFor { JobServer.find(StickerPackage::class.java, "packageId", "e1")?.isDownloaded == false })
    }

    /** From the settings list: a package not downloaded shows its row's download button, which queues the package's work. */
    @Test
    fun rowDownloadQueuesThePackage() {
        JobServer.store(StickerPackage(packageId = "w1", title = "Owls", isDownloaded = false, order = 1))
        JobServer.answerData("sticker/me", """[{"packageId":"w1"}]""")
        val activity = Robolectric.buildActivity(SettingStickerActivity::class.java).setup().get()
        val list = activity.binding.rvItems
        JobServer.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as StickerPackViewHolder).binding.ivDownload.tapShown()
        val work = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(JobServer.waitFor { work.getWorkInfosByTag("w1").get().isNotEmpty() })
    }

    /** The server's default packages (sticker/default) are stored as shown by default, a stored one keeping its download. */
    @Test
    fun defaultPackagesAreStoredAsShown() {
        JobServer.store(StickerPackage(packageId = "d7", isDownloaded = true, order = 1))
        JobServer.answerData("sticker/default", """{"showPackage":["d7","d8"],"packages":[{"packageId":"d7"},{"packageId":"d8"}]}""")
        val repo = GlobalContext.get().get<StickerRepository>()
        val answer = JobServer.run { GetStickerDefaultSuspend(repo)() } as Resource<*>
        JobServer.run { GetStickerDefaultHandler(repo)(answer.data as Containers<*>) }
        assertTrue(JobServer.waitFor { listOf("d7", "d8").all { JobServer.find(StickerPackage::class.java, "packageId", it)?.isShowDefault == true } })
        assertEquals(true, JobServer.find(StickerPackage::class.java, "packageId", "d7")?.isDownloaded)
    }

    /** A failed save (a final result with no sticker) of the package's last pending sticker still reports the package complete. */
    @Test
    fun failedSaveOfTheLastStickerCompletesThePackage() {
        val task = app.sticker.StickerDownloadTask(
            RuntimeEnvironment.getApplication(), "p1",
            null
        )
        task.pendingStickers["s1"] = false
        var completed = false
        task.onComplete = { completed = true }
        kotlinx.coroutines.runBlocking {
            app.sticker.SaveDownloadedStickerJob.DownloadResultCollector(
                task,
                "s1"
            ).emit(Resource<Any>(Resource.Status.ERROR))
        }
        assertTrue(completed)
    }
}
