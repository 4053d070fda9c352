/*
 * Handles a click on a failed upload in an UploadingMediaViewHolder. It passes the holder's
 * current message, its adapter position and its btnCancel view to showFailDialog, together with
 * the context captured at construction.
 */
package app.chat.click;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.chat.messages.MessageContentItem;

import kotlin.jvm.internal.Intrinsics;

import gochat.thai.app.data.entity.realm.MessageContent;

public final class FailedMessageClickListener implements View.OnClickListener {
    public final UploadingMediaViewHolder presenter;
    public final Context context;

    public FailedMessageClickListener(UploadingMediaViewHolder uploadingMediaViewHolder, Context context) {
        this.presenter = uploadingMediaViewHolder;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        UploadingMediaViewHolder uploadingMediaViewHolder = presenter;
        // Both captured values are checked for null before use, so a listener built with nulls
        // throws on its first click.
        Intrinsics.checkNotNullParameter(uploadingMediaViewHolder, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        MessageContentItem messageContentItem = uploadingMediaViewHolder.getCurrentItem();
        MessageContent messageContent;
        // An item without message content falls back to an empty MessageContent, which keeps
        // showFailDialog's message argument non-null.
        if (messageContentItem == null || (messageContent = messageContentItem.getMessageContent()) == null) {
            messageContent = new MessageContent();
        }
        // The adapter position is read when the click happens, not when the listener was built.
        int position = presenter.getAdapterPosition();
        View linearLayout = presenter.binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnFailed");
        presenter.showFailDialog(context, messageContent, position, linearLayout);
    }
}
