/*
 * Binds a search bar row. A static table gives view ids their slots in the array built by
 * ViewDataBinding.mapBindings, and a private constructor casts four of those slots and passes them
 * to the superclass. Construction stores this binding on the root and calls invalidateAll to mark
 * it dirty and request a rebind. executeBindings only clears the flag, since no variables feed any
 * view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.snocko.goochat.R;

public final class SearchFieldBinding extends SearchBarBinding  {

    /**
     * Ids take slots 1 to 6. Slot 0 is not listed; it is read below as the root RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_search, 1);
        sViewsWithIds.put(R.id.ln_count_id, 2);
        sViewsWithIds.put(R.id.frm_cancel_edt_id, 3);
        sViewsWithIds.put(R.id.iv_cancel_edt_id, 4);
        sViewsWithIds.put(R.id.frm_search, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
    }

    /**
     * The superclass receives frmSearch before frmCancelEdtId, the reverse of this constructor's
     * order. Both are FrameLayout, so this swap must be kept when either list is edited.
     */
    public SearchFieldBinding(Object bindingComponent, View root, AppCompatEditText edtSearch,
            FrameLayout frmCancelEdtId, FrameLayout frmSearch, RelativeLayout rootLayout) {
        super(bindingComponent, root, edtSearch, frmSearch, frmCancelEdtId, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public SearchFieldBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: slot 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: frm_cancel_edt_id has slot 3 and frm_search has slot 5, so bindings[3]
        // becomes frmCancelEdtId and bindings[5] becomes frmSearch.
        this(bindingComponent, root, (AppCompatEditText) bindings[1], (FrameLayout) bindings[3], (FrameLayout) bindings[5], (RelativeLayout) bindings[0]);
        // All bits are set until invalidateAll narrows the flag to 0x1L, which stays until
        // executeBindings runs.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets this binding be fetched from the root view under R.id.dataBinding.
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
