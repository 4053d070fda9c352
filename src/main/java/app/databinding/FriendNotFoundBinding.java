/*
 * Attaches a binding to a friend search result layout without exposing any views. mapBindings
 * still walks the hierarchy into 13 slots: the root plus the 12 ids below. The private constructor
 * passes only the component, the root and 0 to PlainBinding, and uses the mapped array just to
 * clear the root's tag. After the root is tagged with this binding, invalidateAll() sets
 * dirtyFlags and schedules a rebind that only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class FriendNotFoundBinding extends PlainBinding {

    /**
     * Slots 1 to 12 follow the order of these puts; with slot 0 for the root, this gives the 13
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.ln_not_found, 2);
        sViewsWithIds.put(R.id.iv_friend_not_found, 3);
        sViewsWithIds.put(R.id.txt_message, 4);
        sViewsWithIds.put(R.id.ln_success, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.frm_checker, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_already_friend, 9);
        sViewsWithIds.put(R.id.tv_add_me, 10);
        sViewsWithIds.put(R.id.btn_add_friend, 11);
        sViewsWithIds.put(R.id.btn_chat_now, 12);
    }

    /**
     * -1 marks every bit as pending, so hasPendingBindings() is true before the constructor's invalidateAll() call.
     */
    public long dirtyFlags = -1;

    public FriendNotFoundBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 13, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private FriendNotFoundBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding(root) can find
        // it.
        root
            .setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the lock, so the lock is not held during it.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable is reported as set, though its value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change schedules a rebind.
    return false;
  }
}
