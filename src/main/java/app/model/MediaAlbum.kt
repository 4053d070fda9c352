/*
 * Converts a stored album entry into a ResultMedia. Shared fields are copied as they are, and the
 * three generic path fields go into whichever video, image or file slots the media type selects.
 * The two overloads differ only in where albumId comes from and in whether the download flag is
 * carried over.
 */
package app.model

import app.model.MediaType

import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Keeps the receiver's own albumId. The single imageSource value fills the source, thumbnail and
 * medium slots alike, and the album owner's userId doubles as the message sender.
 */
fun MediaAlbum.toResultMedia(): ResultMedia {
    val res = ResultMedia()
    res.albumId = albumId
    res.userId = userId
    res.createdTime = createdTime
    res.duration = duration
    res.height = height
    res.width = width
    res.id = id
    res.imageSource = imageSource
    res.imageThumbnail = imageSource
    res.imageMedium = imageSource
    res.indexMedia = indexMedia
    res.mediaRefKey = mediaRefKey
    res.type = mediaType
    res.originalContentUrl = originalContentUrl
    res.timeStamp = timeStamp
    res.msgSenderId = userId
    res.user = member
    res.checkMediaExp = false
    // Only this overload copies isDownloaded; the albumId overload leaves ResultMedia's own
    // default in place.
    res.isDownloaded = this.isDownloaded
    when (mediaType) {
        MediaType.VIDEO -> {
            res.videoCompressPath = compressPath
            res.videoOriginPath = originPath
            res.videoOriginUriPath = originUriPath
        }
        MediaType.IMAGE -> {
            res.imageCompressPath = compressPath
            res.imageOriginPath = originPath
            res.imageOriginUriPath = originUriPath
        }
        // A file has no slot for originPath, so that path is dropped and compressPath becomes the
        // temporary file path. Any other type gets none of the three paths.
        MediaType.FILE -> {
            res.fileTmpPath = compressPath
            res.fileOriginUri = originUriPath
        }
        else -> {}
    }
    return res
}

/**
 * Same mapping, except the album id is supplied by the caller instead of read from the receiver.
 */
fun MediaAlbum.toResultMedia(albumId: String): ResultMedia {
    val res = ResultMedia()
    res.albumId = albumId
    res.userId = userId
    res.createdTime = createdTime
    res.duration = duration
    res.height = height
    res.width = width
    res.id = id
    res.imageSource = imageSource
    res.imageThumbnail = imageSource
    res.imageMedium = imageSource
    res.indexMedia = indexMedia
    res.mediaRefKey = mediaRefKey
    res.type = mediaType
    res.originalContentUrl = originalContentUrl
    res.timeStamp = timeStamp
    res.msgSenderId = userId
    res.user = member
    res.checkMediaExp = false
    when (mediaType) {
        MediaType.VIDEO -> {
            res.videoCompressPath = compressPath
            res.videoOriginPath = originPath
            res.videoOriginUriPath = originUriPath
        }
        MediaType.IMAGE -> {
            res.imageCompressPath = compressPath
            res.imageOriginPath = originPath
            res.imageOriginUriPath = originUriPath
        }
        MediaType.FILE -> {
            res.fileTmpPath = compressPath
            res.fileOriginUri = originUriPath
        }
        else -> {}
    }
    return res
}
