package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

/**
 * Binding for a video preview card. It has no bound variables, so running the bindings only clears
 * the dirty flag.
 */
public final class VideoPreviewBinding3 extends CardItemBinding2 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.card_view, 1);
        VIEW_IDS.put(R.id.iv_avatar_preview, 2);
        VIEW_IDS.put(R.id.frm_video_gradient, 3);
        VIEW_IDS.put(R.id.btn_play, 4);
        VIEW_IDS.put(R.id.frm_close, 5);
        VIEW_IDS.put(R.id.iv_close, 6);
        VIEW_IDS.put(R.id.tv_video, 7);
    }

    public VideoPreviewBinding3(View view, DataBindingComponent dataBindingComponent) {
        // 8 slots cover the root at 0 plus ids 1 to 7.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    private VideoPreviewBinding3(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // The root at slot 0 is passed in as a LinearLayout, so the layout root must be one or
        // this cast throws.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[4], (MaterialCardView) objArr[1], (FrameLayout) objArr[5], (AppCompatImageView) objArr[2], (LinearLayout) objArr[0], (AppCompatTextView) objArr[7]);
        this.dirtyFlags = -1;
        // This tag is cleared before the binding registers itself on view.
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Narrows the initial -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the -1 set before invalidateAll.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
