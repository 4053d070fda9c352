/*
 * Writes an int and then a Boolean, as the int 1 or 0, into a Parcel.
 */
package app.chat;

import android.os.Parcel;

public final class ParcelWriter {

    public static void writeIntAndBoolean(Parcel parcel, int intValue, Boolean bool) {
        parcel.writeInt(intValue);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }
}
