/*
 * Binds a layout with no data variables whose slot-1 container holds three included copies of one
 * menu row layout. mapBindings fills 15 slots, using sIncludes for the rows and sViewsWithIds for
 * the other views; the private constructor hands them to the base class and registers each row
 * binding as contained by this one. invalidateAll, executeBindings and hasPendingBindings act on
 * this binding's own dirty flag and then on the three row bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class CloudBackupBinding extends CreateGroupBinding {

    /**
     * The rows inside the view in slot 1 are bound into slots 2, 3 and 4, each from
     * R.layout.layout_prot_icon_next_menu; the table is sized to the same 15 slots as mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 5 to 14 are placed by resource id; slot 0 comes from a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rl_in_app_browser, 6);
        sViewsWithIds.put(R.id.img_cloud_backup, 7);
        sViewsWithIds.put(R.id.image_view_cloud_status, 8);
        sViewsWithIds.put(R.id.tv_last_backup, 9);
        sViewsWithIds.put(R.id.tv_total_size, 10);
        sViewsWithIds.put(R.id.tv_sub_1, 11);
        sViewsWithIds.put(R.id.tv_sub_2, 12);
        sViewsWithIds.put(R.id.tv_sub_3, 13);
        sViewsWithIds.put(R.id.btn_backup_now, 14);
    }

    /**
     * Any nonzero value marks this binding's own rebind as pending; the methods here only compare
     * it with 0, so which bits are set makes no difference to them.
     */
    public long mDirtyFlags = -1L;

    public CloudBackupBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped from the layout and hands them to the base binding.
    private CloudBackupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The three SettingsBinding2 arguments are the row bindings from slots 4, 2 and 3, in that
        // order; a different binding type in those slots fails the cast while the binding is
        // built.
        super(bindingComponent, root,
                (MaterialButton) bindings[14], (CoordinatorLayout) bindings[0],
                (AppCompatImageView) bindings[8], (SettingsBinding2) bindings[4],
                (SettingsBinding2) bindings[2], (SettingsBinding2) bindings[3],
                (GcToolbar) bindings[5], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10]);
        this.coordinator.setTag(null);
        // Marks this binding as the container of the included menu bindings.
        if (this.itemOne != null) {
            setContainedBinding(this.itemOne);
        }
        if (this.itemTwo != null) {
            setContainedBinding(this.itemTwo);
        }
        if (this.itemThree != null) {
            setContainedBinding(this.itemThree);
        }
        // This is the slot-1 view that holds the three rows; its binding tag is cleared after
        // mapping.
        LinearLayout container = (LinearLayout) bindings[1];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Clears this binding's flag, then has each row apply its own pending work, in the order
     * itemTwo, itemThree, itemOne.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemOne);
    }

    /**
     * True if this binding or any row is still dirty; the checks stop at the first row that
     * reports pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and all three rows dirty, then requests one rebind; the rows' own
     * requests are passed up to this binding as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemOne.invalidateAll();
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
