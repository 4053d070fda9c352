/*
 * Batch body of target session IDs and message contents, each a ShareMessageContentBody; the
 * sessions property is sent as sessionIds.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShareMessagesBody(
    @SerializedName("sessionIds") var sessions: MutableList<String> = mutableListOf(),
    @SerializedName("messages") var messages: MutableList<ShareMessageContentBody> = mutableListOf()
)
