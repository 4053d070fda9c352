package addfriend;

import android.view.View;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter.SuggestionViewHolder;

import ox.l_2;

/**
 * Sends the bound user to the suggestion holder's name callback, not to the adapter's header
 * callback.
 */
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
        l_2.f("this$0", suggestionViewHolder);
        User user = this.user;
        l_2.f("$user", user);
        nx.l_2 callback = suggestionViewHolder.nameClickListener;
        // When no name callback is set, the click does nothing.
        if (callback != null) {
            callback.invoke(user);
        }
    }
}
