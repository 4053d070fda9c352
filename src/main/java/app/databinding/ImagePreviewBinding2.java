/*
 * Binds an image preview screen with download progress, retry and file-not-found states. A static
 * table assigns ten view ids to slots 1 to 10 of an eleven-slot array filled by mapBindings. The
 * constructor passes nine of those views to the superclass, with the ConstraintLayout root in slot
 * 0. pendingDirtyFlags starts as all ones; invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class ImagePreviewBinding2 extends PhotoViewerBinding
{
    public static final SparseIntArray viewIndexes;
    public long pendingDirtyFlags = -1L;

    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ln_file_not_found, 1);
        viewIndexes.put(R.id.iv_avatar, 2);
        viewIndexes.put(R.id.ln_download_progress, 3);
        viewIndexes.put(R.id.frm_download_progress, 4);
        viewIndexes.put(R.id.iv_close, 5);
        viewIndexes.put(R.id.custom_progressBar, 6);
        viewIndexes.put(R.id.tv_status, 7);
        viewIndexes.put(R.id.ln_retry, 8);
        viewIndexes.put(R.id.frm_retry, 9);
        viewIndexes.put(R.id.tv_error, 10);
    }

    public ImagePreviewBinding2(View view,
            androidx.databinding.DataBindingComponent component)
    {
        // No included layouts, so null is passed in place of an include table.
        this(component, view, ViewDataBinding.mapBindings(
                        component, view, 11, null, viewIndexes));
    }

    private ImagePreviewBinding2(androidx.databinding.DataBindingComponent component, View view,
            Object[] bindings)
    {
        // The order follows the superclass parameters, not the slots. The progress bar in slot 6
        // comes first, and iv_avatar in slot 2 is cast to PhotoView.
        super(component, view, (CircleProgressBar) bindings[6],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[9],
                (PhotoView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[7]);

        // iv_close in slot 5 is the one mapped view not handed to the superclass.
        AppCompatImageView ivClose = (AppCompatImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be retrieved from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.pendingDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Zero means bound, and any other value, including the initial all ones, means a
            // rebind is pending.
            if (this.pendingDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // A single bit, 1, replaces the all-ones start value before requestRebind() runs.
            this.pendingDirtyFlags = 1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
