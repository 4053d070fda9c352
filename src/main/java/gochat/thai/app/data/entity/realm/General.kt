/*
 * Groups a name, a list of addresses and a list of options under one Realm record keyed by id,
 * mapped for Gson and parcelable. writeToParcel emits id, fullName, addresses and options in that
 * order, and GeneralCreator reads them back in the same order, so adding a field means changing
 * both.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject


import java.util.UUID

@Keep
open class General (
    @PrimaryKey
    var id: String? = UUID.randomUUID().toString(),
    @field: SerializedName("fullName")
    var fullName: FullName? = null,
    @field: SerializedName("addresses")
    var addresses: RealmList<GeneralAddress>? = null,
    @field: SerializedName("options")
    var options : RealmList<Options>? = null
) : RealmObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<General> = GeneralCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // fullName is written with its class name and rebuilt through FullName's own CREATOR,
        // using General's class loader on read.
        out.writeParcelable(fullName, flags)
        // writeValue records a null list as null, so it reads back as null and the let in the
        // creator skips building a RealmList.
        out.writeValue(addresses)
        out.writeValue(options)
    }

    class GeneralCreator : Parcelable.Creator<General> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): General {
            // Lists come back from the parcel as plain lists and are copied into new RealmLists
            return General(parcel.readString(),
                parcel.readParcelable(General::class.java.classLoader),
                (parcel.readValue(General::class.java.classLoader) as List<GeneralAddress>?)
                    ?.let { RealmList<GeneralAddress>().apply { addAll(it) } },
                (parcel.readValue(General::class.java.classLoader) as List<Options>?)
                    ?.let { RealmList<Options>().apply { addAll(it) } })
        }

        override fun newArray(size: Int): Array<General?> {
            return arrayOfNulls(size)
        }

    }
}
