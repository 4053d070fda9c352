/*
 * Concrete binding for a file message bubble. mapBindings finds 28 id-tagged views plus the root
 * in a 29-slot array, and the private constructor casts 20 of those slots into
 * ChatBubbleBinding2's fields. A dirty mask guarded by the object's lock tracks whether a rebind
 * is pending. Since setVariable and onFieldChange do nothing, executeBindings only clears the mask
 * and writes no view state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.utils.CircleProgressBar;

/**
 * Binding for the file message content in chat.
 */
public final class FileMessageBinding extends ChatBubbleBinding2 {

    /**
     * Each id maps to its own slot, 1 through 28, with no duplicates; slot 0 is taken by the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 1);
        sViewsWithIds.put(R.id.ln_checker, 2);
        sViewsWithIds.put(R.id.iv_checker, 3);
        sViewsWithIds.put(R.id.ln_status, 4);
        sViewsWithIds.put(R.id.iv_message_status, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_let_pin, 7);
        sViewsWithIds.put(R.id.ln_content, 8);
        sViewsWithIds.put(R.id.ln_content_body, 9);
        sViewsWithIds.put(R.id.iv_file_type, 10);
        sViewsWithIds.put(R.id.frm_cancel_upload, 11);
        sViewsWithIds.put(R.id.custom_progressBar, 12);
        sViewsWithIds.put(R.id.frm_cancel_download, 13);
        sViewsWithIds.put(R.id.custom_progressBar_download, 14);
        sViewsWithIds.put(R.id.iv_close_download, 15);
        sViewsWithIds.put(R.id.iv_download, 16);
        sViewsWithIds.put(R.id.con_hold_download, 17);
        sViewsWithIds.put(R.id.ln_content_file, 18);
        sViewsWithIds.put(R.id.tv_file_name, 19);
        sViewsWithIds.put(R.id.frm_exp_file, 20);
        sViewsWithIds.put(R.id.tv_file_exp, 21);
        sViewsWithIds.put(R.id.tv_space_loading, 22);
        sViewsWithIds.put(R.id.tv_file_size, 23);
        sViewsWithIds.put(R.id.ln_tail, 24);
        sViewsWithIds.put(R.id.tail, 25);
        sViewsWithIds.put(R.id.ln_failed, 26);
        sViewsWithIds.put(R.id.btn_error_sending, 27);
        sViewsWithIds.put(R.id.self_destruct_time_view, 28);
    }

    public FileMessageBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 29 is slot 0 for the root plus 28 mapped ids. An id added above needs this count raised,
        // or its slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FileMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ChatBubbleBinding2's parameter order, not slot order. For example, slot
        // 27 (btn_error_sending) is passed first, and slot 0, the root, is the third argument.
        super(bindingComponent, root, (AppCompatImageView) bindings[27]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (CircleProgressBar) bindings[12]
            , (CircleProgressBar) bindings[14]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[11]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[28]
            , (AppCompatTextView) bindings[21]
            , (MessageTextView) bindings[19]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[6]
            );
        // Only constraint (the root) has its plain tag cleared here. Keyed tags are left unchanged.
        this.constraint.setTag(null);
        // Keying the binding by R.id.dataBinding lets lookups from the view find it without
        // touching the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() is the last step, after the binding is attached to the root under its key.
        invalidateAll();
    }
    /**
     * Sets bit 0 only, discarding any other bits, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        // The lock is released before requestRebind(), so the rebind request never runs while this
        // object is held.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: the initial all-ones mask, the 0x1 from invalidateAll(), or
            // anything a caller writes to the public field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Resets the flags to 0. The next invalidateAll() call makes hasPendingBindings() true again.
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
    // There are no layout variables, so every id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never asks for a rebind.
    return false;
  }
}
