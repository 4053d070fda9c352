/*
 * Binds a confirmation layout made of a toolbar, two checkboxes and a button; it holds no
 * variables and observes no fields. The public (component, root) constructor runs mapBindings()
 * once over 5 slots. The private constructor then casts each slot into the typed constructor for
 * ToolbarFormBinding, tags the root and calls invalidateAll(). The only state is dirtyFlags, kept
 * under this object's lock: invalidateAll() raises it, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ConditionConfirmBinding extends ToolbarFormBinding {

  /**
   * Maps view ids to slots 1 to 4 of the array that mapBindings() returns; slot 0 is the root. The
   * casts in the private constructor depend on these numbers.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Any nonzero value makes hasPendingBindings() return true. It starts at 0.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  static {
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.chk_condition_01, 2);
    viewIds.put(R.id.chk_condition_02, 3);
    viewIds.put(R.id.btn_confirm, 4);
  }

  public ConditionConfirmBinding(Object _bindingComponent,
      View _root,
      MaterialButton btnConfirm,
      AppCompatCheckBox chkCondition01,
      AppCompatCheckBox chkCondition02,
      CoordinatorLayout coordinatorLayout,
      GcToolbar toolbar) {
    super(_bindingComponent, _root, btnConfirm, chkCondition01, chkCondition02, coordinatorLayout, toolbar);
  }

  /**
   * The flag is written under the lock, and requestRebind() is called after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public ConditionConfirmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ConditionConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (MaterialButton) bindings[4], (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[3], (CoordinatorLayout) bindings[0], (GcToolbar) bindings[1]);
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
    // from that view.
    root.setTag(R.id.dataBinding, this);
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
