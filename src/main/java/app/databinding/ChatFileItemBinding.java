/*
 * Binds a chat file-message row to typed view references and has no data variables. The
 * two-argument constructor runs mapBindings over the root with viewIds to fill a 16-slot array.
 * Its private constructor casts those slots and forwards them to the public constructor, which
 * hands them to the base class. dirtyFlags is the only binding state: invalidateAll() sets it and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reads it, each under
 * the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.MessageTextView;

/**
 * Built from views the caller already holds. Unlike the lookup-based bindings, it never tags the
 * root and never calls invalidateAll().
 */
public final class ChatFileItemBinding extends MessageItemBinding2 {
    /**
     * Only resets the dirty state, and no view is updated.
     */
    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is written inside the lock, but requestRebind() runs after the lock is released.
     */
    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() sets 0x1.
     */
    public long dirtyFlags;

    static {
        // Maps each layout id to its slot in the array mapBindings() fills. The slots run from 1
        // to 15, and slot 0 is not listed here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_message, 1);
        viewIds.put(R.id.link_preview_container_view, 2);
        viewIds.put(R.id.rl_file, 3);
        viewIds.put(R.id.iv_file, 4);
        viewIds.put(R.id.tv_title_file, 5);
        viewIds.put(R.id.tv_file_size, 6);
        viewIds.put(R.id.rl_file_multi, 7);
        viewIds.put(R.id.iv_file_multi, 8);
        viewIds.put(R.id.tv_title_file_multi, 9);
        viewIds.put(R.id.tv_file_size_multi, 10);
        viewIds.put(R.id.ln_empty_space, 11);
        viewIds.put(R.id.ln_line, 12);
        viewIds.put(R.id.iv_image, 13);
        viewIds.put(R.id.tv_note, 14);
        viewIds.put(R.id.iv_arrow, 15);
    }

    public ChatFileItemBinding(Object bindingComponent, View root, AppCompatImageView ivAvatar, LinearLayout lnLeft, LinearLayout lnRight, View lnLeftTopView, View lnRightTopView, RelativeLayout rlLeftFile, RelativeLayout rlRightFile, AppCompatTextView tvDateCenter, AppCompatTextView tvDisplayName, MessageTextView tvFileMessage, AppCompatTextView tvLeftTime, AppCompatTextView tvRightTime, AppCompatTextView tvTimeSeen) {
        super(bindingComponent, root, ivAvatar, lnLeft, lnRight, lnLeftTopView, lnRightTopView, rlLeftFile, rlRightFile, tvDateCenter, tvDisplayName, tvFileMessage, tvLeftTime, tvRightTime, tvTimeSeen);
    }

    public ChatFileItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, one more than the highest index in viewIds (15). null means the
        // layout has no included binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private ChatFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot in the base's parameter order, not in slot order. For example,
        // slot 4 (R.id.iv_file) becomes ivAvatar and slot 0 becomes lnRight.
        this(bindingComponent, root, (AppCompatImageView) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (View) bindings[11], (View) bindings[12], (RelativeLayout) bindings[3], (RelativeLayout) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (MessageTextView) bindings[1], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9]);
        // Replaces the 0 the field held during the chained constructor. invalidateAll() below then
        // sets it to 0x1, so a binding built this way starts with bindings pending.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stores this binding under the R.id.dataBinding tag, which is the tag the data binding
        // library reads to find a view's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it, since executeBindings() reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change asks for a rebind.
    return false;
  }
}
