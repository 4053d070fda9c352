/*
 * Holds the names of packages to show and a list of sticker packages, filled by Gson and passed
 * between Android components as a Parcelable. The Parcel constructor must read fields in the order
 * writeToParcel writes them: the string list, then a 0/1 null flag, then a count and each package.
 */
package gochat.thai.app.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import gochat.thai.app.data.entity.realm.StickerPackage

@Keep
open class StickerPackageDefault(
    @SerializedName("showPackage")
    var showPackage : List<String>? = null,
    @SerializedName("packages")
    var packages : List<StickerPackage>? = null
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        // A leading 0 marks a null package list
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<StickerPackage?>(size)
            for (i in 0 until size) {
                // Each package is read with this class's class loader, one per writeParcelable
                // call made when writing.
                list.add(parcel.readParcelable(StickerPackageDefault::class.java.classLoader))
            }
            list as List<StickerPackage>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(showPackage)
        val packages = this.packages
        if (packages == null) {
            parcel.writeInt(0)
        } else {
            // The 1 flag tells the reader that a count and that many packages follow; two packages
            // write 1, 2, then both packages.
            parcel.writeInt(1)
            parcel.writeInt(packages.size)
            for (stickerPackage in packages) {
                parcel.writeParcelable(stickerPackage, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickerPackageDefault> {
        override fun createFromParcel(parcel: Parcel): StickerPackageDefault {
            return StickerPackageDefault(parcel)
        }

        override fun newArray(size: Int): Array<StickerPackageDefault?> {
            return arrayOfNulls(size)
        }
    }

}
