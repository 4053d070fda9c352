/*
 * A Realm-stored, Gson-mapped and Parcelable mention inside a message. It holds the offset and
 * length of the mention, the user id, and the mention type as a string. mentionType turns that
 * string into a MentionType by enum name. writeToParcel writes each nullable field behind a
 * presence flag, and CREATOR reads the same sequence back positionally into the constructor.
 */
package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.MentionType
import io.realm.RealmObject

@Keep
open class MentionTag(

    @SerializedName("index")
    var mentionOffset: Int? = 0,

    @SerializedName("userId")
    var mentionId: String? = "",

    @SerializedName("length")
    var mentionLength: Int? = 0,

    @SerializedName("mentionType")
    var _mentionType: String? = MentionType.PERSON.name,

    var mentionText: String? = "",
    var isMentionAll: Boolean? = false,
    var newMentionLength: Int = 0

) : RealmObject(), Parcelable {

    /**
     * The getter matches _mentionType against each enum name; a null or unknown value gives
     * PERSON. The setter stores value.name, so both directions use the name and not another
     * property.
     */
    var mentionType: MentionType
        get() = enumValues<MentionType>().firstOrNull { it.name == _mentionType } ?: MentionType.PERSON
        set(value) {
            this._mentionType = value.name
        }

    override fun describeContents(): Int = 0

    /**
     * The layout is [flag, offset], id, [flag, length], type, text, [flag, isMentionAll],
     * newMentionLength. An offset of 5 writes 1,5 and a null offset writes only 0. Any change here
     * must be made in CREATOR as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val offset = mentionOffset
        if(offset==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        }
        parcel.writeString(mentionId)
        val length = mentionLength
        if(length==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(length)
        }
        parcel.writeString(_mentionType)
        parcel.writeString(mentionText)
        if(this.isMentionAll==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isMentionAll == true) 1 else 0)
        }
        // newMentionLength is non-null, so it is written with no presence flag.
        parcel.writeInt(this.newMentionLength)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MentionTag> {
            // Reads follow writeToParcel one for one. A flag of 0 yields null without reading a
            // value; otherwise the next int is the value.
            override fun createFromParcel(parcel: Parcel): MentionTag {
                return MentionTag(
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        // A flag of 1 followed by a nonzero int gives true, and 1 followed by 0
                        // gives false.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MentionTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
