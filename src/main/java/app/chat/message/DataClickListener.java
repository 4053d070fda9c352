/*
 * Forwards a click on a message view to a callback. It passes the OtherMessageType value bound at
 * construction, not the clicked view.
 */
package app.chat.message;

import android.view.View;

import app.chat.model.OtherMessageType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final OtherMessageType data;

    public DataClickListener(OtherMessageType otherMessageType, Function1 callback) {
        this.callback = callback;
        this.data = otherMessageType;
    }

    @Override
    public final void onClick(View view) {
        OtherMessageType data = this.data;
        // The bound data must be non-null or this throws, but a null callback just ignores the
        // click.
        Intrinsics.checkNotNullParameter(data, "$data");
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(data);
        }
    }
}
