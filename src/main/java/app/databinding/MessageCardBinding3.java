/*
 * Binds a message card layout to CardMessageBinding. Twenty-one id-mapped views plus the root are
 * found once, and twelve of them, the root included, are passed by slot to the superclass. There
 * are no variables or observable fields, so executeBindings() only resets dirtyFlags,
 * setVariable() stores nothing and onFieldChange() never asks for a rebind.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class MessageCardBinding3 extends CardMessageBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray idToIndex;
    static {
        // Ids fill slots 1 to 21 and slot 0 is the root, so mapBindings is asked for 22 slots.
        // Adding a view needs a new index here and a larger count below.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.ln_content, 1);
        idToIndex.put(R.id.guideline_center, 2);
        idToIndex.put(R.id.ln_checker, 3);
        idToIndex.put(R.id.iv_checker, 4);
        idToIndex.put(R.id.iv_avatar, 5);
        idToIndex.put(R.id.tv_display_name, 6);
        idToIndex.put(R.id.ln_menu, 7);
        idToIndex.put(R.id.iv_shared, 8);
        idToIndex.put(R.id.ln_status, 9);
        idToIndex.put(R.id.tv_time, 10);
        idToIndex.put(R.id.iv_let_pin, 11);
        idToIndex.put(R.id.card_rv_image, 12);
        idToIndex.put(R.id.frm_image, 13);
        idToIndex.put(R.id.iv_image, 14);
        idToIndex.put(R.id.ln_placeholder_image, 15);
        idToIndex.put(R.id.last_item_gradient, 16);
        idToIndex.put(R.id.line, 17);
        idToIndex.put(R.id.self_destruct_time_view, 18);
        idToIndex.put(R.id.unsent_view, 19);
        idToIndex.put(R.id.ln_content_unsent, 20);
        idToIndex.put(R.id.unsent_container_view, 21);
    }

    /**
     * All bits set initially, so hasPendingBindings() reports pending work until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public MessageCardBinding3(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array is built as a this(...) argument so the view lookup can happen before the
        // superclass constructor runs.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 22, null, idToIndex));
    }

    @SuppressWarnings({"unchecked", "this-escape"})
    private MessageCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // Slot 0 is passed too: the root ConstraintLayout goes second, after the
        // R.id.card_rv_image MaterialCardView from slot 12. Each cast must match the layout's view
        // type, or a ClassCastException is thrown.
        super(bindingComponent, _root, (com.google.android.material.card.MaterialCardView) _bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0], (android.widget.FrameLayout) _bindings[13], (android.widget.ImageView) _bindings[5], (androidx.appcompat.widget.AppCompatImageView) _bindings[14], (android.widget.LinearLayout) _bindings[3], (android.widget.LinearLayout) _bindings[15], (android.widget.LinearLayout) _bindings[18], (android.widget.TextView) _bindings[6], (androidx.appcompat.widget.AppCompatTextView) _bindings[10], (android.widget.FrameLayout) _bindings[21], (android.widget.LinearLayout) _bindings[19]);

        ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);

        // The root's plain tag was cleared just above, and this keyed tag under R.id.dataBinding
        // is separate from it; it links the root view back to this binding.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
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
     * Sets the flags to 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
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
