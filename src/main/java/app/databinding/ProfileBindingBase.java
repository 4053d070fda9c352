/*
 * Holds the user profile screen's views as final fields, filled from the constructor in parameter
 * order plus one lookup by id. Sixteen views arrive as arguments. returnFriendButton is the only
 * field found in the root after the superclass is set up. getCoordinatorView hands out the same
 * coordinator that rootLayout holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * The fields of activity_user_profile's binding (ProfileBinding7), named for the view ids, in the
 * order the mapper hands them over.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
  /**
   * This is the same object that getCoordinatorView returns.
   */
  public final CoordinatorLayout rootLayout;
  public final AppCompatImageView ivAvatar;
  public final AppCompatImageView ivEditName;
  /**
   * The friend menu and the non-friend menu are separate containers.
   */
  public final LinearLayout lnFriendMenu;
  public final LinearLayout lnNonFriendMenu;
  public final LinearLayout lnProfileAdd;
  public final LinearLayout lnProfileBlock;
  public final LinearLayout lnProfileChat;
  public final LinearLayout lnProfileDelete;
  public final LinearLayout lnProfileMute;
  public final LinearLayout lnProfileUnblock;
  public final LinearLayout lnProfileUnmute;
  public final LinearLayout lnProfileVoice;
  public final GcToolbar toolbar;
  public final AppCompatTextView tvName;
  public final AppCompatTextView tvStatus;
  /** The "return to friends" entry of a blocked friend; looked up by id, as the mapper hands over no slot for it. */
  public final LinearLayout returnFriendButton;

  /**
   * The parameters are positional, and every field except returnFriendButton comes from them. Two
   * LinearLayouts passed in swapped order would still compile.
   */
  public ProfileBindingBase(Object bindingComponent, View root, CoordinatorLayout rootLayout, AppCompatImageView ivAvatar, AppCompatImageView ivEditName, LinearLayout lnFriendMenu, LinearLayout lnNonFriendMenu, LinearLayout lnProfileAdd, LinearLayout lnProfileBlock, LinearLayout lnProfileChat, LinearLayout lnProfileDelete, LinearLayout lnProfileMute, LinearLayout lnProfileUnblock, LinearLayout lnProfileUnmute, LinearLayout lnProfileVoice, GcToolbar toolbar, AppCompatTextView tvName, AppCompatTextView tvStatus) {
    // Zero observable local fields means no observable variables are tracked.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.ivEditName = ivEditName;
    this.lnFriendMenu = lnFriendMenu;
    this.lnNonFriendMenu = lnNonFriendMenu;
    this.lnProfileAdd = lnProfileAdd;
    this.lnProfileBlock = lnProfileBlock;
    this.lnProfileChat = lnProfileChat;
    this.lnProfileDelete = lnProfileDelete;
    this.lnProfileMute = lnProfileMute;
    this.lnProfileUnblock = lnProfileUnblock;
    this.lnProfileUnmute = lnProfileUnmute;
    this.lnProfileVoice = lnProfileVoice;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    // findViewById returns null when the root holds no view with this id, so this final field can
    // be null. The lookup runs on the root as passed, before the subclass constructor body runs.
    this.returnFriendButton = root.findViewById(com.snocko.goochat.R.id.ln_profile_return_friend);
  }

  /** The screen's coordinator, under the name the snackbar callers read. */
  public CoordinatorLayout getCoordinatorView() {
    // This returns the field, so the value is fixed at construction.
    return rootLayout;
  }
}
