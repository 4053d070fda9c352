/*
 * Keeps only a layout's root CoordinatorLayout in a public final field, and binds no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorRootBinding extends ViewDataBinding {

  public CoordinatorRootBinding(Object component, View view, CoordinatorLayout coordinatorRoot) {
    super(component, view, 0);
    this.coordinatorRoot = coordinatorRoot;
  }


  public final CoordinatorLayout coordinatorRoot;
}
