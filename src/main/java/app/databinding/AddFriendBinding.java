/*
 * Binds the add-friend layout to a ContentListBinding. The public constructor asks
 * ViewDataBinding.mapBindings to collect the root plus the nine views listed in viewsWithIds into
 * a ten-slot array. The private constructor hands the typed views to the superclass. No variables
 * or observable fields feed this binding, so executeBindings() only clears dirtyFlags, and
 * invalidateAll() sets them and schedules a rebind. Construction ends by tagging the root and
 * calling invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class AddFriendBinding extends ContentListBinding {
  
  /**
   * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so entries
   * use 1 to 9 and the array length passed below is 10.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set. The constructor's invalidateAll() call replaces this with 1L.
   */
  public long dirtyFlags = -1L;
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.ln_gochat_id, 2);
    viewsWithIds.put(R.id.tv_gochat_id, 3);
    viewsWithIds.put(R.id.ln_qr_code, 4);
    viewsWithIds.put(R.id.tv_qr_code, 5);
    viewsWithIds.put(R.id.ln_search, 6);
    viewsWithIds.put(R.id.tv_search, 7);
    viewsWithIds.put(R.id.coordinator_view, 8);
    viewsWithIds.put(R.id.rv_suggestion_friend_items, 9);
  }
  
  
  public AddFriendBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
       viewsWithIds));
  }
  
  // Receives the child views mapped from the root view.
  private AddFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example, the
    // coordinator view at slot 8 is passed first, before the slot 2 layout.
    super(bindingComponent, view, (CoordinatorLayout) bindings[8], (LinearLayout) bindings[2],
       (LinearLayout) bindings[4], (LinearLayout) bindings[6], (RecyclerView) bindings[9],
       (GcToolbar) bindings[1]);
    AppCompatTextView tvGochatId = (AppCompatTextView) bindings[3];
    AppCompatTextView tvQrCode = (AppCompatTextView) bindings[5];
    AppCompatTextView tvSearch = (AppCompatTextView) bindings[7];
    (( LinearLayout) bindings[0]).setTag(null);
    
    // The root's plain tag was cleared just above; this keyed tag is what links the view back to
    // this binding.
    view.setTag(R.id.dataBinding, this);
    // Sets the flags to 1L and calls requestRebind(), after the tag is stored.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    // Clears the flags under the instance lock, which invalidateAll() and hasPendingBindings()
    // also take. No view updates follow because nothing is bound.
    synchronized(this) {
      dirtyFlags = 0L;
    }
    
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // True while any flag bit is set. There are no included bindings to consult.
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
    // Accepts any variable id and value and returns true, but stores nothing, so executeBindings()
    // is unaffected.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so no observed field ever marks this binding dirty.
    return false;
  }
}
