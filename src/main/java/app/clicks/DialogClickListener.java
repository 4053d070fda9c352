/*
 * Runs one of three click actions chosen by the constructor's code, on a target cast to the
 * matching screen or dialog. Code 0 on the new-group screen either starts a direct-chat lookup for
 * a single selected member or opens CreateGroupActivity for a result, with the selected members
 * attached as JSON. Code 1 fires the share dialog's positive callback. Any other code on the
 * profile screen opens the existing chat room, or shows a general dialog when there is no room.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.snocko.goochat.R;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chatroom.ChatRoomActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog;
import gochat.thai.app.presentation.profile.UserProfileActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.storage.UiText2;
import unnamed.DialogLauncher;
import app.callback.ImageUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;
        switch(action) {
            case 0:
                NewGroupActivity newGroupActivity = (NewGroupActivity)target;
                int newGroupDefaultId = NewGroupActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(newGroupActivity, "this$0");
                MemberListAdapter memberListAdapter = newGroupActivity.getViewModel().selectionAdapter;
                if(memberListAdapter != null) {
                    List<User> list = memberListAdapter.members;
                    if(list != null) {
                        // The direct-chat path needs exactly one selected member and a pageIndex
                        // equal to 1. For example, one member selected on page 0 still goes on to
                        // group creation.
                        int n = (list.size() == 1) && newGroupActivity.getViewModel().pageIndex == 1 ? 1 : 0;
                        if(n != 0) {
                            // A single selected member opens a direct chat instead of creating a group.
                            MemberListAdapter adapter = newGroupActivity.getViewModel().selectionAdapter;
                            if(adapter != null) {
                                List<User> data = adapter.members;
                                if(data != null) {
                                    User user = kotlin.collections.CollectionsKt.firstOrNull(data);
                                    if(user != null) {
                                        NewGroupViewModel viewModel = newGroupActivity.getViewModel();
                                        String userId = user.getId();
                                        viewModel.getClass();
                                        Intrinsics.checkNotNullParameter(userId, "userId");
                                        // The break below sits inside this block, so group
                                        // creation is skipped even when the adapter, the list or
                                        // the first user turns out to be null.
                                        viewModel.searchTrigger.postValue(userId);
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                MemberListAdapter selectionAdapter = newGroupActivity.getViewModel().selectionAdapter;
                // A missing adapter or member list becomes an empty list, so CreateGroupActivity
                // always receives the extra_user_member extra.
                List<User> members = (selectionAdapter != null ? selectionAdapter.members : null);
                if(members == null) {
                    members = new ArrayList<>();
                }
                Intent intent = new Intent(newGroupActivity, CreateGroupActivity.class);
                ImageUtils.putJsonIntentExtra(intent, "extra_user_member", members);
                // Request code 11 identifies this launch when its result comes back to the
                // activity.
                newGroupActivity.startActivityForResult(intent, 11);
                break;
            case 1:
                ShareWithContactDialog shareWithContactDialog = (ShareWithContactDialog)target;
                int dialogDefaultValue = ShareWithContactDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(shareWithContactDialog, "this$0");
                // The positive callback is optional, so when it is unset the click does nothing.
                // This branch does not dismiss the dialog.
                Function0<Unit> callback = shareWithContactDialog.onPositiveClick;
                if(callback != null) {
                    callback.invoke();
                }
                break;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity)target;
                int profileDefaultId = UserProfileActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                if(userProfileActivity.getViewModel().hasRoom()) {
                    int chatRoomDefaultId = ChatRoomActivity.DEFAULT_ID;
                    // Opens the room with false and 12 as the remaining arguments, then finishes
                    // the profile screen so that going back does not return to it.
                    ChatRoomActivity.Companion.start(userProfileActivity, userProfileActivity.getViewModel().room, false, 12);
                    userProfileActivity.finish();
                } else {
                    FragmentManager fm = userProfileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                    kotlin.Lazy instance = UiText2.lazyInstance;
                    // Without a room, shows a general dialog picked by a tag resource and a
                    // default resource on the support fragment manager.
                    DialogLauncher.show(R.string.tag_general_dialog_034, R.string.def_general_dialog_034, fm, null);
                }
                break;
        }
    }
}
