/*
 * Binds a layout to ItemRowBinding, passing eight id-mapped views by slot, and has no variables to
 * evaluate. The constructor tags the root and calls invalidateAll(), which sets dirtyFlags to 1
 * and requests a rebind. executeBindings() resets the flags, after which hasPendingBindings()
 * turns false.
 */
package app.databinding;

import android.view.View;

import com.snocko.goochat.R;

public final class SectionHeaderBinding extends ItemRowBinding {

    // Maps view ids to their index in the bindings array
    public static final android.util.SparseIntArray idToIndex;
    static {
        // Slots 1 to 8 come from these ids and slot 0 is the root, hence the 9 passed below.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.view_bottom_line, 1);
        idToIndex.put(R.id.top_space, 2);
        idToIndex.put(R.id.rl_root, 3);
        idToIndex.put(R.id.iv_section, 4);
        idToIndex.put(R.id.tv_title, 5);
        idToIndex.put(R.id.tv_number, 6);
        idToIndex.put(R.id.iv_arrow, 7);
        idToIndex.put(R.id.tv_view_all, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll() has replaced it with 1
     * before construction ends.
     */
    public long dirtyFlags = -1L;

    public SectionHeaderBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 9, null, idToIndex));
    }

    @SuppressWarnings({"unchecked", "this-escape"})
    private SectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // The superclass gets slots [7], [4], [3], [2], [6], [5], [8], [1] in that order. The two
        // plain View casts are [2] R.id.top_space and [1] R.id.view_bottom_line.
        super(bindingComponent, _root, (androidx.appcompat.widget.AppCompatImageView) _bindings[7], (androidx.appcompat.widget.AppCompatImageView) _bindings[4], (android.widget.RelativeLayout) _bindings[3], (View) _bindings[2], (androidx.appcompat.widget.AppCompatTextView) _bindings[6], (androidx.appcompat.widget.AppCompatTextView) _bindings[5], (androidx.appcompat.widget.AppCompatTextView) _bindings[8], (View) _bindings[1]);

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
    /**
     * Returns true while any bit of dirtyFlags is set. It reads the flags under the same lock that
     * executeBindings() and invalidateAll() write under.
     */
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
    // Returns true for any variableId and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
