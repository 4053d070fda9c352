/*
 * Base binding for a status bar layout with three divider views, an icon and two texts, each kept
 * in a final field set once by the constructor; no observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBarBinding extends ViewDataBinding {
   public final View bottomDivider;
   public final AppCompatImageView ivFlag;
   public final View middleDivider;
   public final AppCompatTextView subtitleText;
   public final View topDivider;
   public final AppCompatTextView titleText;

   /**
    * The icon argument fills ivFlag, and the three dividers are plain Views told apart only by
    * position.
    */
   public StatusBarBinding(Object bindingComponent, View root, View topDivider, AppCompatImageView icon, View middleDivider, View bottomDivider, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(bindingComponent, root, 0);
      this.topDivider = topDivider;
      this.ivFlag = icon;
      this.middleDivider = middleDivider;
      this.bottomDivider = bottomDivider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
