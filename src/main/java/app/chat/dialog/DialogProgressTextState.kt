/*
 * Holds the counter shown under the progress spinner, index out of count, and makes it Parcelable
 * by hand.
 */
package app.chat.dialog

import android.os.Parcel
import android.os.Parcelable

data class DialogProgressTextState(val count: Int = 0, val index: Int = 0) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<DialogProgressTextState> {
        /**
         * Reads in the same order writeToParcel writes: count first, then index.
         */
        override fun createFromParcel(source: Parcel) = DialogProgressTextState(source.readInt(), source.readInt())
        override fun newArray(size: Int) = arrayOfNulls<DialogProgressTextState>(size)
    }
}
