/*
 * Routes a click to one of six handlers by action code, casting the shared target to what each
 * branch needs. Handlers open the group member screen, call a media callback, clear focus on a
 * phone search form, report CHAT to a contact dialog's callback, open the address screen, or
 * perform a back press. In action 1 the target is a function, not a screen. A mismatched target
 * throws ClassCastException when clicked.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.databinding.PhoneLoginBinding;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.ContactIdOrMobileSearchActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.me.general_account.GeneralAccountActivity;
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity;
import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity;

import model.ContactAction;
import app.ui.ViewHelper;
import app.callback.ImageUtils;

public final class GroupMemberClickListener implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int action;
    /**
     * Its type depends on the action: usually a screen, but a Function2 for action 1.
     */
    public final Object target;

    public GroupMemberClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Actions outside 0 to 4 go to the default branch, which expects a GalteTixActivity as
        // target.
        switch (action) {
            case 0:
            {
                ChatProfileActivity chatProfileActivity = (ChatProfileActivity) target;
                int DEFAULT_FLAG = ChatProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(chatProfileActivity, "this$0");
                Room current = chatProfileActivity.getViewModel().room;
                // An empty Room stands in for a missing one, so the member screen always receives
                // the extra.
                Room room = current == null
                        ? new Room() : current;
                Intent intent = new Intent(chatProfileActivity, GroupMemberActivity.class);
                // Uses the same "extra_group_model" key that the member screen reads.
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                chatProfileActivity.startActivity(intent);
            }
            break;
            case 1:
            {
                kotlin.jvm.functions.Function2 onMediaClick = (kotlin.jvm.functions.Function2) target;
                int defaultValue = app.chatroom.mediapreview.MediaPreviewAdapter.ViewHolderVideo.defaultValue;
                Intrinsics.checkNotNullParameter(onMediaClick, "$onMediaClick");
                // Called with null as the first argument and FALSE as the second.
                onMediaClick.invoke(null, Boolean.FALSE);
            }
            break;
            case 2:
            {
                BaseActivity contactIdOrMobileSearchActivity = (ContactIdOrMobileSearchActivity) target;
                int ROOT_BACK_STACK_INDEX = ContactIdOrMobileSearchActivity.ROOT_BACK_STACK_INDEX;
                Intrinsics.checkNotNullParameter(contactIdOrMobileSearchActivity, "this$0");
                // The keyboard is hidden first, then focus is cleared from both the phone field
                // and its layout, so neither keeps focus.
                ViewHelper.hideKeyboard(contactIdOrMobileSearchActivity);
                ((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).editTextPhone.clearFocus();
                ((PhoneLoginBinding) contactIdOrMobileSearchActivity.getBinding()).phoneNumberLayout.clearFocus();
            }
            break;
            case 3:
            {
                ContactLongTabDialog dialog = (ContactLongTabDialog) target;
                int DEFAULT_VALUE = ContactLongTabDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                kotlin.jvm.functions.Function2 function2 = dialog.callback;
                if (function2 != null) {
                    // The dialog is passed with CHAT; a null callback makes the click a no-op.
                    function2.invoke(dialog, ContactAction.CHAT);
                }
            }
            break;
            case 4:
            {
                BaseActivity baseActivity = (GeneralAccountActivity) target;
                int FLAG_NONE = GeneralAccountActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // The address screen is started with no extras.
                Intent intent = new Intent(baseActivity, GeneralAddressActivity.class);
                baseActivity.startActivity(intent);
            }
            break;
            default:
            {
                BaseActivity baseActivity1 = (GalteTixActivity) target;
                int DEFAULT_VALUE1 = GalteTixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseActivity1, "this$0");
                // Handled as a hardware back press, so any back override in the activity also
                // runs.
                baseActivity1.onBackPressed();
            }
        }
    }
}
