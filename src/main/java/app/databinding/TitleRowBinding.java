/*
 * Binds a titled row to DividerLabelBinding's fields. The top space view and the title text are
 * passed on from a four-slot view map, then the root is tagged and invalidated. dirtyFlags is the
 * only state, guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class TitleRowBinding extends DividerLabelBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * -1 counts as pending. invalidateAll() in the constructor sets it to 1, and the next
     * executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public TitleRowBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private TitleRowBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 1 is top_space and slot 3 is tv_title, as assigned in sViewsWithIds.
        super(_bindingComponent, root, (View) bindings[1], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root through DataBindingUtil.getBinding(root).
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
        // Called outside the lock; it schedules a pending rebind whose executeBindings() clears
        // dirtyFlags.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId and ignores the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
