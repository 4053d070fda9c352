/*
 * Binds a four-slot pager screen. The public constructor maps the view tree, and the private one
 * casts the coordinator root, a LinearLayout and the ViewPager2 and hands them to
 * MainPagerBaseBinding. mDirtyFlags, guarded by the object lock, marks pending work: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings resets it to 0 with nothing else to
 * apply.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.snocko.goochat.R;

public final class ChatInputPagerBinding extends MainPagerBaseBinding {
    
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ChatInputPagerBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            LinearLayout linearLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, coordinatorLayout, linearLayout, viewPager);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDots, 3);
        sViewsWithIds.put(R.id.ln_message_input, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ChatInputPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The includes table is null because this layout has no included bindings, so all four
        // slots hold plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatInputPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, passed as the LinearLayout, is the one sViewsWithIds assigns to R.id.layoutDots,
        // and slot 2 is R.id.view_pager.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[3], (ViewPager2) bindings[2]);
        // This is set after the chained constructor returns, so the binding reads as pending until
        // invalidateAll and then executeBindings run.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // The R.id.dataBinding tag lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
