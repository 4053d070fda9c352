/*
 * Handles a long press on a contact row by handing the row's holder, its User and its position to
 * the adapter's onItemLongClick callback. All three values are frozen when the listener is
 * created.
 */
package addfriend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ContactLongClickListener implements View.OnLongClickListener {
    public final ContactsAddAdapter owner;
    public final RecyclerView.c0_2 holder;
    public final User user;
    public final int position;

    public ContactLongClickListener(ContactsAddAdapter owner, RecyclerView.c0_2 holder, User user, int position) {
        this.owner = owner;
        this.holder = holder;
        this.user = user;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ContactsAddAdapter contactsAddAdapter = this.owner;
        Intrinsics.checkNotNullParameter(contactsAddAdapter, "this$0");
        RecyclerView.c0_2 holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        User user = this.user;
        Intrinsics.checkNotNullParameter(user, "$userItem");
        Function3 callback = contactsAddAdapter.onItemLongClick;
        if (callback != null) {
            // The position passed is the one captured at construction, not read from the holder at
            // press time.
            callback.invoke(holder, user, this.position);
        }
        // Returning true marks the long press as consumed even when no callback is set, so Android
        // does not follow it with an ordinary click.
        return true;
    }
}
