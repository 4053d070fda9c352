/*
 * Binds a title row with a LinearLayout root. Four ids map to slots 1–4, mapBindings fills a
 * five-slot array, and three slots go to the superclass as two spacer views and a title text view.
 * The constructor then clears the root's tag, attaches itself to the root and flags a rebind.
 * dirtyFlags, guarded by this object's lock, is the only state the binding methods change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class SpacedTitleBinding extends DividerTextBinding {

    /**
     * Keys are view ids and values are array slots. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * -1 at creation. The constructor's invalidateAll() turns it into 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.top_space, 1);
        viewIndices.put(R.id.rl_root, 2);
        viewIndices.put(R.id.tv_title, 3);
        viewIndices.put(R.id.bottom_space, 4);
    }

    public SpacedTitleBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 = four ids plus slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private SpacedTitleBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is the superclass's, not slot order: slot 4 (bottom_space) first, then slot 1
        // (top_space), then slot 3 (tv_title).
        super(bindingComponent, root, (View) bindings[4], (View) bindings[1], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs after the root tag is set, so the binding is complete when flagged.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock and then schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
     * Clears the flag only. The views keep whatever they already show.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
