/*
 * Holds the invite link shown by the invite dialog and writes it to and reads it from a Parcel, so
 * the state can travel through Android bundles.
 */
package app.chat.dialog

import android.os.Parcel
import android.os.Parcelable

data class DialogInviteState(
    val link: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<DialogInviteState> {

        /**
         * Reads the link back in the order writeToParcel wrote it, and the non-null assertion
         * throws if the parcel holds a null string there.
         */
        override fun createFromParcel(source: Parcel): DialogInviteState {
            return DialogInviteState(
                link = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DialogInviteState?> {
            return arrayOfNulls(size)
        }
    }
}
