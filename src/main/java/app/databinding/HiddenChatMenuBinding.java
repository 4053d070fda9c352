/*
 * Binds a menu layout with a CardView root to SimpleBinding. mapBindings collects the root and
 * eight id-mapped views into a nine-slot array. The private constructor hands only the component,
 * the root and 0 to the superclass and casts the child views itself. Dirty tracking is a single
 * long that invalidateAll() sets to 1L and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class HiddenChatMenuBinding extends SimpleBinding {
  
  /**
   * Slots 1 to 8 cover the title, unhide and delete rows; slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set. The constructor's invalidateAll() call replaces this with 1L.
   */
  public long dirtyFlags = -1L;
  static {
    viewsWithIds.put(R.id.ln_title, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.ln_unhide, 3);
    viewsWithIds.put(R.id.iv_unhide_icon, 4);
    viewsWithIds.put(R.id.tv_unhide, 5);
    viewsWithIds.put(R.id.ln_delete, 6);
    viewsWithIds.put(R.id.iv_delete_icon, 7);
    viewsWithIds.put(R.id.tv_delete, 8);
  }
  
  
  public HiddenChatMenuBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // 9 equals the root plus the eight mapped ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
       viewsWithIds));
  }
  
  // Receives the child views mapped from the root view.
  private HiddenChatMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Only the component, the root and 0 go to the superclass; no child view is passed up.
    super(bindingComponent, view, 0);
    AppCompatImageView ivDeleteIcon = (AppCompatImageView) bindings[7];
    AppCompatImageView ivUnhideIcon = (AppCompatImageView) bindings[4];
    LinearLayout lnDelete = (LinearLayout) bindings[6];
    LinearLayout lnTitle = (LinearLayout) bindings[1];
    LinearLayout lnUnhide = (LinearLayout) bindings[3];
    AppCompatTextView tvDelete = (AppCompatTextView) bindings[8];
    AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
    AppCompatTextView tvUnhide = (AppCompatTextView) bindings[5];
    (( CardView) bindings[0]).setTag(null);
    
    // Attaches the binding to its root before invalidateAll() runs.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flags. No view updates follow, since nothing is bound.
      dirtyFlags = 0L;
    }
    
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True only while a flag is set. This binding has no included children.
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This bit stays set until executeBindings() runs.
      dirtyFlags = 1L;
    }
    requestRebind();
    
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never signals a change.
    return false;
  }
}
