/*
 * Stores a sticker package as a Realm record whose fields Gson fills from the JSON keys named in
 * the annotations, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: each field is written and read in the same
 * order, and the sticker list and the nullable Int and Boolean fields carry a leading 0/1 presence
 * flag. Download progress is not kept in Realm. The members at the end read and write WorkerCache
 * entries whose keys embed packageId, so objects with the same packageId share that state.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


import com.google.gson.annotations.SerializedName

import constants.PurchaseType
import constants.StickerResourceType

import gochat.thai.app.data.local.IgnoreUpdate

import io.realm.RealmList
import io.realm.RealmObject


import app.storage.WorkerCache

import java.util.Date

@Keep
open class StickerPackage(
    @PrimaryKey
    @SerializedName("packageId")
    var packageId: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("creator")
    var creator: StickerCreator? = null,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("imageMain")
    var imageMain: String? = "",
    @SerializedName("imageThumbnail")
    var imageThumbnail: String? = "",
    @SerializedName("stickerResourceType")
    var _stickerResourceType: String? = StickerResourceType.STATIC.value,
    @SerializedName("characterType")
    var characterType: String? = "",
    @SerializedName("purchaseType")
    var purchaseType: String? = PurchaseType.DEFAULT.value,
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("packageFile")
    var packageFile: String? = "",
    @SerializedName("packageLink")
    var packageLink: String? = "",
    @SerializedName("purchase")
    var purchase: StickerPurchase? = null,
    @SerializedName("stickers")
    var stickers: RealmList<Sticker>? = null,
    @SerializedName("stickerCount")
    var stickerCount: Int? = 0,
    @SerializedName("createdTime")
    var createdTime: Date? = null,
    @SerializedName("updatedTime")
    var updatedTime: Date? = null,
    @IgnoreUpdate
    var isShowDefault: Boolean?= false,
    @IgnoreUpdate var isDownloaded: Boolean?= false,
    @IgnoreUpdate var downloadTime: Date? = null,
    @IgnoreUpdate var order: Int = Int.MAX_VALUE
) : RealmObject(), Parcelable {
    // Declared outside the constructor, so writeToParcel never writes it and createFromParcel
    // never passes it; a copy rebuilt from a parcel always starts with false.
    var isSelected: Boolean? = false
    companion object CREATOR : Parcelable.Creator<StickerPackage> {
        override fun createFromParcel(parcel: Parcel): StickerPackage {
            val packageId = parcel.readString()
            val title = parcel.readString()
            val creator = parcel.readParcelable<StickerCreator>(StickerPackage::class.java.classLoader)
            val description = parcel.readString()
            val imageMain = parcel.readString()
            val imageThumbnail = parcel.readString()
            val stickerResourceType = parcel.readString()
            val characterType = parcel.readString()
            val purchaseType = parcel.readString()
            val status = parcel.readString()
            val packageFile = parcel.readString()
            val packageLink = parcel.readString()
            val purchase = parcel.readParcelable<StickerPurchase>(StickerPackage::class.java.classLoader)
            val stickers: RealmList<Sticker>?
            if (parcel.readInt() > 0) {
                stickers = RealmList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    stickers.add(parcel.readParcelable<Sticker>(Sticker::class.java.classLoader))
                }
            } else {
                stickers = null
            }
            // Nullable values are preceded by a presence flag
            val stickerCount = if (parcel.readInt() == 0) null else parcel.readInt()
            // readSerializable yields null when a null Date was written, so the cast to Date?
            // keeps missing timestamps null.
            val createdTime = parcel.readSerializable() as Date?
            val updatedTime = parcel.readSerializable() as Date?
            val isShowDefault = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isDownloaded = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val downloadTime = parcel.readSerializable() as Date?
            val order = parcel.readInt()
            // Arguments are positional and must follow the constructor's parameter order;
            // stickerResourceType fills _stickerResourceType.
            return StickerPackage(
                packageId, title, creator, description, imageMain, imageThumbnail, stickerResourceType,
                characterType, purchaseType, status, packageFile, packageLink, purchase, stickers, stickerCount,
                createdTime, updatedTime, isShowDefault, isDownloaded, downloadTime, order
            )
        }

        override fun newArray(size: Int): Array<StickerPackage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeString(title)
        parcel.writeParcelable(creator, flags)
        parcel.writeString(description)
        parcel.writeString(imageMain)
        parcel.writeString(imageThumbnail)
        parcel.writeString(_stickerResourceType)
        parcel.writeString(characterType)
        parcel.writeString(purchaseType)
        parcel.writeString(status)
        parcel.writeString(packageFile)
        parcel.writeString(packageLink)
        parcel.writeParcelable(purchase, flags)
        if (stickers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // stickers is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // and !! is used instead.
            parcel.writeInt(stickers!!.size)
            for (sticker in stickers!!) {
                parcel.writeParcelable(sticker, 0)
            }
        }
        // Copying to a local lets Kotlin smart-cast it. A stickerCount of 12 is written as 1 then
        // 12, and null as a single 0, matching the reader.
        val count = stickerCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeSerializable(createdTime)
        parcel.writeSerializable(updatedTime)
        val showDefault = isShowDefault
        if (showDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showDefault) 1 else 0)
        }
        val downloaded = isDownloaded
        if (downloaded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (downloaded) 1 else 0)
        }
        parcel.writeSerializable(downloadTime)
        // Must stay the last write, because createFromParcel reads order last.
        parcel.writeInt(order)
    }

    // A packageId of "p1" gives "key_percent_downloading_p1". A null packageId puts the text
    // "null" in the key, so every id-less package shares one entry.
    private val cacheKeyPercentDownloading: String
        get() = "key_percent_downloading_$packageId"
    private val cacheKeyDownloadFinished: String
        get() = "key_download_finished_$packageId"
    private val cacheKeyDownloading: String
        get() = "key_downloading_$packageId"

    // Returns whatever setPercentDownloading last stored under this packageId's key.
    val percentDownload: Int
        get() = WorkerCache.instance.getInt2(cacheKeyPercentDownloading)

    val isDownloadComplete: Boolean
        get() = WorkerCache.instance.getBoolean2(cacheKeyDownloadFinished)

    fun setDownloadFinished(complete: Boolean) {
        WorkerCache.instance.putBoolean2(cacheKeyDownloadFinished, complete)
    }

    val isDownloading: Boolean
        get() = WorkerCache.instance.getBoolean2(cacheKeyDownloading)

    fun setDownloading(downloading: Boolean) {
        WorkerCache.instance.putBoolean2(cacheKeyDownloading, downloading)
    }

    // putInt2 takes the progress value first and the key second.
    fun setPercentDownloading(itemProgress: Int) {
        WorkerCache.instance.putInt2(itemProgress, cacheKeyPercentDownloading)
    }

}
