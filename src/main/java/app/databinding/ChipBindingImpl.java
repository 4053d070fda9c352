/*
 * Binds a layout that is a single Chip, which mapBindings stores in slot 0. The root-based
 * constructor chains to the view constructor, then sets dirtyFlags to -1, clears the chip's tag,
 * stores itself on the root and calls invalidateAll(), which sets 1 and requests a rebind.
 */
package app.databinding;

import com.snocko.goochat.R;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.chip.Chip;

public final class ChipBindingImpl extends ChipBinding
{

    /**
     * This field has no initializer, and the constructor does not call invalidateAll(). hasPendingBindings() reports false
     * until invalidateAll() runs.
     */
    public long dirtyFlags;

    public ChipBindingImpl(Object bindingComponent,
                           View root,
                           Chip chip)
    {
        super(bindingComponent,
                root,
                chip);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root chip itself; no id table or include is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Chip) bindings[0]);
        // Assigned after this(...) returns, since nothing may precede that call; invalidateAll()
        // below then replaces it with 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
