/*
 * Binds a layout made of a single RelativeLayout root. The two-argument constructor maps just that
 * one view, and the private constructor casts it and chains to the field constructor, then sets
 * the dirty flag, tags the root and invalidates.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeItemBinding extends SingleLayoutBinding {

  public long mDirtyFlags;

  public RelativeItemBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, rootLayout);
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

  public RelativeItemBinding(DataBindingComponent bindingComponent, View root) {
    // Passing null instead of an ID table means only slot 0, the root, is filled, hence a size of
    // 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private RelativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (RelativeLayout) bindings[0]);
    // Set after the this(...) call, which Java requires to come first; invalidateAll then changes
    // it to 1.
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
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
