/*
 * Stores eleven views that a subclass passes in: a button, a coordinator, a text input, an image,
 * four LinearLayouts, a scroll view and two switches. No observable fields are tracked, because
 * the local field count is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsLayoutBinding extends ViewDataBinding {

  public final MaterialButton saveButton;

  public final CoordinatorLayout rootLayout;

  public final TextInputEditText nameInput;

  public final ImageView avatarImage;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final NestedScrollView scrollContainer;

  public final SwitchCompat notifySwitch;

  public final SwitchCompat swtAutoAddFriend;

  /**
   * The argument named privacySwitch is stored in swtAutoAddFriend. notifySwitch and privacySwitch
   * are both SwitchCompat, as are the four sections LinearLayout, so swapping arguments of one
   * type compiles silently and binds the wrong view.
   */
  public SettingsLayoutBinding(Object _bindingComponent, View _root,
      MaterialButton saveButton, CoordinatorLayout rootLayout,
      TextInputEditText nameInput, ImageView avatarImage,
      LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour,
      NestedScrollView scrollContainer, SwitchCompat notifySwitch,
      SwitchCompat privacySwitch, TextInputLayout nameLayout) {
    super(_bindingComponent, _root, 0);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.avatarImage = avatarImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.scrollContainer = scrollContainer;
    this.notifySwitch = notifySwitch;
    this.swtAutoAddFriend = privacySwitch;
  }
}
