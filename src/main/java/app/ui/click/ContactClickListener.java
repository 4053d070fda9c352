/*
 * Dispatches a click by type number to one of four actions on a target cast to the class that case
 * expects: opening group deletion from a chat profile, starting a lower-cased ID search, sending
 * UN_FAVORITE through a long-press dialog's callback, or opening the clear-data screen. Only case
 * 1 waits on a result, which arrives through a LiveData observer tied to the searching activity's
 * lifecycle. Every type outside 0 to 2 reaches the default case, so its target must be a
 * GalteTixActivity.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;

import model.AddType;
import app.model.ContactAction2;

import contacts.search.ContactIdSearchResultHandler;
import contacts.search.ContactIdSearchViewModel;

import app.ui.ViewHelper;

import app.callback.ImageUtils;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.ContactIdOrMobileSearchActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity;
import gochat.thai.app.presentation.settings.privacy.secure_space.clear.ClearDataGalteTixActivity;

import java.util.Locale;

import app.databinding.PhoneLoginBinding;

public final class ContactClickListener implements View.OnClickListener {
    // Selects which click action runs for the target
    public final int type;
    public final Object target;

    public ContactClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ChatProfileActivity chatProfileActivity = (ChatProfileActivity) target;
                Room room = chatProfileActivity.getViewModel().room;
                // Same fallback as ChatClickListener case 0 but launched from ChatProfileActivity:
                // a null room becomes an empty Room.
                Room groupModel = room == null
                        ? new Room() : room;
                Intent intent = new Intent(chatProfileActivity, GroupDeleteActivity.class);
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", groupModel);
                chatProfileActivity.startActivity(intent);
                return;
            case 1:
                ContactIdOrMobileSearchActivity contactIdOrMobileSearchActivity = (ContactIdOrMobileSearchActivity) target;
                // The search type is set to USER_ID and the no-result view hidden before the
                // request, so an earlier empty result is not left on screen while the new query
                // runs.
                contactIdOrMobileSearchActivity.getViewModel().searchType = AddType.USER_ID;
                ViewHelper.hideKeyboard(contactIdOrMobileSearchActivity);
                ((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).noResultView.setVisibility(8);
                ContactIdSearchViewModel viewModel = contactIdOrMobileSearchActivity.getViewModel();
                String query = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).editTextPhone.getText())).toString();
                Locale locale = Locale.getDefault();
                // The input is trimmed and then lower-cased with the device's default locale, so
                // typing " AbC12 " sends "abc12".
                String lowerCaseQuery = query.toLowerCase(locale);
                LiveData data = viewModel.getContactRepo().sendGoChatIdSearch(lowerCaseQuery);
                ContactIdSearchResultHandler resultHandler = new ContactIdSearchResultHandler(contactIdOrMobileSearchActivity);
                // Observing with the activity as lifecycle owner stops delivery once the activity
                // is destroyed; each click makes a fresh request and attaches a new observer.
                data.observe(contactIdOrMobileSearchActivity, new ContactIdOrMobileSearchActivity.MobileSearchObserverWrapper(resultHandler));
                return;
            case 2:
                ContactLongTabDialog contactLongTabDialog = (ContactLongTabDialog) target;
                Function2 callback = contactLongTabDialog.callback;
                // The dialog itself is passed along with UN_FAVORITE; with no callback set the
                // click does nothing.
                if (callback != null) {
                    callback.invoke(contactLongTabDialog, ContactAction2.UN_FAVORITE);
                }
                return;
            default:
                BaseActivity activity = (GalteTixActivity) target;
                activity.startActivity(new Intent(activity, ClearDataGalteTixActivity.class));
                return;
        }
    }
}
