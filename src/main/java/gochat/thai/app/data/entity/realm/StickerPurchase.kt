/*
 * Records when a sticker package was bought and when it expires, as the Realm object held in
 * StickerPackage.purchase, and is parceled as two nullable Dates.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.util.Date

@Keep
open class StickerPurchase(@SerializedName("purchaseAt") var purchaseAt: Date? = null, @SerializedName("expDate") var expDate: Date? = null) :
    RealmObject(),
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(purchaseAt)
        parcel.writeSerializable(expDate)
    }

    companion object CREATOR : Parcelable.Creator<StickerPurchase> {
        override fun createFromParcel(parcel: Parcel): StickerPurchase {
            // Kotlin evaluates arguments left to right, so the first read fills purchaseAt and the
            // second fills expDate, matching the order in writeToParcel.
            return StickerPurchase(parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<StickerPurchase?> {
            return arrayOfNulls(size)
        }
    }

}
