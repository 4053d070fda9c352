/*
 * Binds a swipeable package row whose layout includes a separate item_swipe_remove layout with its
 * own binding. Mapping fills 19 slots with views and the included binding. The private constructor
 * passes them to the parent, registers the included binding as a child, clears tags, stores this
 * binding on the root and invalidates. The parent and included bindings move together:
 * invalidateAll invalidates both, executeBindings clears this flag and then runs the child's
 * bindings, and hasPendingBindings is true if either has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.snocko.goochat.R;

import gochat.thai.app.utils.CircleProgressBar;

public final class PackageItemBinding extends SwipeMessageItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;

    static {
        // Nineteen slots, matching the size given to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        String[] includedLayoutNames = new String[]{"item_swipe_remove"};
        // Binding index 1 hosts the included item_swipe_remove layout at index 2
        includedLayouts.setIncludes(1, includedLayoutNames, new int[]{2}, new int[]{R.layout.item_swipe_remove});
        // Ids map to slots 3 to 18. Slots 0 to 2 are the root, the include's host layout and the
        // included binding.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.swipe_delete_member, 3);
        sparseViewIds.put(R.id.ln_minus, 4);
        sparseViewIds.put(R.id.iv_minus, 5);
        sparseViewIds.put(R.id.ln_content, 6);
        sparseViewIds.put(R.id.frm_img_package, 7);
        sparseViewIds.put(R.id.iv_avatar, 8);
        sparseViewIds.put(R.id.tv_name, 9);
        sparseViewIds.put(R.id.tv_creator, 10);
        sparseViewIds.put(R.id.ln_status, 11);
        sparseViewIds.put(R.id.iv_download, 12);
        sparseViewIds.put(R.id.iv_save, 13);
        sparseViewIds.put(R.id.frm_cancel_download, 14);
        sparseViewIds.put(R.id.custom_progressBar_download, 15);
        sparseViewIds.put(R.id.iv_close_download, 16);
        sparseViewIds.put(R.id.ln_drag, 17);
        sparseViewIds.put(R.id.iv_drag, 18);
    }

    public long dirtyFlags = -1L;

    public PackageItemBinding(View root, DataBindingComponent bindingComponent) {
        // Passing includedLayouts lets mapBindings place the included binding in slot 2 instead of
        // a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, sparseViewIds));
    }

    private PackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to LinearTextBinding, the included layout's binding, and slot 1 is the
        // LinearLayout that hosts it.
        super(bindingComponent, root, (CircleProgressBar) bindings[15], (FrameLayout) bindings[14], (LinearTextBinding) bindings[2], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[17], (LinearLayout) bindings[4], (LinearLayout) bindings[11], (SwipeRevealLayout) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
        ViewDataBinding contained = this.includedBinding;
        if (contained != null) {
            // Makes this binding the container of the included one, so the child's rebind requests
            // go through this binding.
            setContainedBinding(contained);
        }

        this.shareLayout.setTag((Object) null);
        LinearLayout newLn = (LinearLayout) bindings[0];
        newLn.setTag((Object) null);
        // Stores this binding on the root under the data-binding id.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs after the flag is cleared, so the child's views update in the same pass.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The child's pending work also counts, so the row is not reported clean while the
        // included layout still needs binding.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; any nonzero value counts as pending.
            this.dirtyFlags = 2L;
        }

        // Invalidates the child first, so both are marked before the single rebind request.
        this.includedBinding.invalidateAll();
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
