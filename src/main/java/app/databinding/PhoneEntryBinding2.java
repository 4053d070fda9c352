package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class PhoneEntryBinding2 extends ComposeBarBinding {

    /**
     * Indices 1 to 12. Index 0 is the root LinearLayout, which makes the 13 slots below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frm_mobile_county, 1);
        sViewsWithIds.put(R.id.ln_code_text, 2);
        sViewsWithIds.put(R.id.iv_mobile_code, 3);
        sViewsWithIds.put(R.id.tv_mobile_code, 4);
        sViewsWithIds.put(R.id.iv_mobile_code_next, 5);
        sViewsWithIds.put(R.id.rl_search_by_phone, 6);
        sViewsWithIds.put(R.id.edt_phone_number, 7);
        sViewsWithIds.put(R.id.ln_count_phone, 8);
        sViewsWithIds.put(R.id.frm_clear_data, 9);
        sViewsWithIds.put(R.id.iv_cancel_edt_phone, 10);
        sViewsWithIds.put(R.id.iv_error_text, 11);
        sViewsWithIds.put(R.id.tv_error, 12);
    }

    public PhoneEntryBinding2(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private PhoneEntryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only 7 of the 12 ids reach the superclass. The cast order must follow its parameter
        // list, and each cast must match the layout's view type.
        super(bindingComponent, root, (AppCompatEditText) bindings[7]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored on the root under its key before invalidateAll(), so the view already leads to this binding
        // on the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Sets bit 0 under the lock, and requestRebind() runs outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * dirtyFlags starts as all ones, so this is true from construction until executeBindings() clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Clears every bit under the same lock that invalidateAll() and hasPendingBindings() use.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
