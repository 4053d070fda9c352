/*
 * A runnable that sets a RelativeLayout to VISIBLE (0) when visible is true, and to GONE (8)
 * otherwise, which also frees the space the layout took up.
 */
package app.chatroom.actions;

import android.widget.RelativeLayout;

public final class VisibilityTask implements Runnable {
    public final RelativeLayout layout;
    public final boolean visible;

    public VisibilityTask(RelativeLayout layout, boolean visible) {
        this.layout = layout;
        this.visible = visible;
    }

    @Override
    public final void run() {
        RelativeLayout layout = this.layout;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this_apply");
        layout.setVisibility(visible ? 0 : 8);
    }
}
