/*
 * Handles a click on the error icon of an outgoing shared message. It opens the holder's
 * send-failure dialog for the captured message, at the holder's current adapter position, anchored
 * to the holder's close icon.
 */
package app.chat.listeners2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import gochat.thai.app.data.entity.realm.MessageContent;

import kotlin.jvm.internal.Intrinsics;

public final class ResendMessageClickListener implements View.OnClickListener {
    public final MessageContent message;
    public final OutgoingShareViewHolder owner;

    public ResendMessageClickListener(OutgoingShareViewHolder outgoingShareViewHolder, MessageContent messageContent) {
        this.owner = outgoingShareViewHolder;
        this.message = messageContent;
    }

    @Override
    public final void onClick(View view) {
        OutgoingShareViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MessageContent message = this.message;
        Intrinsics.checkNotNullParameter(message, "$message");
        // The position is read at click time, so it follows list moves. It is -1 (NO_POSITION)
        // when the item was removed or the adapter is updating, and it is passed on as is.
        int adapterPosition = owner.getAdapterPosition();
        AppCompatImageView appCompatImageView = owner.binding.closeIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnErrorSending");
        owner.showFailDialog(owner.context, message, adapterPosition, appCompatImageView);
    }
}
