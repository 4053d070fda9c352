package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

/**
 * Has no bindable variables. d(), g() and h() only manage mDirtyFlags.
 */
public final class ChoosePhotoBinding extends ThreeTextBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, so g() is false until h() runs. d(), g() and h() access it under this binding's
   * monitor.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.ln_take_photo, 1);
    sViewsWithIds.put(R.ViewIds.tv_take_photo, 2);
    sViewsWithIds.put(R.ViewIds.ln_select_from_gallery, 3);
    sViewsWithIds.put(R.ViewIds.tv_select_photo, 4);
    sViewsWithIds.put(R.ViewIds.ln_delete, 5);
    sViewsWithIds.put(R.ViewIds.tv_remove_photo, 6);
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
  public final void d() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // Bindings are pending while any dirty flag is set.
  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks everything dirty before calling k().
  @Override
  public final void h() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    k();
  }

  public ChoosePhotoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ChoosePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
