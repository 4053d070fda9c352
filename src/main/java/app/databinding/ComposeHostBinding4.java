package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Holds a single ComposeView passed in by the constructor; there is no id map.
 */
public final class ComposeHostBinding4 extends ComposeHostBinding3 {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Does not call invalidateAll, so hasPendingBindings stays false until something does.
     */
    public ComposeHostBinding4(Object bindingComponent, View view, ComposeView composeView) {
        super(bindingComponent, view, composeView);
    }

    public ComposeHostBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ComposeHostBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ComposeView) bindings[0]);
        // -1L has all 64 bits set, so every dirty flag starts raised and the first pass
        // treats each bound value as changed. A smaller value would leave some flags down
        // and skip those bindings at first.
        this.mDirtyFlags = -1L;
        this.composeView.setTag(null);
        // View.setTag(int, Object) stores the binding under a key and leaves the plain
        // tag, cleared just above, alone. Doing this before invalidateAll() means the binding can
        // already be found from the root view while invalidateAll() runs.
        root.setTag(R.id.dataBinding, this);
        // On every inlined path invalidateAll() is the last step: the dirty flags are raised and the
        // binding is stored on the root before it runs.
        invalidateAll();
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
