/*
 * Gson-mapped group of chat messages for one session, with each property tied to its JSON key by
 * its serialized name. Both timestamps are set to the formatted current time when an instance is
 * built, and id, oaId and readerId start empty.
 */
package app.chat

import app.callback.ImageUtils
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.realm.MessageContent
import java.util.Date

class MessageGroup(groupMessageId: String = "", sessionId: String = "", messages: ArrayList<MessageContent> = ArrayList()) {
    @SerializedName(value = "Id")
    var id: String = "";

    @SerializedName(value = "groupMessageId")
    var groupMessageId: String = groupMessageId;
    @SerializedName(value = "sessionId")
    var sessionId: String = sessionId;
    @SerializedName(value = "oaId")
    var oaId: String = "";

    @SerializedName(value = "messages")
    var messages: List<MessageContent> = messages;

    @SerializedName(value = "createdTime")
    var createdTime: String = ImageUtils.formatDateTime(System.currentTimeMillis());

    @SerializedName(value = "updatedTime")
    var updatedTime: String = ImageUtils.formatDateTime(System.currentTimeMillis());

    /**
     * Stays null until set; unlike the other timestamps it is a Date, not a formatted string.
     */
    @SerializedName("lastMsgReadTime")
    var lastMsgReadTime: Date? = null

    @SerializedName("readerId")
    var readerId: String = ""

}
