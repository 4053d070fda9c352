/*
 * Binds a layout that includes two message-item layouts. The includes table tells mapBindings that
 * the LinearLayout in slot 1 holds included layouts whose bindings go to slots 2 and 3, and
 * viewsWithIds places the other views in slots 4 to 16. The two included bindings (view2 and
 * view3) are registered as contained bindings. invalidateAll, executeBindings and
 * hasPendingBindings each pass through to both, so this binding's pending state covers its
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class NorroTiaBinding extends AbstractNorroTiaBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 17 is the slot count, 0 to 16. setIncludes registers, for slot 1, the two layout names,
        // their target slots 2 and 3, and their layout resource IDs, all in matching order.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(1, new String[]{"item_message_chat_left_text", "item_message_chat_right_text"}, new int[]{2, 3}, new int[]{R.layout.item_message_chat_left_text, R.layout.item_message_chat_right_text});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tv_xxs, 5);
        viewsWithIds.put(R.id.tv_xs, 6);
        viewsWithIds.put(R.id.tv_s, 7);
        viewsWithIds.put(R.id.tv_m, 8);
        viewsWithIds.put(R.id.tv_l, 9);
        viewsWithIds.put(R.id.tv_xl, 10);
        viewsWithIds.put(R.id.tv_xxl, 11);
        viewsWithIds.put(R.id.rl_in_app_browser, 12);
        viewsWithIds.put(R.id.swt_in_app_browser, 13);
        viewsWithIds.put(R.id.rl_backup, 14);
        viewsWithIds.put(R.id.tv_backup_desc, 15);
        viewsWithIds.put(R.id.btn_backup_next, 16);
    }
    
    /**
     * The initial -1 is overwritten with a nonzero value by invalidateAll at the end of the
     * constructor.
     */
    public long dirtyFlags = -1L;
    
    public NorroTiaBinding(View _root, DataBindingComponent bindingComponent) {
        // Passing includes makes mapBindings produce binding objects for the two included layouts,
        // which is why slots 2 and 3 are cast to binding types below.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 17, includes, viewsWithIds));
    }
    private NorroTiaBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, _root, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (ChatTextItemBinding) bindings[2], (MessageItemBaseBinding) bindings[3], (RelativeLayout) bindings[14], (RelativeLayout) bindings[12], (SwitchCompat) bindings[13], (GcToolbar) bindings[4], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5]);
        // checked cast only; this view has no field
        FrameLayout btnBackupNext = (FrameLayout) bindings[16];
        this.rootLayout.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding; the null checks skip an include that was not produced.
        if (this.view2 != null) {
            setContainedBinding(this.view2);
        }
        if (this.view3 != null) {
            setContainedBinding(this.view3);
        }
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // After clearing this binding's flag, runs each included binding's pending work.
        executeBindingsOn(view2);
        executeBindingsOn(view3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidates the children before requestRebind so the next pass refreshes them as well.
        view2.invalidateAll();
        view3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either included binding has work, checking in that order
        // and stopping at the first hit.
        if (view2.hasPendingBindings()) {
            return true;
        }
        if (view3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
