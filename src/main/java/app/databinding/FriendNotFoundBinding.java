package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class FriendNotFoundBinding extends PlainBinding {

    /**
     * Twelve ids fill slots 1 to 12. Slot 0 is the top RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.progress, 1);
        sViewsWithIds.put(R.ViewIds.ln_not_found, 2);
        sViewsWithIds.put(R.ViewIds.iv_friend_not_found, 3);
        sViewsWithIds.put(R.ViewIds.txt_message, 4);
        sViewsWithIds.put(R.ViewIds.ln_success, 5);
        sViewsWithIds.put(R.ViewIds.iv_avatar, 6);
        sViewsWithIds.put(R.ViewIds.frm_checker, 7);
        sViewsWithIds.put(R.ViewIds.tv_name, 8);
        sViewsWithIds.put(R.ViewIds.tv_already_friend, 9);
        sViewsWithIds.put(R.ViewIds.tv_add_me, 10);
        sViewsWithIds.put(R.ViewIds.btn_add_friend, 11);
        sViewsWithIds.put(R.ViewIds.btn_chat_now, 12);
    }

    /**
     * -1 marks every bit as pending, so g() is true before the constructor's h() call.
     */
    public long dirtyFlags = -1;

    public FriendNotFoundBinding(View root, DataBindingComponent _bindingComponent) {
        // A size of 13 is the highest slot, 12, plus one.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 13, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private FriendNotFoundBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        root
            .setTag(R.ViewIds.dataBinding, this);
        // Runs last, after the root carries this binding.
        h();
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // k() runs outside the lock, so the lock is not held during it.
        k();
    }

}
