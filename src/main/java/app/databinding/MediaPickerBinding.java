/*
 * Connects the views of a layout with an AppBarLayout, a RelativeLayout, an image view and a title
 * text view under a CoordinatorLayout root to the fields of AppBarBinding. The two-argument
 * constructor has mapBindings fill a five-slot array. The private constructor casts each slot to
 * its view type, registers the binding on the root and schedules a rebind. No expressions are
 * bound, so dirtyFlags only records whether that rebind has run.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.snocko.goochat.R;

public final class MediaPickerBinding extends AppBarBinding
{

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so the ids take 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public MediaPickerBinding(Object p_bindingComponent, View p_view, AppBarLayout appbar, CoordinatorLayout coordinatorlayout, AppCompatImageView iv_close, RelativeLayout rl_media_picker, AppCompatTextView tv_title)
    {
        super(p_bindingComponent, p_view, appbar, coordinatorlayout, iv_close, rl_media_picker, tv_title);
    }

    @Override
    public final void executeBindings()
    {
        // With nothing bound, a rebind only clears the flag, under the same lock that
        // invalidateAll and hasPendingBindings take.
        synchronized (this)
        {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending; requestRebind schedules executeBindings, which
            // sets the flag back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_media_picker, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public MediaPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MediaPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: R.id.iv_close was put at 3, so bindings[3] becomes iv_close.
        // A view of another type at any slot fails its cast here.
        this(bindingComponent, root, (AppBarLayout) bindings[2], (CoordinatorLayout) bindings[0], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[1], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value without storing them, and reports the variable as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
