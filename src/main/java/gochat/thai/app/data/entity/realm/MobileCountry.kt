/*
 * Describes a country for phone number entry, filled from JSON by Gson, kept in Realm with id as
 * primary key, and passed between Android components as a Parcel. writeToParcel writes the eight
 * string fields and then isPopular. The Parcel constructor reads them back by position in that
 * order, so adding or moving a field means changing both.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class MobileCountry(
    @PrimaryKey @SerializedName("id") var id: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("countryName") var countryName: String? = null,
    @SerializedName("countryRegex") var countryRegex: String? = null,
    @SerializedName("dialCode") var dialCode: String? = null,
    @SerializedName("flag") var flag: String? = null,
    @SerializedName("nationalPrefix") var nationalPrefix: String? = null,
    @SerializedName("placeHolder") var placeHolder: String? = null,
    var isPopular: Boolean? = false,
    var isDefault: Boolean? = false
) : RealmObject(), Parcelable {

    /**
     * Arguments are read by position, so their order must match writeToParcel; isDefault is not
     * read and takes its default of false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeString(countryRegex)
        parcel.writeString(dialCode)
        parcel.writeString(flag)
        parcel.writeString(nationalPrefix)
        parcel.writeString(placeHolder)
        // writeValue tags the Boolean with its type, so a null isPopular comes back as null;
        // readValue with the as? cast returns it as Boolean?.
        parcel.writeValue(isPopular)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileCountry> {
        override fun createFromParcel(parcel: Parcel): MobileCountry {
            return MobileCountry(parcel)
        }

        override fun newArray(size: Int): Array<MobileCountry?> {
            return arrayOfNulls(size)
        }
    }
}
