/*
 * Binds a file message row. A static table maps seventeen view ids to slots 1–17, and mapBindings
 * fills an eighteen-slot array. The private constructor passes ten of the slots, among them a
 * CircleProgressBar, to the superclass, then tags the root and flags a rebind. A single dirtyFlags
 * word, read and written only inside synchronized (this) blocks, records whether a rebind is
 * pending. executeBindings() clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class FileMessageBinding2 extends CircleProgressMediaBinding {


    /**
     * Slot 0 is not in the table because the library puts the root there. That is why the root
     * cast reads bindings[0].
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Initialised to -1. The constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.rl_content, 1);
        viewIndices.put(R.id.no_checker_space, 2);
        viewIndices.put(R.id.btn_checker, 3);
        viewIndices.put(R.id.iv_checker, 4);
        viewIndices.put(R.id.frm_file_type, 5);
        viewIndices.put(R.id.iv_file_type, 6);
        viewIndices.put(R.id.frm_cancel_download, 7);
        viewIndices.put(R.id.custom_progressBar_download, 8);
        viewIndices.put(R.id.iv_close_download, 9);
        viewIndices.put(R.id.iv_download, 10);
        viewIndices.put(R.id.con_hold_download, 11);
        viewIndices.put(R.id.ln_info, 12);
        viewIndices.put(R.id.tv_file_name, 13);
        viewIndices.put(R.id.tv_file_size, 14);
        viewIndices.put(R.id.tv_sender, 15);
        viewIndices.put(R.id.tv_file_exp, 16);
        viewIndices.put(R.id.view_bottom_line, 17);
    }

    public FileMessageBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 = seventeen mapped ids plus the root slot.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private FileMessageBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is the superclass's parameter order. For example, slot 11 (con_hold_download)
        // comes first, then slot 8 (custom_progressBar_download). Each cast throws
        // ClassCastException if the view with that id has another type.
        super(bindingComponent, root, (ConstraintLayout) bindings[11], (CircleProgressBar) bindings[8],
                (FrameLayout) bindings[7], (ImageView) bindings[10], (AppCompatImageView) bindings[6],
                (RelativeLayout) bindings[1], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library return this binding when asked for the one attached to the root.
        root.setTag(R.id.dataBinding, this);
        // Flags the binding so the library schedules a first executeBindings() pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the whole binding pending. requestRebind() is called after the lock is dropped.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Answers only from dirtyFlags, because this binding has no child bindings to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Resets under the lock. A concurrent invalidateAll() either runs first and is cleared here,
     * or runs after and stays pending.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  /**
   * Accepts every variable id and returns true without keeping the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No observable fields are registered, so there is never a change to report.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
