/*
 * Binds a sticker item layout, handing the sticker image and the root RelativeLayout to
 * IconLayoutBinding. The public DataBindingComponent constructor maps five slots by id, passes
 * slots 4 and 0 up, tags the root and marks itself pending. executeBindings() only clears
 * mDirtyFlags, because nothing else is bound.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;


public final class StickerItemBindingImpl extends IconLayoutBinding {

  /**
   * Maps the four ids to slots 1 to 4; only slot 4, iv_sticker, is passed on.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0. The constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.ln_content, 1);
    sViewsWithIds.put(R.id.ln_zoom, 2);
    sViewsWithIds.put(R.id.frm_img_sticker, 3);
    sViewsWithIds.put(R.id.iv_sticker, 4);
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

  public StickerItemBindingImpl(Object component, View root, AppCompatImageView imageView, RelativeLayout linearLayout) {
    super(component, root, imageView, linearLayout);
  }

  public StickerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root in slot 0 plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private StickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the RelativeLayout argument.
    this(bindingComponent, root, (AppCompatImageView) bindings[4], (RelativeLayout) bindings[0]);
    // All bits set, then replaced with 1 by invalidateAll() below. A mapped instance therefore
    // starts pending, while one made through the four-argument constructor starts at 0.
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
