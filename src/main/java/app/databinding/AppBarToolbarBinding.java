/*
 * Connects a layout to typed fields: the LinearLayout at slot 0 holds two included copies of one
 * menu-item layout, and an app bar and a toolbar are found by id. The public constructor maps the
 * view tree into a five-slot array. The private constructor hands slots 1, 2 and 4 to the parent
 * and links the two included bindings. The overridden binding methods combine this binding's
 * dirtyFlags with the state of both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Binding layout for app bar toolbar
 */
public final class AppBarToolbarBinding extends LoginLayoutBinding {
    public AppBarToolbarBinding(@NonNull View root, DataBindingComponent component) {
        // Delegates to the private constructor with the array from mapBindings(), sized 5 to hold
        // the slot numbers 0 to 4 used in INCLUDES and VIEW_IDS.
        this(root,
                component,
                ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEW_IDS));
    }

    /**
     * Clears this binding's own flags, then calls executePendingBindings() on the right button before the left.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Each write to the flag happens under the same lock that hasPendingBindings() and
            // invalidateAll() take, so those methods never see a half-written long.
            dirtyFlags = 0;
        }
        executeBindingsOn(rightButton);
        executeBindingsOn(leftButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The included bindings are asked only when this binding's own flag is 0. The right button
        // is checked first, and a true result ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rightButton.hasPendingBindings()) return true;
        if (leftButton.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Sets the flag to 4, then calls invalidateAll() on both buttons and requestRebind(), outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() return true. Here the value is 4, and
            // executeBindings() sets it back to 0.
            dirtyFlags = 4;
        }
        rightButton.invalidateAll();
        leftButton.invalidateAll();
        requestRebind();
    }


    private AppBarToolbarBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slots 2 and 1 come from the INCLUDES entry below and slot 4 from the toolbar id in
        // VIEW_IDS. The parent's parameter order decides which included binding becomes leftButton
        // and which becomes rightButton.
        super(component, root, (SettingsBinding2) bindings[2], (SettingsBinding2) bindings[1],
                (GcToolbar) bindings[4]);
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        // setContainedBinding links each included binding to this one. The null checks skip any
        // button the parent left unset.
        if (leftButton != null) {
            setContainedBinding(leftButton);
        }
        if (rightButton != null) {
            setContainedBinding(rightButton);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls into both buttons, which must already be assigned. It
        // replaces the initial -1 with 4.
        invalidateAll();
    }

    /**
     * The field initializer runs after the parent constructor returns, so the flag is -1 before
     * the constructor body's invalidateAll().
     */
    public long dirtyFlags = -1;

    @NonNull
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = new String[]{"layout_prot_icon_next_menu",
                "layout_prot_icon_next_menu"};
        // The view at slot 0 contains two includes of layout_prot_icon_next_menu, placed into
        // slots 1 and 2.
        INCLUDES.setIncludes(0, layouts, new int[]{1, 2}, new int[]{R.layout.layout_prot_icon_next_menu,
                R.layout.layout_prot_icon_next_menu});
        VIEW_IDS = new SparseIntArray();
        // Views found by id take the slots after the includes: the app bar takes 3 and the toolbar
        // takes 4.
        VIEW_IDS.put(R.id.main_app_bar, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value. executeBindings() reads no variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never requests a rebind through this binding.
    return false;
  }
}
