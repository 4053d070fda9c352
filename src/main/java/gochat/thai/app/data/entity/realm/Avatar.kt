/*
 * Stores an avatar's three image URLs as a Realm object, filled from JSON through Gson field names
 * and passed between Android components as a Parcelable.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Keep
open class Avatar() : RealmObject(), Parcelable {

    @SerializedName("thumbnail")
    var thumbnail: String? = ""

    @SerializedName("medium")
    var medium: String? = ""

    @SerializedName("source")
    var source: String? = ""

    constructor(thumbnail: String? = "", medium: String? = "", source: String? = "") : this() {
        this.thumbnail = thumbnail
        this.medium = medium
        this.source = source
    }

    /**
     * Reads the strings in the order writeToParcel writes them: thumbnail, medium, then source.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Each getter returns an empty string when isDeleteUser is true, and otherwise the field with
     * null turned into an empty string.
     */
    fun getAvatarThumbnail(isDeleteUser: Boolean = false) =
            if (isDeleteUser) "" else thumbnail.orEmpty()

    fun getAvatarMedium(isDeleteUser: Boolean = false) =
            if (isDeleteUser) "" else medium.orEmpty()

    fun getAvatarSource(isDeleteUser: Boolean = false) =
            if (isDeleteUser) "" else source.orEmpty()

    /**
     * Prefers source and falls back to medium, so a null or empty source with medium set returns
     * medium, and both null returns an empty string.
     */
    fun getUrl() =
            if (source.isNullOrEmpty()) {
                medium.orEmpty()
            } else {
                source.orEmpty()
            }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(medium)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is itself named CREATOR, so Kotlin exposes it as the static CREATOR
     * field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar {
            return Avatar(parcel)
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }
}
