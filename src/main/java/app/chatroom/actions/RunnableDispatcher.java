/*
 * A runnable for two jobs, chosen by kind. Kind 0 updates the chat room's bottom panel, shows the
 * sticker bar (0 is View.VISIBLE), and sets isStickerBarVisible. Any other kind ends the
 * profiler's current run and stores the collected result in its timedOutProfilingData field.
 */
package app.chatroom.actions;

import app.databinding.ChatRoomBinding;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;

/**
 * Kind 0 expects a ChatRoomFragment target, and any other kind an io.sentry.android.core.AndroidProfiler.
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChatRoomFragment fragment = (ChatRoomFragment) target;
                int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ChatRoomFragment.updateBottomPanel(fragment, false, 3);
                ((ChatRoomBinding) fragment.getBinding()).stickerBarLayout.setVisibility(0);
                // The flag is set after the bar is shown, so the field and the view agree once run
                // returns.
                fragment.isStickerBarVisible = true;
                break;
            }
            default: {
                io.sentry.android.core.AndroidProfiler profiler = (io.sentry.android.core.AndroidProfiler) target;
                // The profiler's timeout step: timedOutProfilingData is private in the library.
                app.util2.PrivateFields.write(profiler, "timedOutProfilingData", profiler.endAndCollect(true, null));
                break;
            }
        }
    }
}
