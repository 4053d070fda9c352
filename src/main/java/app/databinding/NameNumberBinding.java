/*
 * Binds a name and number row to TitleSubtitleBinding's fields. The hierarchy is mapped once into
 * five slots, and the name text, number text and bottom line are passed on in that order. The
 * binding then tags its root and schedules a rebind that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class NameNumberBinding extends TitleSubtitleBinding {

    /**
     * Slot 0 is the root, so these four ids make the 5 slots passed to mapBindings. For example,
     * tv_number sits in slot 3 and is passed second.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.view_bottom_line, 4);
    }

    /**
     * -1 marks every bit pending until the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1;

    public NameNumberBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private NameNumberBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where
        // DataBindingUtil.getBinding() looks it up.
        root
            .setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Taking the same lock as invalidateAll() keeps a clear here from interleaving with a
        // concurrent set.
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
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable as handled without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
