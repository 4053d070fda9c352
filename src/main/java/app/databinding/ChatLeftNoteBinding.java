/*
 * Binds the left-side note chat row, whose layout includes layout_bottom_note_chat_left as a
 * nested binding. The constructor maps 15 slots, hands the views to the base class and registers
 * the included binding, msgRow, as a child. Each lifecycle method then also reaches msgRow:
 * invalidateAll() invalidates it, executeBindings() executes it, and hasPendingBindings() checks
 * it. dirtyFlags holds only this binding's own pending state and is read and written under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatLeftNoteBinding extends MediaMessageBinding {

    /**
     * Include description for a binding array of 15 slots.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = {
                "layout_bottom_note_chat_left",
        };
        // Declares one include under the view in slot 1. Its binding object goes into slot 2 and
        // is inflated from R.layout.layout_bottom_note_chat_left.
        includedLayouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.layout_bottom_note_chat_left});

        // Covers slots 3 to 14. Slots 0 to 2 are not listed here: slot 1 is the include's parent
        // and slot 2 is the included binding.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline_center, 3);
        viewIds.put(R.id.iv_avatar, 4);
        viewIds.put(R.id.tv_display_name, 5);
        viewIds.put(R.id.ln_checker, 6);
        viewIds.put(R.id.iv_checker, 7);
        viewIds.put(R.id.ln_status, 8);
        viewIds.put(R.id.tv_time, 9);
        viewIds.put(R.id.iv_let_pin, 10);
        viewIds.put(R.id.ln_content, 11);
        viewIds.put(R.id.card_rv_image, 12);
        viewIds.put(R.id.rv_multiple_image_items, 13);
        viewIds.put(R.id.self_destruct_time_view, 14);
    }

    public ChatLeftNoteBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the slot count, one more than the highest index (14).
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    // Receives the views mapped by index and hands them to the base binding.
    private ChatLeftNoteBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent,
            Object[] bindings) {

        // Slot 2 is cast to MessageRowBinding because mapBindings stores the included layout's
        // binding object there, not a view.
        super(bindingComponent, root,
                (MaterialCardView) bindings[12],
                (ConstraintLayout) bindings[0],
                (MessageRowBinding) bindings[2],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[13],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[9]);

        ((View) bindings[0]).setTag(null);
        // Links the included note layout back to this binding.
        ViewDataBinding messageRow = msgRow;
        // setContainedBinding() makes this binding the container of the included one. The null
        // check skips it when msgRow is null.
        if (messageRow != null) {
            setContainedBinding(messageRow);
        }

        // Slot 1, the include's parent, only needs its tag cleared and is not kept.
        ConstraintLayout layoutDisplayName = (ConstraintLayout) bindings[1];

        layoutDisplayName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only this binding's own flags are cleared inside the lock.
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings too, so a rebind of this row also rebinds
        // msgRow.
        executeBindingsOn(msgRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Dirty state in the included row also counts as pending here, even when this binding's
        // own flags are 0.
        if (msgRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x2, where the other bindings here use 0x1. The included row
            // is marked before requestRebind() runs.
            dirtyFlags = 0x2L;
        }
        msgRow.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change triggers a rebind.
    return false;
  }
}
