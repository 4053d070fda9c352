/*
 * Binds a row layout to ImageTextRowBinding and has no variables to evaluate. The R.id.iv_avatar,
 * R.id.iv_cancel and R.id.tv_display_name views are mapped once at construction and the root is
 * tagged with this binding. invalidateAll() then sets dirtyFlags to 1 and requests a rebind, which
 * executeBindings() answers by resetting the flags to 0.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class DisplayNameBinding extends ImageTextRowBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray idToIndex;
    static {
        // Six ids fill slots 1 to 6 and slot 0 is the root, so the array built below has 7 slots.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.ln_display, 1);
        idToIndex.put(R.id.frm_avatar, 2);
        idToIndex.put(R.id.iv_avatar, 3);
        idToIndex.put(R.id.iv_cancel, 4);
        idToIndex.put(R.id.tv_display_name, 5);
        idToIndex.put(R.id.bottom_space, 6);
    }

    public long dirtyFlags = -1L;

    public DisplayNameBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array is built inside this(...) because nothing may run before the superclass
        // constructor call.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 7, null, idToIndex));
    }

    @SuppressWarnings({"unchecked", "this-escape"})
    private DisplayNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // Slot 3 (R.id.iv_avatar), slot 4 (R.id.iv_cancel) and slot 5 (R.id.tv_display_name) go to
        // the superclass in that order.
        super(bindingComponent, _root, (androidx.appcompat.widget.AppCompatImageView) _bindings[3], (androidx.appcompat.widget.AppCompatImageView) _bindings[4], (androidx.appcompat.widget.AppCompatTextView) _bindings[5]);

        ((android.widget.RelativeLayout) _bindings[0]).setTag(null);

        // The root is tagged with this binding before invalidateAll() runs, so the tag is already in place
        // when the flags are first set.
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
