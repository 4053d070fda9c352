/*
 * Binds a layout under ToolbarRecyclerBinding: a CoordinatorLayout root with a toolbar, a
 * swipe-refresh RecyclerView of photos, an empty view, a footer menu with delete, share and
 * download frames, a network error row with retry, and an add button. Nothing is bound from
 * variables. After the constructor maps the views, clears the root's layout tag, registers itself
 * and calls invalidateAll(), mDirtyFlags, guarded by the object's lock, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.snocko.goochat.R;

public final class PhotoListBindingImpl extends ToolbarRecyclerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the slot the constructor reads with bindings[n]; index 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rv_photos, 3);
        sViewsWithIds.put(R.id.ln_empty_view, 4);
        sViewsWithIds.put(R.id.tv_title_empty_view, 5);
        sViewsWithIds.put(R.id.tv_des_empty_view, 6);
        sViewsWithIds.put(R.id.ln_footer_menu, 7);
        sViewsWithIds.put(R.id.rl_footer_menu, 8);
        sViewsWithIds.put(R.id.frm_delete_content, 9);
        sViewsWithIds.put(R.id.iv_delete_content, 10);
        sViewsWithIds.put(R.id.frm_share, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.frm_download, 13);
        sViewsWithIds.put(R.id.iv_download, 14);
        sViewsWithIds.put(R.id.ln_error_network, 15);
        sViewsWithIds.put(R.id.btn_retry, 16);
        sViewsWithIds.put(R.id.iv_add, 17);
    }
    /**
     * All bits are set, then replaced with 0x1 by invalidateAll() in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public PhotoListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 slots hold 17 mapped ids plus the root, so bindings[17] for the add button is the
        // last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private PhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match the layout's view type. bindings[16], btn_retry, is taken as a TextView and
        // bindings[17], iv_add, as an ImageButton, so changing those types in the layout means
        // changing these casts.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (gochat.thai.app.presentation.customview.GcToolbar) bindings[1]
            );
        // rootLayout is the inherited field filled from bindings[0], so this clears the root's
        // layout tag.
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty again.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value, stores nothing and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change requests a rebind.
    return false;
  }
}
