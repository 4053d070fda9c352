/*
 * Describes a message deletion, optionally listing media ids tied to that message.
 */
package gochat.thai.app.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * event is prefilled with "DELETE_MESSAGE" unless set otherwise.
 */
@Keep
data class DeleteMessage(
    @SerializedName("messageId")
    var messageId: String = "",
    @SerializedName("mediaId")
    var mediaId: List<String>? = null,
    @SerializedName("event")
    var event: String? = "DELETE_MESSAGE"
)
