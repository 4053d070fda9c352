/*
 * Runnable that hands a ShareSender's current text and the stored Media to the sender's
 * onMessageReady callback, and does nothing if none is set.
 */
package app.ui;

import app.chat.Media;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyResultRunnable implements Runnable {
    public final Media result;
    public final ShareSender owner;

    public NotifyResultRunnable(ShareSender shareSender, Media media) {
        this.owner = shareSender;
        this.result = media;
    }

    @Override
    public final void run() {
        ShareSender shareSender = this.owner;
        Intrinsics.checkNotNullParameter(shareSender, "this$0");
        // Callback and text are read at run time, so they reflect the sender's state then; only
        // the media is fixed at construction.
        kotlin.jvm.functions.Function2 callback = shareSender.getOnMessageReady();
        if (callback != null) {
            callback.invoke(shareSender.getText(), result);
        }
    }
}
