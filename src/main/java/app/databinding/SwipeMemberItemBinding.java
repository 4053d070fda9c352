/*
 * Binds a swipeable member row whose layout includes a delete layout with its own binding.
 * mapBindings fills nineteen slots, using includedLayout for the include and viewIds for the rest.
 * The constructor passes thirteen of these slots to the parent, links the included binding as
 * contained, and clears the view tags. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding's flag and then on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.snocko.goochat.R;

public final class SwipeMemberItemBinding extends SwipeItemBinding {
  public static final IncludedLayouts includedLayout;
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // 19 must equal the slot count passed to mapBindings in the public constructor.
    includedLayout = new IncludedLayouts(19);
    // Declares that the view in slot 1 holds an include tagged item_swipe_delete, whose binding is
    // inflated from layout item_swipe_delete and stored in slot 2.
    includedLayout.setIncludes(1, new String[] {"item_swipe_delete"}, new int[] {2}, new int[] {com.snocko.goochat.R.layout.item_swipe_delete});
    viewIds = new SparseIntArray();
    viewIds.put(com.snocko.goochat.R.id.swipe_delete_member, 3);
    viewIds.put(com.snocko.goochat.R.id.rl_content, 4);
    viewIds.put(com.snocko.goochat.R.id.frm_buttons, 5);
    viewIds.put(com.snocko.goochat.R.id.btn_minus, 6);
    viewIds.put(com.snocko.goochat.R.id.iv_minus, 7);
    viewIds.put(com.snocko.goochat.R.id.btn_checker, 8);
    viewIds.put(com.snocko.goochat.R.id.iv_checker, 9);
    viewIds.put(com.snocko.goochat.R.id.frm_avatar, 10);
    viewIds.put(com.snocko.goochat.R.id.iv_avatar, 11);
    viewIds.put(com.snocko.goochat.R.id.tv_name, 12);
    viewIds.put(com.snocko.goochat.R.id.tv_permission_transfer, 13);
    viewIds.put(com.snocko.goochat.R.id.ln_online_status, 14);
    viewIds.put(com.snocko.goochat.R.id.iv_online_badge, 15);
    viewIds.put(com.snocko.goochat.R.id.tv_status, 16);
    viewIds.put(com.snocko.goochat.R.id.tv_permission, 17);
    viewIds.put(com.snocko.goochat.R.id.divider, 18);
  }

  public SwipeMemberItemBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayout, viewIds));
  }

  /**
   * Slots 5, 7, 10, 14 and 18 (frm_buttons, iv_minus, frm_avatar, ln_online_status, divider) are
   * mapped but not passed on. The rest reach the parent in an order that is not slot order; for
   * example, btn_checker (8) comes before btn_minus (6).
   */
  private SwipeMemberItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 19 slots: root at 0, container at 1, the included binding at 2, and the 16 mapped ids at 3
    // to 18.
    // Slot 2 holds the included layout's binding object rather than a view, so it is cast to
    // LinearTextBinding.
      super(bindingComponent, view, (FrameLayout) bindings[8], (FrameLayout) bindings[6], (LinearTextBinding) bindings[2], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[15], (LinearLayout) bindings[1], (RelativeLayout) bindings[4], (SwipeRevealLayout) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16]);
    // Link the included layout's binding back to this one.
    ViewDataBinding include = this.deleteOrInviteLayout;
    if (include != null) {
      // Makes this binding the container of the included one, so the included binding's rebind
      // requests are routed through here.
      setContainedBinding(include);
    }
    this.llMainContent.setTag(null);
    LinearLayout rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Sets 2 rather than 1. hasPendingBindings and executeBindings only compare the flag
            // with 0, so either value marks the binding dirty.
            dirtyFlags = 2L;
    }
    // Forwards the invalidation so the included delete layout is rebound as well.
    deleteOrInviteLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
    }
    // Even when this flag is clear, pending work in the included binding still counts as pending
    // here.
    if (deleteOrInviteLayout.hasPendingBindings()) {
          return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
            dirtyFlags = 0L;
    }
    // Runs the included binding's pending bindings after this binding's own flag is cleared.
    executeBindingsOn(deleteOrInviteLayout);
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
