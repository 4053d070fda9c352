/*
 * Resets a row's background to the transparent color resource. HighlightMessageTask posts it on
 * the same view after its highlight duration, which undoes the grey background set by that task.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.View;

import com.snocko.goochat.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ClearHighlightTask implements Runnable {
    public final View itemView;
    public final Context context;

    public ClearHighlightTask(Context context, View itemView) {
        this.itemView = itemView;
        this.context = context;
    }

    @Override
    public final void run() {
        View itemView = this.itemView;
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // ContextCompat resolves the color resource for the given context, so the value comes from
        // the app's resources at run time.
        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }
}
