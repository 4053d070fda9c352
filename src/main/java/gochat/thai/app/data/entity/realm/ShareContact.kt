/*
 * Stores a shared contact, either a profile or phone contact data, as a Realm object that can also
 * travel through a Parcel. The share type is kept as a string and exposed as the ShareType enum.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import enums.ShareType
import io.realm.RealmObject

@Keep
open class ShareContact(
    @field:SerializedName("shareType")
    var _shareType: String? = ShareType.GOOCHAT.name,
    @field:SerializedName("userProfile")
    var userProfile: ShareProfileData? = null,
    @field:SerializedName("contactData")
    var contactData: MobileContactsData? = null
) : RealmObject(), Parcelable {

    /**
     * An unknown or null stored name falls back to ShareType.GOOCHAT.
     */
    var shareType: ShareType
        get() = enumValues<ShareType>().firstOrNull { it.name == _shareType } ?: ShareType.GOOCHAT
        set(value) {
            _shareType = value.name
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_shareType)
        parcel.writeParcelable(userProfile, flags)
        parcel.writeParcelable(contactData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it needs, and its reads follow
     * the write order of type, profile, then contact data.
     */
    companion object CREATOR : Parcelable.Creator<ShareContact> {
        override fun createFromParcel(parcel: Parcel): ShareContact {
            return ShareContact(
                parcel.readString(),
                parcel.readParcelable(ShareContact::class.java.classLoader),
                parcel.readParcelable(ShareContact::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ShareContact?> {
            return arrayOfNulls(size)
        }
    }
}
