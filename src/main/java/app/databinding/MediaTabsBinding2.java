/*
 * Binds a tabbed media screen. mapBindings collects five views. The root CoordinatorLayout, the
 * TabLayout, the toolbar and the ViewPager2 go to TabPagerBinding2, and the tab_media TabItem is
 * only type-checked. The constructor then clears coor's tag, registers the binding and marks it
 * dirty. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class MediaTabsBinding2 extends TabPagerBinding2 {

    /**
     * Every bit is set until the constructor's invalidateAll leaves it at 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndices;


    static {

        // Slots 1 to 4 are set by id. Slot 0 comes from the root view's tag.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar,1);
        viewIndices.put(R.id.tabLayout,2);
        viewIndices.put(R.id.tab_media,3);
        viewIndices.put(R.id.viewPager,4);

    }
    public MediaTabsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 slots: 0 plus the ids 1 through 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    // Takes the views mapped once by the public constructor.
    private MediaTabsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The order follows the superclass parameters: slot 0, then 2, 1 and 4. Slot 3 is not
        // passed.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (TabLayout) bindings[2],
                (GcToolbar) bindings[1], (ViewPager2) bindings[4]);
        // Cast only to check the view type.
        TabItem mediaTab = (TabItem) bindings[3];
        // Clears the tag on the superclass field coor, after super has returned.
        this.coor.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs once everything above is set, scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor leaves the flag at 1, so a new binding always reports pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, the rebind only resets the flag to 0.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
