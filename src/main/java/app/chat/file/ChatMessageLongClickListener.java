/*
 * Handles a long press on a file message bubble. It fires the holder's touch callback, then, for
 * display modes 1 and 4 only, opens the message popup menu with the first media's reference key
 * and the holder's media id. Returning true marks the press as consumed; other modes return false,
 * so the event can reach other handlers.
 */
package app.chat.file;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import activity.observers.ChatMessageItem;

import app.chat.viewholder.MessageViewHolder;

import kotlin.collections.CollectionsKt;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

/** Long-click handler bound to message bubbles. */
public final class ChatMessageLongClickListener implements View.OnLongClickListener {

    public final BaseFileMessageHolder owner;

    public final View view;

    public ChatMessageLongClickListener(BaseFileMessageHolder owner, ConstraintLayout layout) {
        this.owner = owner;
        this.view = layout;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseFileMessageHolder fmh = owner;
        Intrinsics.checkNotNullParameter(fmh, "this$0");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        // Like the tap handler, the touch callback fires before the mode check, so it runs even
        // when false is returned.
        Function1 cb = fmh.onTouchCallback;
        if (cb != null) {
            cb.invoke(Unit.INSTANCE);
        }
        int mode = fmh.displayMode;
        if (1 != mode && 4 != mode) {
            return false;
        }
        ChatMessageItem chatData = fmh.item;
        String str = null;
        RealmList<ResultMedia> media2 = null;
        if (chatData != null) {
            MessageContent msgContent = chatData.getMessageContent();
            if (msgContent != null) {
                media2 = msgContent.getMedia();
            }
        }
        // Stays null when the holder has no item, no message content or an empty media list,
        // because firstOrNull yields null on an empty list.
        String mediaRefKey = null;
        if (media2 != null) {
            ResultMedia first = CollectionsKt.firstOrNull(media2);
            if (first != null) {
                mediaRefKey = first.getMediaRefKey();
            }
        }
        ResultMedia resultMedia = fmh.media;
        if (resultMedia != null) {
            str = resultMedia.getId();
        }
        // Either key may be null here; the menu receives both as they are, together with the fixed
        // arguments 0 and 2.
        MessageViewHolder.showPopupMenu(fmh, view2, 0, mediaRefKey, str, 2);
        return true;
    }
}
