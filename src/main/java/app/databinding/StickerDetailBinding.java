/*
 * Binds the views of a layout that has no data variables. mapBindings gathers 18 slots, with
 * sViewsWithIds placing resource ids in slots 1 to 17, and the private constructor casts slots
 * into the base constructor by position. It then clears the root's binding tag, tags the root with
 * this binding and calls invalidateAll, whose dirty flag executeBindings simply resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.snocko.goochat.R;

public final class StickerDetailBinding extends SelectionDialogBinding {

    /**
     * Slot 0 has no entry because mapBindings fills it from a binding tag; adding slot 18 would
     * need the 18 passed to mapBindings raised to 19.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.ln_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.ln_retry, 6);
        sViewsWithIds.put(R.id.tv_retry, 7);
        sViewsWithIds.put(R.id.btn_retry, 8);
        sViewsWithIds.put(R.id.ln_content, 9);
        sViewsWithIds.put(R.id.ln_sticker_details, 10);
        sViewsWithIds.put(R.id.tv_sticker_name, 11);
        sViewsWithIds.put(R.id.tv_sticker_by, 12);
        sViewsWithIds.put(R.id.ln_container_rv, 13);
        sViewsWithIds.put(R.id.rv_items, 14);
        sViewsWithIds.put(R.id.iv_line, 15);
        sViewsWithIds.put(R.id.ln_btn_share_out, 16);
        sViewsWithIds.put(R.id.btn_action, 17);
    }

    /**
     * Nonzero while a rebind is pending: invalidateAll sets 1 and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public StickerDetailBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private StickerDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The first argument is slot 17, R.id.btn_action. Slots 9 and 6 are cast to
        // RelativeLayout, so the views with ids ln_content and ln_retry must be RelativeLayouts or
        // construction throws ClassCastException.
        super(bindingComponent, root,
                (MaterialButton) bindings[17], (MaterialButton) bindings[8],
                (AppCompatImageView) bindings[5], (View) bindings[15],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[6],
                (CircularProgressIndicator) bindings[1], (RecyclerView) bindings[14],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11]);
        // The outer LinearLayout in slot 0 loses the binding tag that mapBindings used to find it.
        LinearLayout dialogLayout = (LinearLayout) bindings[0];
        dialogLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing to apply beyond clearing the flag, under the lock shared with invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

  /**
   * Accepts every id and stores nothing, so the dirty flag is untouched.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
