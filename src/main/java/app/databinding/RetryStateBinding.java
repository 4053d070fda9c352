/*
 * Binds a layout to FrameListBinding and has no variables. Its RecyclerView, FrameLayouts,
 * RelativeLayout and MaterialButton are found once and passed to the superclass. Construction tags
 * the root with this binding and calls invalidateAll(), which sets dirtyFlags to 1 and requests a
 * rebind. executeBindings() resets the flags to 0, and hasPendingBindings() reads them under the
 * same lock.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class RetryStateBinding extends FrameListBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray idToIndex;
    static {
        // Eight ids fill slots 1 to 8 and slot 0 is the root, giving the 9 slots requested below.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.coordinator_view, 1);
        idToIndex.put(R.id.rv_items_sticker, 2);
        idToIndex.put(R.id.frm_recent_empty, 3);
        idToIndex.put(R.id.tv_title, 4);
        idToIndex.put(R.id.frm_progress, 5);
        idToIndex.put(R.id.rl_retry, 6);
        idToIndex.put(R.id.tv_retry, 7);
        idToIndex.put(R.id.btn_retry, 8);
    }

    /**
     * -1L sets all bits, so hasPendingBindings() stays true from construction until executeBindings() resets the flags to 0.
     */
    public long dirtyFlags = -1L;

    public RetryStateBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Building the array inside this(...) runs the view lookup before the superclass
        // constructor, as Java demands.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 9, null, idToIndex));
    }

    @SuppressWarnings({"unchecked", "this-escape"})
    private RetryStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // The order is button first: [8] R.id.btn_retry, [5] R.id.frm_progress, [3]
        // R.id.frm_recent_empty, [6] R.id.rl_retry, [2] R.id.rv_items_sticker.
        super(bindingComponent, _root, (com.google.android.material.button.MaterialButton) _bindings[8], (android.widget.FrameLayout) _bindings[5], (android.widget.FrameLayout) _bindings[3], (android.widget.RelativeLayout) _bindings[6], (androidx.recyclerview.widget.RecyclerView) _bindings[2]);

        ((android.widget.FrameLayout) _bindings[0]).setTag(null);

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId by returning true, without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
