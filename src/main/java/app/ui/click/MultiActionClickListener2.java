/*
 * One click listener dispatches on an integer action to one of six behaviours, each on a target of
 * a different type. Two actions just press back, one on the chat profile setting screen and one on
 * the sticker settings screen. Others open the ID-or-mobile contact search screen, or dismiss an
 * info dialog and then run its secondary callback. One sends both name fields to a view model when
 * both are filled in. The contact-search action sends the selected id and search type to one of
 * three view model triggers, chosen by the current user's flags.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity;
import gochat.thai.app.presentation.contacts.search.search_status.ContactsSearchStatusFragment;
import gochat.thai.app.presentation.dialog.DialogAlertMessageInfo;
import gochat.thai.app.presentation.me.general_account.full_name.GeneralAccountFullNameActivity;
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity;

import app.account.GeneralAccountFullNameViewModel;
import app.chatroom.RoomListViewModel;
import model.AddType;

// Click handler shared by several screens; the action index selects the behaviour.
public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 4 pick those cases; any other value runs the default sticker-settings branch.
     */
    public final int action;
    /**
     * This is cast to the type the chosen branch expects, and a wrong pairing throws
     * ClassCastException.
     */
    public final Object target;

    public MultiActionClickListener2(int action, Object target) {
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
                // Closing goes through the activity's own back handling, not a direct finish.
                chatProfileSettingActivity.onBackPressed();
                return;
            case 1:
                AddFriendActivity addFriendActivity = (AddFriendActivity) target;
                int addFriendCode = AddFriendActivity.DEFAULT_CODE2;
                Intrinsics.checkNotNullParameter(addFriendActivity, "this$0");
                // The search screen is started with no extras.
                Intent intent = new Intent(addFriendActivity, SearchContactIdOrMobileActivity.class);
                addFriendActivity.startActivity(intent);
                return;
            case 2:
                ContactsSearchStatusFragment contactsSearchStatusFragment = (ContactsSearchStatusFragment) target;
                int searchIndex = ContactsSearchStatusFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(contactsSearchStatusFragment, "this$0");
                // isOa is tested first, so a user flagged both official and recommended goes to
                // officialTrigger; a null isOa counts as not official.
                if (Intrinsics.areEqual(contactsSearchStatusFragment.getViewModel().currentUser.isOa(), Boolean.TRUE)) {
                    RoomListViewModel viewModel = contactsSearchStatusFragment.getViewModel();
                    String friendId = contactsSearchStatusFragment.getSelectedId();
                    AddType addType = contactsSearchStatusFragment.getViewModel().searchType;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(friendId, "friendId");
                    Intrinsics.checkNotNullParameter(addType, "addType");
                    // All three branches send the same (selectedId, searchType) pair; only the
                    // receiving trigger differs.
                    viewModel.officialTrigger.setValue(new kotlin.Pair<String, AddType>(friendId, addType));
                    return;
                }
                // Only a non-official user reaches this test, and a recommended one is routed to
                // contactsTrigger.
                if (contactsSearchStatusFragment.getViewModel().currentUser.isRecommend()) {
                    RoomListViewModel viewModel2 = contactsSearchStatusFragment.getViewModel();
                    String friendId2 = contactsSearchStatusFragment.getSelectedId();
                    AddType addType2 = contactsSearchStatusFragment.getViewModel().searchType;
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(friendId2, "friendId");
                    Intrinsics.checkNotNullParameter(addType2, "addType");
                    viewModel2.contactsTrigger.setValue(new kotlin.Pair<String, AddType>(friendId2, addType2));
                    return;
                }
                // Users that are neither official nor recommended fall through to searchTrigger.
                RoomListViewModel viewModel3 = contactsSearchStatusFragment.getViewModel();
                String friendId3 = contactsSearchStatusFragment.getSelectedId();
                AddType addType3 = contactsSearchStatusFragment.getViewModel().searchType;
                viewModel3.getClass();
                Intrinsics.checkNotNullParameter(friendId3, "friendId");
                Intrinsics.checkNotNullParameter(addType3, "addType");
                kotlin.Pair pair = new kotlin.Pair<String, AddType>(friendId3, addType3);
                viewModel3.searchTrigger.setValue(pair);
                return;
            case 3:
                DialogAlertMessageInfo dialogAlertMessageInfo = (DialogAlertMessageInfo) target;
                int infoFlags = DialogAlertMessageInfo.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(dialogAlertMessageInfo, "this$0");
                // The dialog is dismissed before the callback runs, yet the callback still
                // receives this dialog instance.
                dialogAlertMessageInfo.dismiss();
                kotlin.jvm.functions.Function1 function1 = dialogAlertMessageInfo.onSecondaryClick;
                if (function1 != null) {
                    function1.invoke(dialogAlertMessageInfo);
                    return;
                }
                return;
            case 4:
                GeneralAccountFullNameActivity generalAccountFullNameActivity = (GeneralAccountFullNameActivity) target;
                int fullNameCode = GeneralAccountFullNameActivity.defaultCode;
                Intrinsics.checkNotNullParameter(generalAccountFullNameActivity, "this$0");
                String text = generalAccountFullNameActivity.getBinding().firstInput.getText().toString();
                String text2 = generalAccountFullNameActivity.getBinding().secondInput.getText().toString();
                // Both fields must be non-empty; for example "Ann" with an empty second field
                // returns with no update, while a single space counts as filled since length is
                // not trimmed.
                if (text.length() <= 0 || text2.length() <= 0) {
                    return;
                }
                GeneralAccountFullNameViewModel value = generalAccountFullNameActivity.getViewModel();
                value.getClass();
                kotlin.Pair pair2 = new kotlin.Pair<String, String>(text, text2);
                // The first and second inputs are sent as one pair, in that order.
                value.nameInput.setValue(pair2);
                return;
            default:
                SettingStickerActivity settingStickerActivity = (SettingStickerActivity) target;
                int stickerIndex = SettingStickerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingStickerActivity, "this$0");
                // Like action 0, this only delegates to the activity's back handling.
                settingStickerActivity.onBackPressed();
                return;
        }
    }
}
