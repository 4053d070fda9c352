/*
 * Gson model of a status-bearing response; each annotated field reads the JSON key named in
 * SerializedName, and an absent key leaves null.
 */
package sync

import com.google.gson.annotations.SerializedName

import app.chat.MessageGroup

class ApiStatusResponse {

    @SerializedName("statusCode")
    var statusCode: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("version")
    var version: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("syncTime")
    var syncTime: String? = null

    @SerializedName("sessionId")
    var sessionId: String? = null

    @SerializedName("data")
    var data: List<MessageGroup>? = null
    /**
     * These two carry no annotation, so under Gson's default naming their property names serve as
     * JSON keys.
     */
    var hasMore = false
    var nextCursor: String? = null
}
