/*
 * Click listener whose behaviour is picked by an integer kind fixed at construction, with three
 * untyped slots whose meaning depends on that kind. Kind 0 reads them as a two-argument callback,
 * a Media item and a media file list holder, and reports the item with the holder's position. Any
 * other kind reads them as a message holder, a message and a URL preview, firing the holder's
 * touch callback and then its link-preview action.
 */
package app.media.ui;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.chat.Media;
import app.chat.message2.BaseMessageHolder;
import app.chat.viewholder.MessageViewHolder;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.UrlPreviewContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatClickListener implements View.OnClickListener {
   public final int kind;
   public final Object first;
   public final Parcelable second;
   public final Object third;

   public ChatClickListener(Object first, Parcelable second, Object third, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object third = this.third;
      Parcelable second = this.second;
      Object first = this.first;
      // The casts below must match the kind given at construction, or the click throws
      // ClassCastException.
      switch (kind) {
         case 0: {
            Function2 onCancel = (Function2) first;
            Media item = (Media) second;
            RecyclerView.ViewHolder holder = (MediaFileListAdapter.MediaFileListHolder) third;
            // The position is read at click time, so a row that has moved reports its current
            // adapter index.
            onCancel.invoke(item, holder.getBindingAdapterPosition());
            return;
         }
         default: {
            MessageViewHolder holder = (BaseMessageHolder) first;
            MessageContent message = (MessageContent) second;
            UrlPreviewContent content = (UrlPreviewContent) third;
            // Both holder callbacks are optional, and a null one is skipped.
            Function1 onMessageClick = holder.onTouchCallback;
            if (onMessageClick != null) {
               onMessageClick.invoke(Unit.INSTANCE);
            }
            OnChatMessageActionListener actionListener = holder.actionListener;
            if (actionListener != null) {
               actionListener.onPreviewLinkClick(message, content);
            }
            return;
         }
      }
   }
}
