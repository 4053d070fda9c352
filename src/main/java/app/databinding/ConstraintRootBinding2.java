/*
 * Base binding for layouts whose only kept view is a ConstraintLayout, stored in root; it reserves
 * no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding2 extends ViewDataBinding {

  public final ConstraintLayout root;

  public ConstraintRootBinding2(Object component, View view, ConstraintLayout root) {
    super(component, view, 0);

    this.root = root;
  }
}
