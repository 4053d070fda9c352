/*
 * Base binding for a row with a start icon and an end icon around a label; it stores each view in
 * a final field and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
   public final AppCompatImageView iconEnd;
   public final AppCompatImageView iconStart;
   public final AppCompatTextView label;

   /**
    * Icons are passed start then end, and the label comes last.
    */
   public ImageTextRowBinding(Object bindingComponent, View root, AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatTextView label) {
      super(bindingComponent, root, 0);
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.label = label;
   }
}
