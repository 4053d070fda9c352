/*
 * Holds 32 views and nested bindings that a subclass supplies through one constructor, which
 * stores each argument in the field of the same name. The local field count passed up is 9, equal
 * to the number of SettingsBinding2 fields. Nothing beyond storage is added.
 */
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

public abstract class MainLayoutBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final CoordinatorLayout coordinator;

  /**
   * Nine SettingsBinding2 fields start here; each holds a nested binding rather than a plain view.
   */
  public final SettingsBinding2 headerLayout;

  public final SettingsBinding2 footerLayout;

  public final SettingsBinding2 emptyStateLayout;

  public final SettingsBinding2 loadingLayout;

  public final SettingsBinding2 errorLayout;

  public final SettingsBinding2 contentLayout;

  public final SettingsBinding2 searchLayout;

  public final SettingsBinding2 bottomLayout;

  public final SettingsBinding2 dialogLayout;

  /**
   * logoImage is a plain ImageView, while the other three icons are AppCompatImageView.
   */
  public final AppCompatImageView backIcon;

  public final AppCompatImageView closeIcon;

  public final ImageView logoImage;

  public final AppCompatImageView menuIcon;

  /**
   * The thirteen LinearLayout rows share one type, so only their argument position tells them
   * apart.
   */
  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final LinearLayout rowSeven;

  public final LinearLayout rowEight;

  public final LinearLayout rowNine;

  public final LinearLayout rowTen;

  public final LinearLayout rowEleven;

  public final LinearLayout rowTwelve;

  public final LinearLayout rowThirteen;

  public final GcToolbar toolbar;

  /**
   * The three text fields are all AppCompatTextView and are filled from the last three constructor
   * arguments.
   */
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView captionText;

  /**
   * Parameters follow the field order. Many of them share a type: nine SettingsBinding2, thirteen
   * LinearLayout, three AppCompatImageView and three AppCompatTextView. A caller that shifts
   * arguments within one of these runs still compiles but wires the wrong views to the fields.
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
    super(_bindingComponent, _root, 9);
    this.container = container;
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
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.logoImage = logoImage;
    this.menuIcon = menuIcon;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    this.rowThirteen = rowThirteen;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }
}
