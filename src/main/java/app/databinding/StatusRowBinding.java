/*
 * Sets up a row layout on top of SimpleBinding without handing any mapped views to the superclass,
 * and has no variables. The constructor tags the root with this binding and calls invalidateAll().
 * executeBindings() resets dirtyFlags to 0, and hasPendingBindings() reports whether they are
 * nonzero.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class StatusRowBinding extends SimpleBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray idToIndex;
    static {
        // Nine ids fill slots 1 to 9 and slot 0 is the root, giving the 10 slots requested below.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.frm_checker, 1);
        idToIndex.put(R.id.iv_checker, 2);
        idToIndex.put(R.id.tv_message, 3);
        idToIndex.put(R.id.btn_view_all, 4);
        idToIndex.put(R.id.tv_view_all, 5);
        idToIndex.put(R.id.ln_status, 6);
        idToIndex.put(R.id.tv_time, 7);
        idToIndex.put(R.id.ln_failed, 8);
        idToIndex.put(R.id.btn_error_sending, 9);
    }

    public long dirtyFlags = -1L;

    public StatusRowBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The lookup runs inside the this(...) argument so it finishes before the superclass
        // constructor.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 10, null, idToIndex));
    }

    @SuppressWarnings({"unchecked", "this-escape"})
    private StatusRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // Only the component, the root and 0 go to the superclass. Of the mapped array, just slot
        // 0 is read here, and it is cast to LinearLayout.
        super(bindingComponent, _root, 0);

        ((android.widget.LinearLayout) _bindings[0]).setTag(null);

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
     * Sets the flags to 1 under the lock, so hasPendingBindings() returns true, then calls requestRebind() after releasing the
     * lock.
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
