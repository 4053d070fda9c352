/*
 * Concrete binding for a message row layout. Its public two-argument constructor maps 21 slots
 * from the root, the private one picks 11 of them for ContactRowBinding2 and primes the dirty
 * mask, and the 13-argument constructor only forwards views. No variables or observed fields
 * exist, so the mask is the only state and executeBindings just clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

public final class TextMessageBinding extends ContactRowBinding2 {

    /**
     * Twenty ids take slots 1 to 20; slot 0 is the root, found without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_content, 1);
        sViewsWithIds.put(R.id.ln_checker, 2);
        sViewsWithIds.put(R.id.iv_checker, 3);
        sViewsWithIds.put(R.id.ln_content_body, 4);
        sViewsWithIds.put(R.id.cl_reply_view, 5);
        sViewsWithIds.put(R.id.reply_container_view, 6);
        sViewsWithIds.put(R.id.tail, 7);
        sViewsWithIds.put(R.id.iv_reply_to, 8);
        sViewsWithIds.put(R.id.frm_sticker, 9);
        sViewsWithIds.put(R.id.iv_sticker, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.iv_sticker_failed, 12);
        sViewsWithIds.put(R.id.ln_menu, 13);
        sViewsWithIds.put(R.id.ln_status, 14);
        sViewsWithIds.put(R.id.iv_message_status, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.iv_let_pin, 17);
        sViewsWithIds.put(R.id.ln_failed, 18);
        sViewsWithIds.put(R.id.iv_error_status, 19);
        sViewsWithIds.put(R.id.self_destruct_time_view, 20);
    }

    public TextMessageBinding(Object bindingComponent, View root, LinearLayout rootLayout,
            ConstraintLayout replyView, FrameLayout stickerFrame, ImageView letPinIcon,
            AppCompatImageView stickerImage, LinearLayout checkerLayout, ConstraintLayout contentLayout,
            LinearLayout contentBodyLayout, FrameLayout replyContainer, LinearLayout selfDestructTimeView,
            AppCompatTextView timeText) {
        // Only forwards views to ContactRowBinding2. Clearing tags and storing the binding on the
        // root happen in the private constructor after this returns.
        super(bindingComponent, root, rootLayout, replyView, stickerFrame, letPinIcon, stickerImage, checkerLayout,
                contentLayout, contentBodyLayout, replyContainer, selfDestructTimeView, timeText);
    }
    /**
     * Sets bit 0 under the lock and calls requestRebind() after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * dirtyFlags defaults to 0 and the constructor does not call invalidateAll(), so this returns false until
     * invalidateAll() has run once.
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
     * Clears all bits. hasPendingBindings() then stays false until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long dirtyFlags;

    public TextMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is slot 0 plus 20 ids, enough room for the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private TextMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the 13-argument constructor's order, not slot order: slot 5 first as
        // rootLayout, the root (slot 0) second as replyView, and slot 16 last as timeText.
        this(bindingComponent, root, (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (FrameLayout) bindings[9], (ImageView) bindings[8], (AppCompatImageView) bindings[10], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (LinearLayout) bindings[18], (FrameLayout) bindings[6], (LinearLayout) bindings[20], (AppCompatTextView) bindings[16]);
        // Runs after this(...) returns, so it overwrites the default 0 with all 64 bits set;
        // invalidateAll() below then narrows the mask to 0x1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Done before invalidateAll(), so the view already leads to this binding when the rebind
        // is requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is reported as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }
}
