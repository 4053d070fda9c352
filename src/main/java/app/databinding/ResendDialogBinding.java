/*
 * Binds a dialog layout: a ConstraintLayout root with a background view, a card, a guideline and
 * two action rows, resend and delete, each a LinearLayout with a text. mapBindings gathers nine
 * slots. The constructor passes the two rows, their texts and the background to TextPairBinding,
 * then tags the root with this binding and calls invalidateAll. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class ResendDialogBinding extends TextPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Eight ids take slots 1 to 8 after the root at 0, matching the 9 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.ln_dialog, 3);
        sViewsWithIds.put(R.id.ln_resend, 4);
        sViewsWithIds.put(R.id.tv_resend, 5);
        sViewsWithIds.put(R.id.ln_delete, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    public ResendDialogBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ResendDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Delete comes before resend: slots 6 and 4 for the rows, 7 and 5 for their texts, then
        // the background from slot 1.
        super(bindingComponent, view, (LinearLayout) bindings[6], (LinearLayout) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (View) bindings[1]);
        CardView cardView = (CardView) bindings[2];
        Guideline guideline = (Guideline) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        mDirtyFlags = -1;
        // Clears the layout tag on the ConstraintLayout root before the binding is stored on the
        // view.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0L != mDirtyFlags) {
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
