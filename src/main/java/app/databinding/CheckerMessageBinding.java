/*
 * Binds a checkable message item, with a checker row, a card and a message text, to
 * ItemBaseBinding with no bound variables. mapBindings fills 5 slots from VIEW_IDS. The
 * constructor passes the card, the root, the checker row and the text to the superclass, clears
 * the inherited rootLayout's plain tag, stores the keyed binding tag and invalidates. dirtyFlags
 * is then set to 1 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class CheckerMessageBinding extends ItemBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The ids take slots 1 to 4, and slot 0 is the ConstraintLayout root.
        sparseIntArray.put(R.id.ln_checker, 1);
        VIEW_IDS.put(R.id.iv_checker, 2);
        VIEW_IDS.put(R.id.card_view, 3);
        VIEW_IDS.put(R.id.tv_message, 4);
    }

    public CheckerMessageBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 5 slots are the root plus the four ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private CheckerMessageBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // The superclass receives slot 3 as the card, 0 as the root, 1 as the checker row and 4 as
        // the message text. The checker image at slot 2 is not passed.
        super(dataBindingComponent, view, (MaterialCardView) objArr[3], (ConstraintLayout) objArr[0], (LinearLayout) objArr[1], (TextView) objArr[4]);
        // -1 lasts only until invalidateAll sets the value to 1.
        this.dirtyFlags = -1;
        // rootLayout is inherited, and here it carries the view from slot 0.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * This only clears dirtyFlags, since no variables exist.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets the flag under the lock, then asks for a rebind that runs later.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

  /**
   * Returns true for any id and keeps nothing.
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
