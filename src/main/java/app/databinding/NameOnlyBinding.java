/*
 * Binds a layout whose only mapped view is tv_name. mapBindings fills a two-slot array with the
 * root FrameLayout at 0 and the text view at 1, and the text view is passed to the
 * TextLabelBinding constructor. invalidateAll sets dirtyFlags to 1 and schedules a rebind;
 * executeBindings only clears it, since nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class NameOnlyBinding extends TextLabelBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_name, 1);
    }

    public NameOnlyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: index 0 for the root and index 1 for tv_name, as viewIdMap gives it.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 2, null, viewIdMap));
    }

    private NameOnlyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] mapped) {
        super(
                bindingComponent,
                root,
                (AppCompatTextView) mapped[1]
        );
        this.dirtyFlags = -1L;
        ((FrameLayout) mapped[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Zero means no pending work; any other value, including the -1 briefly held during
            // construction, reports true.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
