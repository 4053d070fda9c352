/*
 * Abstract binding that keeps one LinearLayout as a public final field and tells ViewDataBinding
 * it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

  public final LinearLayout linearLayout;

  public LinearContainerBinding(Object bindingComponent, View root,
      LinearLayout linearLayout) {
    super(bindingComponent, root, 0);
    this.linearLayout = linearLayout;
  }
}
