/*
 * Binds a passcode settings screen: a toolbar, a content row that includes the same menu layout
 * three times, and a turn-on-passcode block with a button. The static block declares the three
 * includes and the id slots. The constructor maps 11 slots, hands the views and the three included
 * SettingsBinding2 objects to ToolbarNavBinding, links them as contained bindings and calls
 * invalidateAll(). invalidateAll(), executeBindings() and hasPendingBindings() each act on this
 * binding's dirtyFlags first, then on the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class PasscodeSettingBinding extends ToolbarNavBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public PasscodeSettingBinding(final View rootView, final DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 11, includedLayouts, viewIds));
    }

    // Takes the views mapped once from the layout, including the three menu item bindings.
    private PasscodeSettingBinding(final View rootView, final DataBindingComponent component,
            final Object[] viewBindings) {
        // Slots 2 to 4 come from the includes declared on slot 1, and slots 5 to 10 come from
        // viewIds. Slots 0 and 1 are in neither and are cast to CoordinatorLayout and
        // LinearLayout.
        super(component, rootView,
                (MaterialButton) viewBindings[9],
                (CoordinatorLayout) viewBindings[0],
                (SettingsBinding2) viewBindings[4],
                (SettingsBinding2) viewBindings[2],
                (SettingsBinding2) viewBindings[3],
                (LinearLayout) viewBindings[1],
                (RelativeLayout) viewBindings[6],
                (GcToolbar) viewBindings[5]);
        Guideline guidelineIcon = (Guideline) viewBindings[7];
        AppCompatImageView ivTurnOnPasscode = (AppCompatImageView) viewBindings[8];
        AppCompatTextView tvTurnOnPasscode = (AppCompatTextView) viewBindings[10];

        this.root.setTag(null);
        if (this.itemFirst != null) {
            // Links each included binding to this one as its container; the null checks skip an
            // include that was not filled.
            setContainedBinding(this.itemFirst);
        }
        if (this.itemSecond != null) {
            setContainedBinding(this.itemSecond);
        }
        if (this.itemThird != null) {
            setContainedBinding(this.itemThird);
        }
        this.layoutContent.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears this binding's own flags first, then calls executePendingBindings() on each included binding. All three
     * must be non-null by now.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.itemSecond);
        executeBindingsOn(this.itemThird);
        executeBindingsOn(this.itemFirst);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. The first included binding with pending work makes the result
        // true, so the later ones are not asked.
        if (this.itemSecond.hasPendingBindings()) {
            return true;
        }
        if (this.itemThird.hasPendingBindings()) {
            return true;
        }
        if (this.itemFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 8 rather than 1. hasPendingBindings() treats any nonzero value the same.
            dirtyFlags = 8L;
        }
        // The included bindings are marked before requestRebind() runs on this one.
        this.itemSecond.invalidateAll();
        this.itemThird.invalidateAll();
        this.itemFirst.invalidateAll();
        requestRebind();
    }

    static {
        String[] layoutNames = new String[] {"layout_prot_icon_next_menu","layout_prot_icon_next_menu","layout_prot_icon_next_menu"};
        int[] layoutIds = new int[] {R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu};
        // Sized 11 to match the slot count passed to mapBindings().
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 includes three layouts, whose bindings go to slots 2, 3
        // and 4 in that order.
        includedLayouts.setIncludes(1, layoutNames, new int[]{2,3,4}, layoutIds);

        viewIds = new SparseIntArray();
        // Slots 5 to 10 are found by id; the constructor casts them to GcToolbar, RelativeLayout,
        // Guideline, AppCompatImageView, MaterialButton and AppCompatTextView.
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.rl_turn_on_passcode, 6);
        viewIds.put(R.id.guideline_icon, 7);
        viewIds.put(R.id.iv_turn_on_passcode, 8);
        viewIds.put(R.id.btn_turn_on_passcode, 9);
        viewIds.put(R.id.tv_turn_on_passcode, 10);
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
