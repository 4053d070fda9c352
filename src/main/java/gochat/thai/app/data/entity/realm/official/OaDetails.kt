/*
 * Holds company details, a friend count and rich-menu state as a Realm object that can also travel
 * in a Parcel. A Parcel carries no field names, so writeToParcel and createFromParcel must keep
 * the same field order. The rich menu is not parcelled as an object. It is written as a JSON
 * string made by the shared Gson instance and parsed back with that instance on read.
 */
package gochat.thai.app.data.entity.realm.official

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.callback.ImageUtils
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@Keep
@RealmClass
open class OaDetails(
        var info: Info? = null,
        var companyName: String? = "",
        var companyEmail: String? = "",
        var friendCount: Int? = 0,
        var isShowRichMenu: Boolean? = false,
        var richMenu: RichMenu? = null
) : RealmObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OaDetails> = OaDetailsCreator()
    }

    class OaDetailsCreator : Parcelable.Creator<OaDetails> {

        override fun newArray(size: Int): Array<OaDetails?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads in write order. Example: after the two strings, the ints 1, 5, 1, 0 give
         * friendCount 5 and isShowRichMenu false.
         */
        override fun createFromParcel(parcel: Parcel): OaDetails {
            return OaDetails(
                parcel.readParcelable(OaDetails::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                (parcel.readValue(OaDetails::class.java.classLoader) as String?)?.let { ImageUtils.gson.fromJson(it, RichMenu::class.java) }
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(info, flags)
            writeString(companyName)
            writeString(companyEmail)
            /**
             * Write int and boolean with a leading flag, 0 marking null
             */
            if (friendCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(friendCount!!)
            }

            if (isShowRichMenu == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isShowRichMenu!!) 1 else 0)
            }
            // A null menu writes a null value, so readValue returns null, the let block is skipped
            // and richMenu stays null.
            writeValue(richMenu?.let { ImageUtils.gson.toJson(it) })
        }

    }

}
