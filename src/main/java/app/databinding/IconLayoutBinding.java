/*
 * Keeps an image view and a relative layout, set once by the constructor from views a subclass
 * supplies; with a local field count of 0, nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLayoutBinding extends ViewDataBinding {

  public final AppCompatImageView image;

  public final RelativeLayout layout;

  public IconLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView image, RelativeLayout layout) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.layout = layout;
  }
}
