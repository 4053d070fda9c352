/*
 * Holds a pair of Long values, above and below, in a Realm object that parcels them as two longs,
 * above first.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmObject

@Keep
open class PeriodTime(
        above: Long = 0,
        below: Long = 0,
) : RealmObject(), Parcelable {

    /**
     * The constructor parameters are plain arguments copied into these mutable properties, and
     * both default to 0.
     */
    var above: Long = above
    var below: Long = below

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(above)
        out.writeLong(below)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodTime> = PeriodTimeCreator()
    }

    class PeriodTimeCreator : Parcelable.Creator<PeriodTime> {
        override fun createFromParcel(parcel: Parcel): PeriodTime {
            // The reads must match the order in writeToParcel: above first, then below.
            val above = parcel.readLong()
            val below = parcel.readLong()
            return PeriodTime(above, below)
        }

        override fun newArray(size: Int): Array<PeriodTime?> {
            return arrayOfNulls(size)
        }
    }
}
