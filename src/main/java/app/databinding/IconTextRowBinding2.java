/*
 * Abstract binding for an icon-and-label row that holds an image, its LinearLayout container and a
 * text view as public final fields. Subclasses map the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding2 extends ViewDataBinding {

  public final AppCompatImageView ivIcon;

  public final LinearLayout llContainer;

  public final AppCompatTextView tvLabel;

  public IconTextRowBinding2(Object bindingComponent, View root,
      AppCompatImageView ivIcon, LinearLayout llContainer, AppCompatTextView tvLabel) {
    // The 0 tells ViewDataBinding this base observes no local fields, so no field change can
    // trigger a rebind through it.
    super(bindingComponent, root, 0);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvLabel = tvLabel;
  }
}
