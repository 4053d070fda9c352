/*
 * Binds a video preview layout made of an avatar image, a gradient frame, a play button, a close
 * frame and icon, and a video label. mapBindings fills a seven-slot array from six ids plus the
 * root. The private constructor casts five of those slots into MediaThumbnailBinding's parameters,
 * then tags the root and forces a first rebind. mDirtyFlags only records whether a rebind is
 * pending, since there are no variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class VideoPreviewBinding2 extends MediaThumbnailBinding {

    /**
     * The six ids take slots 1 to 6; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_preview, 1);

        sViewsWithIds.put(R.id.frm_video_gradient, 2);

        sViewsWithIds.put(R.id.btn_play, 3);

        sViewsWithIds.put(R.id.frm_close, 4);

        sViewsWithIds.put(R.id.iv_close, 5);

        sViewsWithIds.put(R.id.tv_video, 6);
    }

    /**
     * Zero means clean; invalidateAll sets 1 and executeBindings resets it.
     */
    public long mDirtyFlags;

    public VideoPreviewBinding2(Object _bindingComponent, View _root,
            AppCompatImageView ivAvatarPreview,
            FrameLayout frmContentMessageChat,
            AppCompatImageView ivDeleteMessage,
            LinearLayout lnContent,
            AppCompatTextView tvMessage) {
        super(_bindingComponent, _root, ivAvatarPreview, frmContentMessageChat,
            ivDeleteMessage, lnContent, tvMessage);
    }

    @Override
    public final void executeBindings() {
        // With no expressions, a rebind only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested outside the lock.
        this.requestRebind();
    }

    public VideoPreviewBinding2(DataBindingComponent bindingComponent, View root) {
        // Requests 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are filled from slots 3, 4, 1, 0 and 6 in that order. Each cast must match
        // the type of the view stored under that slot's id, or a ClassCastException is thrown at
        // construction.
        this(bindingComponent, root, (AppCompatImageView) bindings[3], (FrameLayout) bindings[4], (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[6]);
        // Set to -1 before invalidateAll writes 1.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing a value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports that no field change requires a rebind.
    return false;
  }
}
