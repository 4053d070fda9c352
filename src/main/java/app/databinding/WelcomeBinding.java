/*
 * Binds a layout with a SlidingPaneLayout root to DialogBinding. mapBindings gathers the root and
 * six id-mapped views into a seven-slot array. The private constructor passes the sign-in and
 * sign-up buttons, a DmvTextView and the title up, then tags the root and calls invalidateAll().
 * With no variables or observed fields, executeBindings() only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.DmvTextView;

public final class WelcomeBinding extends DialogBinding {
  
  /**
   * Slots 1 to 6 follow the ids below; slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending changes until executeBindings() clears them. The
   * constructor's invalidateAll() call replaces this with 1L.
   */
  public long dirtyFlags = -1L;
  static {
    viewsWithIds.put(R.id.iv_app, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_message, 3);
    viewsWithIds.put(R.id.btn_sign_in, 4);
    viewsWithIds.put(R.id.btn_sign_up, 5);
    viewsWithIds.put(R.id.dmv_view, 6);
  }
  
  
  public WelcomeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Seven slots: the root and six mapped ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
       viewsWithIds));
  }
  
  // Receives the child views mapped from the root view.
  private WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 4, 5, 6 and 2 are passed in the superclass's parameter order.
    super(bindingComponent, view, (AppCompatButton) bindings[4], (MaterialButton) bindings[5],
       (DmvTextView) bindings[6], (AppCompatTextView) bindings[2]);
    AppCompatImageView ivApp = (AppCompatImageView) bindings[1];
    AppCompatTextView tvMessage = (AppCompatTextView) bindings[3];
    (( SlidingPaneLayout) bindings[0]).setTag(null);
    
    // The binding is stored on the root before invalidateAll() requests a rebind.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock. No views change.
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
      // 1L replaces the -1L set at construction; any nonzero value means work is pending.
      dirtyFlags = 1L;
    }
    requestRebind();
    
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change.
    return false;
  }
}
