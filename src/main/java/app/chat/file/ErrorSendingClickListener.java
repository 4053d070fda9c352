/*
 * Opens the failure dialog for a message when its error-sending control is tapped, using the
 * holder's context and current adapter position.
 */
package app.chat.file;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import gochat.thai.app.data.entity.realm.MessageContent;

import kotlin.jvm.internal.Intrinsics;

/** Click handler bound to the error-sending button of a message bubble. */
public final class ErrorSendingClickListener implements View.OnClickListener {

    public final FileMessageHolder owner;

    public final MessageContent message;

    public ErrorSendingClickListener(FileMessageHolder owner, MessageContent message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        FileMessageHolder holder = owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        MessageContent message2 = message;
        Intrinsics.checkNotNullParameter(message2, "$message");
        // The position is read at tap time, so it follows the holder's current place in the
        // adapter rather than where it was bound.
        int adapterPosition = holder.getAdapterPosition();
        // The dialog is anchored to the binding's timeLayout view.
        View appCompatImageView = holder.binding.timeLayout;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnErrorSending");
        holder.showFailDialog(holder.context, message2, adapterPosition, appCompatImageView);
    }
}
