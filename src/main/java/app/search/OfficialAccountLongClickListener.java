/*
 * Long-click listener for an official account row. It passes the row's name view, the bound User
 * and the holder's O() value to the holder's optional three-argument callback.
 */
package app.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import gochat.thai.app.data.entity.realm.User;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialAccountLongClickListener implements View.OnLongClickListener {
    public final ContactsAdapter.ContactViewHolder holder;

    public final User user;

    public OfficialAccountLongClickListener(ContactsAdapter.ContactViewHolder holder, User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public final boolean onLongClick(View view) {
        ContactsAdapter.ContactViewHolder contactViewHolder = holder;
        Intrinsics.checkNotNullParameter(contactViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(user, "$oa");
        // The callback is read at the moment of the long press; if it is null, nothing is invoked.
        Function3 listener = contactViewHolder.onItemLongClick;
        if (listener != null) {
            AppCompatTextView appCompatTextView = contactViewHolder.binding.tvName;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvName");
            // Argument order is name view, user, then O(), and must match what the callback
            // expects.
            listener.invoke(appCompatTextView, user, contactViewHolder.O());
        }
        // Always returns true, which consumes the long press even when no callback is set.
        return true;
    }
}
