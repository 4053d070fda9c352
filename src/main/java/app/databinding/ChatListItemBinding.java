/*
 * Binds one row of a chat list. Twenty-six view ids are mapped to slots and nineteen of the views
 * are handed to the superclass in a fixed argument order. No variables are bound. The dirty flag
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

public final class ChatListItemBinding extends MessageMediaBinding {
  /**
   * Slot table for the row's views. Slots start at 1 because slot 0 belongs to the root
   * LinearLayout.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.top_medium_space, 1);
    viewsWithIds.put(R.id.rl_content, 2);
    viewsWithIds.put(R.id.no_checker_space, 3);
    viewsWithIds.put(R.id.btn_checker, 4);
    viewsWithIds.put(R.id.iv_checker, 5);
    viewsWithIds.put(R.id.frm_avatar, 6);
    viewsWithIds.put(R.id.iv_avatar, 7);
    viewsWithIds.put(R.id.iv_not_friend_badge, 8);
    viewsWithIds.put(R.id.iv_delete_group_badge, 9);
    viewsWithIds.put(R.id.iv_online_badge, 10);
    viewsWithIds.put(R.id.iv_pined_chat_badge, 11);
    viewsWithIds.put(R.id.ln_info, 12);
    viewsWithIds.put(R.id.iv_official_icon, 13);
    viewsWithIds.put(R.id.tv_name, 14);
    viewsWithIds.put(R.id.ln_name_status, 15);
    viewsWithIds.put(R.id.mrc_count, 16);
    viewsWithIds.put(R.id.tv_member_count, 17);
    viewsWithIds.put(R.id.iv_mute, 18);
    viewsWithIds.put(R.id.iv_message_type, 19);
    viewsWithIds.put(R.id.tv_message, 20);
    viewsWithIds.put(R.id.tv_mention, 21);
    viewsWithIds.put(R.id.ln_status, 22);
    viewsWithIds.put(R.id.iv_status, 23);
    viewsWithIds.put(R.id.tv_message_count, 24);
    viewsWithIds.put(R.id.iv_badge_destruct, 25);
    viewsWithIds.put(R.id.tv_time, 26);
  }

  public ChatListItemBinding(View root, DataBindingComponent bindingComponent) {
    // 27 slots are the root plus the 26 ids in viewsWithIds. Growing the table without raising
    // this count would put a slot out of range.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewsWithIds));
  }

  private ChatListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot order. The first
    // argument is bindings[4] (btn_checker, a FrameLayout) and the second is bindings[7]
    // (iv_avatar). Swapping two arguments of the same type would compile but would wire the wrong
    // views.
    super(bindingComponent, root, (FrameLayout) bindings[4], (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[19],
        (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[23], (MaterialCardView) bindings[16], (View) bindings[3],
        (TextView) bindings[17], (AppCompatTextView) bindings[21],
        (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[24],
        (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[26]);
    FrameLayout frmAvatar = (FrameLayout) bindings[6];
    AppCompatImageView ivOnlineBadge = (AppCompatImageView) bindings[10];
    LinearLayout lnInfo = (LinearLayout) bindings[12];
    LinearLayout lnNameStatus = (LinearLayout) bindings[15];
    LinearLayout lnStatus = (LinearLayout) bindings[22];
    RelativeLayout rlContent = (RelativeLayout) bindings[2];
    View topMediumSpace = (View) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so later lookups for this row view return it.
    root.setTag(R.id.dataBinding, this);
    // Starts the row out dirty, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so executing only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings() return true until executeBindings() runs.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id, although none is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes are never handled here.
    return false;
  }
}
