/*
 * Binds a contact message row. A static table gives view ids their slots in the array that
 * ViewDataBinding.mapBindings fills from the inflated root, and a private constructor casts those
 * slots and passes them to the superclass. Construction then stores this binding on the root view
 * and calls invalidateAll, which marks it dirty and requests a rebind. executeBindings only clears
 * the dirty flag, since no variables feed any view. invalidateAll, hasPendingBindings and
 * executeBindings touch the flag under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class ContactMessageItemBinding extends WorkingHoursBinding  {

    /**
     * Ids take slots 1 to 22. Slot 0 is not in this table; it is read below as the root
     * ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 1);
        sViewsWithIds.put(R.id.ln_checker, 2);
        sViewsWithIds.put(R.id.iv_checker, 3);
        sViewsWithIds.put(R.id.ln_status, 4);
        sViewsWithIds.put(R.id.iv_message_status, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_let_pin, 7);
        sViewsWithIds.put(R.id.ln_content, 8);
        sViewsWithIds.put(R.id.ln_content_body, 9);
        sViewsWithIds.put(R.id.frm_content, 10);
        sViewsWithIds.put(R.id.ln_goochat_contact, 11);
        sViewsWithIds.put(R.id.iv_avatar_goochat_contact, 12);
        sViewsWithIds.put(R.id.tv_goochat_contact_name, 13);
        sViewsWithIds.put(R.id.ln_mobile_contact, 14);
        sViewsWithIds.put(R.id.tv_contact_name, 15);
        sViewsWithIds.put(R.id.tv_contact_number, 16);
        sViewsWithIds.put(R.id.btn_view_profile, 17);
        sViewsWithIds.put(R.id.ln_tail, 18);
        sViewsWithIds.put(R.id.tail, 19);
        sViewsWithIds.put(R.id.ln_failed, 20);
        sViewsWithIds.put(R.id.btn_error_sending, 21);
        sViewsWithIds.put(R.id.self_destruct_time_view, 22);
    }

    /**
     * Each view arrives already typed and goes straight to the superclass. Several parameters
     * share a type (four LinearLayout in a row, for instance), so a swapped argument still
     * compiles but wires the wrong view.
     */
    public ContactMessageItemBinding(Object bindingComponent, View root, AppCompatImageView btnErrorSending,
            MaterialButton btnViewProfile, ConstraintLayout rootLayout, AppCompatImageView ivContactAvatar,
            AppCompatImageView ivMessageStatus, LinearLayout lnChecker, ConstraintLayout lnContent,
            LinearLayout lnContentBody, LinearLayout lnFailed, LinearLayout lnAppContact,
            LinearLayout lnMobileContact, LinearLayout selfDestructTimeView, AppCompatTextView tvContactName,
            AppCompatTextView tvContactNumber, AppCompatTextView tvAppContactName, AppCompatTextView tvTime) {
        super(bindingComponent, root, btnErrorSending, btnViewProfile, rootLayout, ivContactAvatar, ivMessageStatus,
                lnChecker, lnContent, lnContentBody, lnFailed, lnAppContact, lnMobileContact, selfDestructTimeView,
                tvContactName, tvContactNumber, tvAppContactName, tvTime);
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

    public ContactMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the array length: slot 0 plus the 22 ids in sViewsWithIds. Adding an id to the
        // table with a higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ContactMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.btn_error_sending is stored at 21 in the table, so bindings[21] is
        // cast to AppCompatImageView and passed as btnErrorSending. A view of another type under
        // that id fails here with ClassCastException.
        this(bindingComponent, root, (AppCompatImageView) bindings[21], (MaterialButton) bindings[17], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[5], (LinearLayout) bindings[2], (ConstraintLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[20], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[22], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[6]);
        // Starts with every bit set. invalidateAll below then narrows the flag to 0x1L, so
        // hasPendingBindings is true once construction ends.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so that it can be fetched
        // from that view, for example by DataBindingUtil.getBinding.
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
