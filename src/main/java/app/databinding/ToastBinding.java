/*
 * Binds a toast layout of a root RelativeLayout and one text view, with no data variables. The
 * constructor maps both views, tags the view with this binding and calls invalidateAll().
 * mDirtyFlags goes from 1 back to 0 when executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ToastBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1, so the binding reads as pending until executeBindings() runs. It is guarded by
     * the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_toast, 1);
    }

    public ToastBinding(View view, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        // Requests 2 slots: the root at index 0 and R.id.tv_toast at index 1.
        Object[] obj = ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
        AppCompatTextView toastText = (AppCompatTextView) obj[1];
        RelativeLayout root = (RelativeLayout) obj[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
