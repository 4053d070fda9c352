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
        sViewsWithIds.put(R.ViewIds.frm_mobile_county, 1);
        sViewsWithIds.put(R.ViewIds.ln_code_text, 2);
        sViewsWithIds.put(R.ViewIds.iv_mobile_code, 3);
        sViewsWithIds.put(R.ViewIds.tv_mobile_code, 4);
        sViewsWithIds.put(R.ViewIds.iv_mobile_code_next, 5);
        sViewsWithIds.put(R.ViewIds.rl_search_by_phone, 6);
        sViewsWithIds.put(R.ViewIds.edt_phone_number, 7);
        sViewsWithIds.put(R.ViewIds.ln_count_phone, 8);
        sViewsWithIds.put(R.ViewIds.frm_clear_data, 9);
        sViewsWithIds.put(R.ViewIds.iv_cancel_edt_phone, 10);
        sViewsWithIds.put(R.ViewIds.iv_error_text, 11);
        sViewsWithIds.put(R.ViewIds.tv_error, 12);
    }

    public PhoneEntryBinding2(android.view.View root, androidx.databinding.c_2 bindingComponent) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, j(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private PhoneEntryBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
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
        // Stored on the root under its key before h(), so the view already leads to this binding
        // on the first pass.
        root.setTag(R.ViewIds.dataBinding, this);
        h();
    }
    /**
     * Sets bit 0 under the lock, and k() runs outside it.
     */
    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        k();
    }
    /**
     * dirtyFlags starts as all ones, so this is true from construction until d() clears it.
     */
    @Override
    public boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Clears every bit under the same lock that h() and g() use.
     */
    @Override
    public void d() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
