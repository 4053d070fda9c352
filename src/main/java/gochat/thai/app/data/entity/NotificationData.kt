/*
 * Holds a notification payload that Gson fills from the JSON keys named in each @SerializedName.
 * Call, content and session kinds are kept as raw strings, and typed enum properties expose them
 * with a fallback default whenever a string does not match. The class is Parcelable so it can pass
 * between Android components. The parcel constructor rebuilds an instance by reading values in
 * exactly the order writeToParcel writes them, and each nullable list, Long or Boolean is preceded
 * by an int presence flag.
 */
package gochat.thai.app.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import model.CallAction
import bl.CallState
import bl.CallType

import com.google.gson.annotations.SerializedName

import app.chat.ParcelWriter

import model.ContactAction
import model.SessionType

import gochat.thai.app.data.entity.realm.MentionTag

/**
 * Every property is nullable and has a default, so Gson or a caller can leave any of them out;
 * _contentType starts as "ADD_FRIEND" and _sessionType as the name of SessionType.CHAT.
 */
@Keep
open class NotificationData(

    var id: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("bodyText")
    var body: String? = "",

    @SerializedName("icon")
    var icon: String? = "",

    @SerializedName("friendId")
    var friendId: String? = "",

    @SerializedName("sessionId")
    var sessionId: String? = "",

    @SerializedName("groupName")
    var groupName: String? = "",

    @SerializedName("senderId")
    var senderId: String? = "",

    @SerializedName("senderName")
    var senderName: String? = "",

    @SerializedName("senderPhoto")
    var senderPhoto: String? = "",

    @SerializedName("messages")
    var messages: String? = "",

    @SerializedName("messagesId")
    var messagesId: String? = "",

    @SerializedName("contentPhoto")
    var contentPhoto: String? = "",

    @SerializedName("countFile")
    var countFile: String? = "",

    @SerializedName("mentionsData")
    var mentionsData: List<MentionTag>? = null,

    @SerializedName("contentType")
    var _contentType: String? = "ADD_FRIEND",

    @SerializedName("sessionType")
    var _sessionType: String? = SessionType.CHAT.name,

    @SerializedName("destructTime")
    var destructTime: Long? = 0,

    @SerializedName("albumName")
    var albumName: String? = "",

    @SerializedName("noteId")
    var noteId: String? = "",

    @SerializedName("callState")
    var _callState: String? = null,

    @SerializedName("callAction")
    var _callAction: String? = null,

    @SerializedName("callId")
    var callId: String? = null,

    @SerializedName("callType")
    var _callType: String? = null,

    @SerializedName("isVideoCall")
    var isVideoCall: Boolean? = null,

    @SerializedName("callerId")
    var callerId: String? = null,

    @SerializedName("callerName")
    var callerName: String? = null,

    @SerializedName("callerAvatar")
    var callerAvatar: String? = null,

    @SerializedName("calleeId")
    var calleeId: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("deviceId")
    var deviceId: String? = null

) : Parcelable {

    // Custom getters/setters with default handling
    var callAction: CallAction
        get() = CallAction.values().find { it.name == _callAction } ?: CallAction.NONE
        set(value) { _callAction = value.name }

    // Scans all CallState values for one whose name equals _callState, and a null or unmatched
    // string gives NONE; because the setter stores the enum name, a value that is set reads back
    // as itself.
    var callState: CallState
        get() = CallState.values().find { it.name == _callState } ?: CallState.NONE
        set(value) { _callState = value.name }

    // Uses the same name lookup for the call type, so with _callType left at its null default this
    // returns CallType.NONE.
    var callType: CallType
        get() = CallType.values().find { it.name == _callType } ?: CallType.NONE
        set(value) { _callType = value.name }

    // Matches _contentType case-insensitively against each entry's value property rather than its
    // name, so "add_friend" and "ADD_FRIEND" resolve alike; a null raw string never matches and
    // yields NONE, and the setter writes the enum name.
    var contentType: ContactAction
        get() = ContactAction.values().find { it.value.lowercase() == _contentType?.lowercase() } ?: ContactAction.NONE
        set(value) { _contentType = value.name }

    // Compares _sessionType exactly, case included, with each entry's value and falls back to CHAT
    // rather than to a NONE entry; the setter writes the enum name.
    var sessionType: SessionType
        get() = SessionType.values().find { it.value == _sessionType } ?: SessionType.CHAT
        set(value) { _sessionType = value.name }


    // Each read consumes the next value that writeToParcel wrote, so a field added, removed or
    // reordered in one method must change in the other too, or every later field shifts. The cast
    // is unchecked because the list is built with nullable elements.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        title = parcel.readString(),
        message = parcel.readString(),
        body = parcel.readString(),
        icon = parcel.readString(),
        friendId = parcel.readString(),
        sessionId = parcel.readString(),
        groupName = parcel.readString(),
        senderId = parcel.readString(),
        senderName = parcel.readString(),
        senderPhoto = parcel.readString(),
        messages = parcel.readString(),
        messagesId = parcel.readString(),
        contentPhoto = parcel.readString(),
        countFile = parcel.readString(),
        mentionsData = if(parcel.readInt() == 0) null else mutableListOf<MentionTag?>().apply {
            // A presence flag of 1 is followed by the element count. For example, the ints 1 and 2
            // followed by two parcelables give a two-item list, while 1 then 0 gives an empty list
            // rather than null.
            val chainSize = parcel.readInt()
            for(k in 0 until chainSize) {
                // Uses this class's class loader to resolve each MentionTag; readParcelable can
                // return null, which is why the list is built with nullable elements.
                add(parcel.readParcelable(NotificationData::class.java.classLoader))
            }
        } as List<MentionTag>,
        _contentType = parcel.readString(),
        _sessionType = parcel.readString(),
        destructTime = if(parcel.readInt() == 0) null else parcel.readLong(),
        albumName = parcel.readString(),
        noteId = parcel.readString(),
        _callState = parcel.readString(),
        _callAction = parcel.readString(),
        callId = parcel.readString(),
        _callType = parcel.readString(),
        isVideoCall = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        callerId = parcel.readString(),
        callerName = parcel.readString(),
        callerAvatar = parcel.readString(),
        calleeId = parcel.readString(),
        createdAt = parcel.readString(),
        deviceId = parcel.readString(),
    )

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the strings in declaration order, and encodes each nullable list, Long or Boolean as
    // an int flag (0 for null, 1 for present) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(body)
        parcel.writeString(icon)
        parcel.writeString(friendId)
        parcel.writeString(sessionId)
        parcel.writeString(groupName)
        parcel.writeString(senderId)
        parcel.writeString(senderName)
        parcel.writeString(senderPhoto)
        parcel.writeString(messages)
        parcel.writeString(messagesId)
        parcel.writeString(contentPhoto)
        parcel.writeString(countFile)
        // A null list writes only 0, while a non-null list writes 1, then its size, then each
        // MentionTag with the same flags.
        if(mentionsData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(mentionsData!!.size)
            for(item in mentionsData!!) {
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeString(_contentType)
        parcel.writeString(_sessionType)
        // The constructor reads this flag and reads the following long only when the flag is
        // nonzero.
        if(destructTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(destructTime!!)
        }
        parcel.writeString(albumName)
        parcel.writeString(noteId)
        parcel.writeString(_callState)
        parcel.writeString(_callAction)
        parcel.writeString(callId)
        parcel.writeString(_callType)
        // The constructor reads this as the flag 1 followed by an int, and treats any nonzero int
        // as true.
        if(isVideoCall == null) parcel.writeInt(0) else ParcelWriter.writeIntAndBoolean(parcel, 1, isVideoCall!!)
        parcel.writeString(callerId)
        parcel.writeString(callerName)
        parcel.writeString(callerAvatar)
        parcel.writeString(calleeId)
        parcel.writeString(createdAt)
        parcel.writeString(deviceId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationData> {
            override fun createFromParcel(parcel: Parcel): NotificationData {
                return NotificationData(parcel)
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<NotificationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
