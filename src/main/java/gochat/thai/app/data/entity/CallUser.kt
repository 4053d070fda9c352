/*
 * Describes a call participant by avatar, display name and id. It can be stored by Realm as a
 * RealmObject, parsed from JSON through Gson names, and passed between components as a Parcelable.
 */
package gochat.thai.app.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.internal.Keep

@Keep
open class CallUser(
        @SerializedName("avatar")
        var avatar: String? = null,
        @SerializedName("displayName")
        var displayName: String? = null,
        @SerializedName("id")
        var id: String? = null
)   : RealmObject(),
    Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Writes avatar, displayName and id in that order. createFromParcel reads them back in the
     * same order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(displayName)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallUser> = object : Parcelable.Creator<CallUser> {
            override fun createFromParcel(parcel: Parcel): CallUser = CallUser(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
            // Returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<CallUser?> = arrayOfNulls(size)
        }
    }
}
