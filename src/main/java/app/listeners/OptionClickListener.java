/*
 * Maps clicks to four actions by kind. These are opening the note editor's media preview, retrying
 * a sticker whose download failed, opening the group invitation screen from the member list, and
 * reporting a delete choice from the failed-message dialog. Kind 0 expects a CreateNoteActivity, 1
 * a StickerMessageViewHolder, 2 a GroupMemberActivity and any other value a ChatFailTabDialog. The
 * stored target is cast on each click, and a mismatch throws ClassCastException then.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity;
import gochat.thai.app.presentation.dialog.ChatFailTabDialog;

import app.callback.ImageUtils;
import app.chat.listeners.StickerMessageViewHolder;
import download.DownloadStatus;
import model.FailMenuItem;
import app.model.Sticker2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OptionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 function2;
        FailMenuItem failMenuItem;
        switch (this.kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) this.target;
                int i = CreateNoteActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createNoteActivity, "this$0");
                createNoteActivity.openMediaPreview(null, false);
                return;
            case 1:
                StickerMessageViewHolder stickerMessageViewHolder = (StickerMessageViewHolder) this.target;
                int i2 = StickerMessageViewHolder.NO_FLAGS;
                Intrinsics.checkNotNullParameter(stickerMessageViewHolder, "this$0");
                Sticker2 sticker2 = stickerMessageViewHolder.sticker;
                // Acts only when a sticker is bound, its download status is FAILED and a callback
                // is set. The callback receives the holder's display mode and its current item,
                // which may be null.
                if (sticker2 != null && sticker2.attachment == DownloadStatus.FAILED && (function2 = stickerMessageViewHolder.onItemClick2) != null) {
                    function2.invoke(stickerMessageViewHolder.displayMode, stickerMessageViewHolder.item);
                    return;
                }
                return;
            case 2:
                GroupMemberActivity groupMemberActivity = (GroupMemberActivity) this.target;
                int i3 = GroupMemberActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(groupMemberActivity, "this$0");
                // The end menu is refreshed before the invitation screen is started.
                groupMemberActivity.refreshEndMenu();
                Room room = groupMemberActivity.getViewModel().room;
                if (room == null) {
                    // With no room loaded, an empty Room is sent instead, so the invitation screen
                    // still gets a value under extra_group_model.
                    room = new Room();
                }
                Intent intent = new Intent(groupMemberActivity, GroupInvitationActivity.class);
                // The room is stored in the intent under the key extra_group_model, which the
                // started screen must read with the same key.
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                groupMemberActivity.startActivity(intent);
                return;
            default:
                ChatFailTabDialog chatFailTabDialog = (ChatFailTabDialog) this.target;
                int i4 = ChatFailTabDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFailTabDialog, "this$0");
                Function2 function22 = chatFailTabDialog.onItemSelected;
                // With no callback set the click does nothing. Otherwise the dialog passes itself
                // along with DELETE, matching the RESEND path in ActionClickListener.
                if (function22 != null) {
                    failMenuItem = FailMenuItem.DELETE;
                    function22.invoke(chatFailTabDialog, failMenuItem);
                    return;
                }
                return;
        }
    }
}
