/*
 * One message event from a sync reply: the message id, its DeleteAction, and the affected media
 * ids.
 */
package sync

import com.google.gson.annotations.SerializedName

import enums.DeleteAction

data class MessageEventAction(
    @SerializedName("messageId")
    var messageId: String? = null,
    @SerializedName("event")
    var event: DeleteAction = DeleteAction.DELETE_MESSAGE,
    @SerializedName("mediaId")
    var mediaId: List<String>? = null
)
