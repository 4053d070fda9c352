/*
 * One click listener class shared by several screens. The int given to the constructor picks an
 * onClick branch, and that branch casts target to the screen it expects. A mismatched pair throws
 * ClassCastException only when clicked. Branch 0 opens new group creation. Branch 1 asks for
 * storage permission on the note screen. Branch 2 shows a group transfer confirmation. Branch 3
 * reports READ to the chat tab dialog. Branch 4 saves a display name. Every other id toggles a
 * privacy setting.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;

import app.profile.ProfileViewModel;
import app.profile.SetNameErrorHandler;
import app.profile.SetNameSuccessHandler;

import com.snocko.goochat.R;

import createnote.NoteGalleryPermissionCallback;

import app.data.contact.ContactsRepository;

import app.data.repository.LiveDataBuilderKt;

import app.databinding.ChatScreenBinding2;
import app.databinding.CountLimitBinding;
import app.databinding.SettingsBinding;

import app.privacy.ui.PrivacySettingsViewModel;

import app.settings.click.TransferSubmitHandler;

import app.storage.UiText2;

import model.ChatTabAction;

import app.callback.ImageUtils;

import kotlin.text.StringsKt;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.friends.ChatsFriendsFragment;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.dialog.DialogAlertMessage;
import gochat.thai.app.presentation.me.edit.SetNameActivity;
import app.shortcuts.FunctionObserver;
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Ids other than 0 to 4 all fall to the default branch, not only 5.
     */
    public final int classId;
    /**
     * Must have the type that the chosen branch casts it to.
     */
    public final Object target;

    public ActionClickListener(int classId, Object target) {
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
                int requestCode = NewGroupActivity.DEFAULT_ID;
                NewGroupActivity.Launcher.start(fragmentActivity, 1);
                return;
            case 1:
                CreateNoteActivity activity = (CreateNoteActivity) target;
                int i2 = CreateNoteActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // The permission result goes to a NoteGalleryPermissionCallback bound to this
                // activity. The highlight and focus clearing below run at once, without waiting
                // for that result.
                ImageUtils.requestStoragePermission(activity, fragmentManager, new NoteGalleryPermissionCallback(activity), true);
                AppCompatImageView appCompatImageView = ((ChatScreenBinding2) activity.getBinding()).backImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivImage");
                activity.highlightSelected(appCompatImageView);
                ((ChatScreenBinding2) activity.getBinding()).inputEdit.clearFocus();
                return;
            case 2:
                GroupTransferActivity groupTransferActivity = (GroupTransferActivity) target;
                int i3 = GroupTransferActivity.DEFAULT_TRANSFER_TYPE;
                Intrinsics.checkNotNullParameter(groupTransferActivity, "this$0");
                String string;
                // Mode 1 uses the _025 text pair for the dialog message, and every other mode uses
                // the _024 pair.
                if (groupTransferActivity.getViewModel().getMode() == 1) {
                    Lazy holder = UiText2.lazyInstance;
                    string = UiText2.Companion.getInstance().getString(R.string.tag_chat_room_025, R.string.def_chat_room_025);
                } else {
                    Lazy holder = UiText2.lazyInstance;
                    string = UiText2.Companion.getInstance().getString(R.string.tag_chat_room_024, R.string.def_chat_room_024);
                }
                // These two general-dialog texts are passed to createWithButtons after the
                // message.
                String string2 = UiText2.Companion.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014);
                String string3 = UiText2.Companion.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002);
                int i4 = DialogAlertMessage.DEFAULT_FLAGS;
                DialogAlertMessage createAlertDialogWithCancelOrContinue = DialogAlertMessage.DialogAlertMessageFactory.createWithButtons(string, string2, string3);
                FragmentManager fragmentManager2 = groupTransferActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                createAlertDialogWithCancelOrContinue.showAlert(fragmentManager2);
                // Only the right-button action is wired here. It is set after showAlert, inside
                // the same click handler.
                createAlertDialogWithCancelOrContinue.onRightClick = new TransferSubmitHandler(groupTransferActivity);
                return;
            case 3:
                ChatTabLongTapDialog chatTabLongTapDialog = (ChatTabLongTapDialog) target;
                int i5 = ChatTabLongTapDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatTabLongTapDialog, "this$0");
                // The callback is optional. When it is null the click does nothing; otherwise it
                // receives the dialog and ChatTabAction.READ.
                Function2 function2 = chatTabLongTapDialog.onOptionSelected;
                if (function2 != null) {
                    function2.invoke(chatTabLongTapDialog, ChatTabAction.READ);
                    return;
                }
                return;
            case 4:
                SetNameActivity setNameActivity = (SetNameActivity) target;
                int i6 = SetNameActivity.defaultValue;
                Intrinsics.checkNotNullParameter(setNameActivity, "this$0");
                // With a currentUser, the new name goes to the contacts repository under that
                // user's id. Without one, the user repository's updateDisplayName is used.
                if (setNameActivity.getViewModel().currentUser != null) {
                    // The entered text goes through ImageUtils.removeZeroWidthSpaces and then
                    // trim. The repository gets a copy trimmed once more, while
                    // SetNameErrorHandler gets newName.
                    String newName = StringsKt.trim((CharSequence) ImageUtils.removeZeroWidthSpaces(
                            ((CountLimitBinding) setNameActivity.getBinding()).countLimitLayout.getText().toString())).toString();
                    ProfileViewModel viewModel = setNameActivity.getViewModel();
                    User user = setNameActivity.getViewModel().currentUser;
                    String id = user != null ? user.getId() : null;
                    // A null id becomes an empty string before it is passed to
                    // updateDisplayNameFriend.
                    if (id == null) {
                        id = "";
                    }
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(newName, "nameChange");
                    String trim = StringsKt.trim((CharSequence) newName).toString();
                    ContactsRepository contactsRepository = viewModel.contactRepo;
                    contactsRepository.getClass();
                    Intrinsics.checkNotNullParameter(trim, "nameChange");
                    LiveData nameResult = contactsRepository.updateDisplayNameFriend(trim, id);
                    SetNameErrorHandler setNameErrorHandler = new SetNameErrorHandler(setNameActivity, newName);
                    // The activity is the lifecycle owner, so LiveData stops delivering to the
                    // handler once the activity is destroyed.
                    nameResult.observe(setNameActivity, new FunctionObserver(setNameErrorHandler));
                } else {
                    // Same cleanup of the text as above, but in this branch only a success handler
                    // observes the result.
                    String removeZeroWidthSpaces = ImageUtils.removeZeroWidthSpaces(((CountLimitBinding) setNameActivity.getBinding()).countLimitLayout.getText().toString());
                    ProfileViewModel viewModel1 = setNameActivity.getViewModel();
                    viewModel1.getClass();
                    String trim2 = StringsKt.trim((CharSequence) removeZeroWidthSpaces).toString();
                    LiveData nameResult2 = viewModel1.userRepo.updateDisplayName(trim2);
                    SetNameSuccessHandler setNameSuccessHandler = new SetNameSuccessHandler(setNameActivity);
                    nameResult2.observe(setNameActivity, new FunctionObserver(setNameSuccessHandler));
                }
                return;
            default:
                PrivacyAndSecurityActivity privacyAndSecurityActivity = (PrivacyAndSecurityActivity) target;
                int i7 = PrivacyAndSecurityActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(privacyAndSecurityActivity, "this$0");
                // Disabling the view ignores further taps until something enables it again.
                view.setEnabled(false);
                // Sends the inverse of the switch's current state as text. A checked soundSwitch
                // posts "false" to strangerInput, and an unchecked one posts "true".
                boolean z = !((SettingsBinding) privacyAndSecurityActivity.getBinding()).soundSwitch.isChecked();
                PrivacySettingsViewModel viewModel2 = privacyAndSecurityActivity.getViewModel();
                String valueOf = String.valueOf(z);
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(valueOf, "fromStranger");
                viewModel2.strangerInput.setValue(valueOf);
                return;
        }
    }
}
