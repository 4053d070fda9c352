/*
 * Dispatches clicks for seven screens through one listener. The constructor pairs an action number
 * with a target, and onClick casts the target to the type that number expects, so the two must
 * match or the cast throws. The actions go to sign-in, post a profile user id, open contact
 * settings, go back, dismiss a full-image dialog, or toggle sticker edit mode. Any number above 5
 * takes the sticker branch.
 */
package app.account.password;

import android.content.Intent;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.account.password.SetPasswordActivity;
import gochat.thai.app.presentation.account.sign_in.SignInActivity;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.country_code.CountryMobileCodeActivity;
import gochat.thai.app.presentation.dialog.DialogFullImage;
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment;
import gochat.thai.app.presentation.me.general_account.optional.OptionalActivity;
import gochat.thai.app.presentation.settings.contact.SettingContactActivity;
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity;
import gochat.thai.app.presentation.settings.sticker.SettingStickerAdapter;

import app.storage.UiText2;

import app.ui.click.ChatProfileViewModel;

public final class SettingsClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public SettingsClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:

                BaseActivity activity_a = (SetPasswordActivity) target;
                Intent back2 = new Intent(activity_a, SignInActivity.class);
                activity_a.startActivity(back2);
                // finishAffinity closes this activity and those beneath it in the task that share
                // its affinity, so pressing back from sign-in does not return to the password
                // screens.
                activity_a.finishAffinity();

                break;
            case 1:
                ChatProfileSettingActivity cpa = (ChatProfileSettingActivity) target;
                String userId;
                ChatProfileViewModel viewModel = cpa.getViewModel();
                Room room_1 = cpa.getViewModel().room;
                if (room_1 != null) {

                    userId = room_1.getSessionId();

                } else {
                    userId = null;
                }

                // A missing room and a null session id both become "", so postValue always
                // receives a non-null string.
                if (userId == null) {

                    userId = "";

                }

                // postValue delivers the id to observers on the main thread later, not during this
                // click.
                viewModel.userIdSource.postValue(userId);
                break;
            case 2:

                BaseActivity aaa = (AddFriendActivity) target;
                // The new screen is stacked on top, and AddFriendActivity stays open underneath.
                Intent goto_setting = new Intent(aaa, SettingContactActivity.class);
                aaa.startActivity(goto_setting);
                break;
            case 3:

                BaseActivity bb = (CountryMobileCodeActivity) target;
                bb.onBackPressed();
                break;
            case 4:

                BaseDialogFragment dff = (DialogFullImage) target;
                dff.dismiss();
                break;
            case 5:

                OptionalActivity oa = (OptionalActivity) target;
                oa.onBackPressed();

                break;
            default:

                SettingStickerActivity sta = (SettingStickerActivity) target;
                SettingStickerAdapter current = sta.getViewModel().getStickerAdapter();

                // Toggle the sticker list between edit mode and normal mode
                if (current != null && current.getEditMode() == 1) {

                    SettingStickerAdapter adapter = sta.getViewModel().getStickerAdapter();

                    if (adapter != null) {

                        adapter.setEditMode(false);

                    }

                    // The end button is then set from tag_general_013 and def_general_013, and the
                    // early return keeps the switch-on code below from undoing the change.
                    sta.getBinding().toolbar.setEndMenuButtonText(
                        UiText2.getInstance().getString(
                            R.string.tag_general_013,
                            R.string.def_general_013
                        ));
                    return;
                }

                SettingStickerAdapter adapter = sta.getViewModel().getStickerAdapter();

                if (adapter != null) {
                    adapter.setEditMode(true);
                }

                // Entering edit mode sets the end button from tag_general_011 and def_general_011;
                // with a null adapter only the button text changes.
                sta.getBinding().toolbar.setEndMenuButtonText(
                    UiText2.getInstance().getString(
                        R.string.tag_general_011,
                        R.string.def_general_011
                    ));

        }
    }
}
