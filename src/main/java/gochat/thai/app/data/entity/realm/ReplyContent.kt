/*
 * Holds the quoted message shown inside a reply and carries it between Android components through
 * a Parcel. writeToParcel and ParcelCreator.createFromParcel must handle the fields in exactly the
 * same order. Nullable primitives and the mentions list are each preceded by an int presence flag,
 * 0 for absent and 1 for present. The string _contentType is the stored form, and contentType maps
 * it to and from the ContentType enum.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import enums.ContentType
import io.realm.RealmList
import app.model.Sticker2

@Keep
open class
ReplyContent(
    @field:SerializedName("sender")
    var sender: Member? = null,
    var replyContent: String? = "",
    var _contentType: String = "TEXT",
    var mediaId: String? = null,
    var media: ResultMedia? = null,
    var sticker: Sticker2? = null,
    var call: CallContent? = null,
    var mentions: RealmList<MentionTag>? = RealmList(),
    var isDelete: Boolean? = null,
    var isHideInChat: kotlin.Boolean? = null,
    var replyMessageId: String? = null,
    var replyMessageTimeStamp: Long? = null,
) : Parcelable {

    // Looks up the enum whose type string equals _contentType, and an unmatched string such as
    // "FOO" yields ContentType.TEXT, so reading never throws; setting writes the enum's type
    // string back.
    var contentType: ContentType
        get() = enumValues<ContentType>().firstOrNull { it.type == _contentType } ?: ContentType.TEXT
        set(value) {
            _contentType = value.type
        }

    override fun describeContents(): Int = 0

    // The sequence of writes here is the wire format, so any added, removed or reordered field
    // must be mirrored in createFromParcel or every later read shifts.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeString(replyContent)
        dest.writeString(_contentType)
        dest.writeString(mediaId)
        dest.writeParcelable(media, flags)
        dest.writeParcelable(sticker, flags)
        dest.writeParcelable(call, flags)
        // A null list writes only a 0 flag, while a list of 2 tags writes 1, then 2, then the two
        // parcelables.
        mentions.let {
            dest.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                dest.writeInt(it.size)
                for (mention in it)
                    dest.writeParcelable(mention, 0)
            }
        }
        // Boolean? is written as a presence flag followed by 1 or 0, so null, false and true stay
        // distinct: null becomes 0, and false becomes 1 then 0.
        if (isDelete == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDelete as Boolean) 1 else 0)
        }

        if (isHideInChat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isHideInChat as Boolean) 1 else 0)
        }

        dest.writeString(replyMessageId)

        if (replyMessageTimeStamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(replyMessageTimeStamp as Long)
        }
    }

    class ParcelCreator : Parcelable.Creator<ReplyContent> {
        override fun createFromParcel(parcel: Parcel): ReplyContent {
            val sender: Member? = parcel.readParcelable(ReplyContent::class.java.classLoader)
            val replyContent: String? = parcel.readString()
            val contentType: String? = parcel.readString()
            val mediaId: String? = parcel.readString()
            val media: ResultMedia? = parcel.readParcelable(ReplyContent::class.java.classLoader)
            val sticker: Sticker2? = parcel.readParcelable(ReplyContent::class.java.classLoader)
            val call: CallContent? = parcel.readParcelable(ReplyContent::class.java.classLoader)
            // A flag of 0 gives a null list rather than an empty one, matching a null mentions on
            // the writing side.
            val mentions = parcel.readInt().let {
                if (it > 0) {
                    val list = RealmList<MentionTag>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable<MentionTag>(MentionTag::class.java.classLoader))
                    }
                    list
                } else null
            }

            val isDelete: Boolean? = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val isHideInChat: Boolean? = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val replyMessageId = parcel.readString()

            val replyMessageTimeStamp: Long? = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }
            // Arguments are positional in constructor parameter order, so this list must change
            // with any change to the constructor.
            return ReplyContent(
                sender,
                replyContent,
                contentType as String,
                mediaId,
                media,
                sticker,
                call,
                mentions,
                isDelete,
                isHideInChat,
                replyMessageId,
                replyMessageTimeStamp
            )
        }

        override fun newArray(p0: Int): Array<ReplyContent?> = arrayOfNulls(p0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReplyContent> = ParcelCreator()
    }
}
