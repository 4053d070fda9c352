/*
 * Holds one sticker as a Realm object keyed by stickerId, with Gson field names for its JSON form,
 * and lets it cross Android Parcels. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in that same order to rebuild the sticker through the
 * constructor. Nullable Int and Boolean fields go out as a presence flag followed by the value, so
 * null survives the round trip.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.local.IgnoreUpdate
import io.realm.RealmList
import io.realm.RealmObject
import java.util.ArrayList
import java.util.Date

@Keep
open class Sticker(
    @SerializedName("stickerId") @PrimaryKey var stickerId: String? = "",
    @SerializedName("keywords") var keywords: RealmList<String>? = null,
    @SerializedName("imageSource") var imageSource: String? = "",
    @SerializedName("imageMedium") var imageMedium: String? = "",
    @SerializedName("imageThumbnail") var imageThumbnail: String? = "",
    @SerializedName("indexSticker") var indexSticker: Int? = 0,
    @SerializedName("fileExtension") var fileExtension: String? = null,
    @SerializedName("packageId") @IgnoreUpdate var packageId: String? = null,
    @IgnoreUpdate var isDownloaded: Boolean? = false,
    @IgnoreUpdate var pathFile: String? = null,
    @IgnoreUpdate var recentlyDate: Date? = null
) : RealmObject(), Parcelable {

    /**
     * Not a constructor parameter and not written to the parcel, so a sticker rebuilt from a
     * parcel always starts unselected.
     */
    var isSelected: Boolean = false

    // Parcelable
    companion object CREATOR : Parcelable.Creator<Sticker> {
        override fun createFromParcel(parcel: Parcel): Sticker {
            val stickerId = parcel.readString()
            val keywordsList = ArrayList<String>()
            // A null keywords list is written as an empty list, so after a round trip keywords is
            // an empty RealmList, never null.
            parcel.readStringList(keywordsList)
            val keywords = RealmList<String>()
            keywords.addAll(keywordsList)
            val imageSource = parcel.readString()
            val imageMedium = parcel.readString()
            val imageThumbnail = parcel.readString()
            // A 0 flag means null and no value follows; otherwise the next int is the value, so 5
            // travels as 1 then 5.
            val indexSticker = if (parcel.readInt() == 0) null else parcel.readInt()
            val fileExtension = parcel.readString()
            val packageId = parcel.readString()
            // Same flag scheme: true travels as 1 then 1, false as 1 then 0, and null as a lone 0.
            val isDownloaded = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pathFile = parcel.readString()
            val recentlyDate = parcel.readSerializable() as Date?
            return Sticker(
                stickerId,
                keywords,
                imageSource,
                imageMedium,
                imageThumbnail,
                indexSticker,
                fileExtension,
                packageId,
                isDownloaded,
                pathFile,
                recentlyDate
            )
        }

        override fun newArray(size: Int): Array<Sticker?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here must keep the order and shape of the reads in createFromParcel, or later
     * fields are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stickerId)
        parcel.writeStringList(keywords.orEmpty().toList())
        parcel.writeString(imageSource)
        parcel.writeString(imageMedium)
        parcel.writeString(imageThumbnail)
        val indexSticker = indexSticker
        if (indexSticker == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(indexSticker)
        }
        parcel.writeString(fileExtension)
        parcel.writeString(packageId)
        val isDownloaded = isDownloaded
        if (isDownloaded == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDownloaded) 1 else 0)
        }
        parcel.writeString(pathFile)
        parcel.writeSerializable(recentlyDate)
    }

}
