/*
 * Gson model of a sync reply's data block: message groups at the synced point and above and below
 * it, an unread count, and last-read message ids; each field stays null when its key is missing.
 */
package sync

import com.google.gson.annotations.SerializedName

import app.chat.GroupSyncMessage

class MessageSyncData {
    @SerializedName("msgSync")
    var msgSync: GroupSyncMessage? = null
    @SerializedName("msgAbove")
    var msgAbove: GroupSyncMessage? = null
    @SerializedName("msgBelow")
    var msgBelow: GroupSyncMessage? = null
    @SerializedName("unreadCount")
    var unreadCount: Int? = null
    @SerializedName("lastReadMsg")
    var lastReadMsg: String? = null
    @SerializedName("lastReadMsgRoom")
    var lastReadMsgRoom: String? = null
}
