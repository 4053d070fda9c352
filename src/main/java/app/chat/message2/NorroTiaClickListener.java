/*
 * Handles a click for one of two unrelated targets, chosen by the kind code passed at construction
 * together with the object it acts on. Kind 0 expects a message holder and forwards the tap only
 * when selection is active. Any other kind expects the chat history backup settings activity and
 * calls its ensureSignedIn with the RESTORE operation.
 */
package app.chat.message2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import activity.observers.ChatMessageItem;
import app.chat.viewholder.MessageViewHolder;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity.RetryBackupAction;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class NorroTiaClickListener implements View.OnClickListener {

    public final Object target;

    /**
     * Chooses the branch in onClick: 0 for a message holder, every other value for the backup
     * activity. A target of the wrong type for its kind fails the cast with ClassCastException.
     */
    public final int kind;

    public NorroTiaClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ChatMessageItem chatMessageItem;
        Function1 function1;
        switch (kind) {
            case 0: {
                final MessageViewHolder holder = (BaseMessageHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Both checks must pass before anything runs. Outside selection mode, or on a
                // non-selectable row, the tap is ignored, touch callback included.
                if (holder.isSelectionType() && holder.isSelectable()) {
                    function1 = holder.onTouchCallback;
                    if (function1 != null) {
                        function1.invoke(Unit.INSTANCE);
                    }
                    // A null item skips onItemClick after the touch callback has already fired.
                    chatMessageItem = holder.item;
                    if (chatMessageItem != null) {
                        function1 = holder.onItemClick;
                        if (function1 != null) {
                            function1.invoke(chatMessageItem);
                        }
                    }
                }
                return;
            }
            default: {
                ChatHistoryBackupSettingActivity activity = (ChatHistoryBackupSettingActivity) target;
                int unsetCode = ChatHistoryBackupSettingActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new RetryBackupAction wrapping the activity is built on each click and handed
                // over with the RESTORE operation.
                activity.ensureSignedIn(ChatHistoryBackupSettingViewModel.BackupOperation.RESTORE, new RetryBackupAction(activity));
                return;
            }
        }
    }
}
