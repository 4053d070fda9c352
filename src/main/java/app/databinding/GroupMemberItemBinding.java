/*
 * Binds a group member row. It maps eight ids, hands the avatar, the official icon, the option
 * container and the two text views to the superclass, and keeps one lock-guarded dirty flag. No
 * variables are bound, so a rebind only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.snocko.goochat.R;

public final class GroupMemberItemBinding extends ImageStatusBinding {
  /**
   * Slots 1 to 8 for the row's views, with slot 0 for the root LinearLayout.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.frm_avatar, 1);
    viewsWithIds.put(R.id.iv_avatar, 2);
    viewsWithIds.put(R.id.ln_details, 3);
    viewsWithIds.put(R.id.iv_official_icon, 4);
    viewsWithIds.put(R.id.ln_info, 5);
    viewsWithIds.put(R.id.tv_name, 6);
    viewsWithIds.put(R.id.tv_status, 7);
    viewsWithIds.put(R.id.ln_option, 8);
  }

  public GroupMemberItemBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots, the root plus eight ids.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
  }

  private GroupMemberItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Superclass order is slots 2, 4, 8, 6 and 7: avatar, official icon, option layout, name, then
    // status. The casts must match the layout's view types.
    super(bindingComponent, root, (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[4], (LinearLayout) bindings[8],
        (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
    FrameLayout frmAvatar = (FrameLayout) bindings[1];
    LinearLayout lnDetails = (LinearLayout) bindings[3];
    LinearLayout lnInfo = (LinearLayout) bindings[5];
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets the library get this binding back from the root view.
    root.setTag(R.id.dataBinding, this);
    // Queues the first rebind right after construction.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Marks the row bound, with nothing else to apply.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that writes it.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding as needing a rebind.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change triggers a rebind.
    return false;
  }
}
