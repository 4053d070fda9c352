/*
 * Data binding base for ProfileBinding2's layout. Its constructor takes the root and nineteen
 * views and stores each in a same-named final field, which screen code then reads. The local field
 * count passed up is 0, so the binding observes no data on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import gochat.thai.app.presentation.customview.GcToolbar;

/**
 * The fields of ProfileBinding2's layout, one for each view that its constructor hands up, named for
 * the view ids.
 */
public abstract class AbstractProfileBinding extends ViewDataBinding {
  /**
   * rootLayout is a field of its own, separate from the root view given to super.
   */
  public final CoordinatorLayout rootLayout;
  public final FrameLayout frmAvatar;
  public final AppCompatImageView ivAvatar;
  /**
   * Three edit icons pair by name with texts below: ivEditName with tvName, ivGoChatIdEdit with
   * tvGochatId, and ivStatusMessageEdit with tvStatusMessage; mind the GoChat/Gochat case
   * difference.
   */
  public final AppCompatImageView ivEditName;
  public final AppCompatImageView ivGoChatIdEdit;
  public final AppCompatImageView ivStatusMessageEdit;
  /**
   * Seven LinearLayouts; any one of them could be passed in another's place without a compile
   * error.
   */
  public final LinearLayout lnChangeEmail;
  public final LinearLayout lnChangePassword;
  public final LinearLayout lnChangePhoneNumber;
  public final LinearLayout lnDeleteAccount;
  public final LinearLayout lnGeneralAccount;
  public final LinearLayout lnMain;
  public final LinearLayout lnQrCode;
  public final GcToolbar toolbar;
  /**
   * Five texts; tvEmail and tvPhoneNumber share suffixes with lnChangeEmail and
   * lnChangePhoneNumber.
   */
  public final AppCompatTextView tvEmail;
  public final AppCompatTextView tvGochatId;
  public final AppCompatTextView tvName;
  public final AppCompatTextView tvPhoneNumber;
  public final AppCompatTextView tvStatusMessage;

  /**
   * The argument order must match the field list, because same-typed views swapped here would
   * still compile.
   */
  public AbstractProfileBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout, FrameLayout frmAvatar, AppCompatImageView ivAvatar, AppCompatImageView ivEditName, AppCompatImageView ivGoChatIdEdit, AppCompatImageView ivStatusMessageEdit, LinearLayout lnChangeEmail, LinearLayout lnChangePassword, LinearLayout lnChangePhoneNumber, LinearLayout lnDeleteAccount, LinearLayout lnGeneralAccount, LinearLayout lnMain, LinearLayout lnQrCode, GcToolbar toolbar, AppCompatTextView tvEmail, AppCompatTextView tvGochatId, AppCompatTextView tvName, AppCompatTextView tvPhoneNumber, AppCompatTextView tvStatusMessage) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.frmAvatar = frmAvatar;
    this.ivAvatar = ivAvatar;
    this.ivEditName = ivEditName;
    this.ivGoChatIdEdit = ivGoChatIdEdit;
    this.ivStatusMessageEdit = ivStatusMessageEdit;
    this.lnChangeEmail = lnChangeEmail;
    this.lnChangePassword = lnChangePassword;
    this.lnChangePhoneNumber = lnChangePhoneNumber;
    this.lnDeleteAccount = lnDeleteAccount;
    this.lnGeneralAccount = lnGeneralAccount;
    this.lnMain = lnMain;
    this.lnQrCode = lnQrCode;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvGochatId = tvGochatId;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStatusMessage = tvStatusMessage;
  }
}
