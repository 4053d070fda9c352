/*
 * Handles the result returned to a chat room fragment from the pinned-message screen. Result code
 * -1 (Activity.RESULT_OK) runs a CameraCaptureHandler action. Code 76 reads a JSON PinContent from
 * the extras, and any other code is ignored. When the content carries a pin update, the chat
 * adapter marks the removed media and messages as deleted, refreshes their rows, and reloads
 * pinned messages if the room allows. Otherwise, if the pin bar shows the msgMoveTo message, both
 * the pin bar and the chat list scroll to it.
 */
package app.chatroom.actions;

import android.content.Intent;
import android.os.BaseBundle;

import app.callback.ImageUtils;
import app.chat.PinContent;
import app.chatroom.adapter.ChatMessageAdapter;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;
import activity.observers.ChatMessageItem;
import app.databinding.ChatRoomBinding;

import java.util.Iterator;

public final class PinMessageResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final ChatRoomFragment fragment;

    public PinMessageResultCallback(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        androidx.activity.result.ActivityResult activityResult = result;
        int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
        ChatRoomFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        int resultCode = activityResult.getResultCode();
        // The early return means the pin payload is never read for this code.
        if (resultCode == -1) {
            fragment.executeAction(new CameraCaptureHandler(fragment));
            return;
        }
        if (resultCode != 76) {
            return;
        }
        Intent data = activityResult.getData();
        BaseBundle extras;
        // data2 stays null when the intent or extras are missing, the string is empty, or parsing
        // throws. In that case both the update branch and the scroll branch below are skipped.
        PinContent data2 = null;
        if (data != null && (extras = data.getExtras()) != null) {
            try {
                String string = extras.getString("extra_pin_content");
                if (string == null || string.length() == 0) {
                    data2 = null;
                } else {
                    data2 = (PinContent) ImageUtils.getGson().fromJson(string, PinContent.class);
                }
            } catch (Exception unused) {
            }
        }

        MessageContent finalMessageContent;
        Iterable msgList;
        if (data2 != null) {
            finalMessageContent = data2.msgMoveTo;
        } else {
            finalMessageContent = null;
        }
        if (data2 != null) {
            msgList = data2.msgDeleteOnPin;
        } else {
            msgList = null;
        }
        // hasPinUpdate takes precedence: when it is set, msgMoveTo is ignored even if present.
        if (data2 != null && data2.hasPinUpdate) {
            ChatMessageAdapter adapter = fragment.getViewModel().getAdapter();
            adapter.getClass();
            if (msgList != null) {
                Iterator it = msgList.iterator();
                while (it.hasNext()) {
                    MessageContent msg = (MessageContent) it.next();
                    // Position of the item with the same reference key, or -1 when absent
                    Iterator iterator = adapter.items.iterator();
                    // This is a linear search by reference key. For example, a match in the third
                    // adapter item leaves position at 2. An item with null content compares as a
                    // null key, so it matches a message whose reference key is also null.
                    int position = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            MessageContent toCompare = ((ChatMessageItem) iterator.next()).getMessageContent();
                            String toCompareKey = null;
                            if (toCompare != null) {
                                toCompareKey = toCompare.getReferenceKey();
                            }
                            if (kotlin.jvm.internal.Intrinsics.areEqual(toCompareKey, msg.getReferenceKey())) {
                                break;
                            }
                            position++;
                        } else {
                            position = -1;
                            break;
                        }
                    }
                    // The pinned list hands back a message with the media it kept; the row's other media are
                    // marked deleted, so the refresh drops them as the room's own delete does.
                    ChatMessageItem shown = adapter.getItemAt(position);
                    // Media are matched by mediaRefKey. If the row holds media A, B and C and the
                    // message kept A and C, only B is marked deleted. When the message carries no
                    // media list, nothing is marked.
                    if (shown != null && shown.getMessageContent() != null && shown.getMessageContent().getMedia() != null && msg.getMedia() != null) {
                        for (ResultMedia media : shown.getMessageContent().getMedia()) {
                            if (msg.getMedia().stream().noneMatch(kept -> java.util.Objects.equals(kept.getMediaRefKey(), media.getMediaRefKey()))) media.setDelete(true);
                        }
                    }
                    // A message deleted whole there (chosen whole) is marked deleted, so the refresh removes its row as the room's own delete does.
                    if (shown != null && shown.getMessageContent() != null && msg.isSelected()) shown.getMessageContent().setDelete(true);
                    // The refresh runs for each message in the list, whether or not anything was
                    // marked, and it fetches the item again by position.
                    adapter.refreshMediaItem(position, adapter.getItemAt(position));
                }
            }
            ChatRoomViewModel viewModel = fragment.getViewModel();
            Room room = viewModel.room;
            // Pinned messages are reloaded only when the view model has a room and that room
            // allows showing pins. A null room skips the reload.
            if (room != null && room.isCanShowPinMessage()) {
                viewModel.loadPinnedMessages();
            }
        } else if (finalMessageContent != null && ((ChatRoomBinding) fragment.getBinding()).pinMessageLayout.checkPinVisible(finalMessageContent)) {
            PinMessageLayout pinLayout = ((ChatRoomBinding) fragment.getBinding()).pinMessageLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinLayout, "pinMessageLayout");
            pinLayout.scrollToMessage(finalMessageContent, null);
            ChatRoomViewModelCallsKt.scrollToMessageById(fragment.getViewModel(), finalMessageContent.getMessageId(), "");
        }
    }
}
