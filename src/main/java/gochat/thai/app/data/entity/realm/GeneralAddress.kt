/*
 * Stores one named address, its optional coordinates and free-text details as a Realm record keyed
 * by addressId, mapped for Gson and parcelable. The secondary constructor reads fields in exactly
 * the order writeToParcel writes them, and GeneralAddressCreator simply delegates to it.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject


@Keep
open class GeneralAddress (
    @PrimaryKey
    @field:SerializedName("addressId")
    var addressId: String? = "",
    @field:SerializedName("addressName")
    var addressName: String? = "",
    @field: SerializedName("lat")
    var lat: Float? = null,
    @field: SerializedName("lng")
    var lng: Float? = null,
    @field: SerializedName("addressInformation")
    var addressInformation: String? = ""

) : RealmObject(),
    Parcelable {
    /**
     * Strings read here can come back null even though the property defaults are empty strings.
     * lat and lng use readValue, so a written null stays null, and the as? cast turns any
     * non-Float value into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeString(addressName)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeString(addressInformation)
    }

    companion object {
        @JvmField
        val CREATOR = GeneralAddressCreator()
    }

    class GeneralAddressCreator : Parcelable.Creator<GeneralAddress> {
        override fun createFromParcel(parcel: Parcel): GeneralAddress {
            return GeneralAddress(parcel)
        }

        override fun newArray(size: Int): Array<GeneralAddress?> {
            return arrayOfNulls(size)
        }
    }
}
