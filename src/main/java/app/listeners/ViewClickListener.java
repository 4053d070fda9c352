/*
 * Dispatches clicks by kind. The actions are focusing the note editor's text field and raising the
 * keyboard, opening the failure dialog for a reply sticker message, going back from the member
 * selector, and reporting a hide choice from the chat-tab long-tap dialog. Kind 0 expects a
 * CreateNoteActivity, 1 a RightReplyStickerViewHolder, 2 a GroupMemberSelectorActivity and any
 * other value a ChatTabLongTapDialog. A mismatched target throws ClassCastException when clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;

import activity.observers.ChatMessageItem;
import app.chat.listeners.RightReplyStickerViewHolder;
import model.ChatTabAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 function2;
        switch (this.kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) this.target;
                int i = CreateNoteActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createNoteActivity, "this$0");
                createNoteActivity.getBinding().inputEdit.requestFocus();
                // Showing the keyboard is posted to the field's queue, so it runs after the focus
                // request instead of inside this click.
                createNoteActivity.getBinding().inputEdit.post(new ShowKeyboardRunnable(createNoteActivity));
                return;
            case 1:
                RightReplyStickerViewHolder rightReplyStickerViewHolder = (RightReplyStickerViewHolder) this.target;
                int i2 = RightReplyStickerViewHolder.NO_FLAGS2;
                Intrinsics.checkNotNullParameter(rightReplyStickerViewHolder, "this$0");
                ChatMessageItem chatMessageItem = rightReplyStickerViewHolder.item;
                MessageContent messageContent = chatMessageItem != null ? chatMessageItem.getMessageContent() : null;
                if (messageContent == null) {
                    // A missing item or missing content becomes an empty MessageContent, so the
                    // dialog still opens, with blank content.
                    messageContent = new MessageContent();
                }
                // The adapter position is read at the moment of the click, so it reflects the
                // holder's current place in the list.
                int position = rightReplyStickerViewHolder.getAdapterPosition();
                LinearLayout linearLayout = rightReplyStickerViewHolder.getBinding().numberLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lnFailed");
                rightReplyStickerViewHolder.showFailDialog(rightReplyStickerViewHolder.context, messageContent, position, linearLayout);
                return;
            case 2:
                GroupMemberSelectorActivity groupMemberSelectorActivity = (GroupMemberSelectorActivity) this.target;
                int i3 = GroupMemberSelectorActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(groupMemberSelectorActivity, "this$0");
                groupMemberSelectorActivity.onBackPressed();
                return;
            default:
                ChatTabLongTapDialog chatTabLongTapDialog = (ChatTabLongTapDialog) this.target;
                int i4 = ChatTabLongTapDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatTabLongTapDialog, "this$0");
                function2 = chatTabLongTapDialog.onOptionSelected;
                // Without a callback the click is dropped.
                if (function2 != null) {
                    function2.invoke(chatTabLongTapDialog, ChatTabAction.HIDE);
                    return;
                }
                return;
        }
    }
}
