package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.snocko.goochat.R;

/**
 * Receives views that were already found. This constructor neither tags the root nor schedules a
 * rebind.
 */
public final class OtpVerificationBinding extends AbstractOtpVerificationBinding {

    public static final  SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Sixteen ids at slots 1 to 16. The constructor below does not use them; it takes its
        // views directly.
        viewsWithIds.put(R.id.ln_main, 1);
        viewsWithIds.put(R.id.iv_title, 2);
        viewsWithIds.put(R.id.tv_introduction, 3);
        viewsWithIds.put(R.id.edt_digit_1, 4);
        viewsWithIds.put(R.id.edt_digit_2, 5);
        viewsWithIds.put(R.id.edt_digit_3, 6);
        viewsWithIds.put(R.id.edt_digit_4, 7);
        viewsWithIds.put(R.id.tv_error_status, 8);
        viewsWithIds.put(R.id.ln_resend, 9);
        viewsWithIds.put(R.id.tv_do_not_receive, 10);
        viewsWithIds.put(R.id.tv_resend, 11);
        viewsWithIds.put(R.id.tv_send_new_code, 12);
        viewsWithIds.put(R.id.tv_countdown, 13);
        viewsWithIds.put(R.id.tv_otp_reference, 14);
        viewsWithIds.put(R.id.tv_rejected, 15);
        viewsWithIds.put(R.id.ln_bottom, 16);
    }
    
    /**
     * Zero by default, so nothing is pending until invalidateAll sets the flag.
     */
    public long dirtyFlags;
    
    /**
     * Parameter order must match the parent constructor exactly. The four digit fields share a
     * type, so swapping two of them compiles but misroutes input.
     */
    public OtpVerificationBinding(Object bindingComponent, View _root, androidx.coordinatorlayout.widget.CoordinatorLayout lnMain, androidx.appcompat.widget.AppCompatEditText edtDigit1, androidx.appcompat.widget.AppCompatEditText edtDigit2, androidx.appcompat.widget.AppCompatEditText edtDigit3, androidx.appcompat.widget.AppCompatEditText edtDigit4, androidx.appcompat.widget.AppCompatImageView ivTitle, android.widget.LinearLayout lnBottom, androidx.appcompat.widget.AppCompatTextView tvIntroduction, androidx.appcompat.widget.AppCompatTextView tvErrorStatus, androidx.appcompat.widget.AppCompatTextView tvDoNotReceive, androidx.appcompat.widget.AppCompatTextView tvResend, androidx.appcompat.widget.AppCompatTextView tvSendNewCode, androidx.appcompat.widget.AppCompatTextView tvCountdown, androidx.appcompat.widget.AppCompatTextView tvOtpReference, androidx.appcompat.widget.AppCompatTextView tvRejected) {
        super(bindingComponent, _root, lnMain, edtDigit1, edtDigit2, edtDigit3, edtDigit4, ivTitle, lnBottom, tvIntroduction, tvErrorStatus, tvDoNotReceive, tvResend, tvSendNewCode, tvCountdown, tvOtpReference, tvRejected);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.appcompat.widget.AppCompatEditText) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[5], (androidx.appcompat.widget.AppCompatEditText) bindings[6], (androidx.appcompat.widget.AppCompatEditText) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.LinearLayout) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
