package app.chat;

import android.os.Parcel;

import app.dialog.AlertDialogFactory;

public final class ParcelWriter implements ic.q_2.a_2 {
    public ParcelWriter(ia.b_2.a_2 eventTime, String text, long firstValue, long secondValue) {
    }

    @Override
    public final void invoke(Object obj) {
        ((ia.b_2) obj).getClass();
    }

    /**
     * Writes the int first, then the boolean as 1 or 0, so a reader must read two ints in that
     * order. A null Boolean throws on unboxing.
     */
    public static void writeIntAndBoolean(Parcel parcel, int intValue, Boolean bool) {
        parcel.writeInt(intValue);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static int combineHash(AlertDialogFactory alertDialogFactory, int offset, int multiplier) {
        return (alertDialogFactory.hashCode() + offset) * multiplier;
    }
}
