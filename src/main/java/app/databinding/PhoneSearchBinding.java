/*
 * Binds a phone-number search layout of 14 mapped views with no data variables. The public
 * constructor maps the view tree once. A private constructor passes nine of the views to
 * SearchBarBinding2, clears the root tag, tags the view with this binding and calls
 * invalidateAll(). mDirtyFlags is the only state and is read and written under the instance lock.
 * invalidateAll() sets it to 1 and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class PhoneSearchBinding extends SearchBarBinding2 {
    /**
     * Maps ids to slots 1 to 13. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1, so the binding reports pending changes until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_search_by_phone, 1);
        sViewsWithIds.put(R.id.rl_phone_number, 2);
        sViewsWithIds.put(R.id.ln_code_text, 3);
        sViewsWithIds.put(R.id.iv_mobile_code, 4);
        sViewsWithIds.put(R.id.tv_mobile_code, 5);
        sViewsWithIds.put(R.id.edt_phone_number, 6);
        sViewsWithIds.put(R.id.ln_count_phone, 7);
        sViewsWithIds.put(R.id.frm_clear_data, 8);
        sViewsWithIds.put(R.id.iv_cancel_edt_phone, 9);
        sViewsWithIds.put(R.id.iv_error_text, 10);
        sViewsWithIds.put(R.id.frm_search_by_phone, 11);
        sViewsWithIds.put(R.id.iv_search_by_phone, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
    }

    public PhoneSearchBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Requests 14 slots: the root plus indexes 1 to 13.
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PhoneSearchBinding(View view, androidx.databinding.DataBindingComponent component, Object[] obj) {
        // Superclass arguments follow its parameter order, not slot order. edt_phone_number at
        // slot 6 comes first, then frm_clear_data (8), frm_search_by_phone (11), iv_error_text
        // (10), iv_mobile_code (4), rl_phone_number (2), rl_search_by_phone (1), tv_error (13) and
        // tv_mobile_code (5).
        super(component, view, (AppCompatEditText) obj[6], (FrameLayout) obj[8], (FrameLayout) obj[11], (AppCompatImageView) obj[10], (AppCompatImageView) obj[4], (RelativeLayout) obj[2], (RelativeLayout) obj[1], (AppCompatTextView) obj[13], (AppCompatTextView) obj[5]);
        AppCompatImageView iv_cancel_edt_phone = (AppCompatImageView) obj[9];
        AppCompatImageView iv_search_by_phone = (AppCompatImageView) obj[12];
        LinearLayout ln_code_text = (LinearLayout) obj[3];
        LinearLayout ln_count_phone = (LinearLayout) obj[7];
        LinearLayout root = (LinearLayout) obj[0];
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
