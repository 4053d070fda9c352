/*
 * Maps ResultMedia entries onto other shapes: an overall upload percentage for a list, a Media
 * item, a stored MediaAlbum row and a MessageContent. Each mapping switches on type to pick which
 * video, image or file fields feed the target.
 */
package app.model

import app.chat.Media

import enums.ContentType
import app.model.MediaKind
import app.model.MediaType

import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Averages progress across the list, counting any entry that already has a non-empty id as 100.
 * For one entry with an id and one at 40, the total is 140 and the result is 140 / 2 = 70 by
 * integer division.
 */
fun List<ResultMedia>.countUploadPercent(): Int {
    var total = 0
    forEach {
        total += if (!it.id.isNullOrEmpty()) 100
        else it.percentUpload
    }
    // The positive-total check also covers the empty list, which returns 0 instead of dividing by
    // zero.
    return if (total > 0) {
        total / this.size
    } else {
        0
    }
}

fun ResultMedia.toUploadItem(): Media {
    val item = Media()
    item.id = this.id ?: ""
    if (this.imageSource != null) {
        // A video uses the original content URL as its source and keeps imageSource only as the
        // preview.
        if (this.type == MediaType.VIDEO) {
            item.originPath = this.originalContentUrl
            item.originUriPath = this.originalContentUrl
            item.imagePreview = this.imageSource
        } else {
            item.originPath = this.imageSource
            item.originUriPath = this.imageSource
        }
    }
    // This runs after the imageSource branch, so for files fileSource overrides any origin path
    // set above.
    if (this.type == MediaType.FILE) {
        item.name = this.fileName ?: ""
        item.fileExtension = this.fileExtension
        item.fileSize = this.fileSize
        item.originPath = this.fileSource
        item.originUriPath = this.fileSource
    }
    item.width = this.width ?: 0
    item.height = this.height ?: 0
    item.duration = this.duration?.toString()
    // Any type other than VIDEO or FILE, including null, is labelled as an image.
    item.mimeType =
        if (this.type == MediaType.VIDEO) MediaKind.VIDEO
        else if (this.type == MediaType.FILE) MediaKind.FILE else MediaKind.IMAGE
    item.timestamp = this.timeStamp ?: 0
    item.isSelected = this.isSelected
    item.isLocal = false
    return item
}

/**
 * The caller's userId is stored, not the receiver's own.
 */
fun ResultMedia.toMediaAlbum(userId: String): MediaAlbum {
    val album = MediaAlbum()
    album.createdTime = createdTime
    album.duration = duration
    album.height = height
    album.id = id
    album.imageSource = imageSource
    album.indexMedia = indexMedia
    album.mediaRefKey = mediaRefKey
    album.mediaType = type
    album.originalContentUrl = originalContentUrl
    album.timeStamp = timeStamp
    album.albumId = albumId
    album.userId = userId
    album.width = width
    album.mediaType = type
    album.isDownloaded = this.isDownloaded
    album.downloadPath = this.downloadMediaPath
    when (type) {
        MediaType.VIDEO -> {
            album.compressPath = videoCompressPath
            album.originPath = videoOriginPath
            album.originUriPath = videoOriginUriPath
        }
        MediaType.IMAGE -> {
            album.compressPath = imageCompressPath
            album.originPath = imageOriginPath
            album.originUriPath = imageOriginUriPath
        }
        // The file paths come from fileTmpPath, filePath and fileSource, whereas toResultMedia
        // writes originUriPath into fileOriginUri, so a round trip does not land in the same
        // fields.
        MediaType.FILE -> {
            album.compressPath = this.fileTmpPath
            album.originPath = this.filePath
            album.originUriPath = this.fileSource
        }
        else -> {}
    }
    return album
}

fun ResultMedia.toMessageContent(): MessageContent {
    val content = MessageContent()
    // A null message id becomes an empty string and a null timestamp becomes 0.
    content.messageId = this.msgId ?: ""
    content.referenceKey = this.msgReferenceKey
    content.createTime = this.msgCreateTime
    content.messageTimeStamp = this.msgTimeStamp ?: 0L
    content.destructTimeStamp = this.msgDestructTimeStamp
    // A missing status keeps the message's default (PENDING).
    _msgStatus?.let { content._status = it }
    content.contentType = when (this.type) {
        MediaType.IMAGE -> ContentType.IMAGE
        MediaType.VIDEO -> ContentType.VIDEO
        MediaType.FILE -> ContentType.FILE
        else -> ContentType.UNKNOWN
    }
    return content
}
