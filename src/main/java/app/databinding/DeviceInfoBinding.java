/*
 * Binds a layout with a CoordinatorLayout root to ProfileBinding3. mapBindings gathers the root
 * and thirteen id-mapped views into a fourteen-slot array, and the private constructor passes nine
 * of them to the superclass in its parameter order. There are no variables or observed fields:
 * executeBindings() only clears dirtyFlags, hasPendingBindings() only tests them, and
 * invalidateAll() sets 1L before asking for a rebind. Construction ends with the root tagged and
 * invalidateAll() called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class DeviceInfoBinding extends ProfileBinding3 {
  
  /**
   * Slot numbers 1 to 13 index the array from mapBindings. Slot 0 is the root, hence the size 14
   * passed below.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set. The invalidateAll() call at the end of construction replaces this with 1L.
   */
  public long dirtyFlags = -1L;
  static {
    viewsWithIds.put(R.id.ln_main, 1);
    viewsWithIds.put(R.id.iv_close, 2);
    viewsWithIds.put(R.id.iv_title, 3);
    viewsWithIds.put(R.id.tv_title, 4);
    viewsWithIds.put(R.id.tv_description, 5);
    viewsWithIds.put(R.id.lnDeviceName, 6);
    viewsWithIds.put(R.id.tv_device_name, 7);
    viewsWithIds.put(R.id.lnPlatform, 8);
    viewsWithIds.put(R.id.tv_platform, 9);
    viewsWithIds.put(R.id.lnLocation, 10);
    viewsWithIds.put(R.id.tv_location, 11);
    viewsWithIds.put(R.id.btn_next, 12);
    viewsWithIds.put(R.id.btn_cancel, 13);
  }
  
  
  public DeviceInfoBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // 14 is one more than the highest slot in viewsWithIds, so bindings[13] exists in the returned
    // array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null,
       viewsWithIds));
  }
  
  // Receives the child views mapped from the root view.
  private DeviceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are taken in the superclass's parameter order rather than in sequence. For example,
    // slot 13 (btn_cancel) is passed first, then slot 12 (btn_next).
    super(bindingComponent, view, (AppCompatButton) bindings[13], (MaterialButton) bindings[12],
       (ImageView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[10],
       (AppCompatTextView) bindings[5], (TextView) bindings[7], (TextView) bindings[11],
       (TextView) bindings[9]);
    ImageView ivTitle = (ImageView) bindings[3];
    LinearLayout lnMain = (LinearLayout) bindings[1];
    LinearLayout lnPlatform = (LinearLayout) bindings[8];
    AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
    (( CoordinatorLayout) bindings[0]).setTag(null);
    
    // Stores the binding on the root under R.id.dataBinding before invalidateAll() schedules a
    // rebind.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing under the lock pairs with invalidateAll() and hasPendingBindings(), which read
      // and write the same field under it.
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
      dirtyFlags = 1L;
    }
    requestRebind();
    
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never reports a change.
    return false;
  }
}
