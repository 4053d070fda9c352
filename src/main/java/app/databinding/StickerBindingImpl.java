/*
 * Binds a sticker item: a FrameLayout root holding one AppCompatImageView. The root-based
 * constructor has mapBindings fill 2 slots, the root at 0 and R.id.iv_sticker at 1, passes them to
 * the view constructor in that order, then sets dirtyFlags to -1, clears the root's tag, stores
 * the binding on the root and calls invalidateAll(). The view constructor only stores the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.snocko.goochat.R;

public final class StickerBindingImpl extends ImageContainerBinding
{

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer, and the constructor does not call invalidateAll(). hasPendingBindings() returns false
     * until invalidateAll() sets it.
     */
    public long dirtyFlags;

    static
    {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_sticker, 1);
    }

    public StickerBindingImpl(Object bindingComponent,
                              View root,
                              FrameLayout lnContent,
                              AppCompatImageView imageView)
    {
        super(bindingComponent,
                root,
                lnContent,
                imageView);
    }

    @Override
    public final void executeBindings() {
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
        // Called outside the lock, after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    public StickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the single id, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private StickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0], (AppCompatImageView) bindings[1]);
        // Set after this(...) returns; invalidateAll() below replaces it with 1.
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
