/*
 * Holds the views of a group creation screen for a generated binding subclass, including three
 * SettingsBinding2 instances for nested rows. The constructor only stores each argument in the
 * matching final field and does no binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class CreateGroupBinding extends ViewDataBinding {

  public final MaterialButton saveButton;
  public final CoordinatorLayout coordinator;
  public final AppCompatImageView icon;
  /**
   * Binding objects rather than plain views, so their own views are reached through these objects.
   */
  public final SettingsBinding2 itemOne;
  public final SettingsBinding2 itemTwo;
  public final SettingsBinding2 itemThree;
  public final GcToolbar toolbar;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  public CreateGroupBinding(
    Object component,
    View view,
    MaterialButton saveButton,
    CoordinatorLayout coordinator,
    AppCompatImageView icon,
    SettingsBinding2 itemOne,
    SettingsBinding2 itemTwo,
    SettingsBinding2 itemThree,
    GcToolbar toolbar,
    AppCompatTextView titleText,
    AppCompatTextView subtitleText
  ) {
    // The third argument is ViewDataBinding's local field count, so three observable field slots
    // are reserved.
    super(component, view, 3);

    this.saveButton = saveButton;
    this.coordinator = coordinator;
    this.icon = icon;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
