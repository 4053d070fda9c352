package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.snocko.goochat.R.ViewIds;

public final class StickerItemBindingImpl extends IconLayoutBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0. The constructor does not call h(), so g() returns false until h() runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(ViewIds.ln_content, 1);
    sViewsWithIds.put(ViewIds.ln_zoom, 2);
    sViewsWithIds.put(ViewIds.frm_img_sticker, 3);
    sViewsWithIds.put(ViewIds.iv_sticker, 4);
  }

  @Override
  public final void d() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void h() {
    synchronized(this) {
      // Any non-zero value is enough for g() to report pending.
      mDirtyFlags = 0x1L;
    }
    k();
  }

  /**
   * The parameter named linearLayout is typed RelativeLayout. The argument order is component,
   * root, image, layout.
   */
  public StickerItemBindingImpl(Object component, View root, AppCompatImageView imageView, RelativeLayout linearLayout) {
    super(component, root, imageView, linearLayout);
  }

  public StickerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private StickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (AppCompatImageView) bindings[4], (RelativeLayout) bindings[0]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
