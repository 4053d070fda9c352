/*
 * Abstract binding that exposes a layout's bottom navigation view and its coordinator root;
 * subclasses pass both resolved views in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

  public final BottomNavigationView bottomNav;

  public final CoordinatorLayout root;

  public BottomNavBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNav, CoordinatorLayout root) {
    // A local field count of 0 means this binding observes no objects.
    super(_bindingComponent, _root, 0);
    this.bottomNav = bottomNav;
    this.root = root;
  }
}
