/*
 * Holds a facility's icon and option strings, both nullable, as a Realm model that can also be
 * parceled. The two fields are written and read in the same order, icon first.
 */
package gochat.thai.app.data.entity.realm.official

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmModel

@Keep
open class Facility constructor (icon: String? = null, option: String? = null) : RealmModel, Parcelable {
    @get:JvmName("getIcon")
    @set:JvmName("setIcon")
    var icon: String?

    @get:JvmName("getOption")
    @set:JvmName("setOption")
    var option: String?

    init {
        this.icon = icon
        this.option = option
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings are allowed here, since writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(option)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Facility> = object : Parcelable.Creator<Facility> {
            override fun createFromParcel(parcel: Parcel): Facility {
                // The arguments are evaluated left to right, so the first read becomes icon and
                // the second option, matching the write order.
                return Facility(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Facility?> {
                return arrayOfNulls(size)
            }
        }
    }
}
