/*
 * Binds a screen layout with a toolbar, a title image, several text views and a next button, and
 * no data variables. The constructor fills a 9-slot array from viewIds, passes seven views to the
 * base class, clears the slot-0 view's tag and registers itself on the root. It ends with
 * invalidateAll(). From then on, invalidateAll() sets dirtyFlags, executeBindings() clears it and
 * hasPendingBindings() reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class OnboardingBinding extends ButtonToolbarBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1. The invalidateAll() call at the end of the constructor leaves it at 0x1.
     */
    public long dirtyFlags = -1L;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ln_main, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.iv_title, 3);
        viewIds.put(R.id.txt_title, 4);
        viewIds.put(R.id.txt_email, 5);
        viewIds.put(R.id.txt_main_description, 6);
        viewIds.put(R.id.txt_sub_description, 7);
        viewIds.put(R.id.btn_next, 8);
    }

    public OnboardingBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 slots: slot 0 plus ids 1 to 8, with no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Receives the views mapped by index and hands them to the base binding.
    private OnboardingBinding(
            View root,
            androidx.databinding.DataBindingComponent bindingComponent,
            Object[] bindings) {

        // Slot 8 (R.id.btn_next) goes first to match the base's parameter order.
        super(bindingComponent, root,
                (MaterialButton) bindings[8],
                (ImageView) bindings[3],
                (GcToolbar) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4]);

        // The slot-0 view is cast to CoordinatorLayout and only needs its tag cleared.
        CoordinatorLayout constraintLayout = (CoordinatorLayout) bindings[0];

        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears pending state, and no view is updated.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind() below runs after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
