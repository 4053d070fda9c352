/*
 * Describes one weekday's open state and its time ranges. Day and flag are stored as raw strings
 * for Gson and Realm, with Weekday and WorkingFlag views over them, and the whole object parcels
 * itself together with its nested list of Time.
 */
package gochat.thai.app.data.entity.realm.official

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import enums.Weekday
import enums.WorkingFlag
import io.realm.RealmList
import io.realm.RealmModel

@Keep
open class WorkingTime(
    @SerializedName("day")
    var _day: String? = null,

    @SerializedName("flag")
    var _flag: String? = null,

    var time: RealmList<Time>? = null
) : RealmModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares enum names; a null or unknown _day reads as MONDAY.
     */
    var day: Weekday
        get() = Weekday.values().firstOrNull {
            it.name == this._day
        } ?: Weekday.MONDAY
        set(value) {
            _day = value.name
        }

    /**
     * Unlike day, this matches on each WorkingFlag's value property rather than its name, so _flag
     * must hold that value; anything else reads as CLOSE.
     */
    var flag: WorkingFlag
        get() = WorkingFlag.values().firstOrNull { it.value == _flag } ?: WorkingFlag.CLOSE
        set(value) {
            _flag = value.value
        }

    /**
     * Writes day, flag, then the list, the order createFromParcel reads them; writeValue writes
     * each Time through its own Parcelable code and marks a null list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(_day)
            writeString(_flag)
            writeValue(time)
        }
    }

    companion object CREATOR : Parcelable.Creator<WorkingTime> {

        /**
         * Passing this class's loader to readValue lets the Time elements inside the list be found
         * and rebuilt.
         */
        override fun createFromParcel(parcel: Parcel): WorkingTime {
            return WorkingTime(
                parcel.readString(),
                parcel.readString(),
                // A list written with writeValue comes back as a plain list, so it is copied into a RealmList
                (parcel.readValue(WorkingTime::class.java.classLoader) as List<Time>?)?.let { list ->
                    RealmList<Time>().apply { addAll(list) }
                }
            )
        }

        override fun newArray(size: Int): Array<WorkingTime?> {
            return arrayOfNulls(size)
        }
    }
}
