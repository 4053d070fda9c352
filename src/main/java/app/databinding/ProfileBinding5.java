/*
 * Binds a profile screen made of a toolbar, an avatar, a name and status area, friend and
 * non-friend action menus, and nine included menu rows. mapBindings fills a 48-slot array using
 * both INCLUDES and VIEWS, and the nine included bindings go to the base class. Every other view
 * is cast to check its type, and each include is attached to this binding as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's flags and then
 * on all nine includes, so a rebind of the screen also refreshes every menu row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class ProfileBinding5 extends ToolbarIncludesBinding {
  /**
   * Describes the layouts included by tag: the view in slot 1 holds nine includes of
   * layout_prot_icon_next_menu, whose bindings land in slots 2 to 10.
   */
  public static final IncludedLayouts INCLUDES;
  static {
    // 48 slots: root (0), include container (1), nine includes (2 to 10) and the 37 ids of VIEWS
    // (11 to 47).
    INCLUDES = new IncludedLayouts(48);
    INCLUDES.setIncludes(1, new String[] {"layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu", "layout_prot_icon_next_menu"}, new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[] {R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu, R.layout.layout_prot_icon_next_menu});
  }

  public static final SparseIntArray VIEWS;
  static {
    // Ids take slots 11 to 47, after the slots kept for the root, the container and the includes;
    // for example toolbar maps to 11 and tv_status_message maps to 47.
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.toolbar, 11);
    VIEWS.put(R.id.frm_avatar, 12);
    VIEWS.put(R.id.iv_avatar, 13);
    VIEWS.put(R.id.ln_info, 14);
    VIEWS.put(R.id.tv_rename, 15);
    VIEWS.put(R.id.iv_edit_name, 16);
    VIEWS.put(R.id.tv_name, 17);
    VIEWS.put(R.id.tv_last_seen, 18);
    VIEWS.put(R.id.ln_friend_menu, 19);
    VIEWS.put(R.id.ln_profile_chat, 20);
    VIEWS.put(R.id.iv_profile_chat, 21);
    VIEWS.put(R.id.ln_profile_unchat, 22);
    VIEWS.put(R.id.iv_profile_unchat, 23);
    VIEWS.put(R.id.ln_profile_voice, 24);
    VIEWS.put(R.id.iv_profile_voice, 25);
    VIEWS.put(R.id.ln_profile_unvoice, 26);
    VIEWS.put(R.id.iv_profile_unvoice, 27);
    VIEWS.put(R.id.ln_profile_video, 28);
    VIEWS.put(R.id.iv_profile_video, 29);
    VIEWS.put(R.id.ln_profile_unvideo, 30);
    VIEWS.put(R.id.iv_profile_unvideo, 31);
    VIEWS.put(R.id.ln_profile_mute, 32);
    VIEWS.put(R.id.iv_profile_mute, 33);
    VIEWS.put(R.id.ln_profile_unmute, 34);
    VIEWS.put(R.id.iv_profile_unmute, 35);
    VIEWS.put(R.id.ln_profile_join, 36);
    VIEWS.put(R.id.btn_join, 37);
    VIEWS.put(R.id.iv_join_group_ic, 38);
    VIEWS.put(R.id.ln_non_friend_menu, 39);
    VIEWS.put(R.id.ln_non_friend_add, 40);
    VIEWS.put(R.id.iv_non_friend_add, 41);
    VIEWS.put(R.id.ln_non_friend_mute, 42);
    VIEWS.put(R.id.iv_non_friend_mute, 43);
    VIEWS.put(R.id.ln_non_friend_unmute, 44);
    VIEWS.put(R.id.iv_non_friend_unmute, 45);
    VIEWS.put(R.id.ln_status, 46);
    VIEWS.put(R.id.tv_status_message, 47);
  }

  /**
   * Starts at -1 through the initializer, which runs after the super call; invalidateAll in the
   * constructor then replaces that value.
   */
  public long mDirtyFlags = -1L;

  public ProfileBinding5(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 48, INCLUDES, VIEWS));
  }
  private ProfileBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The includes are passed in the base constructor's parameter order, so the slot numbers are
      // not in sequence; swapping two slots would attach the wrong menu row to a field.
      super(bindingComponent, root
          , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
          , (app.databinding.SettingsBinding2) bindings[9]
          , (app.databinding.SettingsBinding2) bindings[3]
          , (app.databinding.SettingsBinding2) bindings[8]
          , (app.databinding.SettingsBinding2) bindings[6]
          , (app.databinding.SettingsBinding2) bindings[10]
          , (app.databinding.SettingsBinding2) bindings[7]
          , (app.databinding.SettingsBinding2) bindings[4]
          , (app.databinding.SettingsBinding2) bindings[5]
          , (app.databinding.SettingsBinding2) bindings[2]
          );
      // Views are type-checked here although the base binding does not keep them
      FrameLayout joinButton = (FrameLayout) bindings[37];
      FrameLayout avatarFrame = (FrameLayout) bindings[12];
      AppCompatImageView avatarImage = (AppCompatImageView) bindings[13];
      AppCompatImageView editNameIcon = (AppCompatImageView) bindings[16];
      AppCompatImageView joinGroupIcon = (AppCompatImageView) bindings[38];
      AppCompatImageView nonFriendAddIcon = (AppCompatImageView) bindings[41];
      AppCompatImageView nonFriendMuteIcon = (AppCompatImageView) bindings[43];
      AppCompatImageView nonFriendUnmuteIcon = (AppCompatImageView) bindings[45];
      AppCompatImageView profileChatIcon = (AppCompatImageView) bindings[21];
      AppCompatImageView profileMuteIcon = (AppCompatImageView) bindings[33];
      AppCompatImageView profileUnchatIcon = (AppCompatImageView) bindings[23];
      AppCompatImageView profileUnmuteIcon = (AppCompatImageView) bindings[35];
      AppCompatImageView profileUnvideoIcon = (AppCompatImageView) bindings[31];
      AppCompatImageView profileUnvoiceIcon = (AppCompatImageView) bindings[27];
      AppCompatImageView profileVideoIcon = (AppCompatImageView) bindings[29];
      AppCompatImageView profileVoiceIcon = (AppCompatImageView) bindings[25];
      LinearLayout friendMenuLayout = (LinearLayout) bindings[19];
      LinearLayout infoLayout = (LinearLayout) bindings[14];
      LinearLayout nonFriendAddLayout = (LinearLayout) bindings[40];
      LinearLayout nonFriendMenuLayout = (LinearLayout) bindings[39];
      LinearLayout nonFriendMuteLayout = (LinearLayout) bindings[42];
      LinearLayout nonFriendUnmuteLayout = (LinearLayout) bindings[44];
      LinearLayout profileChatLayout = (LinearLayout) bindings[20];
      LinearLayout profileJoinLayout = (LinearLayout) bindings[36];
      LinearLayout profileMuteLayout = (LinearLayout) bindings[32];
      LinearLayout profileUnchatLayout = (LinearLayout) bindings[22];
      LinearLayout profileUnmuteLayout = (LinearLayout) bindings[34];
      LinearLayout profileUnvideoLayout = (LinearLayout) bindings[30];
      LinearLayout profileUnvoiceLayout = (LinearLayout) bindings[26];
      LinearLayout profileVideoLayout = (LinearLayout) bindings[28];
      LinearLayout profileVoiceLayout = (LinearLayout) bindings[24];
      LinearLayout statusLayout = (LinearLayout) bindings[46];
      GcToolbar toolbar = (GcToolbar) bindings[11];
      AppCompatTextView lastSeenText = (AppCompatTextView) bindings[18];
      AppCompatTextView nameText = (AppCompatTextView) bindings[17];
      AppCompatTextView renameText = (AppCompatTextView) bindings[15];
      AppCompatTextView statusMessageText = (AppCompatTextView) bindings[47];
      // Clears the binding tag on the root, which is read back from the base class field.
      this.coordinator.setTag(null);
      // Link each included binding to this containing binding
      ViewDataBinding include1 = this.include1;
      // Only non-null includes are attached; setContainedBinding makes this binding the parent of
      // the included one, so a rebind requested by the include is routed through this binding.
      if (include1 != null) {
          setContainedBinding(include1);
      }
      ViewDataBinding include2 = this.include2;
      if (include2 != null) {
          setContainedBinding(include2);
      }
      ViewDataBinding include3 = this.include3;
      if (include3 != null) {
          setContainedBinding(include3);
      }
      ViewDataBinding include4 = this.include4;
      if (include4 != null) {
          setContainedBinding(include4);
      }
      ViewDataBinding include5 = this.include5;
      if (include5 != null) {
          setContainedBinding(include5);
      }
      ViewDataBinding include6 = this.include6;
      if (include6 != null) {
          setContainedBinding(include6);
      }
      ViewDataBinding include7 = this.include7;
      if (include7 != null) {
          setContainedBinding(include7);
      }
      ViewDataBinding include8 = this.include8;
      if (include8 != null) {
          setContainedBinding(include8);
      }
      ViewDataBinding include9 = this.include9;
      if (include9 != null) {
          setContainedBinding(include9);
      }
      ((LinearLayout) bindings[1]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Runs after the includes are attached, so the cascade in invalidateAll reaches bindings
      // already linked to this one.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks this binding dirty; hasPendingBindings only compares the flags
        // with zero.
        mDirtyFlags = 0x200L;
    }
    // Each of the nine includes is invalidated too, so every menu row rebinds along with the
    // screen.
    include9.invalidateAll();
    include2.invalidateAll();
    include7.invalidateAll();
    include8.invalidateAll();
    include4.invalidateAll();
    include6.invalidateAll();
    include3.invalidateAll();
    include1.invalidateAll();
    include5.invalidateAll();
    // One rebind request here covers the includes as well, because executeBindings flushes them.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks each include in turn and stops at the first with pending work; the order does not
    // change the result.
    if (include9.hasPendingBindings()) {
        return true;
    }
    if (include2.hasPendingBindings()) {
        return true;
    }
    if (include7.hasPendingBindings()) {
        return true;
    }
    if (include8.hasPendingBindings()) {
        return true;
    }
    if (include4.hasPendingBindings()) {
        return true;
    }
    if (include6.hasPendingBindings()) {
        return true;
    }
    if (include3.hasPendingBindings()) {
        return true;
    }
    if (include1.hasPendingBindings()) {
        return true;
    }
    if (include5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears this binding's flags first, then executeBindingsOn runs each include's pending
        // bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(include9);
    executeBindingsOn(include2);
    executeBindingsOn(include7);
    executeBindingsOn(include8);
    executeBindingsOn(include4);
    executeBindingsOn(include6);
    executeBindingsOn(include3);
    executeBindingsOn(include1);
    executeBindingsOn(include5);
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
