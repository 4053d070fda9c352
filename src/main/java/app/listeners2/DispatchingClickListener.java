/*
 * Click listener that pairs a branch id with a target, which the chosen branch casts to the screen
 * it expects. Branch 0 opens add friend. Branch 1 hides the camera card and removes the selected
 * note media. Branches 2 and 4 go back. Branch 3 reports UNPIN to the chat tab dialog. Every other
 * id toggles a privacy setting. A target of the wrong type throws ClassCastException only on
 * click.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat.Media;
import model.ChatTabAction;
import app.databinding.ChatScreenBinding2;
import app.databinding.SettingsBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.NoteMode;
import app.privacy.ui.PrivacySettingsViewModel;

import gochat.thai.app.presentation.chat.friends.ChatsFriendsFragment;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.me.edit.SetNameActivity;
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public DispatchingClickListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        Object target = this.target;
        switch (i) {
            case 0:
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                int defaultTab = ChatsFriendsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$act");
                int requestCode = AddFriendActivity.DEFAULT_CODE2;
                AddFriendActivity.Launcher.start(fragmentActivity);
                return;

            case 1:
                CreateNoteActivity activity = (CreateNoteActivity) target;
                int i2 = CreateNoteActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View cardView = ((ChatScreenBinding2) activity.getBinding()).cameraCard;
                Intrinsics.checkNotNullExpressionValue(cardView, "cardViewMulti");
                cardView.setVisibility(View.GONE);
                // In EDIT mode, the first new image, if there is one, is selected again by id as
                // existing media before the removal. An empty list makes firstOrNull return null,
                // which skips that step. Other modes just remove the media.
                if (activity.getViewModel().mode == NoteMode.EDIT) {
                    Media media = kotlin.collections.CollectionsKt.firstOrNull(activity.getViewModel().getNewImages());
                    if (media != null) {
                        activity.getViewModel().selectExistingMedia(media.id);
                    }
                    activity.removeSelectedMedia();
                    return;
                }
                activity.removeSelectedMedia();
                return;
            // Case 3 is listed before case 2. A switch matches by value, so this order has no
            // effect.
            case 3:
                ChatTabLongTapDialog chatTabLongTapDialog = (ChatTabLongTapDialog) target;
                int i3 = ChatTabLongTapDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatTabLongTapDialog, "this$0");
                // When no callback is set the click is ignored; otherwise the callback receives
                // the dialog and ChatTabAction.UNPIN.
                Function2 function2 = chatTabLongTapDialog.onOptionSelected;
                if (function2 != null) {
                    function2.invoke(chatTabLongTapDialog, ChatTabAction.UNPIN);
                    return;
                }
                return;
            case 2:
                ((GroupTransferActivity) target).onBackPressed();
                return;
            case 4:
                SetNameActivity setNameActivity = (SetNameActivity) target;
                int i7 = SetNameActivity.defaultValue;
                Intrinsics.checkNotNullParameter(setNameActivity, "this$0");
                setNameActivity.onBackPressed();
                return;
            default:
                PrivacyAndSecurityActivity privacyAndSecurityActivity = (PrivacyAndSecurityActivity) target;
                int i8 = PrivacyAndSecurityActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(privacyAndSecurityActivity, "this$0");
                // The view is disabled, and the inverse of notifySwitch's checked state is posted
                // as text to searchInput. An unchecked switch sends "true".
                view.setEnabled(false);
                boolean z = !((SettingsBinding) privacyAndSecurityActivity.getBinding()).notifySwitch.isChecked();
                PrivacySettingsViewModel viewModel = privacyAndSecurityActivity.getViewModel();
                String valueOf = String.valueOf(z);
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(valueOf, "addById");
                viewModel.searchInput.setValue(valueOf);
                return;
        }
    }
}
