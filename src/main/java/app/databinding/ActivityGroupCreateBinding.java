/*
 * Builds typed view references for a layout and passes them to the SearchContactBinding base. The
 * two-argument constructor gets the view array from mapBindings using viewIds. The private
 * constructor casts ten of its slots into the public constructor, then tags the root and requests
 * a first pass. dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests it
 * under the instance lock, and executeBindings clears it without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.customview.GcToolbar;

public final class ActivityGroupCreateBinding extends SearchContactBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.ln_main, 2);
        viewIds.put(R.id.frm_avatar, 3);
        viewIds.put(R.id.iv_avatar, 4);
        viewIds.put(R.id.iv_camera_center, 5);
        viewIds.put(R.id.frm_picker, 6);
        viewIds.put(R.id.ln_texts, 7);
        viewIds.put(R.id.edt_display_name, 8);
        viewIds.put(R.id.tv_member_count, 9);
        viewIds.put(R.id.rv_items, 10);
    }


    /**
     * Forwards the views straight to the base. This constructor itself sets no flags, tags no view
     * and requests no pass; only the private constructor adds those steps.
     */
    public ActivityGroupCreateBinding(Object bindingComponent, View root, CoordinatorLayout frm_slogan, GcEdittext frm_search, FrameLayout ln_term, FrameLayout frm_register, AppCompatImageView iv_closed, AppCompatImageView iv_search, LinearLayout rl_content, RecyclerView rv_items, GcToolbar toolbar_main, AppCompatTextView tv_description) {
        super(bindingComponent, root, frm_slogan, frm_search, ln_term, frm_register, iv_closed, iv_search, rl_content, rv_items, toolbar_main, tv_description);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    public ActivityGroupCreateBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the length of the array mapBindings fills: slots 1 to 10 from viewIds plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private ActivityGroupCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index, not the parameter name, decides which view each base field gets. Slot 0
        // must be a CoordinatorLayout, and a slot left null by mapBindings is passed on as null.
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (GcEdittext) bindings[8], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[10], (GcToolbar) bindings[1], (AppCompatTextView) bindings[9]);
        // -1L sets all 64 bits. Every flag the binding tracks therefore starts out dirty, and
        // the first pass evaluates every expression instead of only the changed ones. The flags
        // must be set before the binding is tagged and before invalidateAll() runs.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets code that holds only the root view find this binding again under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id while storing nothing, so no variable is ever reported as unknown.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
