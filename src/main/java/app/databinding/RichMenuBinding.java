package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R.ViewIds;

/**
 * Binds the rich menu layout. Views are picked from the bindings array by the slot numbers in
 * viewIdIndex.
 */
public final class RichMenuBinding extends MediaPreviewBinding  {

    /**
     * Starts with every bit set, but h() in the constructor replaces this with 1.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Slot 0 is the root LinearLayout and the ids fill slots 1 to 14, so the array needs 15
     * entries.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(ViewIds.ln_rich_menu, 1);
        viewIdIndex.put(ViewIds.iv_rich_menu, 2);
        viewIdIndex.put(ViewIds.ln_rich_menu_loading, 3);
        viewIdIndex.put(ViewIds.progress, 4);
        viewIdIndex.put(ViewIds.ln_rich_menu_no_internet, 5);
        viewIdIndex.put(ViewIds.tv_empty, 6);
        viewIdIndex.put(ViewIds.btn_retry, 7);
        viewIdIndex.put(ViewIds.ln_all_menu, 8);
        viewIdIndex.put(ViewIds.ln_menu, 9);
        viewIdIndex.put(ViewIds.tv_title_menu, 10);
        viewIdIndex.put(ViewIds.btn_arrow_menu, 11);
        viewIdIndex.put(ViewIds.iv_arrow_menu, 12);
        viewIdIndex.put(ViewIds.btn_short_keyboard, 13);
        viewIdIndex.put(ViewIds.iv_short_keyboard_menu, 14);
    }

    public RichMenuBinding(View root, androidx.databinding.c_2 bindingComponent) {
        // 15 is the highest slot, 14, plus one. It must grow if a higher slot is added.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 15, null, viewIdIndex));
    }

    private RichMenuBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ClickableAreaImageView, so iv_rich_menu must be that type or
        // construction throws ClassCastException.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (gochat.thai.app.presentation.chat.ClickableAreaImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The keyed tag lets code that holds only root get back to this binding. It is separate
        // from the plain tag cleared on bindings[0].
        root.setTag(ViewIds.dataBinding, this);
        h();
    }
    @Override
    public final boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final void h() {
        synchronized(this) {
                // Replaces all bits with bit 0 alone.
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        k();
    }
}
