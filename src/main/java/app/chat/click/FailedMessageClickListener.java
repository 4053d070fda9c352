package app.chat.click;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.chat.messages.MessageContentItem;

import checks.NullChecks;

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
        NullChecks.checkParameter("this$0", uploadingMediaViewHolder);
        Context context = this.context;
        NullChecks.checkParameter("$context", context);
        MessageContentItem messageContentItem = uploadingMediaViewHolder.messageItem;
        MessageContent messageContent;
        // With no bound item or content, a default MessageContent is passed, so the handler never
        // receives null content.
        if (messageContentItem == null || (messageContent = messageContentItem.content) == null) {
            messageContent = new MessageContent();
        }
        // Position and the lnFailed layout are read when the click happens, not when the listener
        // is built, so they follow the holder's current binding.
        int position = presenter.getItemPosition();
        LinearLayout linearLayout = presenter.binding.lnFailed;
        NullChecks.checkExpression("lnFailed", linearLayout);
        presenter.onFailedMessageClick(context, messageContent, position, linearLayout);
    }
}
