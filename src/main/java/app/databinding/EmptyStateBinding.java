/*
 * Binds a layout to ButtonListBinding3 and has no variables. A RecyclerView, the R.id.ln_empty
 * LinearLayout and a MaterialButton are taken from the mapped views. Construction tags the root
 * with this binding and calls invalidateAll(), so the binding reports pending work until
 * executeBindings() clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class EmptyStateBinding extends ButtonListBinding3 {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray idToIndex;
    static {
        // Four ids fill slots 1 to 4 and slot 0 is the root, giving the 5 slots requested below.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.rv_items, 1);
        idToIndex.put(R.id.ln_empty, 2);
        idToIndex.put(R.id.tv_empty, 3);
        idToIndex.put(R.id.btn_create, 4);
    }

    public long dirtyFlags = -1L;

    public EmptyStateBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Building the array inside this(...) lets mapBindings run before the superclass
        // constructor, which Java requires to come first.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, idToIndex));
    }

    @SuppressWarnings({"unchecked", "this-escape"})
    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // Arguments are taken button first: _bindings[4] (R.id.btn_create), then [2]
        // (R.id.ln_empty), then [1] (R.id.rv_items).
        super(bindingComponent, _root, (com.google.android.material.button.MaterialButton) _bindings[4], (android.widget.LinearLayout) _bindings[2], (androidx.recyclerview.widget.RecyclerView) _bindings[1]);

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
    /**
     * Sets the flags to 1 under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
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
