package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class StartSpaceBinding extends BaseViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_space, 1);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction on.
     */
    public long dirtyFlags = -1;

    public StartSpaceBinding(View root, DataBindingComponent _bindingComponent) {
        // A size of 2 gives slot 0 to the top RelativeLayout and slot 1 to start_space.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed on from the array
    private StartSpaceBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        root
            .setTag(R.id.dataBinding, this);
        // Called last, after the root carries this binding under R.id.dataBinding.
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
        // requestRebind() runs after the lock is released.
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
