/*
 * Binds a layout with a CoordinatorLayout root, an app bar, a toolbar, a tab strip and a
 * ViewPager2 to its parent's fields. One constructor takes the four views directly. The other maps
 * the view tree into eight slots and feeds slots 0, 3, 2 and 7 through the first constructor. Only
 * the mapping path clears the root's tag, tags the view with this binding and marks the binding
 * pending. All binding state is one dirtyFlags value, guarded by this object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class MediaTabsBinding extends TabsLayoutBinding {
    /**
     * Takes its views directly instead of mapping them and never calls invalidateAll(). So dirtyFlags starts
     * at 0 and hasPendingBindings() returns false until invalidateAll() runs.
     */
    public MediaTabsBinding(@Nullable Object component,
                            @NonNull View root, @NonNull CoordinatorLayout rootLayout,
                            @NonNull TabLayout tabs, @NonNull GcToolbar toolbar,
                            @NonNull ViewPager2 viewPager) {
        super(component, root, rootLayout, tabs, toolbar, viewPager);
    }

    @Override public final void executeBindings() {
        // Only the flag is reset. There are no variables or included bindings to run.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any non-zero value makes hasPendingBindings() return true until executeBindings() sets it back to 0.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs outside the lock and asks the framework to schedule
        // executeBindings().
        requestRebind();
    }

    /**
     * The three overridden methods access this flag under synchronized(this). The mapping
     * constructor also writes it once directly, before calling invalidateAll().
     */
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tabs, 3);
        // Slot 1 and slots 4 to 6 are mapped but not passed on, so the private constructor casts
        // only slots 0, 3, 2 and 7.
        VIEW_IDS.put(R.id.tab_media, 4);
        VIEW_IDS.put(R.id.tab_links, 5);
        VIEW_IDS.put(R.id.tab_video, 6);
        // 7 is the highest slot, which is why mapBindings() is asked for 8 entries.
        VIEW_IDS.put(R.id.view_pager, 7);
    }

    public MediaTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root CoordinatorLayout and slots 1 to 7 come from VIEW_IDS. There are no
        // includes, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private MediaTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parameter order rootLayout, tabs, toolbar, viewPager, which
        // is not slot order.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (TabLayout) bindings[3], (GcToolbar) bindings[2], (ViewPager2) bindings[7]);
        // dirtyFlags has no initializer, so this path sets it explicitly. invalidateAll() below
        // then stores 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change requests a rebind.
    return false;
  }
}
