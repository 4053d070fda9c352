/*
 * Binds a link preview panel: a LinearLayout holding an AppCompatImageView and five
 * AppCompatTextViews. The views come either straight from a caller or from a root view, where
 * mapBindings fills 7 slots that are then cast into the view constructor. The root path then sets
 * dirtyFlags to -1, clears the container's tag, stores the binding on the root and calls
 * invalidateAll(). invalidateAll() sets the flag and hasPendingBindings() reads it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.snocko.goochat.R;

/**
 * Receives views the caller has already found. Unlike the root-based constructors, it does not tag
 * the root or call invalidateAll().
 */
public final class LinkPreviewBindingImpl extends TextPanelBinding
{

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer, and nothing here sets it before invalidateAll() runs. Until then hasPendingBindings()
     * returns false.
     */
    public long dirtyFlags;

    static
    {
        // Slot 0 is the root container; these ids take slots 1 to 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_avatar_preview, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_description, 3);
        viewIds.put(R.id.tv_url, 4);
        viewIds.put(R.id.tv_display_name, 5);
        viewIds.put(R.id.tv_time, 6);
    }

    public LinkPreviewBindingImpl(Object bindingComponent,
                                  View root,
                                  LinearLayout container,
                                  AppCompatImageView icon,
                                  AppCompatTextView label1,
                                  AppCompatTextView label2,
                                  AppCompatTextView label3,
                                  AppCompatTextView label4,
                                  AppCompatTextView label5)
    {
        super(bindingComponent,
                root,
                container,
                icon,
                label1,
                label2,
                label3,
                label4,
                label5);
    }

    /**
     * Clears the flag under the same monitor that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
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
            // Any nonzero value marks the binding dirty; requestRebind() follows outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LinkPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids in viewIds, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private LinkPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Labels are not in slot order: label1 gets slot 3 (tv_description), label2 slot 5
        // (tv_display_name), label3 slot 6 (tv_time), label4 slot 2 (tv_title) and label5 slot 4
        // (tv_url).
        this(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        // Set after this(...) returns, as nothing may precede that call; invalidateAll() below
        // replaces it with 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind once every field is set.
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
