package album.repository

import gochat.thai.app.start.tapShown
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.album.AlbumListViewModel
import app.album.detail.DeleteAlbumRunner
import app.callback.DateFormatPattern
import app.callback.ImageUtils
import app.callback.formatDate
import app.ui.currentDate
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import io.realm.Realm
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import android.os.Environment
import app.network.NetworkConfig
import enums.AlbumAction
import enums.AlbumStatus
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.start.JobServer.await
import io.realm.RealmList
import java.io.File
import app.album.detail.ShareAlbumCallback
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.databinding.btnText
import app.databinding.imageProgress
import app.databinding.imageView2
import app.databinding.layoutMembers
import app.databinding.plusButton
import gochat.thai.app.data.worker.DownloadAlbumWorker
import java.util.UUID
import java.util.concurrent.Executors
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.entity.realm.Member
import app.album.detail.SelectionModeObserver
import app.storage.WorkerCache
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.core.widget.doAfterTextChanged
import app.album.detail.AlbumDetailAdapter
import app.databinding.backIcon
import app.databinding.btnDelete
import app.databinding.rvMedia
import app.databinding.tvRight
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailTab
import gochat.thai.app.presentation.dialog.MenuDialog

/** Albums: a chat's album list (AlbumListViewModel) and the album screen's create, rename, delete and remove-media calls (AlbumDetailViewModel over AlbumRepository). */
@RunWith(RobolectricTestRunner::class)
class AlbumJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    private val chat = Room().apply { sessionId = "s1" }
    private fun detailModel(album: Album? = Album(sessionId = "s1", albumId = "a1", albumName = "Trip")) =
        GlobalContext.get().get<AlbumDetailViewModel>().apply { room = chat; this.album = album }
    /** The request to [path]; requests an earlier test's screens made to the same paths are passed over. */
    private fun taken(path: String): RecordedRequest = generateSequence { JobServer.take() }.first { it.path == "/app/v1/$path" }
    private fun storedAlbums() = Realm.getDefaultInstance().use { it.where(Album::class.java).equalTo("sessionId", "s1").count() }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** The list screen asks chat/albums with the chat's session id and shows the server's albums. */
    @Test
    fun albumListShowsTheServersAlbums() {
        JobServer.answerData("chat/albums", """[{"sessionId":"s1","albumId":"a1","albumName":"Trip","mediaCount":1,"createdTime":"2026-01-02 10:00:00","mediaAlbum":[{"id":"m1","albumId":"a1","mediaRefKey":"r1","mediaType":"image","timeStamp":1}]}]""")
        val vm = GlobalContext.get().get<AlbumListViewModel>().apply { room = chat }
        vm.viewModelScope.launch { vm.loadAlbumList() }
        // The stored albums (an earlier test's among them) show first; the server's list replaces them.
        JobServer.waitFor { vm.albumListState.value?.second?.map { it.albumId } == listOf("a1") || vm.messageEvent.value != null }
        val r = taken("chat/albums")
        assertEquals("s1", JobServer.fields(r)["sessionId"])
        assertEquals(null, vm.messageEvent.value)
        assertEquals(listOf("a1"), vm.albumListState.value?.second?.map { it.albumId })
    }

    /** A chat whose albums are all gone: the server's empty list clears the stored albums and shows no error alert. */
    @Test
    fun emptyAlbumListClearsTheStoredAlbums() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.copyToRealmOrUpdate(Album(sessionId = "s1", albumId = "a0")) } }
        JobServer.answerData("chat/albums", "[]")
        val vm = GlobalContext.get().get<AlbumListViewModel>().apply { room = chat }
        vm.viewModelScope.launch { vm.loadAlbumList() }
        JobServer.waitFor { (vm.hasNoMoreData && storedAlbums() == 0L) || vm.messageEvent.value != null }
        assertEquals(null, vm.messageEvent.value)
        assertEquals(0L, storedAlbums())
    }

    /** Creating an album posts chat/album/create with its name and media count; the screen takes the server's album. */
    @Test
    fun createAlbumSendsItsName() {
        JobServer.answerData("chat/album/create", """{"sessionId":"s1","albumId":"a2","albumName":"Beach"}""")
        val vm = detailModel(album = null)
        vm.viewModelScope.launch { vm.createAlbum(emptyList(), "Beach") }
        JobServer.waitFor { vm.album != null }
        val r = taken("chat/album/create")
        assertEquals(mapOf("sessionId" to "s1", "albumName" to "Beach", "mediaCount" to "0"), JobServer.fields(r))
        assertEquals("a2", vm.album?.albumId)
    }

    /** Media picked to add to an album (the ADD_TO_ALBUM screen's Save) are kept on the stored album as its uploads and queued for UploadAlbumWorker. */
    @Test
    fun addMediaKeepsThePickedMediaAndQueuesTheirUpload() {
        val album = Album(sessionId = "s1", albumId = "a20", albumName = "Trip")
        val picked = app.chat.Media(originPath = "/sdcard/p1.jpg", mimeType = app.model.MediaKind.IMAGE)
        detailModel(album).uploadMedia(album, "s1", listOf(app.media.MediaContentItem(localMedia = picked)))
        JobServer.waitFor { JobServer.find(Album::class.java, "albumId", "a20")?.mediaAlbums?.isNotEmpty() == true }
        assertEquals(listOf("/sdcard/p1.jpg"), JobServer.find(Album::class.java, "albumId", "a20")?.mediaAlbums?.map { it.originPath })
        val work = { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("s1").get().map { it.state } }
        assertTrue(work().toString(), JobServer.waitFor { work() == listOf(WorkInfo.State.ENQUEUED) })
        assertEquals(1, ImageUtils.getGson().fromJson(WorkerCache.instance.getString("key_upload_media_s1a20"), Array<app.chat.Media>::class.java).size)
    }

    /**
     * The upload: media handed to the album screen (ADD_TO_ALBUM, as the gallery opens it from a chat) and saved are sent by
     * the queued UploadAlbumWorker to chat/album/upload, each with the album, its upload id and the count; then the album's update.
     */
    @Test
    fun addedMediaAreUploadedByTheWorker() {
        JobServer.answerData("chat/album/upload", """{"id":"m22","albumId":"a22","imageSource":"https://media.test/m22.jpg"}""")
        JobServer.answerData("chat/album/update", """{"sessionId":"s22","albumId":"a22"}""")
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "p22.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity::class.java).putExtra("key_mode", "ADD_TO_ALBUM")
            .putExtra("key_album", Album(sessionId = "s22", albumId = "a22", albumName = "Trip", mediaUploadId = "u22"))
        ImageUtils.putJsonIntentExtra(intent, "key_room", Room().apply { sessionId = "s22" })
        ImageUtils.putJsonIntentExtra(intent, "key_media_add_to_album", listOf(app.chat.Media(id = "p22", originPath = picture.path, mimeType = app.model.MediaKind.IMAGE)))
        Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get().binding.toolbar.binding.btnText.tapShown()
        JobServer.waitFor { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("s22").get().isNotEmpty() }

        JobServer.runWork("s22")
        val upload = taken("chat/album/upload").body.readUtf8()
        listOf("s22", "a22", "u22").forEach { assertTrue(upload, upload.contains("\r\n\r\n$it\r\n")) }
        // All sent, the album's media list (with the server's ids) goes to chat/album/update under the same upload id.
        val update = JobServer.fields(taken("chat/album/update"))
        assertEquals(listOf("a22", "ADD_MEDIA", "u22"), listOf(update["albumId"], update["actionName"], update["mediaUploadId"]))
        assertTrue(update["mediaAlbum"].orEmpty(), update["mediaAlbum"].orEmpty().contains("m22"))
    }

    /** Renaming posts chat/album/rename with the album and its new name. */
    @Test
    fun renameAlbumSendsTheNewName() {
        JobServer.answerData("chat/album/rename", "{}")
        val result = JobServer.run { RenameAlbumJob(GlobalContext.get().get(), "s1", "a1", "Sea")() }
        val r = taken("chat/album/rename")
        assertEquals(mapOf("sessionId" to "s1", "albumId" to "a1", "albumName" to "Sea"), JobServer.fields(r))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    /** Deleting posts chat/album/delete for the open album; the screen shows its toast and closes (finishEvent, which the screen finishes on). */
    @Test
    fun deleteAlbumSendsTheAlbum() {
        JobServer.answerData("chat/album/delete", "{}")
        val vm = detailModel()
        vm.viewModelScope.launch { DeleteAlbumRunner(vm).run() }
        JobServer.waitFor { vm.toastEvent.value != null }
        val r = taken("chat/album/delete")
        assertEquals(mapOf("sessionId" to "s1", "albumId" to "a1"), JobServer.fields(r))
        assertEquals(Unit, vm.toastEvent.value)
        assertEquals(Unit, vm.finishEvent.value)
    }

    /** Removing media posts chat/album/media/delete with one mediaIds pair per item; the screen drops them. */
    @Test
    fun removeMediaSendsEachId() {
        JobServer.answerData("chat/album/media/delete", "{}")
        val vm = detailModel()
        vm.viewModelScope.launch { vm.deleteMedia(listOf("m1", "m2")) }
        JobServer.waitFor { vm.selectedMediaNames.value != null }
        val r = taken("chat/album/media/delete")
        assertEquals("sessionId=s1&albumId=a1&mediaIds=m1&mediaIds=m2", r.body.clone().readUtf8())
        assertEquals(listOf("m1", "m2"), vm.selectedMediaNames.value)
    }

    /** The album screen in CREATE mode names the new album after today, numbered past the chat's album of today, and creates it under that name. */
    @Test
    fun createScreenSendsTheGeneratedName() {
        val today = formatDate(currentDate(), DateFormatPattern.SHOW_DOT)
        assertEquals("$today #1", nameSentByTheCreateScreen("s9", storedName = today))
    }

    /** The name the create screen sends for a new album of chat [sessionId], which already holds one named [storedName]. */
    private fun nameSentByTheCreateScreen(sessionId: String, storedName: String): String? {
        JobServer.store(Album(sessionId = sessionId, albumId = "$sessionId-old", albumName = storedName))
        JobServer.answerData("chat/album/create", """{"sessionId":"$sessionId","albumId":"$sessionId-new"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity::class.java).putExtra("key_mode", "CREATE")
        ImageUtils.putJsonExtra(intent, "key_room", Room().apply { this.sessionId = sessionId })
        val screen = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
        JobServer.waitFor { screen.viewModel.titleLiveData.value != null }
        screen.binding.toolbar.binding.btnText.tapShown()
        return JobServer.fields(taken("chat/album/create"))["albumName"]
    }

    /** Rename from the album screen (its menu reopens it in EDIT mode): the name typed in the header goes to chat/album/rename and becomes the album's name. */
    @Test
    fun renameScreenSendsTheTypedName() {
        JobServer.answerData("chat/album/rename", "{}")
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity::class.java).putExtra("key_mode", "EDIT")
            .putExtra("key_album", Album(sessionId = "s1", albumId = "a1", albumName = "Trip"))
        ImageUtils.putJsonExtra(intent, "key_room", chat)
        val screen = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
        val name = screen.adapter.header!!.binding.inputField
        assertTrue(name.isEnabled)
        name.setText("Sea")
        // The toolbar's Save label is enabled by the typed name.
        assertTrue(screen.binding.toolbar.binding.btnText.isEnabled)
        screen.binding.toolbar.binding.btnText.tapShown()
        assertEquals("Sea", JobServer.fields(taken("chat/album/rename"))["albumName"])
        JobServer.waitFor { screen.viewModel.renameSuccess.value != null }
        assertEquals("Sea", screen.viewModel.album?.albumName)
    }

    /** The album screen as AlbumDetailActivity.start opens it (VIEWER) on [album] of the chat. */
    private fun viewer(album: Album): AlbumDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity::class.java).putExtra("key_mode", "VIEWER").putExtra("key_album", album)
        ImageUtils.putJsonExtra(intent, "key_room", chat)
        return Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
    }

    /** Cancelling an upload that no worker runs any more (the row's cancel, confirmed) asks chat/album/upload/cancel for its upload id. */
    @Test
    fun cancelStalledUploadFromTheList() {
        JobServer.answerData("chat/album/upload/cancel", "{}")
        val album = Album(sessionId = "s1", albumId = "a3", albumName = "Up", mediaUploadId = "u3").apply { actionName = AlbumAction.ADD_MEDIA; status = AlbumStatus.UPLOADING }
        val vm = GlobalContext.get().get<AlbumListViewModel>().apply { room = chat }
        vm.onAlbumActionClicked(album)
        assertEquals(mapOf("sessionId" to "s1", "albumId" to "a3", "mediaUploadId" to "u3"), JobServer.fields(taken("chat/album/upload/cancel")))
    }

    /** Downloading the album (startDownload, as the screen's download does) saves each media into a public folder named after the album. */
    @Test
    fun downloadSavesTheMediaUnderTheAlbumsName() {
        // An album list that an earlier test left open reloads when the download completes: it meets no list answered here.
        JobServer.reset()
        val app = RuntimeEnvironment.getApplication()
        val net = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        JobServer.answer("media/p1.jpg", "jpeg-bytes")
        val url = System.getProperty(NetworkConfig.SERVER_URL_PROPERTY) + "app/v1/media/p1.jpg"
        val media = MediaAlbum(id = "m1", albumId = "a5", mediaRefKey = "r5", imageSource = url, sessionId = "s1").apply { _mediaType = "image" }
        val album = Album(sessionId = "s1", albumId = "a5", albumName = "Holiday", mediaAlbums = RealmList(media))
        JobServer.store(album)
        detailModel(album).startDownload(album, listOf(media))
        // The queued DownloadAlbumWorker, run as WorkManager runs it (the test host schedules no work); its id is the session's and album's.
        val background = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("worker_download_id", "s1a5").build(), emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            background, WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        JobServer.run { DownloadAlbumWorker(app, params).doWork() }
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Holiday")
        JobServer.waitFor { folder.listFiles()?.any { it.length() > 0 } == true }
        assertEquals(listOf("jpeg-bytes"), folder.listFiles()?.map { it.readText() })
        // Finished (the stored album is SUCCESS again), the download clears the album's progress (its media count was set at the start).
        assertTrue(JobServer.waitFor { JobServer.find(Album::class.java, "albumId", "a5")?.status == AlbumStatus.SUCCESS && album.getDownloadMediaCount() == 0 && !album.isDownloadComplete })
    }

    /** Downloading an album with a video: the downloaded video is saved as an .mp4 file, not as a .jpg. */
    @Test
    fun downloadSavesAVideoAsMp4() {
        JobServer.reset()
        val app = RuntimeEnvironment.getApplication()
        val net = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        JobServer.answer("media/v1.mp4", "mp4-bytes")
        val url = System.getProperty(NetworkConfig.SERVER_URL_PROPERTY) + "app/v1/media/v1.mp4"
        val media = MediaAlbum(id = "m6", albumId = "a6", mediaRefKey = "r6", imageSource = url, sessionId = "s1").apply { _mediaType = "video"; originalContentUrl = url }
        val album = Album(sessionId = "s1", albumId = "a6", albumName = "Clips", mediaAlbums = RealmList(media))
        JobServer.store(album)
        detailModel(album).startDownload(album, listOf(media))
        val background = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("worker_download_id", "s1a6").build(), emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            background, WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        JobServer.run { DownloadAlbumWorker(app, params).doWork() }
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Clips")
        JobServer.waitFor { folder.listFiles()?.any { it.length() > 0 } == true }
        assertEquals(listOf("mp4"), folder.listFiles()?.map { it.extension })
    }

    /** The album menu's share (storage granted) offers all the album's media, one message per ten, to the share dialog. */
    @Test
    fun shareFromTheMenuOffersTheAlbumsMedia() {
        val medias = (1..11).joinToString(",") { """{"id":"m$it","albumId":"a7","mediaRefKey":"k$it","mediaType":"image","timeStamp":$it}""" }
        JobServer.answerData("chat/album/detail", """{"sessionId":"s1","albumId":"a7","albumName":"Trip","mediaAlbum":[$medias]}""")
        val screen = viewer(Album(sessionId = "s1", albumId = "a7", albumName = "Trip"))
        assertTrue(JobServer.waitFor { screen.viewModel.mediaAlbums.size == 11 })
        // What AlbumMenuActionLambda's SHARE runs once the storage request is granted (the permission
        // library's request is a process-wide singleton that earlier tests may hold).
        ShareAlbumCallback(screen)(true)
        assertEquals(listOf(10, 1), screen.viewModel.shareEvent.await().messages.map { it.media?.size })
    }

    /** A media error on the album screen (album error codes 002 and 004) shows its alert, as the album list does. */
    @Test
    fun mediaErrorShowsItsAlert() {
        JobServer.answerData("chat/album/detail", """{"sessionId":"s1","albumId":"a8","albumName":"Gone"}""")
        val screen = viewer(Album(sessionId = "s1", albumId = "a8", albumName = "Gone"))
        JobServer.waitFor { screen.viewModel.currentAlbum.value != null }
        screen.viewModel.showError("ALBUM_ERROR_CODE_002", "Media gone")
        fun texts(v: View?): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        val shown = { screen.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().flatMap { texts(it.view) } }
        assertTrue(shown().toString(), JobServer.waitFor { "Media gone" in shown() })
    }

    /** The album screen in EDIT mode (it loads nothing) on [album]; its header row is bound. */
    private fun edit(album: Album): AlbumDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity::class.java).putExtra("key_mode", "EDIT").putExtra("key_album", album)
        ImageUtils.putJsonExtra(intent, "key_room", chat)
        return Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
    }
    private fun alert(screen: AlbumDetailActivity): DialogAlertMessage? {
        JobServer.waitFor { screen.supportFragmentManager.fragments.any { it is DialogAlertMessage } }
        return screen.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().firstOrNull()
    }

    /** Cancelling from the album screen: the header's close button asks, and the confirm cancels the stalled upload (chat/album/upload/cancel). */
    @Test
    fun headerCloseCancelsTheUpload() {
        JobServer.answerData("chat/album/upload/cancel", "{}")
        val screen = edit(Album(sessionId = "s1", albumId = "a11", albumName = "Up", mediaUploadId = "u11").apply { actionName = AlbumAction.ADD_MEDIA; status = AlbumStatus.FAIL })
        screen.adapter.header!!.binding.imageProgress.performClick()
        val dialog = alert(screen)!!
        dialog.onRightClick!!.invoke(dialog)
        assertEquals(mapOf("sessionId" to "s1", "albumId" to "a11", "mediaUploadId" to "u11"), JobServer.fields(taken("chat/album/upload/cancel")))
    }

    /** A failed upload's retry icon (the header's more) offers retry: its confirm marks the album uploading again. */
    @Test
    fun headerMoreRetriesTheFailedUpload() {
        val screen = edit(Album(sessionId = "s1", albumId = "a12", albumName = "Up").apply { actionName = AlbumAction.ADD_MEDIA; status = AlbumStatus.FAIL })
        screen.adapter.header!!.binding.imageView2.performClick()
        val dialog = alert(screen)!!
        dialog.onRightClick!!.invoke(dialog)
        assertEquals(AlbumStatus.UPLOADING, screen.viewModel.album?.status)
    }

    /** A failed download's retry (what the header's retry runs once storage is granted) queues the album's download again, of its media not on the device only. */
    @Test
    fun failedDownloadRetryQueuesTheRemoteMedia() {
        val screen = edit(Album(sessionId = "s1", albumId = "a14", albumName = "Trip").apply { actionName = AlbumAction.DOWNLOAD_ALBUM; status = AlbumStatus.FAIL })
        screen.viewModel.mediaAlbums = listOf(MediaAlbum(id = "m1", albumId = "a14"), MediaAlbum(id = "m2", albumId = "a14", isLocal = true), MediaAlbum(id = "m3", albumId = "a14", isLocal = null))
        SelectionModeObserver(screen)(true)
        assertEquals(AlbumStatus.DOWNLOADING, screen.viewModel.album?.status)
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("a14").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        val queued = ImageUtils.getGson().fromJson(WorkerCache.instance.getString("key_download_media_s1a14"), Array<MediaAlbum>::class.java)
        assertEquals(listOf("m1", "m3"), queued.map { it.id })
    }

    /**
     * The header's members row lists "view all", "added by others", me and each other member under its
     * own label; a member's row shows only that member's photos, "added by others" all photos not mine.
     */
    @Test
    fun filterByMemberShowsOnlyTheirMedia() {
        UserInstance.getInstance().getPreference().saveUserId("me13")
        JobServer.store(Member(id = "me13", displayName = "Me"), Member(id = "u13", displayName = "Kiet"))
        val photos = listOf("me13", "u13", "u13").withIndex().joinToString(",") { (i, u) -> """{"id":"m$i","albumId":"a13","mediaRefKey":"k$i","mediaType":"image","timeStamp":$i,"userId":"$u"}""" }
        JobServer.answerData("chat/album/detail", """{"sessionId":"s1","albumId":"a13","albumName":"Trip","mediaAlbum":[$photos]}""")
        val screen = viewer(Album(sessionId = "s1", albumId = "a13", albumName = "Trip"))
        assertTrue(JobServer.waitFor { screen.adapter.medias().size == 3 })
        /** The members row tapped: the dialog's rows by their labels. */
        fun rows(): Map<String, View> {
            screen.adapter.header!!.binding.layoutMembers.plusButton.tapShown()
            JobServer.waitFor { shadowOf(android.os.Looper.getMainLooper()).idle(); screen.memberDialog.isShowing && screen.memberDialog.binding.list.childCount == 4 }
            val list = screen.memberDialog.binding.list
            return (0 until list.childCount).map(list::getChildAt).associateBy { it.findViewById<TextView>(com.snocko.goochat.R.id.tv_name)!!.text.toString() }
        }
        val word = { tag: Int, def: Int -> app.storage.UiText2.instance.getString(tag, def) }
        val all = word(com.snocko.goochat.R.string.tag_dialog_album_member_002, com.snocko.goochat.R.string.def_dialog_album_member_002)
        val others = word(com.snocko.goochat.R.string.tag_dialog_album_member_003, com.snocko.goochat.R.string.def_dialog_album_member_003)
        val me = word(com.snocko.goochat.R.string.tag_dialog_album_member_004, com.snocko.goochat.R.string.def_dialog_album_member_004)
        assertEquals(listOf("$all (3)", "$others (2)", "$me (1)", "Kiet (2)"), rows().keys.toList())
        val shown = { screen.adapter.medias().map { it.album?.id }.sortedBy { it } }
        rows().getValue("Kiet (2)").tapShown()
        assertEquals(listOf("m1", "m2"), shown())
        rows().getValue("$others (2)").tapShown()
        assertEquals(listOf("m1", "m2"), shown())
    }

    /**
     * From the chat gallery's create button (CREATE mode): storage granted, the album's picker opens with tick boxes (the
     * album mode, not the avatar cropper's mode 1); two pictures ticked and confirmed in it enable Save, which creates the album
     * with them (chat/album/create, mediaCount 2).
     */
    @Test
    fun createScreenMakesTheAlbumWithTwoPickedPictures() {
        JobServer.answerData("chat/album/create", """{"sessionId":"s31","albumId":"a31","albumName":"Two"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity::class.java).putExtra("key_mode", "CREATE")
        ImageUtils.putJsonIntentExtra(intent, "key_room", Room().apply { sessionId = "s31" })
        val screen = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
        screen.openMediaPicker(true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val picker = screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") as gochat.thai.app.presentation.dialog.MediaPickerDialog
        val sheet = picker.sheet!!
        assertEquals(gochat.thai.app.presentation.chatroom.adapter.MediaAdapter.Mode.ALBUM, sheet.pickerMode)

        // Two pictures ticked, then the sheet's confirm hands them on.
        val picked = listOf("p31", "p32").map { app.chat.Media(id = it, originPath = File(screen.cacheDir, "$it.jpg").apply { writeBytes(ByteArray(64)) }.path, mimeType = app.model.MediaKind.IMAGE) }
        sheet.onSelected!!(picked)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.adapter.header!!.binding.inputField.setText("Two")
        assertTrue(screen.binding.toolbar.binding.btnText.isEnabled)
        screen.binding.toolbar.binding.btnText.tapShown()

        val f = JobServer.fields(taken("chat/album/create"))
        assertEquals(listOf("s31", "Two", "2"), listOf(f["sessionId"], f["albumName"], f["mediaCount"]))
    }

    /** [button] is shown at a finger's size (48dp, Android's least: with no art it was 24x20 px, showing nothing) and takes a finger's tap. */
    /** Pictures and videos may be read (and the permission library's process-wide request, which earlier tests may hold, is let go). */
    private fun allowPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun tapButton(button: View) {
        val least = 48 * button.resources.displayMetrics.density
        assertTrue("${button.width}x${button.height} is not a finger's size", button.width >= least && button.height >= least)
        button.tapShown()
    }

    /** With the chat's album list open: its create button opens the create screen, whose album joins the list (it was sent to the list's delete). */
    @Test
    fun createdAlbumJoinsTheOpenList() {
        JobServer.answerData("chat/albums", "[]")
        val gallery = Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "ALBUMS")
        // A group's list (a chat's shows its create button only while its user is known).
        ImageUtils.putJsonIntentExtra(gallery, "key_room", Room().apply { sessionId = "s42"; sessionType = model.SessionType.GROUP })
        val host = Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = { host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment>().firstOrNull() }
        assertTrue(JobServer.waitFor { list() != null })

        JobServer.answerData("chat/album/create", """{"sessionId":"s42","albumId":"a42","albumName":"New"}""")
        // The list's create button opens the create screen.
        tapButton(list()!!.binding!!.backButton)
        val screen = Robolectric.buildActivity(AlbumDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        JobServer.waitFor { screen.viewModel.titleLiveData.value != null }
        screen.binding.toolbar.binding.btnText.tapShown()
        assertEquals("s42", JobServer.fields(JobServer.take("chat/album/create"))["sessionId"])
        assertTrue(JobServer.waitFor { list()!!.adapter.albums.any { it.albumId == "a42" } })
    }

    /**
     * "+" on an open album: the pictures picked in its picker turn the screen to adding them, Save is enabled and keeps
     * them on the album as its uploads (nothing was sent: no Save showed).
     */
    @Test
    fun plusOnAnOpenAlbumSavesThePickedPictures() {
        JobServer.answerData("chat/album/detail", """{"sessionId":"s1","albumId":"a43","albumName":"Trip"}""")
        val screen = viewer(Album(sessionId = "s1", albumId = "a43", albumName = "Trip"))
        // The album as the server has it is shown before the user adds to it.
        JobServer.take("chat/album/detail")
        assertTrue(JobServer.waitFor { screen.viewModel.currentAlbum.value?.albumId == "a43" })
        allowPictures()
        tapButton(screen.binding.ivAdd)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = (screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") as gochat.thai.app.presentation.dialog.MediaPickerDialog).sheet!!
        val picked = app.chat.Media(id = "p43", originPath = File(screen.cacheDir, "p43.jpg").apply { writeBytes(ByteArray(64)) }.path, mimeType = app.model.MediaKind.IMAGE)
        sheet.onSelected!!(listOf(picked))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(screen.binding.toolbar.binding.btnText.isEnabled)
        screen.binding.toolbar.binding.btnText.tapShown()
        assertTrue(JobServer.waitFor { JobServer.find(Album::class.java, "albumId", "a43")?.mediaAlbums?.isNotEmpty() == true })
        assertEquals(listOf(picked.originPath), JobServer.find(Album::class.java, "albumId", "a43")?.mediaAlbums?.map { it.originPath })
    }

    /** Save on an album whose row the chat's album list shows puts the upload's progress (0/1) on that row, on the main thread. */
    @Test
    fun saveShowsTheUploadProgressOnTheListsRow() {
        val album = Album(sessionId = "s45", albumId = "a45", albumName = "Trip", mediaUploadId = "u45")
        JobServer.store(album)
        JobServer.answerData("chat/albums", """[{"sessionId":"s45","albumId":"a45","albumName":"Trip"}]""")
        val gallery = Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "ALBUMS")
        ImageUtils.putJsonIntentExtra(gallery, "key_room", Room().apply { sessionId = "s45" })
        val host = Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = { host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment>().firstOrNull()?.binding?.recycler }
        fun row() = list()?.let { l -> (0 until l.childCount).mapNotNull { l.getChildViewHolder(l.getChildAt(it)) as? app.album.AlbumViewHolder }.firstOrNull { it.album?.albumId == "a45" } }
        assertTrue(JobServer.waitFor(15_000) { row() != null })

        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "p45.jpg").apply { writeBytes(ByteArray(64)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity::class.java).putExtra("key_mode", "ADD_TO_ALBUM").putExtra("key_album", album)
        ImageUtils.putJsonIntentExtra(intent, "key_room", Room().apply { sessionId = "s45" })
        ImageUtils.putJsonIntentExtra(intent, "key_media_add_to_album", listOf(app.chat.Media(id = "p45", originPath = picture.path, mimeType = app.model.MediaKind.IMAGE)))
        // The row's subscriber setting its views off the main thread: an error to Rx's handler (CalledFromWrongThreadException,
        // when the change reaches the window), or the text set from another thread (when a layout was pending).
        val errors = java.util.concurrent.CopyOnWriteArrayList<Any>()
        val holder = row()!!
        holder.binding.textThird.doAfterTextChanged { if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) errors.add(Thread.currentThread().name) }
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get().binding.toolbar.binding.btnText.tapShown()
            assertTrue(JobServer.waitFor(15_000) { holder.binding.textThird.text.toString() == "0/1" })
        } finally { io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null) }
        assertEquals(View.VISIBLE, holder.binding.frmUpload.visibility)
        assertEquals(emptyList<Any>(), errors)
    }

    /**
     * Edit on album [albumId] ([name]) of [count] photos (their files at media/<id>.jpg), opened as the group's Albums
     * open it: the toolbar's menu, its Edit, a finger's tap on the first photo; returns the screen and the ticked photo's id
     * and the second one's.
     */
    private fun editTickingOne(albumId: String, name: String, count: Int = 2): Triple<AlbumDetailActivity, String, String> {
        val screen = albumOfPhotos(albumId, name, count)
        screen.binding.toolbar.binding.backIcon.tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = screen.supportFragmentManager.findFragmentByTag("com.dialog.menu") as MenuDialog
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val labels = views(menu.dialog!!.window!!.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
        // The actions the menu's handler runs (a Select there ticked photos with no footer to take them anywhere).
        assertEquals(listOf(AlbumDetailTab.EDIT, AlbumDetailTab.RENAME, AlbumDetailTab.SHARE, AlbumDetailTab.DELETE).map { it.text }, labels.map { it.text.toString() })
        val edit = labels.first { it.text.toString() == AlbumDetailTab.EDIT.text }
        generateSequence<View>(edit) { it.parent as? View }.first { it.isClickable }.tapShown()
        assertTrue(JobServer.waitFor { screen.binding.rvMedia.findViewHolderForAdapterPosition(1) != null })
        (screen.binding.rvMedia.findViewHolderForAdapterPosition(1) as AlbumDetailAdapter.MediaCellHolder).itemView.tapShown()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val ids = screen.adapter.medias().map { it.album!!.id!! }
        return Triple(screen, ids[0], ids[1])
    }

    /** Album [albumId] ([name]) of [count] photos (their files at media/<id>.jpg) open as the group's Albums open it, its photos shown. */
    private fun albumOfPhotos(albumId: String, name: String, count: Int = 2): AlbumDetailActivity {
        val server = System.getProperty(NetworkConfig.SERVER_URL_PROPERTY) + "app/v1/media/"
        val photos = (1..count).joinToString(",") { """{"id":"$albumId-$it","albumId":"$albumId","mediaRefKey":"$albumId-k$it","mediaType":"image","imageSource":"$server$albumId-$it.jpg","timeStamp":$it}""" }
        (1..count).forEach { JobServer.answer("media/$albumId-$it.jpg", "photo $albumId-$it") }
        JobServer.answerData("chat/album/detail", """{"sessionId":"s1","albumId":"$albumId","albumName":"$name","mediaCount":$count,"mediaAlbum":[$photos]}""")
        allowPictures()
        val screen = viewer(Album(sessionId = "s1", albumId = albumId, albumName = name))
        assertTrue(JobServer.waitFor { screen.adapter.medias().size == count })
        return screen
    }

    /** Edit, one photo of two ticked, the footer's Download: the worker saves that photo only, into Pictures/<album name>. */
    @Test
    fun editDownloadSavesTheTickedPhotoOnly() {
        val (screen, ticked, _) = editTickingOne("a51", "Edited")
        val net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        tapButton(screen.binding.frmDownload)
        assertTrue(JobServer.waitFor { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("a51").get().isNotEmpty() })
        JobServer.runWork("a51")
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Edited")
        JobServer.waitFor { folder.listFiles()?.any { it.length() > 0 } == true }
        assertEquals(listOf("photo $ticked"), folder.listFiles()?.map { it.readText() })
    }

    /** Edit, one photo of two ticked, the footer's Delete and its confirm: chat/album/media/delete carries that photo's id only. */
    @Test
    fun editDeleteSendsTheTickedPhoto() {
        JobServer.answerData("chat/album/media/delete", "{}")
        val (screen, ticked, _) = editTickingOne("a52", "Trip")
        tapButton(screen.binding.btnDelete)
        alert(screen)!!.binding.tvRight.tapShown()
        assertEquals("sessionId=s1&albumId=a52&mediaIds=$ticked", taken("chat/album/media/delete").body.readUtf8())
    }

    /** Edit, one photo of two ticked, the footer's Share: the share dialog opens with that photo only. */
    @Test
    fun editShareOffersTheTickedPhoto() {
        val (screen, ticked, other) = editTickingOne("a53", "Trip")
        tapButton(screen.binding.frmShare)
        assertTrue(JobServer.waitFor { screen.supportFragmentManager.findFragmentByTag("dialog_share_with_contact") != null })
        val shared = screen.supportFragmentManager.findFragmentByTag("dialog_share_with_contact")!!.arguments.toString()
        assertTrue(shared, shared.contains(ticked) && !shared.contains(other))
    }

    /**
     * An open album shows its first photo whole, about as high as wide; the cell takes a finger's tap (nothing lies on it) and
     * opens the viewer on that photo; closed, the "+" takes a tap and opens the picker.
     */
    @Test
    fun theFirstPhotoShowsWholeAndItAndThePlusTakeAFingersTap() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "g68.png").apply { writeBytes(java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()) }
        val medias = (1..2).joinToString(",") { """{"id":"g$it","albumId":"a68","mediaRefKey":"k$it","mediaType":"image","timeStamp":$it,"imageSource":"${photo.path}"}""" }
        JobServer.answerData("chat/album/detail", """{"sessionId":"s1","albumId":"a68","albumName":"Trip","mediaAlbum":[$medias]}""")
        val screen = viewer(Album(sessionId = "s1", albumId = "a68", albumName = "Trip"))
        fun cell() = screen.binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView
        assertTrue(JobServer.waitFor { cell() != null })
        val first = cell()!!.findViewById<android.widget.ImageView>(com.snocko.goochat.R.id.iv_select_coup)!!
        assertTrue(JobServer.waitFor { shadowOf(android.os.Looper.getMainLooper()).idle(); first.drawable != null && first.width > 0 })
        val shown = android.graphics.Rect().also { first.getGlobalVisibleRect(it) }
        assertTrue("the first photo, ${first.width}x${first.height}, shows ${shown.width()}x${shown.height()}", shown.width() == first.width && shown.height() == first.height && first.height <= first.width * 5 / 4)
        cell()!!.tapShown()
        fun pager() = screen.supportFragmentManager.findFragmentByTag("tag_album_media_preview") as? gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
        assertTrue(JobServer.waitFor { pager()?.view != null && pager()!!.mediaList.getOrNull(pager()!!.binding.pager.currentItem)?.id == "g2" })
        pager()!!.requireView().findViewById<View>(com.snocko.goochat.R.id.ln_close)!!.tapShown()
        assertTrue(JobServer.waitFor { pager() == null })
        allowPictures()
        tapButton(screen.binding.ivAdd)
        assertTrue(JobServer.waitFor { screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") != null })
    }

    /**
     * A long press on an album's second photo opens the selection Edit opens, that photo ticked; the footer's
     * Delete and its confirm send chat/album/media/delete with that photo.
     */
    @Test
    fun longPressOpensTheSelectionWhoseDeleteSendsThePressedPhoto() {
        JobServer.answerData("chat/album/media/delete", "{}")
        val screen = albumOfPhotos("a71", "Trip")
        assertTrue(JobServer.waitFor { screen.binding.rvMedia.findViewHolderForAdapterPosition(2) != null })
        val pressed = screen.adapter.medias()[1].album!!.id!!
        screen.binding.rvMedia.findViewHolderForAdapterPosition(2)!!.itemView.tapShown(long = true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tapButton(screen.binding.btnDelete)
        alert(screen)!!.binding.tvRight.tapShown()
        assertEquals("sessionId=s1&albumId=a71&mediaIds=$pressed", taken("chat/album/media/delete").body.readUtf8())
    }

    /**
     * In Edit, one photo of two ticked: its tick is shown with a size (it had no picture, 0x0), the other's
     * isn't, and the toolbar's end word selects all; both ticked, it deselects all.
     */
    @Test
    fun editShowsTheTickedPhotosTickAndDeselectsAllOnlyWhenAllAreTicked() {
        val (screen, _, _) = editTickingOne("a72", "Trip")
        fun tick(position: Int) = screen.binding.rvMedia.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(com.snocko.goochat.R.id.iv_select)!!
        assertTrue("ticked: ${tick(1).width}x${tick(1).height}, shown: ${tick(1).isShown}", tick(1).isShown && tick(1).width > 0 && tick(1).height > 0)
        assertTrue("unticked: shown ${tick(2).isShown}", !tick(2).isShown)
        val word = { screen.binding.toolbar.binding.btnText.text.toString() }
        val selectAll = app.storage.UiText2.instance.getString(com.snocko.goochat.R.string.tag_album_detail_017, com.snocko.goochat.R.string.def_album_detail_017)
        val deselectAll = app.storage.UiText2.instance.getString(com.snocko.goochat.R.string.tag_album_detail_030, com.snocko.goochat.R.string.def_album_detail_030)
        assertEquals(selectAll, word())
        screen.binding.rvMedia.findViewHolderForAdapterPosition(2)!!.itemView.tapShown()
        assertEquals(deselectAll, word())
    }

    /**
     * Two photos added with "+" to an open album of one, uploaded by the worker; the album opened again
     * (the server lists the three, the two under the keys they were uploaded with) shows one cell a photo.
     */
    @Test
    fun reopenedAlbumAfterAnUploadShowsEachPhotoOnce() {
        val one = """{"id":"a74-0","albumId":"a74","mediaRefKey":"a74-k0","mediaType":"image","timeStamp":1}"""
        JobServer.answerData("chat/album/detail", """{"sessionId":"s74","albumId":"a74","albumName":"Trip","mediaAlbum":[$one]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity::class.java).putExtra("key_mode", "VIEWER").putExtra("key_album", Album(sessionId = "s74", albumId = "a74", albumName = "Trip"))
        ImageUtils.putJsonExtra(intent, "key_room", Room().apply { sessionId = "s74" })
        val screen = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
        assertTrue(JobServer.waitFor { screen.adapter.medias().size == 1 })
        allowPictures()
        tapButton(screen.binding.ivAdd)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = (screen.supportFragmentManager.findFragmentByTag("media.picker.dialog") as gochat.thai.app.presentation.dialog.MediaPickerDialog).sheet!!
        sheet.onSelected!!(listOf("p74", "q74").map { app.chat.Media(id = it, originPath = File(screen.cacheDir, "$it.jpg").apply { writeBytes(ByteArray(64)) }.path, mimeType = app.model.MediaKind.IMAGE) })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.binding.toolbar.binding.btnText.tapShown()
        assertTrue(JobServer.waitFor { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("s74").get().isNotEmpty() })
        JobServer.answerData("chat/album/upload", """{"id":"u74","albumId":"a74"}""")
        JobServer.answerData("chat/album/update", """{"sessionId":"s74","albumId":"a74"}""")
        JobServer.runWork("s74")

        val keys = com.google.gson.JsonParser.parseString(JobServer.fields(taken("chat/album/update"))["mediaAlbum"]).asJsonArray.map { it.asJsonObject["mediaRefKey"].asString }
        val added = keys.mapIndexed { i, key -> """{"id":"a74-${i + 1}","albumId":"a74","mediaRefKey":"$key","mediaType":"image","timeStamp":${i + 2}}""" }
        JobServer.answerData("chat/album/detail", """{"sessionId":"s74","albumId":"a74","albumName":"Trip","mediaAlbum":[${(listOf(one) + added).joinToString(",")}]}""")
        val again = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
        // Each list the grid is given: the server's answer, then the stored album it was merged into.
        val given = mutableListOf<Int>()
        again.viewModel.membersAndMediaPair.observeForever { given += it.second.size }
        assertTrue(JobServer.waitFor { again.adapter.medias().size >= 3 })
        JobServer.waitFor(3_000) { given.size > 1 }
        assertEquals(listOf(3), given.distinct())
        assertEquals(listOf("a74-2", "a74-1", "a74-0"), again.adapter.medias().map { it.album?.id })
    }

    /** The albums list's row shows its three covers at a thumbnail's size and the album's name inside the window (each cover took the window's size). */
    @Test
    fun albumListRowShowsItsCoversAsThumbnailsAndItsName() {
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "cover.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        val covers = (1..3).joinToString(",") { """{"id":"m$it","albumId":"a74","mediaRefKey":"r$it","mediaType":"image","timeStamp":$it,"imageSource":"$png"}""" }
        JobServer.answerData("chat/albums", """[{"sessionId":"s74","albumId":"a74","albumName":"Trip","mediaCount":3,"mediaAlbum":[$covers]}]""")
        val gallery = Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "ALBUMS")
        ImageUtils.putJsonIntentExtra(gallery, "key_room", Room().apply { sessionId = "s74" })
        val host = Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = { host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment>().firstOrNull()?.binding?.recycler }
        fun row() = list()?.let { l -> (0 until l.childCount).mapNotNull { l.getChildViewHolder(l.getChildAt(it)) as? app.album.AlbumViewHolder }.firstOrNull { it.album?.albumId == "a74" } }
        fun covers() = row()?.binding?.let { listOf(it.imageAvatar, it.imageFirst, it.imageSecond) }.orEmpty()
        assertTrue(JobServer.waitFor(15_000) { covers().isNotEmpty() && covers().all { it.drawable != null } })
        val dp = host.resources.displayMetrics.density
        for (cover in covers()) assertTrue("cover ${cover.width}x${cover.height}, shown: ${cover.isShown}", cover.isShown && cover.width in (32 * dp).toInt()..(96 * dp).toInt() && cover.height in (32 * dp).toInt()..(96 * dp).toInt())
        val name = row()!!.binding.textFirst
        val at = IntArray(2).also { name.getLocationInWindow(it) }
        assertTrue("name at ${at[1]}..${at[1] + name.height} in a window ${name.rootView.height} high", name.isShown && name.text.toString() == "Trip" && at[1] + name.height <= name.rootView.height)
    }

    /** A finger's pull down on the chat's album list refreshes it; the spinner goes once the list is back (it kept turning). */
    @Test
    fun pullToRefreshSpinnerEndsWithTheLoad() {
        JobServer.answerData("chat/albums", """[{"sessionId":"s59","albumId":"a59","albumName":"Trip"}]""")
        val gallery = Intent(RuntimeEnvironment.getApplication(), gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java).putExtra("key_page", "ALBUMS")
        ImageUtils.putJsonIntentExtra(gallery, "key_room", Room().apply { sessionId = "s59" })
        val host = Robolectric.buildActivity(gochat.thai.app.presentation.chat_gallery.IxraLixActivity::class.java, gallery).setup().visible().get()
        val list = { host.supportFragmentManager.fragments.filterIsInstance<gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment>().firstOrNull()?.binding }
        assertTrue(JobServer.waitFor { list()?.recycler?.adapter?.itemCount == 1 })
        val swipe = list()!!.swipeRefresh
        val at = IntArray(2).also { swipe.getLocationInWindow(it) }
        val x = at[0] + swipe.width / 2f
        val down = android.os.SystemClock.uptimeMillis()
        for ((i, y) in listOf(0, 40, 200, 400, 600, 600).withIndex())
            swipe.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 20, when (i) { 0 -> 0; 5 -> 1; else -> 2 }, x, at[1] + 20f + y, 0))
        assertTrue("the pull started no refresh", swipe.isRefreshing)
        // The spinner's settle animation ends; its end, which the host does not report, starts the refresh.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val circle = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mCircleView").apply { isAccessible = true }.get(swipe)
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(circle)
        assertTrue(JobServer.waitFor(20_000) { !swipe.isRefreshing })
    }

    /**
     * In Edit, one photo of three ticked by a tap: the toolbar's select-all word stays enabled (it greyed out) and
     * reads (its colour differs from the toolbar's drawn behind it; white on white before), and a tap on it ticks all three.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun editSelectAllWordStaysUsableAndReadsAfterATappedTick() {
        val (screen, _, _) = editTickingOne("a74", "Trip", 3)
        val word = screen.binding.toolbar.binding.btnText
        val drawn = StartHarness.drawn(screen.window.decorView)
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        assertTrue("enabled: ${word.isEnabled}", word.isEnabled)
        org.junit.Assert.assertNotEquals(word.currentTextColor, drawn.getPixel(at[0] + 2, at[1] + 2))
        word.tapShown()
        assertEquals(3, screen.adapter.selectedItems.size)
    }

    /** A chat whose album of today was renamed to "<today> #beach": the create screen still names the new album after today. */
    @Test
    fun createScreenNamesTheAlbumBesideARenamedOne() {
        val today = formatDate(currentDate(), DateFormatPattern.SHOW_DOT)
        assertEquals(today, nameSentByTheCreateScreen("s91", storedName = "$today #beach"))
    }

    /** Media added to an album while its download is queued go to the upload queue; the download stays queued. */
    @Test
    fun addingMediaKeepsTheAlbumsDownloadQueued() {
        val album = Album(sessionId = "s93", albumId = "a93", albumName = "Trip")
        JobServer.store(album)
        val vm = GlobalContext.get().get<AlbumDetailViewModel>().apply { room = Room().apply { sessionId = "s93" }; this.album = album }
        vm.startDownload(album, emptyList())
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(JobServer.waitFor { work.getWorkInfosForUniqueWork("a93").get().isNotEmpty() })
        vm.uploadMedia(album, "s93", listOf(app.media.MediaContentItem(localMedia = app.chat.Media(originPath = "/sdcard/p93.jpg", mimeType = app.model.MediaKind.IMAGE))))
        assertTrue(JobServer.waitFor { work.getWorkInfosForUniqueWork("s93").get().isNotEmpty() })
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.getWorkInfosForUniqueWork("a93").get().map { it.state })
    }
}
