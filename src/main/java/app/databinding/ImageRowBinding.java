/*
 * Base binding that keeps a start icon, an image and a label as final fields set in the
 * constructor, and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
   public final ImageView image;
   public final AppCompatImageView iconStart;
   public final AppCompatTextView label;

   /**
    * The start icon is the first view argument, ahead of the image, although the image field is
    * declared first.
    */
   public ImageRowBinding(Object bindingComponent, View root, AppCompatImageView iconStart, ImageView image, AppCompatTextView label) {
      super(bindingComponent, root, 0);
      this.iconStart = iconStart;
      this.image = image;
      this.label = label;
   }
}
