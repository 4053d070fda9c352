/*
 * Abstract data-binding base holding a root CoordinatorLayout and a CallControlsBase binding
 * stored in the field layout.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorContentBinding extends ViewDataBinding {

  public CoordinatorContentBinding(Object component, View view, CoordinatorLayout rootView, CallControlsBase layout) {
    // Reserves one observed local field, unlike the zero passed by the other abstract bases here.
    super(component, view, 1);
    this.rootView = rootView;
    this.layout = layout;
  }


  public final CallControlsBase layout;

  public final CoordinatorLayout rootView;
}
