/*
 * Dispatches a click by type to one of four behaviours, each casting the untyped target to the
 * class that branch expects. The behaviours are leaving or refreshing a chat profile group, firing
 * a favourite action on a contact dialog, invoking an address row's swipe callback, and opening
 * pass code settings. The caller must pair each type with the matching target class, because a
 * mismatch makes the cast throw ClassCastException. Callbacks stored on the targets are invoked
 * only when they are non-null.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.snocko.goochat.R;

import app.model.ContactAction2;
import app.chat.dialog.ConfirmDialog;
import group.GroupRepository;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.me.general_account.address.AddressListAdapter;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity;
import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity;

public final class ProfileActionListener implements View.OnClickListener {

    public final int type;
    /**
     * Held as Object because the different types carry unrelated target classes.
     */
    public final Object target;

    public ProfileActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: // ChatProfileActivity
                ChatProfileActivity activity = (ChatProfileActivity) target;

                // A group owner gets a destructive confirm dialog, with its show handling given to
                // ProfileLeaveDialogCallback. Anyone else refreshes the group and has the result
                // handled by ChatProfileRoomExitObserver.
                if (activity.getViewModel().isGroupOwner()) {
                    ConfirmDialog.Builder builderGroup = new ConfirmDialog.Builder(activity);
                    builderGroup.message = activity.getStringProvider().getString(R.string.tag_group_settings_dialog_01, R.string.def_group_settings_dialog_01);
                    builderGroup.confirmText = activity.getStringProvider().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002);
                    builderGroup.destructive = true;
                    builderGroup.onShow = new ProfileLeaveDialogCallback(activity);
                    new ConfirmDialog(builderGroup).show();
                } else {
                    ChatProfileViewModel viewModel = activity.getViewModel();
                    Room room = viewModel.room;
                    String sessionId = room != null ? room.getSessionId() : null;
                    // A missing room or session id becomes an empty string, so refreshGroup always
                    // receives a non-null id.
                    LiveData liveDataGroup = GroupRepository.refreshGroup(viewModel.groupRepo, sessionId == null ? "" : sessionId);
                    // Observing with the activity as lifecycle owner ties the observer to the
                    // activity's lifecycle, so it stops receiving updates once the activity is
                    // destroyed.
                    liveDataGroup.observe(activity, new gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity.FunctionObserver(new ChatProfileRoomExitObserver(activity)));
                }
                break;
            case 1: // ContactLongTabDialog
                ContactLongTabDialog dialog = (ContactLongTabDialog) target;
                kotlin.jvm.functions.Function2 callback = dialog.callback;
                if (callback != null) {
                    // The dialog itself goes in as the first argument, so the callback can tell
                    // which dialog fired the FAVORITE action.
                    callback.invoke(dialog, ContactAction2.FAVORITE);
                }
                break;
            case 2: // AddressListAdapter.GeneralAddressHolder
                AddressListAdapter.GeneralAddressHolder holder = (AddressListAdapter.GeneralAddressHolder) target;
                kotlin.jvm.functions.Function1 click = holder.onSwipeOpened;
                if (click != null) {
                    // The holder passes itself, letting the callback act on this particular row.
                    click.invoke(holder);
                }
                break;
            // Every type other than 0 to 2 lands here, so target must then be a
            // GalteTixActivity.
            default: // GalteTixActivity
                GalteTixActivity galteTixActivity = (GalteTixActivity) target;
                Intent intent = new Intent(galteTixActivity, PassCodeSettingsActivity.class);
                // Both extras are put on the intent before startActivity, because extras added
                // afterwards would not reach the started activity.
                intent.putExtra("extra_action_type", 11);
                intent.putExtra("extra_action_state", "CHANGE");
                galteTixActivity.startActivity(intent);
                break;
        }
    }
}
