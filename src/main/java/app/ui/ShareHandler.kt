/*
 * Turns incoming share intents into calls on CallbackShareManager. handleIntent stores the intent
 * and the shortcut flag. It then either sends plain text directly, or gathers the stream URIs,
 * classifies them with buildMediaList and passes them to shareMedia. For shortcut or specific
 * targets, shareMedia sends a single file through shareSingleFile, or checks the count, size and
 * type of the media before copying each item to cache for ShareFileConsumer. Otherwise it forwards
 * the URI strings when the logged-in preference is set, or asks the user to log in.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import app.chat.Media
import app.model.MediaKind
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.utils.CallbackShareManager
import gochat.thai.app.utils.MediaManager

/**
 * Handles sharing media and text from external sources into the messaging flow.
 */
class ShareHandler(
    val context: Context,
    val callback: CallbackShareManager
) {
    /**
     * Set only by handleIntent, from whether EXTRA_SHORTCUT_ID is present. shareMedia reads it, so
     * it reflects the most recently handled intent.
     */
    private var isShortcute = false
    private var intent: Intent? = null

    /**
     * Set to the number of items whose cache copies are started, before any copy finishes.
     */
    var expectedCount = 0
        private set

    /**
     * Represents a single shared media item with its type, size and URI.
     */
    data class ShareMediaData(
        val mimeType: MediaKind,
        val size: Long,
        val uri: Uri
    )

    /**
     * Build a list of [ShareMediaData] from the given list of URIs.
     */
    fun buildMediaList(media: ArrayList<Uri>): ArrayList<ShareMediaData> {
        val result = arrayListOf<ShareMediaData>()
        media.forEach { uri ->
            val (_, size) = MediaManager.getFileNameAndSize(context, uri)
            // toString turns a null type into the text "null", which matches neither prefix, so
            // that URI is classed as FILE; for example, "image/png" becomes IMAGE.
            val mimeType = context.contentResolver.getType(uri).toString()
            var mediaType = MediaKind.FILE
            when {
                mimeType.startsWith("image/") -> {
                    mediaType = MediaKind.IMAGE
                }
                mimeType.startsWith("video/") -> {
                    mediaType = MediaKind.VIDEO
                }
                else -> {}
            }
            result.add(ShareMediaData(mediaType, size, uri))
        }
        /** Remove all files if total number of items >1 */
        if (result.size > 1) {
            // A lone file is kept, so a single shared document can still reach shareSingleFile.
            result.removeIf { IsFileMediaPredicate(it) }
        }
        return result
    }

    /**
     * Validate and send media (images, videos or files) depending on circumstances.
     */
    fun shareMedia(media: ArrayList<ShareMediaData>, isSpecific: Boolean) {
        if (isShortcute || isSpecific) {
            // Only the first item decides whether the file path is taken.
            val mediaPath = media.firstOrNull()
            if (mediaPath?.mimeType == MediaKind.FILE) {
                context.grantUriPermission(context.packageName, mediaPath.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareSingleFile(isShortcute, mediaPath.uri)
            } else {
                // More than 10 items are reported once, and none of the checks below run, because
                // they all require 10 or fewer items.
                if (media.size > 10) {
                    callback.onShareMediaMaxCount(true)
                }
                var maxOverSize = 0
                var mediaType = MediaKind.IMAGE
                if (media.size <= 10) {
                    media.forEach { item ->
                        val size = item.size
                        // Units are decimal, so 1 MB here is 1,000,000 bytes.
                        val kiloByte = 1000L
                        val megaByte = kiloByte * 1000L
                        val gigaByte = megaByte * kiloByte
                        val teraByte = kiloByte * gigaByte
                        // Any item under 1 MB passes without a type check.
                        when (size) {
                            in 0L until kiloByte -> {
                                return@forEach
                            }
                            in kiloByte until megaByte -> {
                                return@forEach
                            }
                        }
                        val type = item.mimeType
                        when (size) {
                            in megaByte until gigaByte -> {
                                // Integer division: 9,999,999 bytes gives 9, which passes for an
                                // image, while 10,000,000 gives 10, which is over the limit.
                                val maxSize = size / megaByte
                                /**
                                 * Videos are accepted below 1000 MB,
                                 * other media below 10 MB
                                 * */
                                if (if (type == MediaKind.VIDEO) {
                                        maxSize < 1000
                                    } else {
                                        maxSize < 10
                                    }
                                ) {
                                    return@forEach
                                }
                            }
                            in gigaByte until teraByte -> {}
                            else -> if (size < teraByte) {
                                return@forEach
                            }
                        }

                        /** Count media over the size limit */
                        maxOverSize += 1
                        // When several items are too large, the reported type is that of the last
                        // one.
                        mediaType = type
                    }
                    if (maxOverSize > 0) {
                        callback.onShareMediaOverSize(true, mediaType)
                        return
                    }
                    // A second type lookup; URIs with a null type are skipped, so they never count
                    // as invalid.
                    val listMimeType: MutableList<String> = mutableListOf()
                    media.forEach { item ->
                        val type = context.contentResolver.getType(item.uri)
                        if (type != null) {
                            listMimeType.add(type)
                        }
                    }
                    // Checked by suffix: "image/jpeg" and "video/mp4" pass, while "image/gif" or
                    // "video/quicktime" fail. One failure blocks every item in the share.
                    val mediaInvalid = listMimeType.filter {
                        !it.endsWith("png") && !it.endsWith("jpg") && !it.endsWith("jpeg") && !it.endsWith("mp4")
                    }
                    if (mediaInvalid.isNotEmpty()) {
                        callback.onShareFileErrorExtension()
                    }
                    if (mediaInvalid.isEmpty()) {
                        val listFileToSend = arrayListOf<Media>()
                        expectedCount = media.size
                        media.forEach { item ->
                            val mediaUri = item.uri
                            // Each item is copied to cache, then written through an Rx stream
                            // whose ShareFileConsumer appends to the shared listFileToSend; errors
                            // go to ThrowableLogger, and the subscribe error handler is empty.
                            val (file, _) = MediaManager.copyUriToCache(context, mediaUri)
                            MediaManager.writeTmpFile(file, context, item.uri, item.size)
                                .doOnError(ThrowableLogger)
                                .subscribe(ShareFileConsumer(this, item, listFileToSend), { })
                        }
                    }
                }
            }
        } else {
            val listUri = media.map { item ->
                item.uri.toString()
            }
            // The logged-in state is read from the "key_is_log_in" preference, which defaults to
            // false.
            if (AppSettingsCache.instance.getPrefs().preferences
                    .getBoolean("key_is_log_in", false)
            ) {
                callback.onShareUriReceived(listUri as ArrayList<String>)
            } else {
                   callback.onShareLoginRequired()

            }
        }
    }

    /**
     * Inspect the incoming [intent] and dispatch the content to the callback.
     */
    fun handleIntent(intent: Intent) {
        this.intent = intent
        isShortcute = (intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID) != null)
        // Only an exact "text/plain" type takes the text path; every other type, including none,
        // is treated as media.
        if ("text/plain" == this.intent?.type) {
            val listMessageContent = mutableListOf<MessageContent>()
            // Without EXTRA_TEXT, the text is empty and listMessageContent stays empty.
            val sharedText =
                if (this.intent?.getStringExtra(Intent.EXTRA_TEXT) != null) {
                    this.intent?.getStringExtra(
                        Intent.EXTRA_TEXT
                    ).toString()
                        .also {
                            listMessageContent.add(MessageContent(content = it))
                        }
                } else ""

            // Shortcut text shares skip the login check.
            if (isShortcute) {
                callback.onShareTextReceived(sharedText)
            } else if (AppSettingsCache.instance.getPrefs().preferences
                    .getBoolean("key_is_log_in", false)
            ) {
                callback.onShareMessageContentReceived(listMessageContent)
            } else {
                callback.onShareLoginRequired()
            }
        } else {
            val listMediaUri = arrayListOf<Uri>()
            // For multiple items, each Parcelable's string form is parsed back into a Uri.
            if (this.intent?.action == Intent.ACTION_SEND_MULTIPLE) {
                this.intent?.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.forEach { uri ->
                    listMediaUri.add(Uri.parse(uri.toString()))
                }
            } else {
                // A stream extra that is missing or not a Uri leaves the list empty, and the empty
                // list is still passed to shareMedia.
                val mediaUri = this.intent?.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                if (mediaUri != null) {
                    listMediaUri.add(mediaUri)
                }
            }
            shareMedia(buildMediaList(listMediaUri), false)
        }
    }

    /**
     * Sends one picked file as a FILE message when it passes the size and extension checks. The
     * extension is the text after the last dot, so "report.final.pdf" gives "pdf" and "README"
     * gives an empty string.
     */
    fun shareSingleFile(isShortcute: Boolean, uri: Uri) {
        val (mediaName, mediaSize) = MediaManager.getFileNameAndSize(context, uri)
        val fileMessageTypeText =
            UiText2.instance
                .getString(R.string.tag_file_message_type_004, R.string.def_file_message_type_004)
        val fileExtension = mediaName.substringAfterLast('.', "")
        val fileItem = Media().apply {
            originUriPath = uri.toString()
            mimeType = MediaKind.FILE
            fileSize = mediaSize
        }
        val fileMessageConfig =
            AppSettingsCache.instance.getFileMessageConfig()
        // When isFileSizeValid returns true, onShareMediaOverSize is reported and the extension is
        // not checked.
        if (fileItem.isFileSizeValid()) {
            callback.onShareMediaOverSize(true, MediaKind.FILE)
        } else if (fileMessageConfig != null && !fileMessageConfig.isFileAllowToSend(fileExtension)
        ) {
            // With no file message config, the extension check is skipped and the file is sent.
            callback.onShareMediaInvalidExtension(mediaName)
        } else {
            // Add extensions
            fileItem.name = mediaName
            fileItem.fileExtension = mediaName.substringAfterLast('.', "")
            callback.onShareSendFile(mediaName, mutableListOf(fileItem), isShortcute, fileMessageTypeText)
        }
    }

}
