/*
 * Binds the call row layout. A static table gives each of seven view ids a slot from 1 to 7, and
 * mapBindings fills an eight-slot array with the root at slot 0. The private constructor casts
 * chosen slots and passes them to the TitledIconRowBinding constructor. A single dirtyFlags value
 * tracks pending work: invalidateAll sets it to 1 and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. Nothing here binds variables or
 * observable fields, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class CallItemBinding extends TitledIconRowBinding {

    /**
     * Slot index for each view id; every value must stay below the count passed to mapBindings,
     * which is 8 here.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_background, 1);
        viewIdMap.put(R.id.card_profile, 2);
        viewIdMap.put(R.id.iv_profile, 3);
        viewIdMap.put(R.id.tv_display_name, 4);
        viewIdMap.put(R.id.tv_status, 5);
        viewIdMap.put(R.id.guile_top, 6);
        viewIdMap.put(R.id.btn_call, 7);
    }

    public CallItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots cover the root at 0 plus the seven ids in viewIdMap; for example, btn_call
        // lands in slot 7 and is passed on as the LinearLayout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, null, viewIdMap));
    }

    private CallItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] mapped) {
        super(
                bindingComponent,
                root,
                (LinearLayout) mapped[7],
                (ImageView) mapped[3],
                (TextView) mapped[4],
                (TextView) mapped[5],
                (ImageView) mapped[1]
        );
        this.dirtyFlags = -1L;
        // These views are cast but not kept.
        CardView profileCard = (CardView) mapped[2];
        Guideline topGuideline = (Guideline) mapped[6];
        ((ConstraintLayout) mapped[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
