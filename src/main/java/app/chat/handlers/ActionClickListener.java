/*
 * Dispatches clicks for several unrelated screens through one View.OnClickListener. The
 * constructor stores a branch number and the object that branch acts on, and onClick casts that
 * object to the screen class its branch expects. Branch 0 opens add-friend, group creation or
 * official-account search according to the chat list's tab. Branch 1 goes back from group admin
 * settings and branch 2 picks the extra-large font. Every other value submits the change-password
 * form, whose handling depends on a static mode assigned before that screen starts.
 */
package app.chat.handlers;

import android.view.View;

import app.databinding.AbstractChangePasswordBinding;
import app.ui.ViewHelper;

import font.FontSize;

import gochat.thai.app.presentation.chat.ChatListFragment;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity;
import gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.settings.account.password.SettingAccountChangePasswordActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 2 falls to the password branch, so the target must then be a
     * SettingAccountChangePasswordActivity.
     */
    public final int type;
    /**
     * Cast to the branch's class on each click; a mismatched object throws ClassCastException, and
     * a null one fails the Kotlin null check.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatListFragment fragment = (ChatListFragment) obj;
                int defaultPosition = ChatListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Tab ordinals 0 and 1 both lead to the add-friend screen, 2 to group creation
                // with argument 0, and 3 to official-account search; any other ordinal does
                // nothing.
                int ordinal = fragment.tab.ordinal();
                if (ordinal == 0) {
                    int friendCode = AddFriendActivity.DEFAULT_CODE2;
                    AddFriendActivity.Starter.start(fragment.requireContext());
                    return;
                } else if (ordinal == 1) {
                    int friendCode2 = AddFriendActivity.DEFAULT_CODE2;
                    AddFriendActivity.Starter.start(fragment.requireContext());
                    return;
                } else if (ordinal == 2) {
                    int groupId = NewGroupActivity.DEFAULT_ID;
                    NewGroupActivity.Launcher.start(fragment.requireContext(), 0);
                    return;
                } else if (ordinal != 3) {
                    return;
                } else {
                    int searchState = SearchOfficialAccountActivity.INITIAL_STATE;
                    SearchOfficialAccountActivity.Navigator.INSTANCE.start(fragment.requireContext());
                    return;
                }
            case 1:
                GroupAdminSettingsActivity adminActivity = (GroupAdminSettingsActivity) obj;
                int adminFlag = GroupAdminSettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(adminActivity, "this$0");
                adminActivity.onBackPressed();
                return;
            case 2:
                ChatsAndAppearanceSettingActivity appearanceActivity = (ChatsAndAppearanceSettingActivity) obj;
                int appearanceFlag = ChatsAndAppearanceSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appearanceActivity, "this$0");
                appearanceActivity.updateFontSizeSelection(FontSize.EXTRA_LARGE, true);
                return;
            default:
                SettingAccountChangePasswordActivity passwordActivity = (SettingAccountChangePasswordActivity) obj;
                int initialMode = SettingAccountChangePasswordActivity.mode;
                Intrinsics.checkNotNullParameter(passwordActivity, "this$0");
                ViewHelper.INSTANCE.getClass();
                // The keyboard is hidden before the mode is examined, so it also closes when the
                // click ends up sending nothing.
                ViewHelper.hideKeyboard(passwordActivity);
                // mode is static state that NavigationClickListener assigns just before starting
                // this activity; it is not read from the Intent.
                int currentMode = SettingAccountChangePasswordActivity.mode;
                if (currentMode == 0) {
                    // Mode 0 sends only the new password text, through queryLiveData.
                    passwordActivity.getViewModel().queryLiveData.setValue(String.valueOf(passwordActivity.getBinding().edtNewPassword.getText()));
                    return;
                } else if (currentMode != 1) {
                    return;
                } else {
                    // Mode 1 also needs the current password; the Pair sent to phoneLiveData holds
                    // the new password first and the current one second.
                    if (String.valueOf(passwordActivity.getBinding().edtCurrentPassword.getText()).length() > 0) {
                        passwordActivity.getViewModel().phoneLiveData.setValue(new Pair<>(String.valueOf(passwordActivity.getBinding().edtNewPassword.getText()), String.valueOf(passwordActivity.getBinding().edtCurrentPassword.getText())));
                        return;
                    }
                    // With an empty current-password field nothing is sent; focus moves to that
                    // field and the keyboard reopens so it can be filled in.
                    passwordActivity.getBinding().tilCurrentPassword.requestFocus();
                    ViewHelper.showKeyboard(passwordActivity);
                    return;
                }
        }
    }
}
