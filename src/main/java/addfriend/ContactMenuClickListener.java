/*
 * Serves two unrelated click sources through one class, chosen by kind. Kind 0 treats target as a
 * suggestion-row holder and payload as a User, handing the user to the holder's
 * avatarClickListener. Any other kind treats target as a MenuDialog and payload as a
 * DialogMenuItem, passing both to the dialog builder's onItemClick. Target and payload are
 * untyped, so the kind given at construction must match their real types.
 */
package addfriend;

import android.view.View;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.contacts.add.ContactsAddAdapter.SuggestionViewHolder;
import gochat.thai.app.presentation.dialog.MenuDialog;

import app.chat.dialog.DialogMenuItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactMenuClickListener implements View.OnClickListener {
    // Selects which of the bundled click actions runs on target
    public final int kind;
    public final Object target;
    public final Object payload;

    public ContactMenuClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched kind makes the casts below throw ClassCastException on the first click, not
        // at construction.
        switch (this.kind) {
            case 0:
                SuggestionViewHolder suggestionHolder = (SuggestionViewHolder)this.target;
                User user = (User)this.payload;
                Intrinsics.checkNotNullParameter(suggestionHolder, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                kotlin.jvm.functions.Function1 callback = suggestionHolder.avatarClickListener;
                if (callback != null) {
                    callback.invoke(user);
                }
                return;
            // Every kind other than 0, not just 1, takes this branch.
            default:
                MenuDialog menuDialog = (MenuDialog)this.target;
                DialogMenuItem dialogMenuItem = (DialogMenuItem)this.payload;
                int titleStyle = MenuDialog.DEFAULT_TITLE_STYLE;
                Intrinsics.checkNotNullParameter(menuDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialogMenuItem, "$dialogMenuItem");
                Function2 callback2 = menuDialog.builder.getOnItemClick();
                // Without an onItemClick handler on the builder, selecting the item has no effect.
                if (callback2 != null) {
                    callback2.invoke(menuDialog, dialogMenuItem);
                }
                return;
        }
    }
}
