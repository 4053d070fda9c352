package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

/**
 * Has no bindable variables. executeBindings(), hasPendingBindings() and invalidateAll() only manage mDirtyFlags.
 */
public final class ChoosePhotoBinding extends ThreeTextBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs. executeBindings(), hasPendingBindings() and invalidateAll() access it under this binding's
   * monitor.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_take_photo, 1);
    sViewsWithIds.put(R.id.tv_take_photo, 2);
    sViewsWithIds.put(R.id.ln_select_from_gallery, 3);
    sViewsWithIds.put(R.id.tv_select_photo, 4);
    sViewsWithIds.put(R.id.ln_delete, 5);
    sViewsWithIds.put(R.id.tv_remove_photo, 6);
  }

  /**
   * Three LinearLayouts and three AppCompatTextViews go to the super constructor by position, so
   * swapping two of a kind still compiles.
   */
  public ChoosePhotoBinding(Object bindingComponent, View root,
      CoordinatorLayout coordinatorLayout, LinearLayout lnDelete,
      LinearLayout lnSelectFromGallery, LinearLayout lnTakePhoto,
      AppCompatTextView tvRemovePhoto, AppCompatTextView tvSelectPhoto,
      AppCompatTextView tvTakePhoto) {
    super(bindingComponent, root, coordinatorLayout, lnDelete, lnSelectFromGallery, lnTakePhoto, tvRemovePhoto, tvSelectPhoto, tvTakePhoto);
  }

  // Nothing is bound here, so executing only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // Bindings are pending while any dirty flag is set.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks everything dirty before calling requestRebind().
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  public ChoosePhotoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ChoosePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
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
