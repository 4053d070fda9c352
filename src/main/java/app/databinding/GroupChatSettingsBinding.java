/*
 * Binds a group chat settings card whose views are only looked up, not kept in fields. It maps six
 * ids plus the root, clears the root tag and registers itself on the root. It tracks a single
 * dirty flag through the same invalidate, execute and pending-check cycle, with no variables
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class GroupChatSettingsBinding extends BaseBinding {
  /**
   * Six ids mapped to slots 1 to 6, with the CardView root in slot 0.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ln_title, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_group_chat, 3);
    viewsWithIds.put(R.id.tv_group_members, 4);
    viewsWithIds.put(R.id.tv_group_favorite, 5);
    viewsWithIds.put(R.id.tv_group_leave, 6);
  }

  public GroupChatSettingsBinding(View root, DataBindingComponent bindingComponent) {
    // The superclass gets no views, so super runs first and the mapping is done afterwards.
    super(bindingComponent, root, 0);
    // Seven slots: the root plus six ids, with no included layouts.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds);
    LinearLayout lnTitle = (LinearLayout) bindings[1];
    AppCompatTextView tvGroupChat = (AppCompatTextView) bindings[3];
    AppCompatTextView tvGroupFavorite = (AppCompatTextView) bindings[5];
    AppCompatTextView tvGroupLeave = (AppCompatTextView) bindings[6];
    AppCompatTextView tvGroupMembers = (AppCompatTextView) bindings[4];
    AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
    ((CardView) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be found from that view.
    root.setTag(R.id.dataBinding, this);
    // Leaves the binding dirty so a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no expressions are bound.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind is still owed.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty under the lock; requestRebind() then runs outside it.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field changes are observed.
    return false;
  }
}
