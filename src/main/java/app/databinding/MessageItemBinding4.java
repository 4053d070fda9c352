/*
 * Binds a message item layout of 21 mapped views with no data variables. The public constructor
 * maps the tree once and passes the array to a private constructor. That constructor hands seven
 * views to ItemInfoBinding, casts the other mapped views into locals, clears a tag, tags the view
 * with this binding and calls invalidateAll(). mDirtyFlags, guarded by the instance lock, is the
 * only state: invalidateAll() sets it to 1 and requests a rebind, and executeBindings() clears it
 * without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class MessageItemBinding4 extends ItemInfoBinding {
    /**
     * Maps ids to slots 1 to 20 of the mapBindings() array. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero, so hasPendingBindings() reports pending changes from construction on; read and written only
     * under the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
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
        sViewsWithIds.put(R.id.iv_call_status, 12);
        sViewsWithIds.put(R.id.ln_message_unsent, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_duration, 15);
        sViewsWithIds.put(R.id.ln_tail, 16);
        sViewsWithIds.put(R.id.tail, 17);
        sViewsWithIds.put(R.id.ln_failed, 18);
        sViewsWithIds.put(R.id.btn_error_sending, 19);
        sViewsWithIds.put(R.id.self_destruct_time_view, 20);
    }

    public MessageItemBinding4(View view, androidx.databinding.DataBindingComponent component) {
        // Requests 21 slots: the root plus indexes 1 to 20.
        this(view, component, ViewDataBinding.mapBindings(component, view, 21, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MessageItemBinding4(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Superclass arguments in order are the root (slot 0), iv_call_status (12), ln_content
        // (8), ln_content_body (9), tv_duration (15), tv_status (14) and tv_time (6). Each cast
        // must match the view type in the layout, or a ClassCastException is thrown.
        super(component, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[8], (LinearLayout) bindings[9], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[6]);
        AppCompatImageView btnErrorSending = (AppCompatImageView) bindings[19];
        FrameLayout frmContent = (FrameLayout) bindings[10];
        Guideline guidelineCenter = (Guideline) bindings[1];
        AppCompatImageView ivChecker = (AppCompatImageView) bindings[3];
        AppCompatImageView ivLetPin = (AppCompatImageView) bindings[7];
        AppCompatImageView ivMessageStatus = (AppCompatImageView) bindings[5];
        LinearLayout lnChecker = (LinearLayout) bindings[2];
        LinearLayout lnFailed = (LinearLayout) bindings[18];
        LinearLayout lnGoochatContact = (LinearLayout) bindings[11];
        LinearLayout lnMessageUnsent = (LinearLayout) bindings[13];
        LinearLayout lnStatus = (LinearLayout) bindings[4];
        LinearLayout lnTail = (LinearLayout) bindings[16];
        LinearLayout selfDestructTimeView = (LinearLayout) bindings[20];
        FrameLayout tail = (FrameLayout) bindings[17];
        // constraint is a field set by ItemInfoBinding. Its plain tag is cleared before the keyed
        // binding tag goes on view.
        this.constraint.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, but requestRebind() is called only after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
