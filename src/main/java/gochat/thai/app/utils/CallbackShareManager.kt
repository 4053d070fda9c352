/*
 * Callbacks a share flow uses to report what it received (text, URIs, media, message contents), to
 * send files with a message to a target, and to reject input for login, size, count or extension
 * reasons.
 */
package gochat.thai.app.utils

import app.chat.Media
import app.model.MediaKind
import gochat.thai.app.data.entity.realm.MessageContent

interface CallbackShareManager {
    fun onShareLoginRequired()
    fun onShareTextReceived(text: String)
    fun onShareUriReceived(uri: List<String>)
    fun onShareMediaReceived(medias: List<Media>)
    fun onShareMessageContentReceived(medias: List<MessageContent>)
    fun onShareSendFile(
        message: String,
        medias: List<Media>,
        isPublish: Boolean,
        targetRef: String
    )

    fun onShareMediaOverSize(singular: Boolean, type: MediaKind)
    fun onShareMediaMaxCount(isFile: Boolean)
    fun onShareFileErrorExtension()
    fun onShareMediaInvalidExtension(type: String)
}
