/*
 * Abstract data-binding base that exposes a layout's root ConstraintLayout, received as lnRoot and
 * kept as rootView, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {

  public ConstraintRootBinding(Object component, View view, ConstraintLayout lnRoot) {
    super(component, view, 0);
    this.rootView = lnRoot;
  }


  public final ConstraintLayout rootView;
}
