package model

import android.os.Parcel
import android.os.Parcelable

/**
 * The actions of a room's long-tap menu in the chat list. Parcelable (by name) because the menu
 * gets the options to hide as a parcelable list argument. RoomActionHandler dispatches on the
 * ordinal (0-5 PIN..UNHIDE, 6 READ, 7 DELETE and 8 LEAVE_ROOM, 9 OWNER_LEAVE, 10 MARK_AS_READ),
 * so keep this order.
 */
enum class ChatTabAction : Parcelable {
    PIN,
    UNPIN,
    MUTE,
    UNMUTE,
    HIDE,
    UNHIDE,
    READ,
    DELETE,
    LEAVE_ROOM,
    OWNER_LEAVE,
    MARK_AS_READ,
    PIN_ROOM,
    UNPIN_ROOM,
    MUTE_ROOM,
    UNMUTE_ROOM,
    DELETE_ROOM;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatTabAction> {
            override fun createFromParcel(source: Parcel): ChatTabAction = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<ChatTabAction?> = arrayOfNulls(size)
        }
    }
}
