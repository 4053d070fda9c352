/*
 * Content of one message to share: text, a content type string, and optional media items or a
 * shared contact.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import enums.ContentType
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.ShareContact

@Keep
data class ShareMessageContentBody(
    @SerializedName("content") var content: String = "",
    @SerializedName("contentType") var contentType: String = ContentType.TEXT.value,
    @SerializedName("media") var media: List<ResultMedia>? = null,
    @SerializedName("shareContact") var shareContact: ShareContact? = null
)
