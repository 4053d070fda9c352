/*
 * Routes a click to one of six handlers by action code, casting the shared target to the type each
 * branch expects. Handlers toggle a contact's hidden state, open note creation unless the note
 * limit is reached, invoke a media callback, perform a back press, report BLOCK to a contact
 * dialog's callback, or open the full-name screen. In action 2 the target is a function, not a
 * screen. A mismatched target throws ClassCastException on click.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.ContactIdOrMobileSearchActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.me.general_account.GeneralAccountActivity;
import gochat.thai.app.presentation.me.general_account.full_name.GeneralAccountFullNameActivity;

import roomutil.RoomMapper;
import model.ContactAction;
import app.listeners.NoteMode;
import app.storage.UiText;
import app.callback.ImageUtils;

public final class MenuClickListener implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int action;
    /**
     * Usually a screen, but a Function0 for action 2; each branch casts it without checking.
     */
    public final Object target;

    public MenuClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
            {
                ChatProfileActivity chatProfileActivity = (ChatProfileActivity) target;
                int DEFAULT_FLAG = ChatProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(chatProfileActivity, "this$0");
                User user = chatProfileActivity.getViewModel().user;
                if (user != null) {
                    // Posts the opposite of the current state: hidden users get UN_HIDE, others
                    // HIDE. A null user does nothing.
                    if (user.isHide()) {
                        chatProfileActivity.getViewModel().postUserAction(user.getId(), ContactAction.UN_HIDE);
                    } else {
                        chatProfileActivity.getViewModel().postUserAction(user.getId(), ContactAction.HIDE);
                    }
                }
            }
            break;
            case 1:
            {
                NoteListFragment noteListFragment = (NoteListFragment) target;
                int DEFAULT_ZERO = NoteListFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(noteListFragment, "this$0");
                // Creation is allowed only below 100 notes: 99 existing notes open the editor, 100
                // or more show the alert instead.
                if (noteListFragment.getNoteViewModel().getNoteCount() < 100) {
                    int defaultValue = CreateNoteActivity.DEFAULT_VALUE;
                    Activity activity = noteListFragment.requireActivity();
                    Room room = noteListFragment.getNoteViewModel().room;
                    NoteMode mode = NoteMode.CREATE;
                    Intent intent = new Intent(activity, CreateNoteActivity.class);
                    // The mode is passed as the text "CREATE" under "key_mode".
                    Intrinsics.checkNotNullExpressionValue(intent.putExtra("key_mode", "CREATE"), "putExtra(...)");
                    // Without a room no "extra_room" is added; a present room is converted with
                    // RoomMapper.toModel before being stored.
                    if (room != null) {
                        ImageUtils.putJsonIntentExtra(intent, "extra_room", RoomMapper.toModel(room));
                    }
                    // Started from the fragment's host activity; requireActivity throws if the
                    // fragment is not attached.
                    activity.startActivity(intent);
                } else {
                    // The limit message is looked up by tag with a default resource and shown in
                    // an alert dialog.
                    String string = UiText.getInstance().getString(R.string.tag_note_list_002, R.string.def_note_list_002);
                    noteListFragment.showAlertDialog(string);
                }
            }
            break;
            case 2:
            {
                kotlin.jvm.functions.Function0 onMediaClick = (kotlin.jvm.functions.Function0) target;
                int defaultValue = app.chatroom.mediapreview.MediaPreviewAdapter.ViewHolderImage.defaultValue;
                Intrinsics.checkNotNullParameter(onMediaClick, "$onMediaClick");
                // The callback takes no arguments; the click itself carries no data to it.
                onMediaClick.invoke();
            }
            break;
            case 3:
            {
                BaseActivity contactIdOrMobileSearchActivity = (ContactIdOrMobileSearchActivity) target;
                int ROOT_BACK_STACK_INDEX = ContactIdOrMobileSearchActivity.ROOT_BACK_STACK_INDEX;
                Intrinsics.checkNotNullParameter(contactIdOrMobileSearchActivity, "this$0");
                // Handled as a hardware back press, so the activity's back behavior applies.
                contactIdOrMobileSearchActivity.onBackPressed();
            }
            break;
            case 4:
            {
                ContactLongTabDialog interfaceCallback = (ContactLongTabDialog) target;
                int DEFAULT_VALUE = ContactLongTabDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(interfaceCallback, "this$0");
                kotlin.jvm.functions.Function2 function2 = interfaceCallback.callback;
                if (function2 != null) {
                    // The dialog is passed with ContactAction2.BLOCK; with no callback the click
                    // does nothing.
                    function2.invoke(interfaceCallback, app.model.ContactAction2.BLOCK);
                }
            }
            break;
            default:
            {
                BaseActivity generalAccountActivity = (GeneralAccountActivity) target;
                int FLAG_NONE = GeneralAccountActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(generalAccountActivity, "this$0");
                // The full-name screen is started with no extras.
                Intent intent = new Intent(generalAccountActivity, GeneralAccountFullNameActivity.class);
                generalAccountActivity.startActivity(intent);
            }
        }
    }
}
