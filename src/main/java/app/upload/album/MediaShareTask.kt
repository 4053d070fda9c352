/*
 * Shares one message content's media with a user in three phases: download each item, upload the
 * items that lack an id, then share the collected contents. Control runs downloadMedia, then the
 * listener's onCompleted, then onMediaDownloaded and continueDownload, back into downloadMedia at
 * the next index. When the index passes the end of the list, the content is stored and
 * uploadNextMedia recurses through sendMedia callbacks until no item lacks an id, and then the
 * share starts. An EmptyEventMarker event sets isMediaPrepared, after which the next step calls
 * finish() instead of going on. The guards isSharing, isFinished and isFailed stop steps after
 * sharing starts and let finish and notifyFailure act at most once.
 */
package app.upload.album

import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Size
import androidx.lifecycle.asFlow
import app.analytics.DownloadAnalytics
import app.callback.createFetchManager
import app.callback.extractVideoMetadata
import app.callback.isNetworkAvailable
import app.callback.isValidIndex
import app.network.interceptor.Resource
import org.koin.java.KoinJavaComponent.inject
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import app.event.EmptyEventMarker
import app.event.EventBus
import app.event.UploadShareMediaProgress
import app.message.MessageRepository
import app.model.MediaType
import app.ui.ImageFileUtils
import app.util.getMiniMd5Content
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.Dispatchers
import app.upload.shareMessagesOnDefaultJob
import app.upload.sendMedia
import app.upload.updateMediaUpload
import app.upload.album.VideoThumbnails.createVideoThumbnail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import kotlin.coroutines.CoroutineContext

