package app.chat.message3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import gochat.thai.app.data.entity.realm.MessageContent;

import ox.l_2;

/**
 * Click listener for the resend/error button.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final RightReplyMessageViewHolder owner;
    public final MessageContent message;

    /**
     * The message is captured at construction. The position is not captured here.
     */
    public ResendClickListener(RightReplyMessageViewHolder owner, MessageContent item) {
        this.owner = owner;
        this.message = item;
    }

    @Override
    public final void onClick(View v) {
        RightReplyMessageViewHolder owner = this.owner;
        l_2.f("this$0", owner);
        MessageContent message = this.message;
        l_2.f("$this_apply", message);

        // The position is read at click time, so it reflects the row's current place in the
        // adapter.
        int adapterPosition = owner.getAdapterPosition();
        AppCompatImageView btnErrorSending = owner.binding.btnErrorSending;
        l_2.e("btnErrorSending", btnErrorSending);
        // The error button goes to the dialog along with the message and its position.
        owner.showFailDialog(owner.context, message, adapterPosition, btnErrorSending);
    }
}
