/*
 * Binds a layout with a ConstraintLayout root: the public constructor has mapBindings() fill a
 * 20-slot array by view id, casts ten entries to the types MessageCardBinding4 expects, clears one
 * tag, tags the root with this binding and calls invalidateAll(). Afterward dirtyFlags is the only
 * state, set by invalidateAll() and cleared by executeBindings() under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatMessageItemBinding extends MessageCardBinding4 {
    /**
     * Maps each view id to an array slot; the ids take slots 1 to 19, leaving slot 0 outside this
     * map.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags;

    static {
        indexByViewId.put(R.id.ln_content, 1);
        indexByViewId.put(R.id.ln_checker, 2);
        indexByViewId.put(R.id.iv_checker, 3);
        indexByViewId.put(R.id.ln_content_body, 4);
        indexByViewId.put(R.id.ln_menu, 5);
        indexByViewId.put(R.id.iv_shared, 6);
        indexByViewId.put(R.id.ln_status, 7);
        indexByViewId.put(R.id.iv_message_status, 8);
        indexByViewId.put(R.id.tv_time, 9);
        indexByViewId.put(R.id.iv_let_pin, 10);
        indexByViewId.put(R.id.card_rv_image, 11);
        indexByViewId.put(R.id.rv_multiple_image_items, 12);
        indexByViewId.put(R.id.line, 13);
        indexByViewId.put(R.id.unsent_view, 14);
        indexByViewId.put(R.id.ln_content_unsent, 15);
        indexByViewId.put(R.id.unsent_container_view, 16);
        indexByViewId.put(R.id.ln_failed, 17);
        indexByViewId.put(R.id.iv_error_status, 18);
        indexByViewId.put(R.id.self_destruct_time_view, 19);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True while any bit is set, for example -1 before invalidateAll() runs or 1 after it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with exactly 1, dropping any other bits, then calls requestRebind() outside the
     * lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ChatMessageItemBinding(View view, DataBindingComponent component) {
        // 20 is the 19 mapped ids plus slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, indexByViewId));
    }

    private ChatMessageItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view actually in the layout, or construction throws
        // ClassCastException; for example, slot 11 must be a MaterialCardView and slot 12 a
        // RecyclerView.
        super(component, root, (MaterialCardView) bindings[11], (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (LinearLayout) bindings[17], (RecyclerView) bindings[12], (LinearLayout) bindings[19], (AppCompatTextView) bindings[9], (FrameLayout) bindings[16], (LinearLayout) bindings[14]);
        // All bits are set, so hasPendingBindings() reports pending work until executeBindings() clears them.
        this.dirtyFlags = -1;
        // contentLayout is an inherited field, and clearing its tag has to follow the super call
        // that receives these views.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field is assigned and the root is tagged before requestRebind() is called.
        invalidateAll();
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
