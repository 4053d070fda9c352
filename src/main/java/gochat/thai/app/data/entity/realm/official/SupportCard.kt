/*
 * Holds a support card's icon and name as a Realm model that can also be passed between Android
 * components as a Parcelable, writing and reading both strings in one fixed order.
 */
package gochat.thai.app.data.entity.realm.official

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmModel

@Keep
open class SupportCard(
    var icon: String? = null,
    var name: String? = null
) : RealmModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(icon)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<SupportCard> {

        override fun createFromParcel(parcel: Parcel): SupportCard {
            // Reads icon then name, the order writeToParcel writes them; changing either side
            // alone would swap the two fields.
            return SupportCard(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SupportCard?> {
            return arrayOfNulls(size)
        }
    }
}
