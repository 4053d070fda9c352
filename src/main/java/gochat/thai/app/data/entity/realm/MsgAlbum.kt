/*
 * Represents an album of media in a chat session, filled from JSON by Gson, stored in Realm and
 * passed as a Parcel. The action arrives as a raw string in _actionName and is exposed through
 * actionName as an AlbumAction. writeToParcel and CREATOR.createFromParcel handle the same fields
 * in the same order. Each nullable Int is written as a flag followed by its value.
 */
package gochat.thai.app.data.entity.realm

import enums.AlbumAction
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.local.IgnoreUpdate
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

@Keep
open class MsgAlbum(
    @SerializedName("sessionId") var sessionId: String? = null,
    @SerializedName("albumId") var albumId: String? = null,
    @SerializedName("albumName") var albumName: String? = null,
    @SerializedName("mediaCount") var mediaCount: Int? = null,
    @SerializedName("mediaCountUpload") var mediaCountUpload: Int? = null,
    @SerializedName("creatorId") var creatorId: String? = null,
    @SerializedName("mediaAlbum") var mediaAlbums: RealmList<MediaAlbum>? = RealmList(),
    @SerializedName("createdTime") var createdTime: Date? = null,
    @SerializedName("updatedTime") var updatedTime: Date? = null,
    @SerializedName("actionName") @IgnoreUpdate var _actionName: String? = null
) : RealmObject(), Parcelable {

    /**
     * The getter compares the stored string with each enum name, so null or unknown text such as
     * "foo" gives AlbumAction.NONE. The setter stores value.name.
     */
    var actionName: AlbumAction
        get() {
            return AlbumAction.values()
                .filter { it.name == _actionName }
                .getOrElse(0) { AlbumAction.NONE }
        }
        set(value) {
            _actionName = value.name
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(albumId)
        parcel.writeString(albumName)
        val count = mediaCount
        // A null count becomes the single int 0; otherwise 1 and then the value, so mediaCount 5
        // is written as 1, 5 and read back as 5.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        val countUpload = mediaCountUpload
        if (countUpload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countUpload)
        }
        parcel.writeString(creatorId)
        // Date is Serializable, and a null date is read back as null through the Date? cast.
        parcel.writeSerializable(createdTime)
        parcel.writeSerializable(updatedTime)
        parcel.writeString(_actionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgAlbum> {
        override fun createFromParcel(parcel: Parcel): MsgAlbum {
            return MsgAlbum(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString(),
                RealmList(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MsgAlbum?> {
            return arrayOfNulls(size)
        }
    }

}
