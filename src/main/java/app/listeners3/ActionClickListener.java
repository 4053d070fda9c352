/*
 * Routes one click handler to one of seven screen actions, picked by the kind code fixed at
 * construction. The target object is cast to the type that kind expects only when the click
 * arrives, so a mismatched kind and target compiles and fails later with ClassCastException. Kinds
 * 0 and 3 open another screen, kinds 1, 2 and the default go back, kind 4 runs a user-id search
 * and observes its result, and kind 5 passes a delete choice to the dialog's callback.
 */
package app.listeners3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.databinding.PhoneLoginBinding;
import kotlin.jvm.functions.Function2;
import model.AddType;
import app.model.DeleteMessageOptionsType;
import kotlin.text.StringsKt;
import app.ui.ViewHelper;

import contacts.search.SearchContactIdOrMobileResultHandler;
import contacts.search.SearchContactIdOrMobileViewModel;

import gochat.thai.app.presentation.about.AboutActivity;
import gochat.thai.app.presentation.account.terms_and_conditions.TermsAndPrivacyActivity;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomActivity;
import gochat.thai.app.presentation.contacts.ContactsFragment;
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity;
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog;
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressNameActivity;

import java.util.Locale;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 5 falls to the default branch,
     * which expects a GeneralAddressNameActivity.
     */
    public final int kind;
    /**
     * The screen, fragment or dialog the chosen action runs against; its runtime type must match
     * what the kind's branch casts to.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseActivity activity = (AboutActivity) target;
                Intent intent = new Intent(activity, TermsAndPrivacyActivity.class);
                // The opened screen reads this flag; here it is always false.
                intent.putExtra("key_is_privacy", false);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                BaseActivity activity = (ChatProfileActivity) target;
                activity.onBackPressed();
                return;
            }
            case 2: {
                ChatRoomActivity activity = (ChatRoomActivity) target;
                activity.onBackPressed();
                return;
            }
            case 3: {
                Fragment fragment = (ContactsFragment) target;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch assumes a live host activity.
                Activity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, ContactsAllActivity.class);
                intent.putExtra("extra_parent_type", 4);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                SearchContactIdOrMobileActivity activity = (SearchContactIdOrMobileActivity) target;
                // The search mode is set on the view model before the query is built and sent.
                activity.getViewModel().searchType = AddType.USER_ID;
                ViewHelper.hideKeyboard(activity);
                // Hides any earlier no-result message so it does not stay visible while the new
                // search runs.
                activity.getBinding().noResultView.setVisibility(View.GONE);
                SearchContactIdOrMobileViewModel viewModel = activity.getViewModel();
                // The typed text is trimmed and then lowercased with the default locale, so "
                // AbC12 " is sent as "abc12".
                String query = StringsKt.trim((CharSequence) 
                        String.valueOf(activity.getBinding().editTextPhone.getText())).toString();
                Locale locale = Locale.getDefault();
                String lowerQuery = query.toLowerCase(locale);
                LiveData data = viewModel.getRepository().sendGoChatIdSearch(lowerQuery);
                SearchContactIdOrMobileResultHandler handler = new SearchContactIdOrMobileResultHandler(activity);
                // Observing with the activity as lifecycle owner ties delivery of the result to
                // the activity's lifecycle; each click observes the fresh LiveData returned for
                // that query.
                data.observe(activity, new app.shortcuts.FunctionObserver(handler));
                return;
            }
            case 5: {
                DeleteMessageOptionsMenuDialog dialog = (DeleteMessageOptionsMenuDialog) target;
                Function2 listener = dialog.callback;
                // A dialog without a callback ignores the click.
                if (listener != null) {
                    listener.invoke(dialog, DeleteMessageOptionsType.DELETE_FOR_ME_AND_EVERYONE);
                }
                return;
            }
            default: {
                BaseActivity activity = (GeneralAddressNameActivity) target;
                activity.onBackPressed();
                return;
            }
        }
    }
}
