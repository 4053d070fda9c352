/*
 * Holds a sticker creator as a Realm object keyed by userId, with Gson field names for its JSON
 * form. It crosses Android Parcels as two strings, userId then name, and createFromParcel reads
 * them back in that order to rebuild it through the constructor.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.internal.Keep

@Keep
open class StickerCreator(
    @PrimaryKey @SerializedName("userId") var userId: String? = "",
    @SerializedName("name") var name: String? = ""
) : RealmObject(), Parcelable {

    companion object CREATOR : Parcelable.Creator<StickerCreator> {
        override fun createFromParcel(parcel: Parcel): StickerCreator {
            val userId = parcel.readString()
            val name = parcel.readString()
            return StickerCreator(userId, name)
        }

        override fun newArray(size: Int): Array<StickerCreator?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
    }

}
