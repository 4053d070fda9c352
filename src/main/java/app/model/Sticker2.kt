/*
 * Realm-stored sticker record that can also travel through a Parcel, carrying only its three
 * string fields. writeToParcel and createFromParcel must agree on the order: stickerId, packageId,
 * pathFile.
 */
package app.model

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable


import com.google.gson.annotations.SerializedName

import download.DownloadStatus

import gochat.thai.app.data.local.IgnoreUpdate

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm models must be open and have a no-arg constructor. Stored under the class name MsgSticker.
 */
@RealmClass(name = "MsgSticker")
open class Sticker2() : RealmObject(), Parcelable {

    @PrimaryKey
    @SerializedName("stickerId")
    var stickerId: String? = ""
    @SerializedName("packageId")
    var packageId: String? = null
    @IgnoreUpdate
    var pathFile: String? = null
    /**
     * This field is not written to the parcel, so a parceled copy comes back with it null.
     */
    @JvmField
    var attachment: DownloadStatus? = null

    constructor(stickerId: String?, packageId: String?, pathFile: String?) : this() {
        this.stickerId = stickerId
        this.packageId = packageId
        this.pathFile = pathFile
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stickerId)
        out.writeString(packageId)
        out.writeString(pathFile)
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<Sticker2> {
        override fun createFromParcel(parcel: Parcel): Sticker2 {
            // Reads the strings in the order writeToParcel wrote them and builds the sticker
            // through the three-argument constructor.
            return Sticker2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcelable.Creator requires this for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<Sticker2?> {
            return arrayOfNulls(size)
        }
    }
}
