/*
 * Binds the media grid item. Twelve view ids take slots 1 to 12, and mapBindings fills a
 * thirteen-slot array with the root ConstraintLayout at 0. Ten slots are cast and passed to the
 * ProgressMessageBinding constructor, including the CircleProgressBar from slot 10; the local
 * image and its RelativeLayout container are only cast. dirtyFlags is the sole pending state:
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings tests it against zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class MediaItemBinding extends ProgressMessageBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relativeLayout2, 1);
        viewIdMap.put(R.id.iv_image, 2);
        viewIdMap.put(R.id.ln_placeholder_image, 3);
        viewIdMap.put(R.id.iv_image_local, 4);
        viewIdMap.put(R.id.btn_checker, 5);
        viewIdMap.put(R.id.iv_checker, 6);
        viewIdMap.put(R.id.last_item_gradient, 7);
        viewIdMap.put(R.id.frm_cancel_upload, 8);
        viewIdMap.put(R.id.ic_cancel_upload, 9);
        viewIdMap.put(R.id.custom_progressBar, 10);
        viewIdMap.put(R.id.frn_media_count, 11);
        viewIdMap.put(R.id.tv_media_count, 12);
    }

    public MediaItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 13, null, viewIdMap));
    }

    private MediaItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] mapped) {
        // The superclass order differs from the viewIdMap order: btn_checker (5) comes first, then
        // custom_progressBar (10), frm_cancel_upload (8), frn_media_count (11), ic_cancel_upload
        // (9), iv_checker (6), iv_image (2), last_item_gradient (7), ln_placeholder_image (3) and
        // tv_media_count (12).
        super(
                bindingComponent,
                root,
                (FrameLayout) mapped[5],
                (CircleProgressBar) mapped[10],
                (FrameLayout) mapped[8],
                (FrameLayout) mapped[11],
                (AppCompatImageView) mapped[9],
                (AppCompatImageView) mapped[6],
                (AppCompatImageView) mapped[2],
                (View) mapped[7],
                (LinearLayout) mapped[3],
                (AppCompatTextView) mapped[12]
        );
        this.dirtyFlags = -1L;
        // These views are cast but not kept.
        AppCompatImageView localImage = (AppCompatImageView) mapped[4];
        RelativeLayout imageContainer = (RelativeLayout) mapped[1];
        ((ConstraintLayout) mapped[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last, after the tag is set, so the first rebind is queued for a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Returns false for every change because the binding observes no fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
