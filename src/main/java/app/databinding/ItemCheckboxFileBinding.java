/*
 * Casts four views of a small item layout into the ChatStatusBinding base and keeps one dirtyFlags
 * word as its binding state. mapBindings fills four slots from viewIds, and the private
 * constructor casts them, tags the root and calls invalidateAll. The pass that call schedules runs
 * executeBindings, which resets the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.snocko.goochat.R;

public final class ItemCheckboxFileBinding extends ChatStatusBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.ln_checkbox, 1);
        viewIds.put(R.id.tv_checkbox_index, 2);
        viewIds.put(R.id.iv_delete, 3);
    }


    public ItemCheckboxFileBinding(Object bindingComponent, View root, FrameLayout frm_progressbar, ImageView iv_progressbar, FrameLayout frm_error, TextView tv_update_status) {
        super(bindingComponent, root, frm_progressbar, iv_progressbar, frm_error, tv_update_status);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public ItemCheckboxFileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ItemCheckboxFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index decides each field, not the parameter name. Slot 0 goes in as a FrameLayout,
        // and slot 3 (R.id.iv_delete) fills the ImageView parameter. Slot 1 (R.id.ln_checkbox)
        // must be a FrameLayout and slot 2 (R.id.tv_checkbox_index) a TextView.
        this(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[3], (FrameLayout) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the root tag is set; the pass it schedules clears dirtyFlags through
        // executeBindings().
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
