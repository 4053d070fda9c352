/*
 * Binds the views of an image item layout: image, play button, checker, gradients, upload progress
 * and cancel, media time and media count. It has no data variables. The constructor fills a
 * 17-slot array from viewIds, casts the slots to the types the base class expects, clears the
 * slot-0 layout's tag and registers itself on the root. dirtyFlags alone tracks pending work:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class ChatMediaImageBinding extends MediaUploadBinding {
    @Override
    public final void executeBindings() {
        // Clears pending state only, and no view is changed.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind() below is called after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIds;
    /**
     * The initializer sets -1 right after the base constructor returns. The invalidateAll() call at the end of
     * the constructor then leaves it at 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relativeLayout2, 1);
        viewIds.put(R.id.iv_image, 2);
        viewIds.put(R.id.ln_placeholder_image, 3);
        viewIds.put(R.id.iv_image_local, 4);
        viewIds.put(R.id.ln_video_gradient, 5);
        viewIds.put(R.id.iv_btn_play, 6);
        viewIds.put(R.id.btn_checker, 7);
        viewIds.put(R.id.iv_checker, 8);
        viewIds.put(R.id.last_item_gradient, 9);
        viewIds.put(R.id.frm_cancel_upload, 10);
        viewIds.put(R.id.ic_cancel_upload, 11);
        viewIds.put(R.id.custom_progressBar, 12);
        viewIds.put(R.id.ln_media_time, 13);
        viewIds.put(R.id.tv_media_time, 14);
        viewIds.put(R.id.frn_media_count, 15);
        viewIds.put(R.id.tv_media_count, 16);
    }

    public ChatMediaImageBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 slots: slot 0 plus slots 1 to 16 from viewIds, with no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    // Receives the views mapped by index and hands them to the base binding.
    private ChatMediaImageBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent,
            Object[] bindings) {

        // Views go to the base by position, not in slot order. For example, slot 7
        // (R.id.btn_checker) comes first and slot 12 (R.id.custom_progressBar) second.
        super(bindingComponent, root,
                (FrameLayout) bindings[7],
                (CircleProgressBar) bindings[12],
                (FrameLayout) bindings[10],
                (FrameLayout) bindings[15],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[2],
                (View) bindings[9],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[3],
                (FrameLayout) bindings[5],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14]);

        ConstraintLayout layoutImage = (ConstraintLayout) bindings[0];

        // Clears the slot-0 layout's tag before the root is tagged with this binding.
        layoutImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 0x1 and requests the first rebind.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change leads to a rebind.
    return false;
  }
}
