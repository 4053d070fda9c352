/*
 * Binds a section header row whose only mapped view is an AppCompatTextView in slot 1, which goes
 * to SingleTextBaseBinding. Slot 0, the root LinearLayout, has its tag cleared. Construction ends
 * by tagging the root with this binding and invalidating it. Nothing is bound to data, so
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class SectionHeaderBinding2 extends SingleTextBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.tv_section, 1);
  }

  public SectionHeaderBinding2(View root, DataBindingComponent bindingComponent) {
    // A size of 2 covers slot 0 for the root and slot 1 for tv_section.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private SectionHeaderBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 1, so the new binding reports pending work until its first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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

  @Override
  public final void executeBindings() {
    // After this clear, hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      dirtyFlags = 0L;
    }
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
