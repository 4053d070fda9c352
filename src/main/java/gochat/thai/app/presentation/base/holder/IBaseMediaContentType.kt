/*
 * Describes a media item that is generic over a Local and a Remote content type, exposing both
 * optional contents with an isLocal flag, media type, URLs, duration, timestamp and view type.
 */
package gochat.thai.app.presentation.base.holder

import app.model.MediaType

interface IBaseMediaContentType<Local, Remote> {
    val userId : String?
    val mediaType: MediaType
    val timeStamp: Long?
    val viewType: Int
    val contentLocal : Local?
    val contentRemote : Remote?
    val duration : String?
    val mediaUrl: String?
    val mediaThumbnailUrl: String?
    val isLocal: Boolean
}
