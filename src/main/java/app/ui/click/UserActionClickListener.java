/*
 * Routes a click to one of five user-related actions by the kind given at construction. Kind 0
 * toggles block on the chat profile's user, and kind 1 opens the note author's profile. Kinds 2
 * and 4 (any value outside 0 to 3) go back on their screens, and kind 3 forwards VIEW_PROFILE to a
 * contact dialog's callback. The target is cast to the type each branch expects, so a mismatch
 * fails on click.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.callback.ImageUtils;
import app.notedetail.GetUserFriendProfileCoroutine;
import app.notedetail.NoteDetailViewModel;
import app.model.ContactAction2;
import model.ContactAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchStatusActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.me.general_account.GeneralAccountActivity;
import gochat.thai.app.presentation.profile.UserProfileActivity;

public final class UserActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to a different activity or dialog type in each branch.
     */
    public final Object target;

    public UserActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // 0 to 3 have their own branches, and every other kind goes to the general-account back
        // branch.
        switch (i) {
            case 0:
                ChatProfileActivity chatProfileActivity = (ChatProfileActivity) obj;
                int i2 = ChatProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(chatProfileActivity, "this$0");
                User value = chatProfileActivity.getViewModel().user;
                if (value != null) {
                    // Posts UN_BLOCK for a blocked user and BLOCK otherwise. Nothing is posted
                    // while the view model has no user.
                    if (value.isBlock()) {
                        chatProfileActivity.getViewModel().postUserAction(value.getId(), ContactAction.UN_BLOCK);
                        return;
                    } else {
                        chatProfileActivity.getViewModel().postUserAction(value.getId(), ContactAction.BLOCK);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) obj;
                int i3 = NoteDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(noteDetailActivity, "this$0");
                NoteDetailViewModel viewModel = noteDetailActivity.getViewModel();
                Note note = viewModel.note;
                // Continues only when the note's creator id differs from the current user id, so
                // tapping one's own note does nothing. A null note gives a null creator id. That
                // still passes when userId is non-null, but the user lookup below is then null and
                // nothing happens.
                if (!Intrinsics.areEqual(note != null ? note.getCreatorId() : null, viewModel.userId)) {
                    NoteDetailViewModel viewModel2 = noteDetailActivity.getViewModel();
                    Note note2 = viewModel2.note;
                    User user = note2 != null ? note2.getUser() : null;
                    if (user != null) {
                        // A friend's profile opens directly, with the user stored as a JSON extra
                        // and marked as not coming from a group chat. For a non-friend, the friend
                        // profile is requested by id through the view model instead.
                        if (user.isFriend()) {
                            Intent intent = new Intent(noteDetailActivity, UserProfileActivity.class);
                            ImageUtils.putJsonIntentExtra(intent, "extra_user_friend", user);
                            intent.putExtra("extra_is_from_group_chat", false);
                            noteDetailActivity.startActivity(intent);
                        } else {
                            NoteDetailViewModel viewModel3 = noteDetailActivity.getViewModel();
                            String id = user.getId();
                            viewModel3.getClass();
                            Intrinsics.checkNotNullParameter(id, "friendId");
                            ClickCoroutines.launchUserFriendProfile(viewModel3, id);
                        }
                    }
                }
                return;
            case 2:
                QRCodeContactsSearchStatusActivity qRCodeContactsSearchStatusActivity = (QRCodeContactsSearchStatusActivity) obj;
                int i4 = QRCodeContactsSearchStatusActivity.ROOT_BACK_STACK_INDEX;
                Intrinsics.checkNotNullParameter(qRCodeContactsSearchStatusActivity, "this$0");
                // Leaves the QR search status screen through normal back handling.
                qRCodeContactsSearchStatusActivity.onBackPressed();
                return;
            case 3:
                ContactLongTabDialog contactLongTabDialog = (ContactLongTabDialog) obj;
                int i5 = ContactLongTabDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactLongTabDialog, "this$0");
                // Reports VIEW_PROFILE, together with the dialog itself, to the dialog's callback.
                // If no callback is set, nothing happens.
                Function2 function2 = contactLongTabDialog.callback;
                if (function2 != null) {
                    function2.invoke(contactLongTabDialog, ContactAction2.VIEW_PROFILE);
                    return;
                }
                return;
            default:
                GeneralAccountActivity generalAccountActivity = (GeneralAccountActivity) obj;
                int i6 = GeneralAccountActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(generalAccountActivity, "this$0");
                // Every kind other than 0 to 3 lands here and performs back navigation on the
                // general account screen.
                generalAccountActivity.onBackPressed();
                return;
        }
    }
}
