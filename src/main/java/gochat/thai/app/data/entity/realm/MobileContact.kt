/*
 * A Realm-stored, Gson-mapped and Parcelable phone contact: a mobile number, country code, dial
 * code and a contact type string. The id, contactsName and isSelected fields are @Ignore and are
 * not parceled. A copy rebuilt by CREATOR therefore has null id and contactsName and isSelected
 * set to true.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import model.ContactType
import io.realm.RealmObject
import io.realm.annotations.Ignore

@Keep
open class MobileContact(

    @SerializedName("mobile")
    var mobile: String? = null,

    @SerializedName("countryCode")
    var countryCode: String? = null,

    @SerializedName("dialCode")
    var dialCode: String? = null,

    @SerializedName("contactType")
    var _contactType: String? = "MOBILE",

    ) : RealmObject(), Parcelable {

    @Ignore
    var id: String? = null

    @Ignore
    var contactsName: String? = null

    /**
     * Starts as true, so new and unparceled contacts begin selected.
     */
    @Ignore
    var isSelected: Boolean = true

    /**
     * Matches the stored string against each ContactType's value; a null or unmatched string gives
     * MOBILE. The setter writes that same value, so a round trip is stable.
     */
    fun getContactType(): ContactType {
        return enumValues<ContactType>().firstOrNull { it.value == _contactType } ?: ContactType.MOBILE
    }
    fun setContactType(value: ContactType) {
        this._contactType = value.value
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the four constructor strings in constructor order, and CREATOR reads them back by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(countryCode)
        parcel.writeString(dialCode)
        parcel.writeString(_contactType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileContact> {
            override fun createFromParcel(parcel: Parcel): MobileContact {
                return MobileContact(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<MobileContact?> {
                return arrayOfNulls(size)
            }
        }
    }

}
