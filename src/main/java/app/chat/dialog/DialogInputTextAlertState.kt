/*
 * Holds a dialog's title and message and lets them be written to a Parcel and rebuilt from one.
 */
package app.chat.dialog

import android.os.Parcel
import android.os.Parcelable

data class DialogInputTextAlertState(
    val title: String,
    val message: String,
) : Parcelable {
    constructor() : this("","")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<DialogInputTextAlertState> {
        /**
         * Reads in the order writeToParcel writes, title then message; a null string becomes
         * empty.
         */
        override fun createFromParcel(source: Parcel) = DialogInputTextAlertState(source.readString().orEmpty(), source.readString().orEmpty())
        override fun newArray(size: Int) = arrayOfNulls<DialogInputTextAlertState>(size)
    }
}
