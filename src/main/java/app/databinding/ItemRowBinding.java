/*
 * Base binding for a list row with two icons, a RelativeLayout container, two divider views, and
 * title, subtitle and time texts, all stored as final fields by the constructor. The field count
 * of 0 passed to ViewDataBinding means no observable data is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
   public final View bottomDivider;
   public final RelativeLayout container;
   public final View divider;
   public final AppCompatImageView iconEnd;
   public final AppCompatImageView iconStart;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView timeText;
   public final AppCompatTextView titleText;

   /**
    * divider and bottomDivider are both plain Views, so only their position in this argument list
    * tells them apart: divider is fourth and bottomDivider is last.
    */
   public ItemRowBinding(Object bindingComponent, View root, AppCompatImageView iconStart, AppCompatImageView iconEnd, RelativeLayout container, View divider, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText, View bottomDivider) {
      super(bindingComponent, root, 0);
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.container = container;
      this.divider = divider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.timeText = timeText;
      this.bottomDivider = bottomDivider;
   }
}
