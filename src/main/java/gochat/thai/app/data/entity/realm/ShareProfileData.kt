/*
 * Holds the profile data of a shared user as a Realm object that can be parceled, and resolves
 * which name and avatar to display.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class ShareProfileData(
    @field:SerializedName("userId")
    var userId: String? = null,
    @field:SerializedName("displayName")
    var displayName: String? = null,
    @field:SerializedName("avatar")
    var avatar: String? = null,
    @field:SerializedName("isOa")
    var isOa: String? = null
) : RealmObject(), Parcelable {

    /**
     * These two fields are not written to the Parcel, so they are null on any copy rebuilt by
     * createFromParcel.
     */
    var displayNameMember: String? = null
    var avatarMember: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(displayName)
        parcel.writeString(avatar)
        parcel.writeString(isOa)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareProfileData> {
        override fun createFromParcel(parcel: Parcel): ShareProfileData {
            return ShareProfileData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareProfileData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prefers the member-specific value and falls back to the profile's own field only when it is
     * null; the same rule holds for the avatar below.
     */
    val getDisplayNameContact : String?
        get() = displayNameMember ?: displayName

    val getAvatarContact : String?
        get() = avatarMember ?: avatar
}
