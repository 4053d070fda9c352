/*
 * Carries a member, a creation time and a list of ResultMedia between Android components through a
 * Parcel. writeToParcel writes the three fields in a fixed order, and CREATOR must read them back
 * in that same order or the values will not match up. On reading, CREATOR copies the decoded list
 * into a new RealmList. equals and hashCode both use all three fields.
 */
package app.mediapreview

import android.os.Parcel
import android.os.Parcelable
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.ResultMedia
import io.realm.RealmList
import java.util.Date

class MediaPreview(
    val member: Member?,
    val createTime: Date?,
    val mediaAll: RealmList<ResultMedia>?
) : Parcelable {

    /**
     * The no-argument form starts with an empty, non-null media list rather than null.
     */
    constructor() : this(null, null, RealmList<ResultMedia>())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(member, flags)
        // The Date goes through Java serialization, so a null createTime is written and read back
        // as null.
        parcel.writeSerializable(createTime)
        parcel.writeValue(mediaAll)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaPreview> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MediaPreview {
            return MediaPreview(
                parcel.readParcelable(MediaPreview::class.java.classLoader),
                parcel.readSerializable() as Date?,
                (parcel.readValue(MediaPreview::class.java.classLoader) as List<ResultMedia>?)?.let { RealmList<ResultMedia>().apply { addAll(it) } }
            )
        }

        override fun newArray(size: Int): Array<MediaPreview?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaPreview) return false

        if (member != other.member) return false
        if (createTime != other.createTime) return false
        if (mediaAll != other.mediaAll) return false

        return true
    }

    override fun hashCode(): Int {
        var result = member?.hashCode() ?: 0
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (mediaAll?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaPreview(member=$member, createTime=$createTime, mediaAll=$mediaAll)"
    }
}