internal class MediaShareTask(
  val context: Context,
  val conversationId: String,
  val sessionType: Int,
  val sessionId: Int,
  val userId: String,
  val content: MessageContent
) : CoroutineScope {

  /**
   * Called only after the share succeeds. onFinished is called after a failure or a finish.
   */
  var onSuccess: ((Unit) -> Unit)? = null
  var onFinished: ((Unit) -> Unit)? = null
  private val mediaRepository: MessageRepository by inject(MessageRepository::class.java)
  /**
   * Id of the latest enqueued request. MediaDownloadListener ignores callbacks carrying any other
   * id.
   */
  var downloadId: Int? = 0
  var isMediaPrepared = false
  var isFinished = false
  var isSharing = false
  var isFailed = false
  private val downloadManager = context.createFetchManager()
  /**
   * Contents whose downloads are done. These are uploaded and shared together, and collectMedia
   * reads their media.
   */
  private val contents = ArrayList<MessageContent>()
  /**
   * Position in content.media of the item being downloaded. It starts at 0 and continueDownload
   * advances it.
   */
  private var downloadIndex = 0
  val progressScale = 0.5
  private val disposables = CompositeDisposable()

  /**
   * The subscription is kept in disposables so that success, failure or finish can drop it.
   */
  init {
    val events = EventBus.observe(EmptyEventMarker::class.java)
    val observer = events.subscribe(
      io.reactivex.functions.Consumer<EmptyEventMarker> {
        isMediaPrepared = true
        downloadManager.clear()
      }, Functions.ON_ERROR_MISSING)
    disposables.add(observer)
  }

  /**
   * Acts once. It posts a failed event with the message, drops the subscription and calls
   * onFinished, but never onSuccess.
   */
  fun notifyFailure(message: String?) {
    if (isFailed.not()) {
      isFailed = true
      postProgress(isFailed = isFailed, message = message)
      disposables.dispose()
      onFinished?.invoke(Unit)
    }
  }

  /**
   * Flattens the media of every stored content, in order. A content with null media makes the !!
   * throw.
   */
  private fun collectMedia(): ArrayList<ResultMedia> {
    val result = ArrayList<ResultMedia>()
    for (element in contents) {
      result.addAll(element.media!!)
    }
    return result
  }

  /**
   * The id is cleared so that uploadNextMedia, which uploads the first item with a null id, picks
   * this item. Remote fields give way to the local path for the item's type.
   */
  fun onMediaDownloaded(
    content: MessageContent,
    media: ResultMedia,
    path: String
  ) {
    val file = File(path)
    media.run {
      id = null
      isDownloaded = true
      when (type) {
        MediaType.IMAGE -> {
          imageThumbnail = null
          imageSource = null
          imageMedium = null
          imageCompressPath = path
        }
        MediaType.VIDEO -> {
          // When the file is missing the preview stays null. Otherwise a frame from the metadata
          // is used, or a thumbnail built at the stored size, with 0 for null dimensions.
          previewImagePath = if (file.exists()) {
            val dir = File(ImageFileUtils.getChatImagesPath(context))
            ImageFileUtils.ensureDirectory(dir)
            val videoInfo = context.extractVideoMetadata(file)
            val bitmap = videoInfo.bitmap ?: createVideoThumbnail(
              file,
              Size(width ?: 0, height ?: 0)
            )
            ImageFileUtils.saveBitmap(
              bitmap,
              dir.path,
              "${System.currentTimeMillis()}..jpg",
              Bitmap.CompressFormat.JPEG
            ).path
          } else null
          videoCompressPath = path
        }
        MediaType.FILE -> {
          fileSource = null
          fileTmpPath = path
        }
        else -> Unit
      }
    }
    continueDownload(content)
  }

  /**
   * The content passed in goes through unchanged. downloadMedia indexes this.content's own list.
   */
  fun continueDownload(content: MessageContent) {
    if (!isSharing) {
      if (isMediaPrepared) {
        finish()
      } else {
        downloadIndex++
        downloadMedia(content)
      }
    }
  }

  /**
   * Uploads one item per call and recurses from the success callback. If the container data is
   * null, nothing further runs. A BAD_REQUEST or ERROR fails the whole task.
   */
  private fun uploadNextMedia() {
    if (!isSharing) {
      if (isMediaPrepared) {
        finish()
      } else {
        val media = collectMedia().firstOrNull { it.id == null }
        if (media != null) {
          Timber.e("uploadMedia")
          mediaRepository.sendMedia(
            media = media,
            mediaRefKey = media.mediaRefKey.orEmpty(),
            conversationId = userId,
            index = (media.indexMedia ?: 0).toString()
          ) {
            when (it.status) {
              Resource.ResourceStatus.SUCCESS -> {
                Timber.e("uploadMedia success")
                (it.data as Containers<*>?)?.data?.let {
                  media.updateMediaUpload(it)
                  uploadNextMedia()
                }
              }
              Resource.ResourceStatus.BAD_REQUEST,
              Resource.Status.ERROR -> {
                Timber.e("uploadMedia failed")
                notifyFailure(it.message)
              }
              else -> {}
            }
          }
        } else {
          Timber.e("shareMessage")
          // Set before launching, so a re-entrant call starts no second share and the download and
          // upload steps stop.
          if (!isSharing) {
            isSharing = true
            launch {
              val userIds = arrayListOf(userId)
              mediaRepository.shareMessagesOnDefaultJob(userIds, contents).asFlow().collect {
                when (it.status) {
                  Resource.ResourceStatus.SUCCESS -> {
                    Timber.e("shareMessage success")
                    // On success it posts finished, clears the download caches, drops the
                    // subscription and calls onSuccess.
                    postProgress(isFinished = true)
                    for (media in collectMedia()) {
                      media.clearCacheDownload()
                    }
                    disposables.dispose()
                    onSuccess?.invoke(Unit)
                  }
                  Resource.ResourceStatus.BAD_REQUEST,
                  Resource.Status.ERROR -> {
                    Timber.e("shareMessage error")
                    notifyFailure(it.message)
                  }
                  else -> {}
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Acts once. It posts a cancelled event, clears cached downloads of stored media, drops the
   * subscription and calls onFinished.
   */
  fun finish() {
    if (!isFinished) {
      isFinished = true
      postProgress(isCanceled = true)
      for (media in collectMedia()) {
        media.clearCacheDownload()
      }
      disposables.dispose()
      onFinished?.invoke(Unit)
    }
  }

  /**
   * With 3 items, indexes 0 to 2 download in turn. At index 3 the lookup yields null, so the
   * content is stored, progress is posted and uploads begin.
   */
  fun downloadMedia(content: MessageContent) {
    if (!isSharing) {
      if (isMediaPrepared) {
        finish()
      } else {
        val mediaList = this.content.media
        val media = if (mediaList != null && downloadIndex.isValidIndex(mediaList)) mediaList[downloadIndex] else null
        if (media != null) {
          val extension = when (media.type) {
            MediaType.IMAGE -> ".jpg"
            MediaType.VIDEO -> ".mp4"
            MediaType.FILE -> media.fileExtension.orEmpty()
            else -> ""
          }
          // Files already present, first at the finished path and then at the md5-named cache
          // path, are used directly with no download.
          val finishedPath = media.pathDownloadFinished
          // Internal cache when external storage is removable and not mounted
          val cachePath = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState() &&
            Environment.isExternalStorageRemovable()
          ) {
            context.cacheDir.path
          } else {
            context.externalCacheDir!!.path
          }
          val dirPath = File(cachePath + File.separator + "cache/chat/images").absolutePath
          val mediaPath = dirPath + "/" + getMiniMd5Content(media.id, extension)
          val finishedFile = File(finishedPath)
          val mediaFile = File(mediaPath)
          when {
            finishedFile.exists() -> {
              onMediaDownloaded(content, media, finishedFile.path)
            }
            mediaFile.exists() -> {
              onMediaDownloaded(content, media, mediaFile.path)
            }
            else -> {
              val request = Request(media.getMediaUrl(false), mediaPath)
              // The id is recorded before enqueueing so the listener can match its callbacks.
              downloadId = request.id
              request.apply {
                tag = media.mediaRefKey
                priority = Priority.HIGH
                autoRetryMaxAttempts = 2
              }
              // With no network nothing is enqueued, so the task is reported as failed.
              if (context.isNetworkAvailable) {
                media.callbackDownloadMedia = MediaDownloadListener(this, media, content)
                downloadManager.apply {
                  addMedia(media)
                  enqueue(
                    request,
                    app.analytics.EnqueueListener(),
                    DownloadAnalytics()
                  )
                }
              } else {
                notifyFailure(null)
              }
            }
          }
        } else {
          contents.add(content)
          postProgress()
          uploadNextMedia()
        }
      }
    }
  }

  private fun postProgress(
    isFinished: Boolean = false,
    isFailed: Boolean = false,
    isCanceled: Boolean = false,
    message: String? = null
  ) {
    val mediaList = collectMedia()
    val count = mediaList.size
    val readyCount = mediaList.filter { it.isUploadComplete() }.size
    // Upload progress counts upload-complete items across stored contents and is not scaled: 1 of
    // 4 gives 25. Prepared media reports 0.
    val progress = if (isMediaPrepared) 0 else (readyCount.toDouble() / count * 100).toInt()
    EventBus.post(
      UploadShareMediaProgress(
        type = sessionType,
        sessionId = sessionId,
        progress = progress,
        conversationId = conversationId,
        isFinished = isFinished,
        isFailed = isFailed,
        isCanceled = isCanceled,
        message = message
      )
    )
  }

  /**
   * The launched share collection runs on the main dispatcher.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main
}
