/*
 * Binds a right-side chat message row. Static tables map view ids to slots in the array that
 * mapBindings fills, including one nested bottom-note layout, and the constructor hands the
 * slotted views to the superclass. Rebinding is driven by pendingDirtyFlags, which starts as all
 * ones, is set to 2 by invalidateAll and is cleared by executeBindings. invalidateAll,
 * executeBindings and hasPendingBindings each also reach the included toolbar binding, so the
 * nested layout refreshes and reports pending work together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatRightMessageBinding extends ListContentBinding
{
    /**
     * The 16 matches the slot count passed to mapBindings, covering slots 0 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray viewIndexes;
    public long pendingDirtyFlags = -1L;

    static
    {
        String[] energyAccumBegin =
            {
                "layout_bottom_note_chat_right"
            };
        int[] layoutResIds = {R.layout.layout_bottom_note_chat_right};
        // The view in slot 1 contains the layout_bottom_note_chat_right include, and that
        // include's binding is stored in slot 2.
        includedLayouts.setIncludes(1, energyAccumBegin, new int[]
                        {2}, layoutResIds);

        // The ids below take slots 3 to 15. Slots 0 to 2 hold the root, the include's parent and
        // the included binding.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.guideline_center, 3);
        viewIndexes.put(R.id.ln_checker, 4);
        viewIndexes.put(R.id.iv_checker, 5);
        viewIndexes.put(R.id.ln_status, 6);
        viewIndexes.put(R.id.iv_message_status, 7);
        viewIndexes.put(R.id.tv_time, 8);
        viewIndexes.put(R.id.iv_let_pin, 9);
        viewIndexes.put(R.id.ln_content, 10);
        viewIndexes.put(R.id.card_rv_image, 11);
        viewIndexes.put(R.id.rv_multiple_image_items, 12);
        viewIndexes.put(R.id.ln_failed, 13);
        viewIndexes.put(R.id.btn_error_sending, 14);
        viewIndexes.put(R.id.self_destruct_time_view, 15);
    }

    public ChatRightMessageBinding(View view,
            androidx.databinding.DataBindingComponent component)
    {
        // mapBindings walks the view tree once and fills the 16 slots by tag and through the id
        // table above.
        this(component, view, ViewDataBinding.mapBindings(
                        component, view, 16, includedLayouts, viewIndexes));
    }

    private ChatRightMessageBinding(androidx.databinding.DataBindingComponent component, View view,
            Object[] bindings)
    {
        // Slots are passed in the superclass's parameter order, not slot order. For example, slot
        // 4, ln_checker, is the third view argument, and slot 8, tv_time, is the last.
        super(component, view, (ConstraintLayout) bindings[0],
                (MessageItemBinding2) bindings[2],
                (LinearLayout) bindings[4],
                (ConstraintLayout) bindings[10],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[12],
                (AppCompatTextView) bindings[8]);

        AppCompatImageView ivErrorSending = (AppCompatImageView) bindings[14];
        MaterialCardView card = (MaterialCardView) bindings[11];
        Guideline guidelineCenter = (Guideline) bindings[3];
        AppCompatImageView ivChecker = (AppCompatImageView) bindings[5];
        AppCompatImageView ivLetPin = (AppCompatImageView) bindings[9];
        AppCompatImageView ivMessageStatus = (AppCompatImageView) bindings[7];
        LinearLayout lnFailed = (LinearLayout) bindings[13];
        LinearLayout selfDestructTimeView = (LinearLayout) bindings[15];
        ((View) bindings[0]).setTag(null);

        // link the included bottom note binding to this one
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null)
        {
            setContainedBinding(includedBinding);
        }

        ((ConstraintLayout) bindings[1]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // The flags are cleared under the lock before the included binding is bound.
            this.pendingDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.pendingDirtyFlags != 0L)
            {
                return true;
            }
        }
        // This check runs outside the lock. Even when this binding's flags are 0, pending work in
        // the included binding makes the method return true.
        if (this.toolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // A single bit, 2, replaces the all-ones start value. The same request then goes to
            // the included binding before requestRebind().
            this.pendingDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted and ignored, and the method returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never triggers a rebind.
    return false;
  }
}
