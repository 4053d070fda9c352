/*
 * Binds a single row holding delete text. mapBindings collects the root and tv_del into a two-slot
 * array, which the constructor passes to the base class before tagging the root and requesting a
 * rebind. Dirty flags are the only state, and executeBindings simply clears them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class DeleteItemBinding extends LinearTextBinding2 {
  public static final SparseIntArray VIEWS;
  static {
    VIEWS = new SparseIntArray();
    // The root takes slot 0, so this id takes slot 1 and the array length is 2.
    VIEWS.put(R.id.tv_del, 1);
  }

  public long mDirtyFlags;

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
    // Schedules executeBindings to run later through the base class instead of running it at once.
    requestRebind();
  }

  /**
   * Skips mapBindings, tagging and invalidateAll, leaving mDirtyFlags at 0.
   */
  public DeleteItemBinding(Object bindingComponent, View root, LinearLayout rootLayout,
      AppCompatTextView deleteText) {
      super(bindingComponent, root, rootLayout, deleteText);
  }

  public DeleteItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS));
  }

  private DeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root so the library can look it up from the view.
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
