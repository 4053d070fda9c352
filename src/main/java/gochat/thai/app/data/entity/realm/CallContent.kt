/*
 * Describes one call as a Realm object filled from JSON through Gson field names, and as a
 * Parcelable. Three enum values are kept as raw strings (_actionName, _callAction, _endResult) and
 * read through typed properties that map any unmatched string to NONE. sessionId and messageId
 * carry IgnoreUpdate and no SerializedName, so Gson would match them by their field names.
 * createFromParcel must read values in exactly the order writeToParcel writes them, including the
 * presence flags for duration and isVideoCall.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import model.CallAction
import com.google.gson.annotations.SerializedName
import enums.ActionName
import gochat.thai.app.data.entity.CallUser
import gochat.thai.app.data.local.IgnoreUpdate
import io.realm.RealmObject

@Keep
open class CallContent() : RealmObject(), Parcelable {

    /**
     * Raw ActionName string, read through actionName; because it is non-null, the parcel code can
     * use !! when reading it back.
     */
    @SerializedName("actionName")
    var _actionName: String = "NONE"

    @SerializedName("callId")
    var callId: String? = null

    @SerializedName("callAction")
    var _callAction: String = "NONE"

    @SerializedName("callState")
    var callState: String? = null

    @SerializedName("callType")
    var callType: String? = null

    @SerializedName("callee")
    var callee: CallUser? = null

    @SerializedName("caller")
    var caller: CallUser? = null

    @SerializedName("duration")
    var duration: Int? = 0

    @SerializedName("endResult")
    var _endResult: String = "NONE"

    @SerializedName("endedAt")
    var endedAt: String? = null

    @SerializedName("endedBy")
    var endedBy: String? = null

    @SerializedName("startedBy")
    var startedBy: String? = null

    @SerializedName("startedAt")
    var startedAt: String? = null

    @SerializedName("isVideoCall")
    var isVideoCall: Boolean? = false

    @IgnoreUpdate
    var sessionId: String? = null

    @IgnoreUpdate
    var messageId: String? = null

    /**
     * Parameters follow the same order as the fields in writeToParcel, so createFromParcel can
     * pass each parcel read by position.
     */
    constructor(
            _actionName: String = "NONE",
            _callAction: String = "NONE",
            callId: String? = null,
            callState: String? = null,
            callType: String? = null,
            callee: CallUser? = null,
            caller: CallUser? = null,
            duration: Int? = 0,
            _endResult: String = "NONE",
            endedAt: String? = null,
            endedBy: String? = null,
            isVideoCall: Boolean? = false,
            startedAt: String? = null,
            startedBy: String? = null,
            sessionId: String? = null,
            messageId: String? = null,
    ) : this() {
        this._actionName = _actionName
        this._callAction = _callAction
        this.callId = callId
        this.callState = callState
        this.callType = callType
        this.callee = callee
        this.caller = caller
        this.duration = duration
        this._endResult = _endResult
        this.endedAt = endedAt
        this.endedBy = endedBy
        this.isVideoCall = isVideoCall
        this.startedAt = startedAt
        this.startedBy = startedBy
        this.sessionId = sessionId
        this.messageId = messageId
    }

    var callAction: CallAction
        get() {
            // Finds the constant whose name equals the stored string, so a string matching no
            // constant yields NONE instead of throwing, as valueOf would.
            return CallAction.values().find {
                it.name == _callAction
            } ?: CallAction.NONE
        }
        set(value) {
            _callAction = value.name
        }

    /**
     * Uses the same CallAction lookup with a NONE fallback, applied to _endResult.
     */
    var endResult: CallAction
        get() {
            return CallAction.values().find {
                it.name == _endResult
            } ?: CallAction.NONE
        }
        set(value) {
            _endResult = value.name
        }

    var actionName: ActionName
        get() {
            // Matches on the constant's name and falls back to ActionName.NONE.
            return ActionName.values().find {
                it.name == _actionName
            } ?: ActionName.NONE
        }
        set(value) {
            _actionName = value.rawValue
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_actionName)
        parcel.writeString(_callAction)
        parcel.writeString(callId)
        parcel.writeString(callState)
        parcel.writeString(callType)
        // Nested CallUser objects go in as parcelables and are read back with this class's class
        // loader.
        parcel.writeParcelable(callee, flags)
        parcel.writeParcelable(caller, flags)
        // 0 marks a null value, 1 a present one
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value follows the flag only when present, so duration 42 writes 1 then 42, while
            // null writes just 0.
            parcel.writeInt(duration!!)
        }
        parcel.writeString(_endResult)
        parcel.writeString(endedAt)
        parcel.writeString(endedBy)
        if (isVideoCall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // When present, isVideoCall takes two ints, flag 1 then 1 for true or 0 for false;
            // null writes a single 0.
            parcel.writeInt(if (isVideoCall!!) 1 else 0)
        }
        parcel.writeString(startedAt)
        parcel.writeString(startedBy)
        parcel.writeString(sessionId)
        parcel.writeString(messageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallContent> {
            // Reads in the write order; each flag is read first and decides whether a second int
            // follows, and a nonzero second int becomes true.
            override fun createFromParcel(parcel: Parcel): CallContent {
                return CallContent(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable<CallUser>(CallContent::class.java.classLoader),
                        parcel.readParcelable<CallUser>(CallContent::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<CallContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
