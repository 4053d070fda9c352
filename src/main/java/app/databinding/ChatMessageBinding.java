/*
 * Binds a chat message row whose layout includes a nested note layout, and keeps the nested
 * binding in step with its own state. The static block records the include and the id-to-slot map.
 * The constructor calls mapBindings to fill 15 slots, passes the typed views and the nested
 * MessageRowBinding to CardListBinding2, registers the nested binding, tags the root and
 * invalidates both bindings. The row counts as pending when either dirtyFlags or the nested
 * binding is pending. executeBindings clears its own flags and then runs the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatMessageBinding extends CardListBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // The size 15 matches the slot count that the constructor passes to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES = includedLayouts;
        // The bottom note layout is included at index 2 inside the view at index 1
        includedLayouts.setIncludes(1, new String[]{"layout_bottom_note_chat_left"}, new int[]{2}, new int[]{R.layout.layout_bottom_note_chat_left});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The ids take slots 3 to 14. Slot 0 is the root, slot 1 is the ConstraintLayout holding
        // the include, and slot 2 is the included binding.
        sparseIntArray.put(R.id.guideline_center, 3);
        VIEW_IDS.put(R.id.iv_avatar, 4);
        VIEW_IDS.put(R.id.tv_display_name, 5);
        VIEW_IDS.put(R.id.ln_checker, 6);
        VIEW_IDS.put(R.id.iv_checker, 7);
        VIEW_IDS.put(R.id.ln_status, 8);
        VIEW_IDS.put(R.id.tv_time, 9);
        VIEW_IDS.put(R.id.iv_let_pin, 10);
        VIEW_IDS.put(R.id.ln_content, 11);
        VIEW_IDS.put(R.id.card_rv_image, 12);
        VIEW_IDS.put(R.id.rv_multiple_image_items, 13);
        VIEW_IDS.put(R.id.self_destruct_time_view, 14);
    }

    public ChatMessageBinding(View view, DataBindingComponent dataBindingComponent) {
        // INCLUDES is passed here so that slot 2 is filled with a binding for the included layout.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, INCLUDES, VIEW_IDS));
    }

    private ChatMessageBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Slot 2 is cast to MessageRowBinding, not to a view type, because it holds the included
        // layout's binding.
        super(dataBindingComponent, view, (MaterialCardView) objArr[12], (ConstraintLayout) objArr[0], (MessageRowBinding) objArr[2], (AppCompatImageView) objArr[4], (LinearLayout) objArr[6], (ConstraintLayout) objArr[11], (LinearLayout) objArr[8], (RecyclerView) objArr[13], (TextView) objArr[5], (AppCompatTextView) objArr[9]);
        this.dirtyFlags = -1;
        ((View) objArr[0]).setTag(null);
        MessageRowBinding messageRowBinding = this.ivNameStart;
        // Only this assignment is guarded. The methods below use ivNameStart without a null
        // check, and invalidateAll runs from this constructor.
        if (messageRowBinding != null) {
            // setContainedBinding marks the nested binding as a child of this one.
            setContainedBinding(messageRowBinding);
        }
        ((ConstraintLayout) objArr[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // This binding's own flags are cleared before the nested binding's executePendingBindings() is called.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.ivNameStart);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // At this point this row's own flags are clean, so the answer depends only on the nested
        // binding.
        if (!this.ivNameStart.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 rather than 1; any nonzero value reads as pending.
            this.dirtyFlags = 2;
        }
        // The child is invalidated before requestRebind, so the scheduled pass covers both
        // bindings.
        this.ivNameStart.invalidateAll();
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
