/*
 * Binds a policy row (a name, an arrow, a switch and content text) under a LinearLayout root.
 * mapBindings fills 6 slots, five views are passed to SwitchItemBinding2 and the root's tag is
 * cleared. The dirty flag holds the only state: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class PolicySwitchBinding extends SwitchItemBinding2 {
  /**
   * Five IDs fill slots 1 to 5 and the root takes slot 0, giving 5 + 1 = 6 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.ln_policy_name, 1);
    sViewsWithIds.put(R.id.tv_policy_name, 2);
    sViewsWithIds.put(R.id.iv_arrow_policy, 3);
    sViewsWithIds.put(R.id.swt_policy, 4);
    sViewsWithIds.put(R.id.tv_policy_content, 5);
  }

  public PolicySwitchBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private PolicySwitchBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 4 (swt_policy) must be a SwitchCompat and slot 3 an AppCompatImageView; a mismatch
    // throws ClassCastException.
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (LinearLayout) bindings[1],
        (SwitchCompat) bindings[4], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Returns false because no observable field is registered, so a field change does not trigger a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
