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

/**
 * Binding for a scrolling form with a name input, an avatar, four sections and two switches.
 */
public abstract class SettingsLayoutBinding extends ViewDataBinding {

  public final MaterialButton btnConfirm;

  public final CoordinatorLayout rootLayout;

  public final TextInputEditText edtGochatId;

  public final ImageView ivBack;

  public final LinearLayout lnAlphanumericValidate;

  public final LinearLayout lnCharacterLongValidate;

  public final LinearLayout lnUniqueIdValidate;

  public final LinearLayout lnValidationContainer;

  public final NestedScrollView scrollView;

  public final SwitchCompat swtAddByPhone;

  public final SwitchCompat swtAutoAddFriend;

  /**
   * The four sections and the two switches are same-typed runs, so only the caller's argument
   * order decides which view each field names.
   */
  public SettingsLayoutBinding(Object _bindingComponent, View _root,
      MaterialButton saveButton, CoordinatorLayout rootLayout,
      TextInputEditText nameInput, ImageView avatarImage,
      LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour,
      NestedScrollView scrollContainer, SwitchCompat notifySwitch,
      SwitchCompat privacySwitch, TextInputLayout nameLayout) {
    // Zero local fields: unlike layouts that hold SettingsBinding2 panels, this one holds none.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = saveButton;
    this.rootLayout = rootLayout;
    this.edtGochatId = nameInput;
    this.ivBack = avatarImage;
    this.lnAlphanumericValidate = sectionOne;
    this.lnCharacterLongValidate = sectionTwo;
    this.lnUniqueIdValidate = sectionThree;
    this.lnValidationContainer = sectionFour;
    this.scrollView = scrollContainer;
    this.swtAddByPhone = notifySwitch;
    this.swtAutoAddFriend = privacySwitch;
  }
}
