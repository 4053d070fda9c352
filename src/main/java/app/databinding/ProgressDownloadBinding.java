/*
 * Binds a small layout with a ConstraintLayout root and one ProgressDownloadMedia view. The
 * DataBindingComponent constructor maps two slots, slot 0 for the root and slot 1 for
 * frm_progress_download_media, and passes both through the four-argument constructor to the
 * superclass. It then sets dirtyFlags to -1, clears the root's tag, attaches itself and calls
 * invalidateAll(). The binding methods only set, test and clear one flag under this object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.ProgressDownloadMedia;

public final class ProgressDownloadBinding extends DownloadProgressBinding {


    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Zero until invalidateAll() sets 0x1. executeBindings() returns it to zero.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.frm_progress_download_media, 1);
    }

    /**
     * Forwards to the superclass only. Without the private constructor's follow-up steps,
     * dirtyFlags stays 0 and no rebind is requested.
     */
    public ProgressDownloadBinding(Object bindingComponent, View root, ConstraintLayout layout,
            ProgressDownloadMedia progressDownloadMedia) {
        super(bindingComponent, root, layout, progressDownloadMedia);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ProgressDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // 2 = one id in the table plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    private ProgressDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws if the view with id frm_progress_download_media is not a
        // ProgressDownloadMedia.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ProgressDownloadMedia) bindings[1]);
        // Replaced with 0x1 by the invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Attaches the binding to the root view for later lookup by the library.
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
