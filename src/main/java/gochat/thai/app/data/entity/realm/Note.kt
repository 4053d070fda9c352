/*
 * Defines a note record that Realm stores, that Gson maps from the JSON keys in each
 * @SerializedName, and that Android can pass between components as a Parcelable. writeToParcel and
 * NoteCreator.createFromParcel must walk the same fields in the same order, because the parcel
 * carries no field names. That order is: the strings, the media list, the two dates, the mention
 * list, the like users, then the counts and the link preview. The properties declared in the class
 * body are not written to the parcel, so a note rebuilt from one gets their default values.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

@Keep
open class Note(
        @PrimaryKey
        @SerializedName("noteId")
        var noteId: String? = "",
        @SerializedName("sessionId")
        var sessionId: String? = "",
        @SerializedName("creatorId")
        var creatorId: String? = "",
        @SerializedName("contentNote")
        var contentNote: String? = "",
        @SerializedName("mediaNote")
        var mediaNote: RealmList<ResultMedia>? = RealmList(),
        @SerializedName("createdTime")
        var createTime: Date? = null,
        @SerializedName("updatedTime")
        var updateTime: Date? = null,
        @SerializedName("mentionsNote")
        var mentionsNote: RealmList<MentionTag>? = RealmList(),
        @SerializedName("likeUsers")
        var likeUsers: RealmList<String>? = null,
        @SerializedName("likeCount")
        var likeCount: Int? = 0,
        @SerializedName("linkMetaData")
        var linkMetaData: UrlPreviewContent? = null,
        @SerializedName("countComment")
        var countComment: Int? = 0,
        @SerializedName("mediaCount")
        var mediaCount: Int? = 0,
) : RealmObject(), Parcelable {
    /**
     * These six body properties are set after construction, not through the constructor, and none
     * of them is parceled, so after a round-trip they come back as null, false or an empty list.
     */
    var contentNoteFormat: String? = null
    var isSetFormatContent: Boolean = false
    var user: User? = null
    var mediaNoteUpdate: RealmList<ResultMedia>? = RealmList()
    var mediaNoteDelete: RealmList<ResultMedia>? = RealmList()
    var isShowMoreConent: Boolean? = false
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(noteId)
        out.writeString(sessionId)
        out.writeString(creatorId)
        out.writeString(contentNote)

        // The size follows the flag only when the list exists, so a null list writes just the 0,
        // and the reader must check the flag before it reads a size.
        out.writeInt(if (mediaNote == null) 0 else 1)
        mediaNote?.let {
            out.writeInt(it.size)
            it.forEach { media ->
                out.writeParcelable(media, 0)
            }
        }

        // Date is Serializable, so a null time round-trips as null through readSerializable.
        out.writeSerializable(createTime)
        out.writeSerializable(updateTime)

        out.writeInt(if (mentionsNote == null) 0 else 1)
        mentionsNote?.let {
            out.writeInt(it.size)
            it.forEach { mention ->
                out.writeParcelable(mention, 0)
            }
        }

        // Unlike the other lists, this one has no presence flag, so a null likeUsers is written as
        // an empty list and comes back as an empty RealmList rather than null.
        out.writeStringList(likeUsers.orEmpty().toList())

        // For example, likeCount 5 writes 1 then 5, while null writes only 0 and the reader skips
        // the second int.
        if (likeCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(likeCount!!)
        }
        // writeParcelable accepts null, so a missing link preview needs no separate flag.
        out.writeParcelable(linkMetaData, flags)

        if (countComment == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(countComment!!)
        }

        if (mediaCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(mediaCount!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = NoteCreator()
    }

    class NoteCreator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            val noteId = parcel.readString()
            val sessionId = parcel.readString()
            val creatorId = parcel.readString()
            val contentNote = parcel.readString()
            // The reads mirror writeToParcel one for one, so adding or reordering a field on one
            // side shifts every later read on the other.
            val mediaNote = if (parcel.readInt() > 0) {
                RealmList<ResultMedia>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(ResultMedia::class.java.classLoader))
                    }
                }
            } else null
            val createTime = parcel.readSerializable() as Date?
            val updateTime = parcel.readSerializable() as Date?
            val mentionsNote = if (parcel.readInt() > 0) {
                RealmList<MentionTag>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(MentionTag::class.java.classLoader))
                    }
                }
            } else null

            val likeUsers = ArrayList<String>()
            parcel.readStringList(likeUsers)

            val likeCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val linkMetaData = parcel.readParcelable<UrlPreviewContent>(Note::class.java.classLoader)
            val countComment = if (parcel.readInt() == 0) null else parcel.readInt()
            val mediaCount = if (parcel.readInt() == 0) null else parcel.readInt()
            // The arguments follow the constructor's positional order, so a new constructor
            // parameter must be inserted here at the matching position.
            return Note(noteId, sessionId, creatorId, contentNote, mediaNote, createTime, updateTime, mentionsNote, RealmList<String>().apply { addAll(likeUsers) }, likeCount, linkMetaData, countComment, mediaCount)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }
}
