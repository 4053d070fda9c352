/*
 * Opens the holder's failure dialog when the resend button of a right-side reply message is
 * tapped. The dialog receives the holder's context, the captured message, the current adapter
 * position and the resend button view.
 */
package app.chat.message3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import gochat.thai.app.data.entity.realm.MessageContent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the resend/error button.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final RightReplyMessageViewHolder owner;
    public final MessageContent message;

    public ResendClickListener(RightReplyMessageViewHolder owner, MessageContent item) {
        this.owner = owner;
        this.message = item;
    }

    @Override
    public final void onClick(View v) {
        RightReplyMessageViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MessageContent message = this.message;
        Intrinsics.checkNotNullParameter(message, "$this_apply");

        // Read at click time, so the dialog gets the holder's current position rather than the one
        // from bind time.
        int adapterPosition = owner.getAdapterPosition();
        View btnErrorSending = owner.binding.btnResend;
        Intrinsics.checkNotNullExpressionValue(btnErrorSending, "btnErrorSending");
        // The resend button itself is handed over together with the message it belongs to.
        owner.showFailDialog(owner.context, message, adapterPosition, btnErrorSending);
    }
}
