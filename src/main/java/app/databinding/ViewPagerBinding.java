/*
 * Concrete binding for a pager screen holding a ViewPager2, a dots layout and a skip-and-next
 * layout. The DataBindingComponent constructor maps the view tree into three slots and chains to a
 * private constructor. That constructor fills the superclass fields, sets the dirty flag, tags the
 * root and calls invalidateAll(). No variables are bound, so executeBindings only resets the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.snocko.goochat.R;

public final class ViewPagerBinding extends PagerLayoutBinding {

    /**
     * Unlike the other bindings, this starts at zero and the constructor never calls invalidateAll(). hasPendingBindings()
     * therefore returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIndexes;

    static {
        // viewPager takes slot 1 and layoutDots slot 2. No id maps to layoutSkipAndNext, which
        // instead receives slot 0, the root.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.viewPager, 1);
        viewIndexes.put(R.id.layoutDots, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ViewPagerBinding(Object bindingComponent, View view, LinearLayout layoutDots, LinearLayout layoutSkipAndNext, ViewPager2 viewPager) {
        // Only stores the views: dirtyFlags stays 0 and no rebind is requested, so a binding built
        // directly through this constructor reports no pending bindings until invalidateAll() is
        // called.
        super(bindingComponent, view, layoutDots, layoutSkipAndNext, viewPager);
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view. It is cast to LinearLayout and passed as
        // layoutSkipAndNext, so the root must be a LinearLayout.
        this(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[0], (ViewPager2) bindings[1]);
        // Set after this(...) returns. invalidateAll() below then replaces it with 1 and schedules
        // a rebind.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Ties the root view back to this binding under R.id.dataBinding, after its plain tag was
        // cleared above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and keeps no value, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
