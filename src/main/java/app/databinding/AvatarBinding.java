/*
 * Holds the four views of the avatar layout as final fields set once in the constructor; passing 0
 * as the field count means no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {
   public final AppCompatImageView ivSelect;
   public final FrameLayout frame;
   public final AppCompatImageView ivAvatar;
   public final AppCompatTextView label;

   /**
    * Arguments are positional and differ from the field order: image goes to ivAvatar and badge
    * goes to ivSelect.
    */
   public AvatarBinding(Object bindingComponent, View root, FrameLayout frame, AppCompatImageView image, AppCompatImageView badge, AppCompatTextView label) {
      super(bindingComponent, root, 0);
      this.frame = frame;
      this.ivAvatar = image;
      this.ivSelect = badge;
      this.label = label;
   }
}
