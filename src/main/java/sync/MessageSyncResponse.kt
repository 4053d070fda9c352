/*
 * Gson model of a message sync reply: beyond the BaseResponse fields it carries request and
 * session ids, the sync payload, a sync time, message ids marking where paging below, above, a
 * sync or a jump starts or continues, the latest synced message, and message events to apply.
 */
package sync

import com.google.gson.annotations.SerializedName

import gochat.thai.app.data.remote.model.BaseResponse
import message.SyncType

class MessageSyncResponse : BaseResponse() {
    @SerializedName("requestId")
    var requestId: String? = null

    @SerializedName("sessionId")
    var sessionId: String? = null

    @SerializedName("data")
    var data: MessageSyncData? = null

    @SerializedName("syncTime")
    var syncTime: String? = null

    @SerializedName("nextBelowMsg")
    var nextBelowMsg: String? = null
    @SerializedName("startBelowMsg")
    var startBelowMsg: String? = null

    @SerializedName("nextAboveMsg")
    var nextAboveMsg: String? = null
    @SerializedName("startAboveMsg")
    var startAboveMsg: String? = null
    @SerializedName("startSyncMsg")
    var startSyncMsg: String? = null
    @SerializedName("startJumpMsg")
    var startJumpMsg: String? = null

    @SerializedName("latestSyncMsg")
    var latestSyncMsg: String? = null

    @SerializedName("msgEvents")
    var msgEvents: List<MessageEventAction>? = null

    /**
     * SYNC is the value kept when the JSON carries no syncType key.
     */
    @SerializedName("syncType")
    val syncType: SyncType = SyncType.SYNC
}
