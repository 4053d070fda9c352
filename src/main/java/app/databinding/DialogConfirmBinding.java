/*
 * Binds a dialog layout that has views but no variables: the views are found once and passed by
 * slot to ResendLabelsBaseBinding. The constructor tags the root and calls invalidateAll(), which
 * marks dirtyFlags and requests a rebind. executeBindings() only clears the flags, and
 * hasPendingBindings() reads them under the same lock.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class DialogConfirmBinding extends ResendLabelsBaseBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray idToIndex;
    static {
        // Slots 1 to 7 come from these ids and slot 0 holds the layout root, which is why
        // mapBindings is asked for 8 slots.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.view_background, 1);
        idToIndex.put(R.id.tv_title, 2);
        idToIndex.put(R.id.tv_title_normal, 3);
        idToIndex.put(R.id.tv_message, 4);
        idToIndex.put(R.id.tvLeft, 5);
        idToIndex.put(R.id.tvRight, 6);
        idToIndex.put(R.id.guideline, 7);
    }

    /**
     * Starts at -1L, with all 64 bits set. So hasPendingBindings() reports pending work from construction until executeBindings()
     * first clears it.
     */
    public long dirtyFlags = -1L;

    public DialogConfirmBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings must run before the superclass constructor, so its array is built here as an
        // argument to this(...) and the private constructor unpacks it.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 8, null, idToIndex));
    }

    @SuppressWarnings({"unchecked", "this-escape"})
    private DialogConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // Views are picked by slot, not in slot order: _bindings[5] is the R.id.tvLeft view and
        // _bindings[4] the R.id.tv_message view. A wrong index hands over the wrong view or throws
        // ClassCastException.
        super(bindingComponent, _root, (androidx.appcompat.widget.AppCompatTextView) _bindings[5], (androidx.appcompat.widget.AppCompatTextView) _bindings[4], (androidx.appcompat.widget.AppCompatTextView) _bindings[6], (androidx.appcompat.widget.AppCompatTextView) _bindings[2], (androidx.appcompat.widget.AppCompatTextView) _bindings[3], (View) _bindings[1]);

        ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);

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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
