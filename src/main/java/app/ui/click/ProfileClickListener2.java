/*
 * One click listener dispatches on an integer action to one of three behaviours on a target of a
 * matching type. Action 0 asks the chat profile settings view model for details of its user: group
 * details for an official user, contact details otherwise. Action 1 runs an upload dialog's cancel
 * callback, and any other action toggles edit mode on the optional screen.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.dialog.DialogUploadMediaNote;
import gochat.thai.app.presentation.me.general_account.optional.OptionalActivity;

import model.AddType;

// Click handler shared by several screens; the action index selects the behaviour.
public final class ProfileClickListener2 implements View.OnClickListener {
    /**
     * Values 0 and 1 pick those cases; every other value runs the default edit-mode branch.
     */
    public final int action;
    /**
     * This is cast to the type the chosen branch expects, and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ProfileClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (action) {
            case 0:
                ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) target;
                int settingValue = ChatProfileSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatProfileSettingActivity, "this$0");
                User user = chatProfileSettingActivity.getViewModel().user;
                // With no user loaded, the click does nothing.
                if (user != null) {
                    // Only Boolean.TRUE counts as official, so a null isOa takes the
                    // contact-detail path below.
                    if (Intrinsics.areEqual(user.isOa(), Boolean.TRUE)) {
                        ChatProfileViewModel viewModel = chatProfileSettingActivity.getViewModel();
                        String id = user.getId();
                        AddType.AddTypeCompanion addTypeCompanion = AddType.companion;
                        String addedFrom = user.getAddedFrom();
                        addTypeCompanion.getClass();
                        AddType fromValue = AddType.AddTypeCompanion.fromValue(addedFrom);
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(id, "friendId");
                        Intrinsics.checkNotNullParameter(fromValue, "addType");
                        // Official users send their id and AddType to groupDetailSource instead of
                        // contactDetailSource.
                        viewModel.groupDetailSource.setValue(new kotlin.Pair<String, AddType>(id, fromValue));
                        return;
                    }
                    ChatProfileViewModel viewModel2 = chatProfileSettingActivity.getViewModel();
                    String id2 = user.getId();
                    AddType.AddTypeCompanion addTypeCompanion2 = AddType.companion;
                    String addedFrom2 = user.getAddedFrom();
                    addTypeCompanion2.getClass();
                    AddType fromValue2 = AddType.AddTypeCompanion.fromValue(addedFrom2);
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(id2, "friendId");
                    Intrinsics.checkNotNullParameter(fromValue2, "addType");
                    // Non-official users send the same kind of pair, id and the AddType parsed
                    // from addedFrom, to contactDetailSource.
                    viewModel2.contactDetailSource.setValue((new kotlin.Pair<String, AddType>(id2, fromValue2)));
                    return;
                }
                return;
            case 1:
                DialogUploadMediaNote dialogUploadMediaNote = (DialogUploadMediaNote) target;
                int uploadProgress = DialogUploadMediaNote.INITIAL_PROGRESS;
                Intrinsics.checkNotNullParameter(dialogUploadMediaNote, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = dialogUploadMediaNote.onCancelCallback;
                // The callback is optional; without one the cancel click has no effect here.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                OptionalActivity optionalActivity = (OptionalActivity) target;
                int optionalCode = OptionalActivity.defaultCode;
                Intrinsics.checkNotNullParameter(optionalActivity, "this$0");
                // The whole action is delegated to the activity, which flips its edit mode on each
                // click.
                optionalActivity.toggleEditMode();
                return;
        }
    }
}
