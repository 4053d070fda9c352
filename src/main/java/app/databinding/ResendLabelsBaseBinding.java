/*
 * Abstract binding that stores five text views and a divider view as public final fields for
 * subclasses, passing ViewDataBinding a count of 0 observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ResendLabelsBaseBinding extends ViewDataBinding {
   public final View divider;
   public final AppCompatTextView footerText;
   public final AppCompatTextView hintText;
   public final AppCompatTextView messageText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   /**
    * Order is title, subtitle, message, hint, footer, then divider.
    */
   public ResendLabelsBaseBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView messageText, AppCompatTextView hintText, AppCompatTextView footerText, View divider) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.messageText = messageText;
      this.hintText = hintText;
      this.footerText = footerText;
      this.divider = divider;
   }
}
