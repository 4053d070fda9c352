/*
 * Base binding holding only the layout's CoordinatorLayout, assigned once in the constructor; 0 is
 * passed as the observable field count, so no data changes are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {
   public final CoordinatorLayout coordinator;

   public CoordinatorBinding(Object bindingComponent, View root, CoordinatorLayout coordinator) {
      super(bindingComponent, root, 0);
      this.coordinator = coordinator;
   }
}
