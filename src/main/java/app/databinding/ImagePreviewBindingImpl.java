/*
 * Binds an image preview layout made of a PhotoView for the image and the root CoordinatorLayout,
 * which PhotoViewBinding receives as the file-not-found layout. The public DataBindingComponent
 * constructor maps three slots by id, passes slots 0 and 2 up, tags the root and marks itself
 * pending. executeBindings() only clears mDirtyFlags.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.chrisbanes.photoview.PhotoView;

public final class ImagePreviewBindingImpl extends PhotoViewBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0. The constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.ln_file_not_found, 1);
    sViewsWithIds.put(R.id.iv_image_preview, 2);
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
      // Any non-zero value is enough for hasPendingBindings() to report pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ImagePreviewBindingImpl(Object component, View view, CoordinatorLayout fileNotFoundLayout, PhotoView imagePreview) {
    super(component, view, fileNotFoundLayout, imagePreview);
  }

  public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids in sViewsWithIds; slot 1, ln_file_not_found, is
    // mapped but not passed on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (PhotoView) bindings[2]);
    // Overwritten with 1 by invalidateAll() below, so a mapped instance begins pending, unlike one
    // made through the four-argument constructor.
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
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
