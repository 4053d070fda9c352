/*
 * Binds a toolbox layout that includes layout_toolbox_select, whose binding arrives as the toolbar
 * field. mapBindings fills five slots using both the include table and the id table. The private
 * constructor registers the included binding as contained, so its rebind requests go through this
 * binding. invalidateAll() marks both bindings dirty, executeBindings() clears this binding's
 * flags and then runs the toolbar's bindings, and hasPendingBindings() is true if either binding
 * has work.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.snocko.goochat.R;

public final class ToolboxBinding extends ConstraintFrameBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) records that the view in slot 1, the FrameLayout, includes
        // layout_toolbox_select, whose binding goes into slot 2. The table size 5 matches the slot
        // count.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_toolbox_select"}, new int[]{2}, new int[]{R.layout.layout_toolbox_select});
        sViewsWithIds = new SparseIntArray();
        // rl_content and iv_avatar_preview take slots 3 and 4, after the root in slot 0 and the
        // include in slots 1 and 2.
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.iv_avatar_preview, 4);
    }

    /**
     * Defaults to 0; the private constructor sets it to -1, and invalidateAll() then sets it to 2.
     */
    public long dirtyFlags;

    public ToolboxBinding(Object _bindingComponent, View root, ConstraintLayout constraintLayout,
            FrameLayout frameLayout, ChatStatusBinding toolbar, AppCompatImageView imageView) {
        super(_bindingComponent, root, constraintLayout, frameLayout, toolbar, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // toolbar.executePendingBindings() is called after this binding's own flags are cleared, outside the
        // lock.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's lock is released, so the included binding is queried
        // without that lock held.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 2 here, not 1 as in the other bindings. The included binding's invalidateAll() runs before
            // requestRebind().
            dirtyFlags = 2;
        }
        // Marks the included binding dirty as well, so both hasPendingBindings() and the
        // executeBindingsOn(toolbar) step see work in it.
        toolbar.invalidateAll();
        requestRebind();
    }

    public ToolboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's binding rather than a view, hence the cast to
        // ChatStatusBinding.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (ChatStatusBinding) bindings[2], (AppCompatImageView) bindings[4]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Links the included layout's binding back to this one.
        ViewDataBinding includedBinding = this.toolbar;
        // The null check leaves setContainedBinding uncalled if slot 2 was empty.
        if (includedBinding != null) {
          setContainedBinding(includedBinding);
        }
        // Tags the root so DataBindingUtil.getBinding(root) returns this binding.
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
