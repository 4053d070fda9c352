/*
 * Dispatches a click to one of several actions chosen by the type code given at construction,
 * casting the stored object to the class that action needs. Code 0 submits a media picker
 * selection, 1 opens the official account search, 2 dismisses a confirm dialog, and any other code
 * opens the passcode settings screen from the privacy screen. A type paired with an object of
 * another class fails with ClassCastException at click time.
 */
package app.chat.mediapicker;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat.dialog.ConfirmDialog;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet;
import gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity;
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Read only in onClick, where any value other than 0, 1 or 2 falls to the passcode branch.
     */
    public final int type;
    public final Object object;

    public ActionClickListener(final int type, final Object anObject) {
        this.type = type;
        this.object = anObject;
    }

    @Override
    public void onClick(View view) {

        switch (type) {
            case 0:
                ((MediaPickerBottomSheet) object).submitSelection();
                break;
            case 1:
                SearchOfficialAccountActivity.Navigator.start(((FragmentActivity) object));
                break;
            // The getClass call on builder throws NullPointerException when builder is null, so
            // dismiss only runs for a dialog that has a builder.
            case 2:
                ((ConfirmDialog) object).builder.getClass();
                ((ConfirmDialog) object).dismiss();
                break;
            default:
                PrivacyAndSecurityActivity psActivity = (PrivacyAndSecurityActivity) object;
                User user = psActivity.getViewModel().getPref().getUser();
                // Only a user whose isSecure is exactly true gets action type 9. A missing user, a
                // null flag or false all fall through to action type 7.
                if (user != null) {
                    final Boolean secure = user.isSecure();
                    if (secure != null && secure) {
                        Intent intent1 = new Intent(psActivity, PassCodeSettingsActivity.class);
                        intent1.putExtra("extra_action_type", 9);
                        psActivity.startActivity(intent1);
                        return;
                    }
                }
                Intent intent2 = new Intent(psActivity, PassCodeSettingsActivity.class);
                intent2.putExtra("extra_action_type", 7);
                psActivity.startActivity(intent2);
                break;
        }
    }
}
