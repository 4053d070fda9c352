package addfriend;

import android.view.View;

import app.databinding.ButtonLoadingBinding;

import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter;

import nx.p_2;

import ox.l_2;

/**
 * Routes a click to the adapter's header callback together with the bound loading-button binding.
 * An unset callback means no-op.
 */
public final class ContactRowClickListener implements View.OnClickListener {
    public final ContactsAddAdapter owner;
    public final ButtonLoadingBinding view;

    public ContactRowClickListener(ContactsAddAdapter owner, ButtonLoadingBinding view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ContactsAddAdapter contactsAddAdapter = this.owner;
        l_2.f("this$0", contactsAddAdapter);
        ButtonLoadingBinding buttonLoadingBinding = this.view;
        l_2.f("$view", buttonLoadingBinding);
        p_2 callback = contactsAddAdapter.onHeaderClick;
        if (callback != null) {
            l_2.c(view);
            // This view is the clicked View parameter, which shadows the binding field of the same
            // name.
            callback.invoke(view, buttonLoadingBinding);
        }
    }
}
