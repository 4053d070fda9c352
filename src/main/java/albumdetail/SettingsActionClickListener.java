/*
 * Handles five kinds of click through one class. Kind 0 reports an album media holder's adapter
 * position to onPhotoCountChange, kind 1 cancels a ResultMedia upload, and kind 2 runs the group
 * settings action. Kind 3 sets the appearance font size to EXTRA_SMALL, and any other kind opens
 * AboutActivity from the given activity. Kind 2 carries the real logic: a non-owner refreshes the
 * group from the repository and observes the result on the activity's lifecycle, while an owner is
 * shown a confirmation dialog instead.
 */
package albumdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.snocko.goochat.R;

import font.FontSize;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.about.AboutActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.settings.SettingFragment;

import app.chat.dialog.ConfirmDialog;
import app.groupsettings.GroupSettingsDismissLambda;
import app.groupsettings.GroupSettingsResultLambda;
import app.shortcuts.FunctionObserver;
import app.groupsettings.GroupSettingsViewModel;

import chat.media.UploadingMediaViewHolder;

import group.GroupRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActionClickListener implements View.OnClickListener {
    // Selects which of the bundled click actions runs on target
    public final int kind;
    public final Object target;

    public SettingsActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlbumMediaViewHolder mediaHolder = (AlbumMediaViewHolder)this.target;
                Intrinsics.checkNotNullParameter(mediaHolder, "this$0");
                kotlin.jvm.functions.Function1 callback = mediaHolder.onPhotoCountChange;
                if (callback != null) {
                    // The position is read when the click happens and may be
                    // RecyclerView.NO_POSITION (-1) for a holder that is no longer bound.
                    callback.invoke(mediaHolder.getBindingAdapterPosition());
                }
                return;
            case 1:
                ResultMedia file = (ResultMedia)this.target;
                int defaultId = UploadingMediaViewHolder.DEFAULT_ID;
                // Unlike the other branches, target may be null here, and a null file simply makes
                // the click do nothing.
                if (file != null) {
                    file.cancelUpload();
                }
                return;
            case 2:
                GroupSettingsActivity groupActivity = (GroupSettingsActivity)this.target;
                int requestCode = GroupSettingsActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(groupActivity, "this$0");
                // Owners get the confirmation dialog below, and everyone else goes straight to the
                // refresh.
                if (!groupActivity.getGroupViewModel().isOwner()) {
                    groupActivity.actionPending = false;
                    GroupSettingsViewModel groupViewModel = groupActivity.getGroupViewModel();
                    Room appRoom = groupViewModel.room;
                    // A missing room or missing session id becomes an empty string, so
                    // refreshGroup always receives a non-null id; for example, a null room sends
                    // "" to the repository.
                    String sessionId = appRoom != null ? appRoom.getSessionId() : null;
                    LiveData groupLiveData = GroupRepository.refreshGroup(groupViewModel.getRepo(), sessionId == null ? "" : sessionId);
                    GroupSettingsResultLambda resultCallback = new GroupSettingsResultLambda(groupActivity);
                    // Observing with the activity as lifecycle owner means the result callback
                    // runs only while the activity is started and is removed automatically when it
                    // is destroyed.
                    groupLiveData.observe(groupActivity, new FunctionObserver(resultCallback));
                }
                else {
                    // The dialog is configured entirely through this builder, and every field is
                    // assigned before the dialog is constructed from it.
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(groupActivity);
                    builder.message = groupActivity.getStringProvider().getString(R.string.tag_group_settings_dialog_002, R.string.def_group_settings_dialog_002);
                    builder.confirmText = groupActivity.getStringProvider().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002);
                    builder.leftBold = true;
                    // The onShow hook is a GroupSettingsDismissLambda bound to this activity, so
                    // it acts on the activity when the dialog appears.
                    builder.onShow = new GroupSettingsDismissLambda(groupActivity);
                    new ConfirmDialog(builder).show();
                }
                return;
            case 3:
                ChatsAndAppearanceSettingActivity appearanceActivity = (ChatsAndAppearanceSettingActivity)this.target;
                int defaultFlag = ChatsAndAppearanceSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appearanceActivity, "this$0");
                appearanceActivity.updateFontSizeSelection(FontSize.EXTRA_SMALL, true);
                return;
            default:
                // The default branch covers every kind from 4 upward and any negative kind, and
                // expects target to be an Activity.
                Activity activity = (Activity)this.target;
                int defaultState = SettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                int initialValue = AboutActivity.initialValue;
                // An explicit Intent started from the given activity opens AboutActivity with no
                // extras.
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
        }
    }
}
