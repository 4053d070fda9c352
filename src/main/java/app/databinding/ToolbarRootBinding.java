/*
 * Holds a CoordinatorLayout root and a GcToolbar, set once from the views a subclass passes in;
 * with zero local fields, nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class ToolbarRootBinding extends ViewDataBinding {

  public final CoordinatorLayout root;

  public final GcToolbar toolbar;

  public ToolbarRootBinding(Object _bindingComponent, View _root,
      CoordinatorLayout root, GcToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.toolbar = toolbar;
  }
}
