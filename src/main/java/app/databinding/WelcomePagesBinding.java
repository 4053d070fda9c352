/*
 * Concrete binding for a layout whose four FrameLayouts each host an included page layout. Each
 * included page's binding becomes a child of this one, so invalidating, checking and executing
 * this binding fan out to all four children. The parent's own dirty mask carries no variable
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class WelcomePagesBinding extends FrameGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Nine slots: the root at 0, four frames at 1 to 4 and the four included roots at 5 to 8.
        // Each setIncludes call names the frame slot that holds an include and the slot its
        // binding goes to.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_welcome_page_gochat"}, new int[]{5}, new int[]{R.layout.layout_welcome_page_gochat});
        sIncludes.setIncludes(2, new String[]{"layout_welcome_page_powerful"}, new int[]{6}, new int[]{R.layout.layout_welcome_page_powerful});
        sIncludes.setIncludes(3, new String[]{"layout_welcome_page_fast"}, new int[]{7}, new int[]{R.layout.layout_welcome_page_fast});
        sIncludes.setIncludes(4, new String[]{"layout_welcome_page_secure"}, new int[]{8}, new int[]{R.layout.layout_welcome_page_secure});
    }

    public WelcomePagesBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private WelcomePagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Frames are passed in slot order 3, 2, 4, 1 and includes in 7, 5, 6, 8, matching
        // FrameGroupBinding's parameters. For example, slot 7 is layout_welcome_page_fast,
        // included under frame slot 3.
        super(bindingComponent, root
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (TwoTextItemBinding) bindings[7]
            , (TwoLineTextBinding) bindings[5]
            , (TwoTextBinding2) bindings[6]
            , (TwoTextBinding) bindings[8]
            );
        // Clears the plain tag of each frame and of the root; keyed tags such as the binding
        // stored below are separate.
        this.bodyFrame.setTag(null);
        this.footerFrame.setTag(null);
        this.headerFrame.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.overlayFrame.setTag(null);
        // Link the included bindings to this one
        if (this.bodyBinding != null) {
            // The null checks let an include be absent. setContainedBinding registers this binding
            // as the container of each include that is present.
            setContainedBinding(this.bodyBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.overlayBinding != null) {
            setContainedBinding(this.overlayBinding);
        }
        // The binding is stored on the root only after the includes are linked, and before the
        // first invalidateAll().
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 4 (0x10) rather than bit 0, then marks each include through its own invalidateAll()
            // before calling requestRebind().
            dirtyFlags = 0x10L;
        }
        // These calls have no null checks, so each of the four includes must be non-null here,
        // including on the first call from the constructor.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        bodyBinding.invalidateAll();
        overlayBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first include that still has work; overlayBinding is checked only
        // when the other three report none.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (overlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
    /**
     * Clears only this binding's flags. Each include gets executePendingBindings() rather than executeBindings().
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // Same child order as invalidateAll() and hasPendingBindings(): footer, header, body,
        // overlay.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(overlayBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist; every id is reported as handled and none is forwarded to the includes.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
