/*
 * Binds an item that wraps a single scroll view. mapBindings fills two slots, the root and
 * item_scroll_view, and the scroll view goes to the base class as its one child view. The root is
 * then tagged with this binding before invalidateAll requests a rebind that only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class ScrollItemBinding extends SingleViewBinding {
  public static final SparseIntArray VIEWS;
  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.item_scroll_view, 1);
  }

  public long mDirtyFlags = -1L;

  public ScrollItemBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS));
  }
  private ScrollItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order is root, child view, binding component, which differs from the constructors
      // of the other bindings.
      super(root, (View) bindings[1], bindingComponent);
      ((LinearLayout) bindings[0]).setTag(null);
      // The root in slot 0 must be a LinearLayout, as the cast on the previous line requires.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
