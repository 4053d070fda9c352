/*
 * Binds a screen with a toolbar and three included menu rows of layout_prot_icon_next_menu.
 * mapBindings fills six slots from INCLUDES and VIEWS, and the base class receives the root, the
 * three include bindings and the toolbar. Each include is then attached as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings act on this binding's flags and then on
 * the three includes, so the menu rows rebind with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ToolbarMenuBinding extends ToolbarBinding {
  public static final IncludedLayouts INCLUDES;
  static {
    // Six slots: root (0), include container (1), three includes (2 to 4) and toolbar (5).
    INCLUDES = new IncludedLayouts(6);
    // The view in slot 1 holds the three includes, whose bindings land in slots 2, 3 and 4.
    INCLUDES.setIncludes(1, new String[] {"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"}, new int[] {2, 3, 4}, new int[] {R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});
  }

  public static final SparseIntArray VIEWS;
  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.toolbar, 5);
  }

  public long mDirtyFlags = -1L;

  public ToolbarMenuBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS));
  }
  private ToolbarMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Include slots are passed as 3, 2, 4 to match the base constructor's parameters, not in
      // slot order.
      super(bindingComponent, root
          , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
          , (app.databinding.SettingsBinding2) bindings[3]
          , (app.databinding.SettingsBinding2) bindings[2]
          , (app.databinding.SettingsBinding2) bindings[4]
          , (GcToolbar) bindings[5]
          );
      this.coordinatorLayout.setTag(null);
      // Link each included binding to this containing binding
      ViewDataBinding include1 = this.messageToolbarBottomNavigationExtrac;
      // Attaching makes this binding the parent, so rebind requests from an include are routed
      // here.
      if (include1 != null) {
          setContainedBinding(include1);
      }
      ViewDataBinding include2 = this.messageToolbarBottomNavigationInfo;
      if (include2 != null) {
          setContainedBinding(include2);
      }
      ViewDataBinding include3 = this.messageToolbarBottomNavigationSend;
      if (include3 != null) {
          setContainedBinding(include3);
      }
      ((LinearLayout) bindings[1]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Nonzero marks this binding dirty; only the comparison with zero matters here.
        mDirtyFlags = 0x8L;
    }
    // Cascades to the three includes before this binding requests its own rebind.
    messageToolbarBottomNavigationInfo.invalidateAll();
    messageToolbarBottomNavigationExtrac.invalidateAll();
    messageToolbarBottomNavigationSend.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Stops at the first include with pending work.
    if (messageToolbarBottomNavigationInfo.hasPendingBindings()) {
        return true;
    }
    if (messageToolbarBottomNavigationExtrac.hasPendingBindings()) {
        return true;
    }
    if (messageToolbarBottomNavigationSend.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flushes each include after clearing this binding's flags, so one executeBindings call leaves
    // the whole screen bound.
    executeBindingsOn(messageToolbarBottomNavigationInfo);
    executeBindingsOn(messageToolbarBottomNavigationExtrac);
    executeBindingsOn(messageToolbarBottomNavigationSend);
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
