/*
 * Binds a small LinearLayout row holding an icon and a text, passing both to IconLabelBinding.
 * mapBindings gathers three slots: the root and the two ids in the table. The constructor tags the
 * root with this binding and calls invalidateAll, which sets a dirty flag and schedules a rebind.
 * With no variables, executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class FacilitiesBinding extends IconLabelBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // tv_facilities takes slot 1 and ic_facilities takes slot 2, so the array needs 3 slots
        // with the root at 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.snocko.goochat.R.id.tv_facilities, 1);
        sViewsWithIds.put(com.snocko.goochat.R.id.ic_facilities, 2);
    }

    public FacilitiesBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private FacilitiesBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The icon from slot 2 comes before the text from slot 1, following
        // IconLabelBinding's parameter order.
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        mDirtyFlags = -1;
        // Clears the layout tag on the root LinearLayout. The binding is then stored under
        // R.id.dataBinding, where it can be found from the view.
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
