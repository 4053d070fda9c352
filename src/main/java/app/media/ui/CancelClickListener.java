/*
 * Click listener that passes its stored Media item to its stored one-argument callback on each
 * click; the clicked view is not read.
 */
package app.media.ui;

import android.view.View;

import app.chat.Media;

import kotlin.jvm.functions.Function1;

public final class CancelClickListener implements View.OnClickListener {
   public final Function1 onCancel;
   public final Media item;

   public CancelClickListener(Function1 onCancel, Media item) {
      super();
      this.onCancel = onCancel;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      onCancel.invoke(item);
   }
}
