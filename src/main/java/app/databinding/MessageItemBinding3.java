package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R.ViewIds;

/**
 * Binds a chat item layout. The slot numbers in viewIdIndex pick out views from the bindings
 * array, and the private constructor casts them and hands them to ChatItemBinding.
 */
public final class MessageItemBinding3 extends ChatItemBinding  {

    /**
     * Starts with every bit set, but the constructor's call to h() replaces this with 1.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Slot 0 is the root view and the ids fill slots 1 to 18, so the array passed below needs room
     * for 19 entries.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    static {
        viewIdIndex.put(ViewIds.ln_content, 1);
        viewIdIndex.put(ViewIds.guideline_center, 2);
        viewIdIndex.put(ViewIds.ln_checker, 3);
        viewIdIndex.put(ViewIds.iv_checker, 4);
        viewIdIndex.put(ViewIds.ln_menu, 5);
        viewIdIndex.put(ViewIds.iv_shared, 6);
        viewIdIndex.put(ViewIds.ln_status, 7);
        viewIdIndex.put(ViewIds.tv_time, 8);
        viewIdIndex.put(ViewIds.iv_let_pin, 9);
        viewIdIndex.put(ViewIds.iv_avatar, 10);
        viewIdIndex.put(ViewIds.tv_display_name, 11);
        viewIdIndex.put(ViewIds.card_rv_image, 12);
        viewIdIndex.put(ViewIds.iv_content, 13);
        viewIdIndex.put(ViewIds.rv_multiple_image_items, 14);
        viewIdIndex.put(ViewIds.self_destruct_time_view, 15);
        viewIdIndex.put(ViewIds.unsent_view, 16);
        viewIdIndex.put(ViewIds.ln_content_unsent, 17);
        viewIdIndex.put(ViewIds.unsent_container_view, 18);
    }

    public MessageItemBinding3(View root, androidx.databinding.c_2 bindingComponent) {
        // 19 is the highest slot, 18, plus one. An id mapped above 18 needs this raised to match.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 19, null, viewIdIndex));
    }

    private MessageItemBinding3(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // A view of another type at any of these slots throws ClassCastException here, while the
        // object is being built.
        super(bindingComponent, root, (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.rootLayout.setTag(null);
        // The keyed tag is stored apart from the plain tag cleared above, so clearing that one
        // leaves the binding reachable from root.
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
                // Replaces all bits with bit 0 alone rather than adding it to the existing flags.
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so k() never runs while holding this binding's monitor.
        k();
    }
}
