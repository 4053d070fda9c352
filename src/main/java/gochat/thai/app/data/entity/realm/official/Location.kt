/*
 * Stores an optional latitude and longitude as a Realm model that Android components can also pass
 * through a Parcel. In the Parcel, each coordinate is an int flag, followed by the double only
 * when the flag is 1.
 */
package gochat.thai.app.data.entity.realm.official

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@Keep
@RealmClass
open class Location(
        var lat: Double? = null, var lng: Double? = null
) : RealmModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = LocationCreator()
    }

    class LocationCreator : Parcelable.Creator<Location> {
        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads must follow the write order: lat flag, lat, lng flag, lng. A 0 flag yields null,
         * and no double is read for it.
         */
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                if (parcel.readInt() == 0) null else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) null else {
                    parcel.readDouble()
                }
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: lat 13.75 with lng null writes 1, 13.75, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat!!)
        }
        if (lng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng!!)
        }
    }
}
