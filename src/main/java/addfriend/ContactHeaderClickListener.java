/*
 * Reports a tap on a suggestion row's name by giving the User captured at construction to the
 * holder's nameClickListener. The callback is looked up on each click, so it can be set or
 * replaced after the listener is attached; without one the tap does nothing.
 */
package addfriend;

import android.view.View;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter.SuggestionViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ContactHeaderClickListener implements View.OnClickListener {
    public final SuggestionViewHolder owner;
    public final User user;

    public ContactHeaderClickListener(SuggestionViewHolder owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        SuggestionViewHolder suggestionViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(suggestionViewHolder, "this$0");
        User user = this.user;
        Intrinsics.checkNotNullParameter(user, "$user");
        kotlin.jvm.functions.Function1 callback = suggestionViewHolder.nameClickListener;
        if (callback != null) {
            callback.invoke(user);
        }
    }
}
