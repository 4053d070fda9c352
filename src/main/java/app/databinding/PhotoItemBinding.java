/*
 * Binds a one-photo layout. mapBindings fills a two-slot array, with the root ConstraintLayout in
 * slot 0 and the image in slot 1, and the image is only type-checked. The instance then tags its
 * root and marks itself dirty. With no variables, dirtyFlags is the only state: invalidateAll sets
 * it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class PhotoItemBinding extends PlainBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set, and the constructor's invalidateAll brings it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.iv_photo, 1);
  }

  public PhotoItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only bindingComponent and the root reach the superclass; no view from the array is handed
    // on.
    super(bindingComponent, root, 0);
    // Has an id but no field; the cast checks the layout's view type.
    final ImageView ivPhoto = (ImageView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
