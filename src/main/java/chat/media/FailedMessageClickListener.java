/*
 * Click handler for an uploading media row. It gathers the row's current message content, the
 * holder's position and its cancel button, and hands them with the stored context to the holder's
 * showFailDialog.
 */
package chat.media;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.chat.messages.MessageContentItem;
import gochat.thai.app.data.entity.realm.MessageContent;

public final class FailedMessageClickListener implements View.OnClickListener {

    public final UploadingMediaViewHolder owner;
    public final Context context;

    public FailedMessageClickListener(UploadingMediaViewHolder owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        MessageContentItem item = owner.getCurrentItem();
        MessageContent items = item != null ? item.getMessageContent() : null;
        // A missing item or content is replaced by an empty MessageContent, so showFailDialog
        // never receives null content.
        if (items == null) {
            items = new MessageContent();
        }

        // The position is read at click time, so it reflects where the holder is now rather than
        // when this listener was created.
        int position = owner.getPosition();
        View failed = owner.binding.btnCancel;
        owner.showFailDialog(context, items, position, failed);
    }
}
