/*
 * Runnable built from a type code and three objects that it reads, when run, as a message, its
 * holder and a view container. The listener is called only when the message is a preview link and
 * the holder has a listener set. Otherwise run returns with no effect.
 */
package app.drm.tasks;

import android.view.ViewGroup;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import app.chat.message2.BaseMessageHolder;

/**
 * Hands a link-preview message in a holder to the holder's action listener, whatever the type.
 */
public final class ContentTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ContentTask(int type, Object target, Object arg, Object extra) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // With only a default branch, every type value takes this path.
        switch (this.type) {
            default:
                // Each cast fails with ClassCastException at run time if the constructor was given
                // objects of other types.
                final MessageContent messageContent = (MessageContent) this.target;
                final BaseMessageHolder baseMessageHolder = (BaseMessageHolder) this.arg;
                final ViewGroup viewGroup = (ViewGroup) this.extra;
                if (messageContent.isPreviewLink()) {
                    // The listener is read when the task runs, not when it is built.
                    OnChatMessageActionListener actionListener = baseMessageHolder.actionListener;
                    if (actionListener != null) {
                        // The holder's adapter position goes along with the container and
                        // message.
                        actionListener.onPreviewLinkScrollLastItem(viewGroup, messageContent, baseMessageHolder.getBindingAdapterPosition());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
