/*
 * Binds a card menu with a title and five included row layouts, each with its own ImageRowBinding.
 * The public constructor maps the tree once and hands the array to a private constructor. That
 * constructor passes the container and title to the superclass, registers each row as a contained
 * binding and tags the view. Dirty state is shared downward: invalidateAll() marks this binding
 * and all five rows, and executeBindings() clears this flag and then runs each row's bindings.
 * hasPendingBindings() is true if this binding or any row is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class LinearMenuBinding extends LinearTextBinding3 {
    /**
     * Describes included layouts for 8 mapped slots, one for each index from 0 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray sViewsWithIds;
    public final ImageRowBinding menuItem1;
    public final ImageRowBinding menuItem2;
    public final ImageRowBinding menuItem3;
    public final ImageRowBinding menuItem4;
    public final ImageRowBinding menuItem5;
    public long mDirtyFlags = -1L;

    static {
        // Five included item_linear_menu rows, bound at indexes 2 to 6 inside the view at index 1.
        String[] layouts = {"item_linear_menu", "item_linear_menu", "item_linear_menu", "item_linear_menu",
                "item_linear_menu"};
        // The name, index and layout-id arrays must keep the same length and order, because entry
        // i of each array describes the same include.
        sIncludes.setIncludes(1, layouts, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.item_linear_menu, R.layout.item_linear_menu, R.layout.item_linear_menu,
                R.layout.item_linear_menu, R.layout.item_linear_menu});

        sViewsWithIds = new android.util.SparseIntArray();
        // The title is not an include, so it gets its own slot 7 after the five row slots.
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public LinearMenuBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LinearMenuBinding(View view, androidx.databinding.DataBindingComponent component, Object[] obj) {
        // obj[1] is the linear container holding the includes and obj[7] is the title, matching
        // the include parent index and the sViewsWithIds entry.
        super(component, view, (LinearLayout) obj[1], (AppCompatTextView) obj[7]);
        ((View) obj[0]).setTag(null);
        ((CardView) obj[0]).setTag(null);
        // Each row's binding sits at its include index, from 2 through 6. It is registered as
        // contained only when present, so this binding can drive it.
        menuItem1 = ((ImageRowBinding) obj[2]);
        if (menuItem1 != null) setContainedBinding(menuItem1);
        menuItem2 = ((ImageRowBinding) obj[3]);
        if (menuItem2 != null) setContainedBinding(menuItem2);
        menuItem3 = ((ImageRowBinding) obj[4]);
        if (menuItem3 != null) setContainedBinding(menuItem3);
        menuItem4 = ((ImageRowBinding) obj[5]);
        if (menuItem4 != null) setContainedBinding(menuItem4);
        menuItem5 = ((ImageRowBinding) obj[6]);
        if (menuItem5 != null) setContainedBinding(menuItem5);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();


    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Rows are executed after this binding's flag is cleared, in order from row 1 to row 5.
        executeBindingsOn(menuItem1);
        executeBindingsOn(menuItem2);
        executeBindingsOn(menuItem3);
        executeBindingsOn(menuItem4);
        executeBindingsOn(menuItem5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuItem1.hasPendingBindings()) {
            return true;
        }
        if (menuItem2.hasPendingBindings()) {
            return true;
        }
        if (menuItem3.hasPendingBindings()) {
            return true;
        }
        if (menuItem4.hasPendingBindings()) {
            return true;
        }
        if (menuItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // All five rows are marked before requestRebind() runs for this binding.
        menuItem1.invalidateAll();
        menuItem2.invalidateAll();
        menuItem3.invalidateAll();
        menuItem4.invalidateAll();
        menuItem5.invalidateAll();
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
