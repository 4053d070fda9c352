/*
 * Binds an image viewer layout to ImagePreviewBinding. The DataBindingComponent constructor maps a
 * four-slot array, passes the root CoordinatorLayout, a TouchImageView and one LinearLayout up,
 * tags the root and calls invalidateAll(). The other public constructor only calls the superclass.
 * executeBindings() only clears the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ortiz.touchview.TouchImageView;
import com.snocko.goochat.R;

public final class ImageViewerBinding extends ImagePreviewBinding {
  
  /**
   * Holds slots 1 to 3; slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs.
   */
  public long dirtyFlags;
  static {
    viewsWithIds.put(R.id.iv_avatar, 1);
    viewsWithIds.put(R.id.ln_actionbar, 2);
    viewsWithIds.put(R.id.iv_close, 3);
  }
  
  
  public ImageViewerBinding(Object bindingComponent, View view, CoordinatorLayout coordinatorLayout0,
                            TouchImageView touchImageView0, LinearLayout linearLayout0) {
    super(bindingComponent, view, coordinatorLayout0, touchImageView0, linearLayout0);
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock. Nothing is bound.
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
      // Any nonzero value, here 1L, keeps hasPendingBindings() true until executeBindings() resets it.
      dirtyFlags = 1L;
    }
    requestRebind();
    
  }

  public ImageViewerBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots cover the root and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The LinearLayout argument is read from slot 3, the slot mapped to R.id.iv_close.
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (TouchImageView) bindings[1], (LinearLayout) bindings[3]);
    // Replaced by 1L when invalidateAll() runs at the end.
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root before the rebind is requested.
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
    // Never reports a change.
    return false;
  }
}
