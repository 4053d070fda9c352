/*
 * Binds a message row layout with no variables to the abstract BaseBinding3, and hands the
 * superclass no views. mapBindings fills eight slots, but only the root LinearLayout in slot 0 is
 * used here. The root view is tagged with this binding before the binding is marked dirty. Under
 * the instance lock, invalidateAll sets dirtyFlags to 1, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class CheckerMessageBinding2 extends BaseBinding3 {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1, and the constructor's invalidateAll replaces that with 1, so the flag stays
   * nonzero until the first executeBindings.
   */
  public long dirtyFlags = -1;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public CheckerMessageBinding2(View root, DataBindingComponent bindingComponent) {
    // Eight slots: 0 for the root layout and 1 to 7 for the ids in VIEW_ID_MAP; for example,
    // R.id.tv_time lands in slot 7.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
  }

  private CheckerMessageBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Passes 0 as the local field count; none of the mapped views reach the superclass.
    super(bindingComponent, root, 0);
   ((LinearLayout) bindings[0]).setTag(null);


    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
static {VIEW_ID_MAP.put(R.id.frm_checker, 1);
VIEW_ID_MAP.put(R.id.iv_checker, 2);
VIEW_ID_MAP.put(R.id.tv_message, 3);
VIEW_ID_MAP.put(R.id.btn_view_all, 4);
VIEW_ID_MAP.put(R.id.tv_view_all, 5);
VIEW_ID_MAP.put(R.id.ln_status, 6);
VIEW_ID_MAP.put(R.id.tv_time, 7);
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
