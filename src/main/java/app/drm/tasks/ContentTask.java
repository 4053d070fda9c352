package app.drm.tasks;

import android.view.ViewGroup;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import app.chat.message2.BaseMessageHolder;

/**
 * Type 0 passes entry fields a and b, plus the exception in extra, to B on the listener in arg.
 * Any other type handles a message in a holder.
 */
public final class ContentTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * The constructor takes type first, unlike the tasks that take target first.
     */
    public ContentTask(int type, Object target, Object arg, Object extra) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.google.android.exoplayer2.drm.c_2.a_2 entry = (com.google.android.exoplayer2.drm.c_2.a_2) this.target;
                ((com.google.android.exoplayer2.drm.c_2) this.arg).B(entry.a, entry.b, (Exception) this.extra);
                return;
            default:
                final MessageContent messageContent = (MessageContent) this.target;
                final BaseMessageHolder baseMessageHolder = (BaseMessageHolder) this.arg;
                final ViewGroup viewGroup = (ViewGroup) this.extra;
                int i = BaseMessageHolder.initialIndex;
                ox.l_2.f("$message", messageContent);
                ox.l_2.f("this$0", baseMessageHolder);
                ox.l_2.f("$container", viewGroup);
                // Only link-preview messages reach the listener. Other messages, and a holder with
                // no listener, do nothing.
                if (messageContent.isPreviewLink()) {
                    OnChatMessageActionListener actionListener = baseMessageHolder.actionListener;
                    if (actionListener != null) {
                        // The holder's current message list goes along with the container and
                        // message.
                        actionListener.onPreviewLinkScrollLastItem(viewGroup, messageContent, baseMessageHolder.getMessages());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
