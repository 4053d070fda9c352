/*
 * Binds a menu row: a RelativeLayout root, a FrameLayout and two AppCompatTextViews. The
 * root-based constructor lets mapBindings fill 4 slots, casts them into the view constructor, sets
 * dirtyFlags to -1, clears rootLayout's tag, stores the binding on the root and calls
 * invalidateAll(). The three binding methods only set, read and clear dirtyFlags under the
 * monitor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

public final class MenuItemBindingImpl extends TitleSubtitleBinding2
{

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer, and the constructor does not call invalidateAll(). hasPendingBindings() returns false
     * until invalidateAll() sets it.
     */
    public long dirtyFlags;

    static
    {
        // Slot 0 is the root layout; these ids take slots 1 to 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_prefix, 1);
        viewIds.put(R.id.tv_value, 2);
        viewIds.put(R.id.btn_end_menu, 3);
    }

    /**
     * Receives views the caller has already found. It does not tag the root or call invalidateAll().
     */
    public MenuItemBindingImpl(Object bindingComponent,
                               View root,
                               FrameLayout flContent,
                               RelativeLayout menuMainLayout,
                               AppCompatTextView actionText,
                               AppCompatTextView captionText)
    {
        super(bindingComponent,
                root,
                flContent,
                menuMainLayout,
                actionText,
                captionText);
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

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not slot order: slot 3 (btn_end_menu) becomes flContent, slot 0, the root, becomes
        // menuMainLayout, then slots 1 (tv_prefix) and 2 (tv_value) become actionText and
        // captionText.
        this(bindingComponent, root, (FrameLayout) bindings[3], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Set after this(...) returns; invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
