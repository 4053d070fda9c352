package app.chat.message;

import android.view.View;

import app.chat.model.OtherMessageType;

import ox.l_2;

/**
 * On click, passes the bound message data to the callback. If the callback is null, clicks do
 * nothing.
 */
public final class DataClickListener implements View.OnClickListener {
    public final nx.l_2 callback;
    public final OtherMessageType data;

    public DataClickListener(OtherMessageType otherMessageType, nx.l_2 callback) {
        this.callback = callback;
        this.data = otherMessageType;
    }

    @Override
    public final void onClick(View view) {
        OtherMessageType data = this.data;
        l_2.f("$data", data);
        nx.l_2 callback = this.callback;
        if (callback != null) {
            callback.invoke(data);
        }
    }
}
