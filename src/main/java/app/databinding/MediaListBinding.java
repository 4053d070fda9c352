/*
 * Binds a swipe-to-refresh media list with an empty-state block to ContactsListBinding's fields.
 * Views are mapped once into six slots and passed in the superclass's parameter order. The root's
 * layout tag is then cleared, the root is tagged with this binding, and the binding is
 * invalidated. dirtyFlags is the only state: invalidateAll() sets it and executeBindings() clears
 * it, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.snocko.goochat.R;

public final class MediaListBinding extends ContactsListBinding {

    /**
     * The root takes slot 0 and these five ids take slots 1 to 5, matching the 6 given to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.rv_medias, 2);
        sViewsWithIds.put(R.id.ln_empty, 3);
        sViewsWithIds.put(R.id.tv_empty_title, 4);
        sViewsWithIds.put(R.id.tv_empty_detail, 5);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction on.
     */
    public long dirtyFlags = -1;

    public MediaListBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private MediaListBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 1, 5, 4. That is ln_empty, rv_medias and
        // swipe_refresh, then tv_empty_detail before tv_empty_title.
        super(_bindingComponent, root, (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root
            .setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change leads to a rebind.
    return false;
  }
}
