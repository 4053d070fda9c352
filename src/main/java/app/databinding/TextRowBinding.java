/*
 * Abstract binding holding a ConstraintLayout, a LinearLayout and a TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final LinearLayout layout;

  public final TextView textView;

  /**
   * Unlike the other bindings here, this takes the root view first and the binding component last.
   * root0 goes to the superclass, while root is the ConstraintLayout field.
   */
  public TextRowBinding(View root0, LinearLayout layout, TextView textView,
      ConstraintLayout root, Object bindingComponent) {
    super(bindingComponent, root0, 0);
    this.root = root;
    this.layout = layout;
    this.textView = textView;
  }
}
