/*
 * Handles one click by branching on an action id fixed at construction and casting the stored
 * target to that branch's type. The actions are leaving the camera screen, reporting an album
 * item's position, opening group deletion, clearing a count-limited input, choosing the small font
 * size, or a settings entry. In the settings entry, whether a call is in progress picks which
 * view-model event fires. Ids other than 0 to 4 use the default branch, which needs a
 * SettingFragment target.
 */
package app.camera;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.camera.CameraFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;
import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.settings.SettingFragment;

import albumdetail.AlbumMediaViewHolder;
import app.settings.SettingViewModel;
import app.callback.ImageUtils;
import app.call2.CallClient;
import font.FontSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickDispatchListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                Fragment fragment = (CameraFragment) this.target;
                // getFragmentManager() returns null for a fragment that is not attached, so this
                // branch expects the camera fragment to still be added. The pop itself runs
                // asynchronously.
                fragment.getFragmentManager().popBackStack();
                return;
            }
            case 1: {
                AlbumMediaViewHolder albumMediaViewHolder = (AlbumMediaViewHolder) this.target;
                Function1 listener = albumMediaViewHolder.onItemClick;
                if (listener != null) {
                    // The holder's adapter position goes to onItemClick. Nothing happens without a listener.
                    listener.invoke(albumMediaViewHolder.getBindingAdapterPosition());
                }
                return;
            }
            case 2: {
                GroupSettingsActivity activity = (GroupSettingsActivity) this.target;
                Room currentRoom = activity.getViewModel().room;
                // An empty Room stands in when the view model holds none, so the delete screen
                // always gets the extra.
                Room room = currentRoom == null
                        ? new Room() : currentRoom;
                Intent intent = new Intent(activity, GroupDeleteActivity.class);
                ImageUtils.putExtra(intent, "extra_group_model", room);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                TextInputCountLimitLayout layout = (TextInputCountLimitLayout) this.target;
                // The input is cleared in place, and a null Editable is skipped.
                Editable text = layout.getBinding().edtInput.getText();
                if (text != null) {
                    text.clear();
                }
                return;
            }
            case 4: {
                ChatsAndAppearanceSettingActivity activity = (ChatsAndAppearanceSettingActivity) this.target;
                // Selects FontSize.SMALL on the activity.
                activity.updateFontSizeSelection(FontSize.SMALL, true);
                return;
            }
            default: {
                SettingFragment fragment = (SettingFragment) this.target;
                SettingViewModel viewModel = fragment.getViewModel();
                // During an active call only inCallEvent fires, so the settings screen does not
                // open. Otherwise only openSettingEvent fires. Each click sets exactly one of the
                // two.
                if (CallClient.getInstance().isCalling()) {
                    viewModel.inCallEvent.setValue(Unit.INSTANCE);
                } else {
                    viewModel.openSettingEvent.setValue(Unit.INSTANCE);
                }
                return;
            }
        }
    }
}
