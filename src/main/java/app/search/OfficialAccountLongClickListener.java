package app.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import gochat.thai.app.data.entity.realm.User;

import nx.q_2;

import ox.Intrinsics;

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
        Intrinsics.f("this$0", contactViewHolder);
        Intrinsics.f("$oa", user);
        q_2 listener = contactViewHolder.onItemLongClick;
        // The listener is optional. When set, it gets the name view, the bound user and the
        // holder's O() value.
        if (listener != null) {
            AppCompatTextView appCompatTextView = contactViewHolder.binding.tvName;
            Intrinsics.e("tvName", appCompatTextView);
            listener.b(appCompatTextView, user, contactViewHolder.O());
        }
        return true;
    }
}
