/*
 * Binds the main navigation screen: a root RelativeLayout that holds a coordinator view, a
 * fragment container and a bottom navigation bar. Its public constructor takes the view first and
 * the component second and maps 4 slots. It passes the navigation bar and the coordinator to
 * BottomNavBinding, then tags the root and calls invalidateAll(). dirtyFlags, read and written
 * under this object's lock, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.snocko.goochat.R;

public final class MainNavigationBinding extends BottomNavBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * All 64 bits are set until the constructor's invalidateAll() call replaces the value with 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.coordinator_view, 1);
    viewIds.put(R.id.fragment_container, 2);
    viewIds.put(R.id.bottom_navigation, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public MainNavigationBinding(final View rootView,
      final DataBindingComponent component) {
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIds));
  }

  // Takes the views mapped once from the layout.
  private MainNavigationBinding(final View rootView,
      final DataBindingComponent component,
      final Object[] viewBindings) {
    // Slot 3 holds bottom_navigation and slot 1 holds coordinator_view, as set in viewIds.
    super(component, rootView, (BottomNavigationView) viewBindings[3], (CoordinatorLayout) viewBindings[1]);
    FrameLayout fragmentContainer = (FrameLayout) viewBindings[2];

    ((RelativeLayout) viewBindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be found from that
    // view.
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
