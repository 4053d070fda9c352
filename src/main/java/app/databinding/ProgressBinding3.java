/*
 * Binds a LinearLayout root with a ProgressBar, keeps only a dirty flag and passes no views to
 * BaseBinding3. mapBindings gathers two slots, the root and the progress view. The constructor
 * tags the root with this binding before invalidateAll sets the flag and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ProgressBinding3 extends BaseBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The progress view takes slot 1, after the root at slot 0, so mapBindings is asked for 2.
        sparseIntArray.put(R.id.progress, 1);
    }

    public ProgressBinding3(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ProgressBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The casts check the mapped views' classes: a layout with other view types at these slots
        // throws ClassCastException here.
        ProgressBar progressBar = (ProgressBar) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        mDirtyFlags = -1;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0L != mDirtyFlags) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
