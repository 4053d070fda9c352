package utils

import android.os.Parcel
import io.realm.RealmList

/**
 * Writes a nullable list of strings as a presence flag (0 or 1) followed by the strings, and reads
 * it back as a RealmList, so a null list stays null after the round trip.
 */
object ParcelListHelper {
    fun write(list: RealmList<String>?, parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeStringList(list)
        }
    }

    fun read(parcel: Parcel): RealmList<String>? {
        if (parcel.readInt() == 0) return null
        return RealmList<String>().apply { addAll(parcel.createStringArrayList().orEmpty()) }
    }
}
