/*
 * Holds a start and end string pair as a Realm model that also travels between Android components
 * as a Parcelable.
 */
package gochat.thai.app.data.entity.realm.official

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmModel

@Keep
open class Time(
    var end: String? = null,
    var start: String? = null
) : RealmModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(end)
            writeString(start)
        }
    }

    companion object CREATOR : Parcelable.Creator<Time> {

        override fun createFromParcel(parcel: Parcel): Time {
            // The constructor takes end first, so reading in write order restores end and then
            // start; neither string is parsed as a time here.
            return Time(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }
}
