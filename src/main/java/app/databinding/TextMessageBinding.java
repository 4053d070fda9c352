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
     * Indices 1 to 20. This class's constructor takes its views directly and never reads this
     * table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ln_content, 1);
        sViewsWithIds.put(R.ViewIds.ln_checker, 2);
        sViewsWithIds.put(R.ViewIds.iv_checker, 3);
        sViewsWithIds.put(R.ViewIds.ln_content_body, 4);
        sViewsWithIds.put(R.ViewIds.cl_reply_view, 5);
        sViewsWithIds.put(R.ViewIds.reply_container_view, 6);
        sViewsWithIds.put(R.ViewIds.tail, 7);
        sViewsWithIds.put(R.ViewIds.iv_reply_to, 8);
        sViewsWithIds.put(R.ViewIds.frm_sticker, 9);
        sViewsWithIds.put(R.ViewIds.iv_sticker, 10);
        sViewsWithIds.put(R.ViewIds.progress, 11);
        sViewsWithIds.put(R.ViewIds.iv_sticker_failed, 12);
        sViewsWithIds.put(R.ViewIds.ln_menu, 13);
        sViewsWithIds.put(R.ViewIds.ln_status, 14);
        sViewsWithIds.put(R.ViewIds.iv_message_status, 15);
        sViewsWithIds.put(R.ViewIds.tv_time, 16);
        sViewsWithIds.put(R.ViewIds.iv_let_pin, 17);
        sViewsWithIds.put(R.ViewIds.ln_failed, 18);
        sViewsWithIds.put(R.ViewIds.iv_error_status, 19);
        sViewsWithIds.put(R.ViewIds.self_destruct_time_view, 20);
    }

    /**
     * All views are forwarded by position. The four LinearLayout parameters and the two
     * ConstraintLayouts must keep this order, because the compiler cannot catch swaps between
     * equal types.
     */
    public TextMessageBinding(Object bindingComponent, View root, LinearLayout rootLayout,
            ConstraintLayout replyView, FrameLayout stickerFrame, ImageView letPinIcon,
            AppCompatImageView stickerImage, LinearLayout checkerLayout, ConstraintLayout contentLayout,
            LinearLayout contentBodyLayout, FrameLayout replyContainer, LinearLayout selfDestructTimeView,
            AppCompatTextView timeText) {
        super(bindingComponent, root, rootLayout, replyView, stickerFrame, letPinIcon, stickerImage, checkerLayout,
                contentLayout, contentBodyLayout, replyContainer, selfDestructTimeView, timeText);
    }
    /**
     * Sets bit 0 under the lock and calls k() after releasing it.
     */
    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        k();
    }
    /**
     * dirtyFlags defaults to 0 and the constructor does not call h(), so this returns false until
     * h() has run once.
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
     * Clears all bits. g() then stays false until h() runs again.
     */
    @Override
    public void d() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long dirtyFlags;

    public TextMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewsWithIds));
    }

    private TextMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (FrameLayout) bindings[9], (ImageView) bindings[8], (AppCompatImageView) bindings[10], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (LinearLayout) bindings[18], (FrameLayout) bindings[6], (LinearLayout) bindings[20], (AppCompatTextView) bindings[16]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }
}
