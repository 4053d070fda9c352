/*
 * Binds a chat-bubble layout by walking its view tree once into twelve slots. The public
 * constructor collects the views, and the private one passes seven of them to
 * MessageCardBaseBinding and attaches the included album layout to this binding. The two static
 * tables decide which view lands in which slot. mDirtyFlags, read and written under the object
 * lock, marks pending work: invalidateAll sets it and executeBindings clears it, and each of these
 * also forwards to chatBlock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatBubbleBinding extends MessageCardBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 makes the binding count as pending before invalidateAll first runs, since
     * hasPendingBindings treats any nonzero value as pending.
     */
    public long mDirtyFlags = -1L;

    public ChatBubbleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-slot array from the view tree using sIncludes and sViewsWithIds,
        // and the private constructor's casts depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatBubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slot 2 holds the included layout's binding
        // rather than a view; a cast that does not match the layout's actual type fails with
        // ClassCastException at construction.
        super(bindingComponent, root
            , (MaterialCardView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (MessageTextBinding2) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // the included layout reports its changes to this binding
        ViewDataBinding includedBinding = this.chatBlock;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // object later.
        root.setTag(R.id.dataBinding, this);
        // This runs last because it touches chatBlock and schedules a rebind, which needs every
        // field already set.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] includeLayouts = {"layout_bottom_right_album"};
        // Example: the view in slot 1 holds one include, whose binding is inflated from
        // R.layout.layout_bottom_right_album and stored in slot 2.
        sIncludes.setIncludes(1, includeLayouts, new int[]{2}, new int[]{R.layout.layout_bottom_right_album});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_rv_image, 10);
        sViewsWithIds.put(R.id.constraint_content, 3);
        sViewsWithIds.put(R.id.iv_checker, 5);
        sViewsWithIds.put(R.id.iv_let_pin, 9);
        sViewsWithIds.put(R.id.iv_message_status, 7);
        sViewsWithIds.put(R.id.ln_checker, 4);
        sViewsWithIds.put(R.id.ln_status, 6);
        sViewsWithIds.put(R.id.rv_multiple_items, 11);
        sViewsWithIds.put(R.id.tv_time, 8);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flags are cleared under the lock before the included binding runs, so an
                // invalidateAll that arrives afterwards leaves them set for another pass.
                this.mDirtyFlags = 0;
        }
        // The included album block executes in the same pass, so it updates together with this
        // bubble.
        executeBindingsOn(this.chatBlock);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller that flushes this binding
        // flushes the album block too.
        if (this.chatBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so both halves are marked dirty before the
        // rebind is requested.
        this.chatBlock.invalidateAll();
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
