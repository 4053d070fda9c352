/*
 * Holds a named group of mobile contacts that Realm can store, Gson can fill from JSON and Android
 * can pass in a Parcel. writeToParcel writes the name and then the contact list behind a presence
 * flag, and CREATOR reads them back in the same order, so both sides must change together.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

@Keep
open class MobileContactsData(
    @SerializedName("name") var name: String? = null,
    @SerializedName("contacts") var contacts: RealmList<MobileContact>? = RealmList()
) : RealmObject(), Parcelable {

    // Held in memory only, not stored in Realm.
    @Ignore
    var isSection: Boolean = false

    /**
     * Like isSection, header is neither stored in Realm nor written to the Parcel, so a copy read
     * back gets the empty default.
     */
    @Ignore
    var header: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        contacts.let {
            when (it) {
                // A null list is written as the flag 0 alone, with no size after it.
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { parcel.writeParcelable(it, 0) }
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MobileContactsData> {
        override fun createFromParcel(parcel: Parcel): MobileContactsData =
            MobileContactsData(
                parcel.readString(),
                parcel.run {
                    // Any positive flag means a size and that many contacts follow; 0 or a
                    // negative flag gives a null list.
                    when (readInt()) {
                        in 1..Int.MAX_VALUE -> RealmList<MobileContact>().also { list ->
                            (0 until readInt()).forEach {
                                list.add(readParcelable(MobileContact::class.java.classLoader))
                            }
                        }
                        else -> null
                    }
                }
            )

        override fun newArray(size: Int): Array<MobileContactsData?> = arrayOfNulls(size)
    }

}
