/*
 * Binds the media picker layout, which has no variables or expressions, so the only state it owns
 * is dirtyFlags. The two-argument constructor maps the inflated tree into a 21-slot array through
 * viewIds, then picks thirteen views out of it for BaseLayoutBinding. After that it tags the root
 * and calls invalidateAll. The view-taking constructor only forwards to the superclass, so that
 * bookkeeping runs only on the mapped path. As elsewhere, invalidateAll sets the flags to 1 and
 * requests a rebind, hasPendingBindings tests them, and executeBindings clears them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.snocko.goochat.R;

public final class MediaPickerBinding3 extends BaseLayoutBinding {
  /**
   * Id-to-slot table for mapBindings. The largest slot is 20, hence the array size 21, and slot 0
   * holds the CoordinatorLayout that is passed on as main.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Has no initializer, so it starts at 0; the mapped constructor sets it to -1 and then
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags;

  static {
    viewIds.put(R.id.appbar, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.ln_gallery, 3);
    viewIds.put(R.id.rv_gallery, 4);
    viewIds.put(R.id.ln_container, 5);
    viewIds.put(R.id.container_content_top, 6);
    viewIds.put(R.id.bottom_sheet_layout, 7);
    viewIds.put(R.id.main, 8);
    viewIds.put(R.id.ln_media_picker_count, 9);
    viewIds.put(R.id.ln_media_box, 10);
    viewIds.put(R.id.tv_media_count, 11);
    viewIds.put(R.id.frm_media_send, 12);
    viewIds.put(R.id.container_rv, 13);
    viewIds.put(R.id.frm_navigation_media, 14);
    viewIds.put(R.id.iv_navigation_media, 15);
    viewIds.put(R.id.progress, 16);
    viewIds.put(R.id.rv_media_picker, 17);
    viewIds.put(R.id.ln_empty_media, 18);
    viewIds.put(R.id.guideline, 19);
    viewIds.put(R.id.btn_media_confirm, 20);
  }

  /**
   * When called directly, this constructor sets no tags and never calls invalidateAll. So
   * dirtyFlags stays 0, and hasPendingBindings returns false until something invalidates the
   * binding.
   */
  public MediaPickerBinding3(Object bindingComponent, View root, AppBarLayout appbar,
      AppCompatButton btnMediaConfirm, FrameLayout containerContentTop, FrameLayout containerRv,
      RelativeLayout frmMediaSend, LinearLayout lnGallery, CoordinatorLayout main,
      LinearLayout lnMediaPickerCount, ProgressBar progress, RecyclerView rvGallery,
      RecyclerView rvMediaPicker, Toolbar toolbar, TextView tvMediaCount) {
    super(bindingComponent, root, appbar, btnMediaConfirm, containerContentTop, containerRv,
        frmMediaSend, lnGallery, main, lnMediaPickerCount, progress, rvGallery, rvMediaPicker,
        toolbar, tvMediaCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Called outside the lock; executeBindings runs later and resets the flags.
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
    // Clearing the flags is the entire rebind, since no view here reads a bound value, and
    // hasPendingBindings turns false right after.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  public MediaPickerBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings is inherited from ViewDataBinding, and 21 covers slots 0 through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIds));
  }

  private MediaPickerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (AppBarLayout) bindings[1], (AppCompatButton) bindings[20], (FrameLayout) bindings[12], (FrameLayout) bindings[14], (RelativeLayout) bindings[5], (LinearLayout) bindings[18], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[9], (ProgressBar) bindings[16], (RecyclerView) bindings[4], (RecyclerView) bindings[17], (Toolbar) bindings[2], (TextView) bindings[11]);
    // Runs after the chained constructor returns; the invalidateAll call below overwrites it, so
    // the flags read 1 once construction ends.
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // The keyed tag lets the library return this binding when asked for the root's binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as set and the value is dropped, since the layout declares
    // none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never triggers a rebind.
    return false;
  }
}
