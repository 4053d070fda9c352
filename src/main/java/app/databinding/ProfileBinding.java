/*
 * Binds a layout with fifty-two mapped slots, eleven of them included SettingsBinding2 layouts,
 * into MainScreenBinding. The public constructor maps the tree using both the include table and
 * the id table. The private constructor casts the slots into the superclass, links each included
 * binding as contained in this one, clears tags, registers itself on the root and calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * dirty flag first, then visit the eleven includes in one fixed order, so pending work in any
 * include counts as pending for the whole binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ProfileBinding extends MainScreenBinding {
  /**
   * Describes the includes for mapBindings; its size of 52 matches the slot count the constructor
   * requests.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 after the superclass constructor, then invalidateAll replaces it with 0x800;
   * hasPendingBindings cares only whether it is zero.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(52);
    // setIncludes below takes 1 as the slot of the view holding these includes, which the
    // constructor later casts to LinearLayout and clears the tag of.
    String[] includeLayouts = new String[]{"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"};
    // All three arrays hold eleven entries, one per include of the same layout; the constructor
    // casts slots 2 to 12 to SettingsBinding2.
    sIncludes.setIncludes(1, includeLayouts, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});
    // Ids start at slot 13 because slot 0 is the root, slot 1 the include container and slots 2 to
    // 12 the includes. The last id takes slot 51, so 52 entries cover everything.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.frm_avatar, 14);
    sViewsWithIds.put(R.id.iv_avatar, 15);
    sViewsWithIds.put(R.id.ln_info, 16);
    sViewsWithIds.put(R.id.iv_icon_official, 17);
    sViewsWithIds.put(R.id.tv_rename, 18);
    sViewsWithIds.put(R.id.iv_edit_name, 19);
    sViewsWithIds.put(R.id.tv_name, 20);
    sViewsWithIds.put(R.id.tv_official_friend, 21);
    sViewsWithIds.put(R.id.tv_last_seen, 22);
    sViewsWithIds.put(R.id.ln_friend_menu, 23);
    sViewsWithIds.put(R.id.ln_profile_chat, 24);
    sViewsWithIds.put(R.id.iv_profile_chat, 25);
    sViewsWithIds.put(R.id.ln_profile_unchat, 26);
    sViewsWithIds.put(R.id.iv_profile_unchat, 27);
    sViewsWithIds.put(R.id.ln_profile_voice, 28);
    sViewsWithIds.put(R.id.iv_profile_voice, 29);
    sViewsWithIds.put(R.id.ln_profile_unvoice, 30);
    sViewsWithIds.put(R.id.iv_profile_unvoice, 31);
    sViewsWithIds.put(R.id.ln_profile_video, 32);
    sViewsWithIds.put(R.id.iv_profile_video, 33);
    sViewsWithIds.put(R.id.ln_profile_unvideo, 34);
    sViewsWithIds.put(R.id.iv_profile_unvideo, 35);
    sViewsWithIds.put(R.id.ln_profile_mute, 36);
    sViewsWithIds.put(R.id.iv_profile_mute, 37);
    sViewsWithIds.put(R.id.ln_profile_unmute, 38);
    sViewsWithIds.put(R.id.iv_profile_unmute, 39);
    sViewsWithIds.put(R.id.ln_profile_join, 40);
    sViewsWithIds.put(R.id.btn_join, 41);
    sViewsWithIds.put(R.id.iv_join_group_ic, 42);
    sViewsWithIds.put(R.id.ln_non_friend_menu, 43);
    sViewsWithIds.put(R.id.ln_non_friend_add, 44);
    sViewsWithIds.put(R.id.iv_non_friend_add, 45);
    sViewsWithIds.put(R.id.ln_non_friend_mute, 46);
    sViewsWithIds.put(R.id.iv_non_friend_mute, 47);
    sViewsWithIds.put(R.id.ln_non_friend_unmute, 48);
    sViewsWithIds.put(R.id.iv_non_friend_unmute, 49);
    sViewsWithIds.put(R.id.ln_status, 50);
    sViewsWithIds.put(R.id.tv_status_message, 51);
  }

  public ProfileBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
  }

  private ProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. The first is slot 41
    // (R.id.btn_join) as a FrameLayout, the second is the root in slot 0, and then come the eleven
    // includes from slots 3, 11, 5, 10, 8, 12, 9, 6, 4, 7 and 2.
    super(bindingComponent, root, (FrameLayout) bindings[41], (CoordinatorLayout) bindings[0],
        (SettingsBinding2) bindings[3], (SettingsBinding2) bindings[11],
        (SettingsBinding2) bindings[5], (SettingsBinding2) bindings[10],
        (SettingsBinding2) bindings[8], (SettingsBinding2) bindings[12],
        (SettingsBinding2) bindings[9], (SettingsBinding2) bindings[6],
        (SettingsBinding2) bindings[4], (SettingsBinding2) bindings[7],
        (SettingsBinding2) bindings[2], (AppCompatImageView) bindings[15],
        (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[17],
        (AppCompatImageView) bindings[42], (LinearLayout) bindings[23], (LinearLayout) bindings[44],
        (LinearLayout) bindings[43], (LinearLayout) bindings[46], (LinearLayout) bindings[48],
        (LinearLayout) bindings[24], (LinearLayout) bindings[40], (LinearLayout) bindings[36],
        (LinearLayout) bindings[26], (LinearLayout) bindings[38], (LinearLayout) bindings[32],
        (LinearLayout) bindings[28], (LinearLayout) bindings[50], (GcToolbar) bindings[13],
        (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21],
        (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[51]);
    // views that are mapped but not kept as fields
    FrameLayout frmAvatar = (FrameLayout) bindings[14];
    AppCompatImageView ivNonFriendAdd = (AppCompatImageView) bindings[45];
    AppCompatImageView ivNonFriendMute = (AppCompatImageView) bindings[47];
    AppCompatImageView ivNonFriendUnmute = (AppCompatImageView) bindings[49];
    AppCompatImageView ivProfileChat = (AppCompatImageView) bindings[25];
    AppCompatImageView ivProfileMute = (AppCompatImageView) bindings[37];
    AppCompatImageView ivProfileUnchat = (AppCompatImageView) bindings[27];
    AppCompatImageView ivProfileUnmute = (AppCompatImageView) bindings[39];
    AppCompatImageView ivProfileUnvideo = (AppCompatImageView) bindings[35];
    AppCompatImageView ivProfileUnvoice = (AppCompatImageView) bindings[31];
    AppCompatImageView ivProfileVideo = (AppCompatImageView) bindings[33];
    AppCompatImageView ivProfileVoice = (AppCompatImageView) bindings[29];
    LinearLayout lnInfo = (LinearLayout) bindings[16];
    LinearLayout lnProfileUnvideo = (LinearLayout) bindings[34];
    LinearLayout lnProfileUnvoice = (LinearLayout) bindings[30];
    AppCompatTextView tvLastSeen = (AppCompatTextView) bindings[22];
    this.coordinator.setTag(null);
    // link each included binding to this one
    ViewDataBinding incHide = this.incHide;
    if (incHide != null) {
        setContainedBinding(incHide);
    }
    ViewDataBinding incSharedContent = this.incSharedContent;
    if (incSharedContent != null) {
        setContainedBinding(incSharedContent);
    }
    ViewDataBinding incOthersSetting = this.incOthersSetting;
    if (incOthersSetting != null) {
        setContainedBinding(incOthersSetting);
    }
    ViewDataBinding incDecline = this.incDecline;
    if (incDecline != null) {
        setContainedBinding(incDecline);
    }
    ViewDataBinding incCreateGroup = this.incCreateGroup;
    if (incCreateGroup != null) {
        setContainedBinding(incCreateGroup);
    }
    ViewDataBinding incMembers = this.incMembers;
    if (incMembers != null) {
        setContainedBinding(incMembers);
    }
    ViewDataBinding incLeave = this.incLeave;
    if (incLeave != null) {
        setContainedBinding(incLeave);
    }
    ViewDataBinding incAlbums = this.incAlbums;
    if (incAlbums != null) {
        setContainedBinding(incAlbums);
    }
    ViewDataBinding incDelete = this.incDelete;
    if (incDelete != null) {
        setContainedBinding(incDelete);
    }
    ViewDataBinding incNotes = this.incNotes;
    if (incNotes != null) {
        setContainedBinding(incNotes);
    }
    ViewDataBinding incBlock = this.incBlock;
    if (incBlock != null) {
        setContainedBinding(incBlock);
    }
    ((LinearLayout) bindings[1]).setTag(null);
    // Registering on the root lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    // Comes after every include has been linked, so the includes are already contained in this
    // binding when invalidateAll reaches them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock pairs with those in hasPendingBindings and executeBindings, so writes to the flag
    // from one thread are seen by reads on another.
    synchronized(this) {
        dirtyFlags = 0x800L;
    }
    // Each include is invalidated too, so a full invalidation reaches the views inside the eleven
    // included layouts as well as this binding's own.
    incBlock.invalidateAll();
    incHide.invalidateAll();
    incDelete.invalidateAll();
    incOthersSetting.invalidateAll();
    incAlbums.invalidateAll();
    incNotes.invalidateAll();
    incCreateGroup.invalidateAll();
    incLeave.invalidateAll();
    incDecline.invalidateAll();
    incSharedContent.invalidateAll();
    incMembers.invalidateAll();
    // A single rebind request follows all eleven include invalidations.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Checks stop at the first include with pending work; for example, a dirty incHide returns
    // true without asking incDelete or any later include.
    if (incBlock.hasPendingBindings()) {
        return true;
    }
    if (incHide.hasPendingBindings()) {
        return true;
    }
    if (incDelete.hasPendingBindings()) {
        return true;
    }
    if (incOthersSetting.hasPendingBindings()) {
        return true;
    }
    if (incAlbums.hasPendingBindings()) {
        return true;
    }
    if (incNotes.hasPendingBindings()) {
        return true;
    }
    if (incCreateGroup.hasPendingBindings()) {
        return true;
    }
    if (incLeave.hasPendingBindings()) {
        return true;
    }
    if (incDecline.hasPendingBindings()) {
        return true;
    }
    if (incSharedContent.hasPendingBindings()) {
        return true;
    }
    if (incMembers.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Own flags are cleared first; executePendingBindings() is then called once on each of the eleven includes, in
        // the order used above.
        dirtyFlags = 0;
    }
    // These run after the synchronized block ends, so no include's work happens while this
    // binding's lock is held.
    executeBindingsOn(incBlock);
    executeBindingsOn(incHide);
    executeBindingsOn(incDelete);
    executeBindingsOn(incOthersSetting);
    executeBindingsOn(incAlbums);
    executeBindingsOn(incNotes);
    executeBindingsOn(incCreateGroup);
    executeBindingsOn(incLeave);
    executeBindingsOn(incDecline);
    executeBindingsOn(incSharedContent);
    executeBindingsOn(incMembers);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change marks this binding for a rebind.
    return false;
  }
}
