/*
 * Binds a settings screen with two switches, a last-refresh row with a progress indicator and
 * three included menu rows. sIncludes registers the rows under the LinearLayout at slot 1.
 * mapBindings therefore puts child bindings in slots 2-4 and plain views in slots 5-15. Those rows
 * become contained bindings, and the bind, pending-check and invalidate methods each handle
 * dirtyFlags and then pass through to all three rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class SettingsBinding4 extends SettingsBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        String[] includeRowsFirst;
        // The size of 16 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        includeRowsFirst = new String[]{"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"};
        // Slot 1 is the parent layout, and slots 2, 3 and 4 each receive an icon-next-menu
        // binding.
        sIncludes.setIncludes(1, includeRowsFirst, new int[]{2, 3, 4}, new int[]{R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});
        // Plain view ids start at slot 5, right after the last include slot.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.ln_blocked_allow__adding_mobile, 7);
        viewIds.put(R.id.swt_allow_adding_mobile, 8);
        viewIds.put(R.id.title_auto_friend, 9);
        viewIds.put(R.id.swt_allow_auto_add_friend, 10);
        viewIds.put(R.id.rl_last_refresh, 11);
        viewIds.put(R.id.tv_last_refresh, 12);
        viewIds.put(R.id.tv_syncing, 13);
        viewIds.put(R.id.iv_refresh_auto_add_friend, 14);
        viewIds.put(R.id.progress, 15);
    }

    public SettingsBinding4(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, sIncludes, viewIds));
    }

    private SettingsBinding4(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Include slots 2-4 are cast to SettingsBinding2 and passed in the order 3, 4, 2, as the
        // superclass parameters expect.
        super(component, view, (SettingsBinding2) bindings[3], (SettingsBinding2) bindings[4], (SettingsBinding2) bindings[2], (AppCompatImageView) bindings[14], (ProgressBar) bindings[15], (RelativeLayout) bindings[11], (SwitchCompat) bindings[8], (SwitchCompat) bindings[10], (GcToolbar) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13]);
        // Views kept only for their type check.
        LinearLayout appBar = (LinearLayout) bindings[5];
        LinearLayout lnBlockedAllowAddingMobile = (LinearLayout) bindings[7];
        LinearLayout titleAutoFriend = (LinearLayout) bindings[9];
        // Makes this binding the parent of each row, so a row's rebind request goes through it.
        // The null checks skip rows that were not produced.
        if (this.rowFirst != null) setContainedBinding(this.rowFirst);
        if (this.rowSecond != null) setContainedBinding(this.rowSecond);
        if (this.rowThird != null) setContainedBinding(this.rowThird);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must follow setContainedBinding, because invalidateAll calls into each row.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The rows are flushed in a fixed order after this binding's own flag is cleared.
        executeBindingsOn(this.rowThird);
        executeBindingsOn(this.rowFirst);
        executeBindingsOn(this.rowSecond);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Returns at the first row with pending work, checking in the same order as
        // executeBindings.
        if (this.rowThird.hasPendingBindings()) {
            return true;
        }
        if (this.rowFirst.hasPendingBindings()) {
            return true;
        }
        return this.rowSecond.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means dirty, because hasPendingBindings checks only for non-zero.
            dirtyFlags = 8L;
        }
        this.rowThird.invalidateAll();
        this.rowFirst.invalidateAll();
        this.rowSecond.invalidateAll();
        // One rebind request follows the invalidation of all three rows.
        requestRebind();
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
