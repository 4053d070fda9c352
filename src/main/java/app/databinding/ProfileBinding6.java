/*
 * Binds a profile screen made of a toolbar, a scroll view, avatar frames and eight included row
 * layouts. sIncludes tells mapBindings which includes sit under the LinearLayouts at slots 1-3, so
 * slots 4-11 hold child bindings instead of views. The constructor registers those children as
 * contained bindings. executeBindings, hasPendingBindings and invalidateAll each pass through to
 * all eight, so one rebind request here also drives the rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ProfileBinding6 extends NestedListBinding {
    /**
     * Sized 17 to match the slot count, and each setIncludes call is keyed by the slot of its
     * parent layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        String[] includeItemFirst;
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] includeTitleFirst = new String[]{"layout_prot_text_settings_editor", "layout_prot_text_settings_editor", "layout_prot_icon_next_menu"};
        includeItemFirst = new String[]{"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"};
        String[] includeItemSecond = new String[]{"layout_prot_icon_next_menu", "layout_prot_icon_next_menu"};
        // Under the slot 1 layout, slots 4 and 5 get text-settings editor bindings and slot 9 gets
        // an icon-next-menu binding.
        sIncludes.setIncludes(1, includeTitleFirst, new int[]{4, 5, 9}, new int[]{R.layout.layout_prot_text_settings_editor, R.layout.layout_prot_text_settings_editor, R.layout.layout_prot_icon_next_menu});
        // Under slot 2, slots 6, 7 and 8 all get icon-next-menu bindings.
        sIncludes.setIncludes(2, includeItemFirst, new int[]{6, 7, 8}, new int[]{R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});
        // Under slot 3, slots 10 and 11 get icon-next-menu bindings.
        sIncludes.setIncludes(3, includeItemSecond, new int[]{10, 11}, new int[]{R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});
        // Plain view ids start at slot 12, so they never share a slot with the include slots 4 to
        // 11.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 12);
        viewIds.put(R.id.ln_main, 13);
        viewIds.put(R.id.frm_avatar, 14);
        viewIds.put(R.id.iv_avatar, 15);
        viewIds.put(R.id.frm_picker, 16);
    }

    public ProfileBinding6(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, sIncludes, viewIds));
    }

    private ProfileBinding6(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slots 4 and 5 are cast to TitleSubtitleBinding2 and slots 6-11 to SettingsBinding2,
        // matching the layouts registered in sIncludes.
        super(component, view, (FrameLayout) bindings[14], (FrameLayout) bindings[16], (SettingsBinding2) bindings[7], (SettingsBinding2) bindings[10], (TitleSubtitleBinding2) bindings[4], (SettingsBinding2) bindings[6], (SettingsBinding2) bindings[11], (SettingsBinding2) bindings[8], (TitleSubtitleBinding2) bindings[5], (SettingsBinding2) bindings[9], (AppCompatImageView) bindings[15], (NestedScrollView) bindings[13], (GcToolbar) bindings[12]);
        // setContainedBinding makes this binding the parent of each child, so a child's rebind
        // request goes through it. The null checks skip any include that mapBindings did not
        // produce.
        if (this.itemFirst != null) setContainedBinding(this.itemFirst);
        if (this.itemSecond != null) setContainedBinding(this.itemSecond);
        if (this.switchFirst != null) setContainedBinding(this.switchFirst);
        if (this.itemThird != null) setContainedBinding(this.itemThird);
        if (this.itemFourth != null) setContainedBinding(this.itemFourth);
        if (this.itemFifth != null) setContainedBinding(this.itemFifth);
        if (this.switchSecond != null) setContainedBinding(this.switchSecond);
        if (this.itemSixth != null) setContainedBinding(this.itemSixth);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must come after the children exist, because invalidateAll calls invalidateAll on each of
        // them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding's own flag is cleared first, then each child runs its pending bindings in
        // this fixed order.
        executeBindingsOn(this.switchFirst);
        executeBindingsOn(this.switchSecond);
        executeBindingsOn(this.itemThird);
        executeBindingsOn(this.itemFirst);
        executeBindingsOn(this.itemFifth);
        executeBindingsOn(this.itemSixth);
        executeBindingsOn(this.itemSecond);
        executeBindingsOn(this.itemFourth);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Checks the children in the same order as executeBindings and returns at the first one
        // with pending work.
        if (this.switchFirst.hasPendingBindings()) {
            return true;
        }
        if (this.switchSecond.hasPendingBindings()) {
            return true;
        }
        if (this.itemThird.hasPendingBindings()) {
            return true;
        }
        if (this.itemFirst.hasPendingBindings()) {
            return true;
        }
        if (this.itemFifth.hasPendingBindings()) {
            return true;
        }
        if (this.itemSixth.hasPendingBindings()) {
            return true;
        }
        if (this.itemSecond.hasPendingBindings()) {
            return true;
        }
        return this.itemFourth.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding dirty, because hasPendingBindings tests only
            // for non-zero.
            dirtyFlags = 0x100L;
        }
        this.switchFirst.invalidateAll();
        this.switchSecond.invalidateAll();
        this.itemThird.invalidateAll();
        this.itemFirst.invalidateAll();
        this.itemFifth.invalidateAll();
        this.itemSixth.invalidateAll();
        this.itemSecond.invalidateAll();
        this.itemFourth.invalidateAll();
        // All children are invalidated first, then one rebind is requested for this binding.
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
