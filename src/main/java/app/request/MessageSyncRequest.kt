/*
 * Bundles request, session and user ids with sync time and sync message values, all kept as
 * nullable strings under their annotated JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class MessageSyncRequest (

@SerializedName("requestId")
var requestId: String? = null,
@SerializedName("sessionId")
var sessionId: String? = null,
@SerializedName("syncTime")
var syncTime: String? = null,
@SerializedName("syncMsg")
var syncMsg: String? = null,
@SerializedName("userId")
var userId: String? = null
)
{
    /**
     * Prints the fields in constructor order, the same layout the generated data class form would
     * give.
     */
    override fun toString(): String {
        return "MessageSyncRequest(requestId=" + this.requestId + ", sessionId=" + this.sessionId + ", syncTime=" + this.syncTime + ", syncMsg=" + this.syncMsg + ", userId=" + this.userId + ")"
    }
}
