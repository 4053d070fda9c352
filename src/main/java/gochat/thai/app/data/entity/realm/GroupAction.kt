/*
 * Records a group action and the receiver it concerns as a Realm object, mapped for Gson and
 * parcelable. The action is kept as a raw string in _actionName and exposed as a GroupActionName
 * through actionName. writeToParcel and GroupActionCreator share a fixed field order that includes
 * a presence flag for receiverCount.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import model.GroupActionName

import io.realm.RealmObject

@Keep
open class GroupAction(
    @field: SerializedName("actionName")
    var _actionName: String = "JOIN",
    var receiverId: String? = null,
    var receiverCount: Int? = 0,
    var receiverName: String? = null
) : RealmObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Matches _actionName against enum constant names exactly, case included, and falls back to
     * NONE when nothing matches. Setting stores the constant's name.
     */
    var actionName: GroupActionName
    get() {
        GroupActionName.values().forEach {
            if(it.name == _actionName) return it
        }
        return GroupActionName.NONE
    }
    set(value) {
        _actionName = value.name
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_actionName)
        out.writeString(receiverId)
        // A leading flag tells whether a count follows
        val count = receiverCount
        // For example, a count of 5 writes 1 then 5, and null writes only 0. A count of 0 still
        // writes 1 then 0, so it reads back as 0, not null.
        if (count == null) {
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeInt(count)
        }
        out.writeString(receiverName)
    }

    class GroupActionCreator : Parcelable.Creator<GroupAction> {
        override fun createFromParcel(parcel: Parcel): GroupAction {
            return GroupAction(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
                ,parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupAction> = GroupActionCreator()
    }
}
