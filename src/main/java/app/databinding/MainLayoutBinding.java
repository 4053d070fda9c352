package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * Holds typed references to one layout's views, each fixed once assigned.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {

  public final FrameLayout btnJoin;

  public final CoordinatorLayout coordinator;

  public final SettingsBinding2 headerLayout;

  public final SettingsBinding2 footerLayout;

  public final SettingsBinding2 emptyStateLayout;

  public final SettingsBinding2 loadingLayout;

  public final SettingsBinding2 errorLayout;

  public final SettingsBinding2 contentLayout;

  public final SettingsBinding2 searchLayout;

  public final SettingsBinding2 bottomLayout;

  public final SettingsBinding2 dialogLayout;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivEditName;

  public final ImageView ivIconOfficial;

  public final AppCompatImageView ivJoinGroupIc;

  public final LinearLayout lnFriendMenu;

  public final LinearLayout lnNonFriendAdd;

  public final LinearLayout lnNonFriendMenu;

  public final LinearLayout lnNonFriendMute;

  public final LinearLayout lnNonFriendUnmute;

  public final LinearLayout lnProfileChat;

  public final LinearLayout lnProfileJoin;

  public final LinearLayout lnProfileMute;

  public final LinearLayout lnProfileUnchat;

  public final LinearLayout lnProfileUnmute;

  public final LinearLayout lnProfileVideo;

  public final LinearLayout lnProfileVoice;

  public final LinearLayout lnStatus;

  public final GcToolbar toolbar;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvRename;

  public final AppCompatTextView tvStatusMessage;

  /**
   * Views are assigned by position. Many parameters share a type, so a swapped argument still
   * compiles and binds the wrong view.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout container, CoordinatorLayout coordinator,
      SettingsBinding2 headerLayout, SettingsBinding2 footerLayout,
      SettingsBinding2 emptyStateLayout, SettingsBinding2 loadingLayout,
      SettingsBinding2 errorLayout, SettingsBinding2 contentLayout,
      SettingsBinding2 searchLayout, SettingsBinding2 bottomLayout,
      SettingsBinding2 dialogLayout, AppCompatImageView backIcon,
      AppCompatImageView closeIcon, ImageView logoImage,
      AppCompatImageView menuIcon, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen,
      LinearLayout rowEleven, LinearLayout rowTwelve,
      LinearLayout rowThirteen, GcToolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView captionText) {
    // The 9 matches the nine SettingsBinding2 fields. The image, row and text views are not
    // counted.
    super(_bindingComponent, _root, 9);
    this.btnJoin = container;
    this.coordinator = coordinator;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.loadingLayout = loadingLayout;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
    this.bottomLayout = bottomLayout;
    this.dialogLayout = dialogLayout;
    this.ivAvatar = backIcon;
    this.ivEditName = closeIcon;
    this.ivIconOfficial = logoImage;
    this.ivJoinGroupIc = menuIcon;
    this.lnFriendMenu = rowOne;
    this.lnNonFriendAdd = rowTwo;
    this.lnNonFriendMenu = rowThree;
    this.lnNonFriendMute = rowFour;
    this.lnNonFriendUnmute = rowFive;
    this.lnProfileChat = rowSix;
    this.lnProfileJoin = rowSeven;
    this.lnProfileMute = rowEight;
    this.lnProfileUnchat = rowNine;
    this.lnProfileUnmute = rowTen;
    this.lnProfileVideo = rowEleven;
    this.lnProfileVoice = rowTwelve;
    this.lnStatus = rowThirteen;
    this.toolbar = toolbar;
    this.tvName = titleText;
    this.tvRename = subtitleText;
    this.tvStatusMessage = captionText;
  }
}
