/*
 * Binds a three-view row layout to ImageRowBinding and has no variables. The R.id.iv_icon,
 * R.id.tv_name and R.id.iv_selected views are found once by id and passed on. Construction tags
 * the root with this binding and calls invalidateAll(), and executeBindings() then only clears
 * dirtyFlags.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class SelectableItemBinding extends ImageRowBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray idToIndex;
    static {
        // Three ids fill slots 1 to 3 and the root takes slot 0, so 4 slots are requested below.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.iv_icon, 1);
        idToIndex.put(R.id.tv_name, 2);
        idToIndex.put(R.id.iv_selected, 3);
    }

    public long dirtyFlags = -1L;

    public SelectableItemBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, null, idToIndex));
    }

    @SuppressWarnings({"unchecked", "this-escape"})
    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // Passes [1] R.id.iv_icon, then [3] R.id.iv_selected, then [2] R.id.tv_name. Slot 3 is
        // cast to a plain ImageView and the other two to AppCompat types.
        super(bindingComponent, _root, (androidx.appcompat.widget.AppCompatImageView) _bindings[1], (android.widget.ImageView) _bindings[3], (androidx.appcompat.widget.AppCompatTextView) _bindings[2]);

        ((android.widget.LinearLayout) _bindings[0]).setTag(null);

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * After this, hasPendingBindings() returns false until invalidateAll() sets the flags again.
     */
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
                // Any nonzero value marks pending work, and 1 is the only value this class sets
                // after construction.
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
