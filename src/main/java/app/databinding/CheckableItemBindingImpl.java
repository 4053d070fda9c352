/*
 * Binds a checkable text row whose views are found by id through sViewsWithIds and handed to
 * TextRowBinding. The public two-argument constructor maps a six-slot array and builds the base
 * through the five-argument constructor. It then tags the root and marks itself pending. No
 * variables or fields are bound, so executeBindings() just clears mDirtyFlags.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class CheckableItemBindingImpl extends TextRowBinding {

  /**
   * Maps each bound view id to its slot in the array returned by mapBindings(); slot 0 holds the
   * root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0. The constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll() is called.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.guideline_center, 1);
    sViewsWithIds.put(R.id.ln_checker, 2);
    sViewsWithIds.put(R.id.iv_checker, 3);
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
      // Any non-zero value makes hasPendingBindings() report pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public CheckableItemBindingImpl(View view, LinearLayout checkerLayout, TextView messageText, ConstraintLayout cardView, Object bindingComponent) {
    super(view, checkerLayout, messageText, cardView, bindingComponent);
  }

  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the card layout, while ln_checker and tv_message fill slots 2
    // and 5.
    this(root, (LinearLayout) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[0], bindingComponent);
    // Set to all bits just before invalidateAll(), which replaces it with 1, so a newly mapped
    // instance starts pending.
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing anything, so callers always see true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
