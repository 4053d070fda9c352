/*
 * Binds the edit-display-name layout to CountLimitBinding. A four-slot array from mapBindings
 * holds the root CoordinatorLayout, the toolbar, the count-limited text input and a description
 * text. The DataBindingComponent constructor goes through the private one, which sets all flags,
 * clears the root's plain tag, stores the binding on the root and calls invalidateAll(). The
 * public constructor that takes an Object component and the views only calls the superclass.
 * Binding work itself is limited to clearing dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;

public final class EditDisplayNameBinding2 extends CountLimitBinding {
  
  /**
   * Holds slots 1 to 3; slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Starts at 0, so hasPendingBindings() stays false until invalidateAll() sets the flag. No constructor here calls invalidateAll().
   */
  public long dirtyFlags;
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.edt_display_name, 2);
    viewsWithIds.put(R.id.tv_desc, 3);
  }
  
  
  public EditDisplayNameBinding2(Object bindingComponent, View view, CoordinatorLayout coordinatorLayout0,
                                 TextInputCountLimitLayout textInputCountLimitLayout0, GcToolbar gcToolbar0,
                                 AppCompatTextView appCompatTextView0) {
    super(bindingComponent, view, coordinatorLayout0, textInputCountLimitLayout0, gcToolbar0,
       appCompatTextView0);
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets to 0 under the lock. There are no views to update.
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
      // 1L is the only bit set here. Any nonzero value makes hasPendingBindings() return true.
      dirtyFlags = 1L;
    }
    requestRebind();
    
  }

  public EditDisplayNameBinding2(DataBindingComponent bindingComponent, View root) {
    // 4 counts the root plus the three ids in viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private EditDisplayNameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (the text input) is passed before slot 1 (the toolbar) to match the superclass
    // parameter order.
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextInputCountLimitLayout) bindings[2], (GcToolbar) bindings[1], (AppCompatTextView) bindings[3]);
    // Set to -1L, then replaced by 1L in invalidateAll() two steps later.
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, so no field triggers a rebind.
    return false;
  }
}
