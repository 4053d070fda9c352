/*
 * Maps a LinearLayout root holding four text views, a ProgressBar and an inner LinearLayout into
 * ProgressBinding. The public constructor fills seven slots through mapBindings. The private
 * constructor passes slots 5, 4, 2 and 3 to the superclass, clears the root's tag, registers the
 * binding on the root view and schedules one rebind, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class UploadProgressBinding extends ProgressBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public UploadProgressBinding(View p_view, DataBindingComponent p_bindingComponent)
    {
        // Seven slots: the root at 0 and ids 1 to 6.
        this(p_view, p_bindingComponent, ViewDataBinding.mapBindings(p_bindingComponent, p_view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private UploadProgressBinding(View p_view, DataBindingComponent p_bindingComponent, Object aobj[])
    {
        // The inner LinearLayout comes from slot 5 (ln_cancel), the ProgressBar from 4, and the
        // two text views from slots 2 (tv_dot) and 3 (tv_index).
        super(p_bindingComponent, p_view, ((LinearLayout)(aobj[5])), ((ProgressBar)(aobj[4])), ((AppCompatTextView)(aobj[2])), ((AppCompatTextView)(aobj[3])));
        // Slots 0, 1 and 6 are still cast, so a view of another type there throws
        // ClassCastException.
        AppCompatTextView cancelText = ((AppCompatTextView)(aobj[6]));
        AppCompatTextView uploadText = ((AppCompatTextView)(aobj[1]));
        LinearLayout rootLayout = ((LinearLayout)(aobj[0]));
        // All bits set; invalidateAll below overwrites this with 1.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        p_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // The rebind evaluates nothing and only clears the flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value marks the binding pending for hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_upload, 1);
        sViewsWithIds.put(R.id.tv_dot, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.progressBarHorizontal, 4);
        sViewsWithIds.put(R.id.ln_cancel, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable as set without keeping it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
