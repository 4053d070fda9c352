/*
 * Binds a two-button layout with a CoordinatorLayout root to CoordinatorTextBinding. The
 * DataBindingComponent constructor maps a three-slot array of the root and the two buttons, passes
 * them up, sets the flags, tags the root and calls invalidateAll(). The other public constructor
 * only forwards to the superclass. Nothing is bound, so executeBindings() only clears the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

public final class SelectConfirmBinding extends CoordinatorTextBinding {
  
  /**
   * Slots 1 and 2 are the cancel and confirm buttons; slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Defaults to 0, so nothing is pending until invalidateAll() is called.
   */
  public long dirtyFlags;
  static {
    viewsWithIds.put(R.id.btn_cancel, 1);
    viewsWithIds.put(R.id.btn_select_confirm, 2);
  }
  
  
  public SelectConfirmBinding(Object bindingComponent, View view, AppCompatTextView appCompatTextView0,
                              AppCompatTextView appCompatTextView1, CoordinatorLayout coordinatorLayout0) {
    super(bindingComponent, view, appCompatTextView0, appCompatTextView1, coordinatorLayout0);
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets to 0 so that hasPendingBindings() reports false.
      dirtyFlags = 0L;
    }
    
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 1L is a single bit. Being nonzero, it keeps hasPendingBindings() true until executeBindings() resets the flags to 0.
      dirtyFlags = 1L;
    }
    requestRebind();
    
  }

  public SelectConfirmBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private SelectConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 is passed last to match the superclass's parameter order.
    this(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (CoordinatorLayout) bindings[0]);
    // Replaced by 1L at the invalidateAll() call below.
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no observed field can mark this binding dirty.
    return false;
  }
}
