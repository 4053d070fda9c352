package gochat.thai.app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.creageek.segmentedbutton.SegmentedButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.snocko.goochat.R;
import app.databinding.ActivityFindByIdBinding;
import app.databinding.ActivityOptionalInfoBinding;
import app.databinding.AddFriendSettingsBinding;
import app.databinding.BackupRestoreBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChatMessagesBinding;
import app.databinding.ContactsListBinding2;
import app.databinding.ContainerBinding;
import binding.ContentIncludeBinding;
import app.databinding.DeviceInfoBinding;
import app.databinding.EditDisplayNameBinding2;
import app.databinding.EditProfileBindingImpl;
import app.databinding.EditStatusBindingImpl;
import app.databinding.EmptyContentBinding;
import app.databinding.EmptyStateListBinding;
import app.databinding.GochatIdBinding;
import binding.HeaderIncludeBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.MediaTabsBinding;
import app.databinding.MediaTabsBinding2;
import app.databinding.MemberListBinding;
import app.databinding.OfficialSearchBinding;
import app.databinding.OptionalListBinding;
import app.databinding.OtpInputBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.OtpVerificationBinding2;
import app.databinding.PasscodeSettingBinding;
import app.databinding.PasswordSettingsBinding;
import app.databinding.PasswordSetupBinding;
import app.databinding.PhoneInputWhiteBinding;
import app.databinding.PhoneLoginBindingImpl;
import app.databinding.PicResultFailBinding;
import app.databinding.PinCodeBinding;
import app.databinding.PinCodeBinding2;
import app.databinding.PostBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.QrCodeBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RefreshableListBinding;
import app.databinding.ResultBinding;
import app.databinding.SearchTabsBinding;
import binding.SecureSpaceActiveBinding;
import app.databinding.SelectedItemsBinding;
import app.databinding.SettingsBinding4;
import app.databinding.SignInBinding;
import app.databinding.StickerListBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarWithMenusBinding;
import app.databinding.VersionBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding4;
import app.databinding.WelcomeBinding;
import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;
import gochat.thai.app.presentation.customview.TextBoxSearchView;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;
import format.MessageFormatter;

/**
 * Maps activity layout ids to their binding classes. Each id is paired with exactly one expected
 * tag string, and a mismatched tag is rejected with an exception rather than bound to the wrong
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Activity layout ids run contiguously from 51 to 100. getActivityBinding recognises only these
   * values and returns null for any other id.
   */
  private static final int LAYOUT_ACTIVITYHIDDENCONTACT = 51;

  private static final int LAYOUT_ACTIVITYHOME = 52;

  private static final int LAYOUT_ACTIVITYIDPROFILEREGISTER = 53;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 54;

  private static final int LAYOUT_ACTIVITYMAIN = 55;

  private static final int LAYOUT_ACTIVITYMOBILENUMBERSETTING = 56;

  private static final int LAYOUT_ACTIVITYNEWGROUP = 57;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 58;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 59;

  private static final int LAYOUT_ACTIVITYOALINK = 60;

  private static final int LAYOUT_ACTIVITYOFFICIALPROFILE = 61;

  private static final int LAYOUT_ACTIVITYOPTIONAL = 62;

  private static final int LAYOUT_ACTIVITYOPTIONALEDIT = 63;

  private static final int LAYOUT_ACTIVITYOPTIONALLIST = 64;

  private static final int LAYOUT_ACTIVITYPASSCODE = 65;

  private static final int LAYOUT_ACTIVITYPASSCODESETTINGS = 66;

  private static final int LAYOUT_ACTIVITYPASSCODEPROTECT = 67;

  private static final int LAYOUT_ACTIVITYPIN = 68;

  private static final int LAYOUT_ACTIVITYPRIVACYANDSECURITY = 69;

  private static final int LAYOUT_ACTIVITYPROFILEREGISTER = 70;

  private static final int LAYOUT_ACTIVITYQRCODECONTACTSSEARCHSTATUS = 71;

  private static final int LAYOUT_ACTIVITYQRCODE = 72;

  private static final int LAYOUT_ACTIVITYRECOVERCOMPLETE = 73;

  private static final int LAYOUT_ACTIVITYRECOVERFAIL = 74;

  private static final int LAYOUT_ACTIVITYRESTORE = 75;

  private static final int LAYOUT_ACTIVITYSEARCHFRIEND = 76;

  private static final int LAYOUT_ACTIVITYSEARCHOFFICIALACCOUNT = 77;

  private static final int LAYOUT_ACTIVITYSECURESPACE = 78;

  private static final int LAYOUT_ACTIVITYSECURESPACEACTIVE = 79;

  private static final int LAYOUT_ACTIVITYSETGOCHATID = 80;

  private static final int LAYOUT_ACTIVITYSETNAME = 81;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 82;

  private static final int LAYOUT_ACTIVITYSETSTATUSMESSAGE = 83;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPASSWORD = 84;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTPASSWORDTYPE = 85;

  private static final int LAYOUT_ACTIVITYSETTINGCONTACT = 86;

  private static final int LAYOUT_ACTIVITYSETTINGSTICKER = 87;

  private static final int LAYOUT_ACTIVITYSHARECONTACTS = 88;

  private static final int LAYOUT_ACTIVITYSHARECONTACTSINFO = 89;

  private static final int LAYOUT_ACTIVITYSHARECONTACTSMOBILE = 90;

  private static final int LAYOUT_ACTIVITYSHAREMESSAGES = 91;

  private static final int LAYOUT_ACTIVITYSHAREDCONTENT = 92;

  private static final int LAYOUT_ACTIVITYSIGNIN = 93;

  private static final int LAYOUT_ACTIVITYSIGNINOPTION = 94;

  private static final int LAYOUT_ACTIVITYSIGNINOPTIONVERIFY = 95;

  private static final int LAYOUT_ACTIVITYSIGNUP = 96;

  private static final int LAYOUT_ACTIVITYSMSAUTOOTP = 97;

  private static final int LAYOUT_ACTIVITYSMSAUTOOTPSECURESPACE = 98;

  private static final int LAYOUT_ACTIVITYSPLASH = 99;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 100;

  /**
   * 332 is an initial capacity, not a limit. SparseIntArray grows past it if more keys are put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(332);

  // Creates the binding for an activity layout after checking the root view's tag.
  public static ViewDataBinding getActivityBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // There are two failure modes. An id outside 51..100 falls out of the switch and returns
      // null, while a known id with the wrong tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHIDDENCONTACT: {
          // The literal is on the left, so a null tag fails the comparison and reaches the
          // IllegalArgumentException instead of throwing NullPointerException. The "_0" suffix is
          // part of the expected value, so a tag with any other suffix is rejected too.
          if ("layout/activity_hidden_contact_0".equals(tag)) {
            // Cases that return a constructor call directly leave the slot lookup and setup to
            // that class. The cases below that expand the work inline have to do every step
            // themselves.
            return new EmptyStateListBinding(view, component);
          }
          // The received tag is included in the message so a mismatch shows what was actually
          // found, including a null.
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_hidden_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainNavigationBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYIDPROFILEREGISTER: {
          if ("layout/activity_id_profile_register_0".equals(tag)) {
            return new AddFriendSettingsBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_id_profile_register is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTINGS: {
          if ("layout/activity_language_settings_0".equals(tag)) {
            return new RecyclerBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_language_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new WelcomeBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMOBILENUMBERSETTING: {
          if ("layout/activity_mobile_number_setting_0".equals(tag)) {
            return new PhoneInputWhiteBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_mobile_number_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWGROUP: {
          if ("layout/activity_new_group_0".equals(tag)) {
            return new MemberListBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_new_group is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOTEDETAIL: {
          if ("layout/activity_note_detail_0".equals(tag)) {
            return new PostBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_note_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new EmptyContentBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOALINK: {
          if ("layout/activity_oa_link_0".equals(tag)) {
            return new WebViewBinding3(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_oa_link is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOFFICIALPROFILE: {
          if ("layout/activity_official_profile_0".equals(tag)) {
            return new MediaTabsBinding2(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_official_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOPTIONAL: {
          if ("layout/activity_optional_0".equals(tag)) {
            return new OptionalListBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_optional is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOPTIONALEDIT: {
          if ("layout/activity_optional_edit_0".equals(tag)) {
            return new ActivityOptionalInfoBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_optional_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOPTIONALLIST: {
          if ("layout/activity_optional_list_0".equals(tag)) {
            return new RefreshableListBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_optional_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPASSCODE: {
          if ("layout/activity_pass_code_0".equals(tag)) {
            return new PasscodeSettingBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_pass_code is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPASSCODESETTINGS: {
          if ("layout/activity_pass_code_settings_0".equals(tag)) {
            return new PinCodeBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_pass_code_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPASSCODEPROTECT: {
          if ("layout/activity_passcode_protect_0".equals(tag)) {
            return new PinCodeBinding2(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_passcode_protect is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPIN: {
          if ("layout/activity_pin_0".equals(tag)) {
            // This is the only case that passes a non-null includedLayouts argument. Slots 3 and 4
            // are then cast to include binding types rather than views. The count of 10 must cover
            // every index read below, 0 through 9.
            Object[] bindings = ViewDataBinding.j(component, view, 10, ChatMessagesBinding.includedLayouts, ChatMessagesBinding.viewsWithIds);
            // Every cast must match the type at that slot in the layout. A mismatch throws
            // ClassCastException at bind time, not at compile time.
            AppBarLayout appBar = (AppBarLayout) bindings[5];
            LinearLayout contentLayout = (LinearLayout) bindings[2];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            HeaderIncludeBinding headerInclude = (HeaderIncludeBinding) bindings[3];
            View separator = (View) bindings[9];
            LinearLayout mainLayout = (LinearLayout) bindings[1];
            ContentIncludeBinding contentInclude = (ContentIncludeBinding) bindings[4];
            RelativeLayout listContainer = (RelativeLayout) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[8];
            GcToolbar toolbar = (GcToolbar) bindings[6];
            // Constructor arguments follow the parameter order, not slot order. Same-typed views
            // such as contentLayout (slot 2) and mainLayout (slot 1) would compile if swapped.
            ChatMessagesBinding binding = new ChatMessagesBinding(component, view, contentLayout, rootLayout, headerInclude, separator, mainLayout, contentInclude, recyclerView, toolbar);
            // -1L sets all 64 bits of dirtyFlags.
            binding.dirtyFlags = -1L;
            // Only the plain tag is cleared here. The binding is stored under a separate keyed tag
            // below, which this does not touch.
            binding.contentLayout.setTag(null);
            binding.rootLayout.setTag(null);
            ViewDataBinding header = binding.headerInclude;
            // The included bindings are checked for null before their i field is set to this
            // binding.
            if (header != null) {
              header.i = binding;
            }
            binding.mainLayout.setTag(null);
            ViewDataBinding content = binding.contentInclude;
            if (content != null) {
              content.i = binding;
            }
            // Every inline case stores the binding under R.id.dataBinding before calling h() and
            // before returning it. This keyed slot is independent of the plain tags set to null
            // above.
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_pin is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRIVACYANDSECURITY: {
          if ("layout/activity_privacy_and_security_0".equals(tag)) {
            return new PrivacySettingsBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_privacy_and_security is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPROFILEREGISTER: {
          if ("layout/activity_profile_register_0".equals(tag)) {
            return new EditProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_profile_register is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYQRCODECONTACTSSEARCHSTATUS: {
          if ("layout/activity_qr_code_contacts_search_status_0".equals(tag)) {
            // A count of 3 covers slots 0 to 2, the highest index read here.
            Object[] bindings = ViewDataBinding.j(component, view, 3, null, ContainerBinding.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            ContainerBinding binding = new ContainerBinding(component, view, rootLayout, toolbar);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_qr_code_contacts_search_status is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            // A count of 12 covers slots 0 to 11. The three FrameLayouts come from slots 9, 4 and
            // 6 and are passed in that order. Swapping any two would still compile.
            Object[] bindings = ViewDataBinding.j(component, view, 12, null, QrCodeBinding.viewsWithIds);
            FrameLayout bottomFrame = (FrameLayout) bindings[9];
            FrameLayout qrFrame = (FrameLayout) bindings[4];
            FrameLayout scanFrame = (FrameLayout) bindings[6];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            ProgressBar progressBar = (ProgressBar) bindings[10];
            ImageView qrImage = (ImageView) bindings[3];
            LinearLayout actionLayout = (LinearLayout) bindings[8];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            AppCompatTextView messageText = (AppCompatTextView) bindings[11];
            AppCompatTextView titleText = (AppCompatTextView) bindings[2];
            AppCompatTextView qrCaptionText = (AppCompatTextView) bindings[5];
            AppCompatTextView scanCaptionText = (AppCompatTextView) bindings[7];
            // Each same-typed argument must keep its place. The constructor cannot tell
            // bottomFrame, qrFrame and scanFrame apart by type.
            QrCodeBinding binding = new QrCodeBinding(component, view, bottomFrame, qrFrame, scanFrame, rootLayout, progressBar, qrImage, actionLayout, toolbar, messageText, titleText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_qrcode is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECOVERCOMPLETE: {
          if ("layout/activity_recover_complete_0".equals(tag)) {
            return new ResultBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_recover_complete is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECOVERFAIL: {
          if ("layout/activity_recover_fail_0".equals(tag)) {
            return new PicResultFailBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_recover_fail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESTORE: {
          if ("layout/activity_restore_0".equals(tag)) {
            return new BackupRestoreBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_restore is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHFRIEND: {
          if ("layout/activity_search_friend_0".equals(tag)) {
            return new ActivityFindByIdBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_search_friend is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHOFFICIALACCOUNT: {
          if ("layout/activity_search_official_account_0".equals(tag)) {
            // A count of 9 covers slots 0 to 8. The two search views (slots 6 and 7) and the two
            // radio buttons (slots 4 and 5) are same-typed pairs, so their argument order matters.
            Object[] bindings = ViewDataBinding.j(component, view, 9, null, OfficialSearchBinding.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            TextBoxSearchView firstSearchView = (TextBoxSearchView) bindings[6];
            TextBoxSearchView secondSearchView = (TextBoxSearchView) bindings[7];
            LinearLayout resultLayout = (LinearLayout) bindings[8];
            LinearLayout contentLayout = (LinearLayout) bindings[1];
            RadioGroup searchTypeGroup = (RadioGroup) bindings[3];
            RadioButton firstOption = (RadioButton) bindings[4];
            RadioButton secondOption = (RadioButton) bindings[5];
            GcToolbar toolbar = (GcToolbar) bindings[2];
            OfficialSearchBinding binding = new OfficialSearchBinding(component, view, rootLayout, firstSearchView, secondSearchView, contentLayout, searchTypeGroup, firstOption, secondOption, toolbar);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_search_official_account is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSECURESPACE: {
          if ("layout/activity_secure_space_0".equals(tag)) {
            return new ToolbarWithMenusBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_secure_space is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSECURESPACEACTIVE: {
          if ("layout/activity_secure_space_active_0".equals(tag)) {
            // A count of 4 covers slots 0 to 3.
            Object[] bindings = ViewDataBinding.j(component, view, 4, null, SecureSpaceActiveBinding.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
            SecureSpaceActiveBinding binding = new SecureSpaceActiveBinding(component, view, rootLayout, toolbar);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_secure_space_active is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETGOCHATID: {
          if ("layout/activity_set_gochat_id_0".equals(tag)) {
            // A count of 11 covers slots 0 to 10. The four LinearLayouts come from slots 9, 10, 4
            // and 8, out of slot order.
            Object[] bindings = ViewDataBinding.j(component, view, 11, null, GochatIdBinding.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            EditText idEditText = (EditText) bindings[3];
            AppCompatImageView checkIcon = (AppCompatImageView) bindings[6];
            LinearLayout noticeLayout = (LinearLayout) bindings[9];
            LinearLayout errorLayout = (LinearLayout) bindings[10];
            LinearLayout inputLayout = (LinearLayout) bindings[4];
            LinearLayout hintLayout = (LinearLayout) bindings[8];
            RelativeLayout inputContainer = (RelativeLayout) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            TextView counterText = (TextView) bindings[5];
            AppCompatTextView hintText = (AppCompatTextView) bindings[7];
            GochatIdBinding binding = new GochatIdBinding(component, view, rootLayout, idEditText, checkIcon, noticeLayout, errorLayout, toolbar, counterText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_set_gochat_id is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETNAME: {
          if ("layout/activity_set_name_0".equals(tag)) {
            // A count of 4 covers slots 0 to 3.
            Object[] bindings = ViewDataBinding.j(component, view, 4, null, EditDisplayNameBinding2.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            TextInputCountLimitLayout nameInputLayout = (TextInputCountLimitLayout) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            AppCompatTextView descriptionText = (AppCompatTextView) bindings[3];
            EditDisplayNameBinding2 binding = new EditDisplayNameBinding2(component, view, rootLayout, nameInputLayout, toolbar, descriptionText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_set_name is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            // A count of 14 covers slots 0 to 13.
            Object[] bindings = ViewDataBinding.j(component, view, 14, null, PasswordSetupBinding.viewsWithIds);
            AppCompatButton confirmButton = (AppCompatButton) bindings[8];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            TextInputEditText passwordInput = (TextInputEditText) bindings[5];
            TextInputEditText confirmPasswordInput = (TextInputEditText) bindings[7];
            // The five requirement layouts are LinearLayouts from slots 9, 11, 13, 12 and 10. They
            // are passed to the constructor in that order, so reordering them compiles silently.
            LinearLayout firstRequirementLayout = (LinearLayout) bindings[9];
            LinearLayout thirdRequirementLayout = (LinearLayout) bindings[11];
            LinearLayout fifthRequirementLayout = (LinearLayout) bindings[13];
            LinearLayout fourthRequirementLayout = (LinearLayout) bindings[12];
            LinearLayout secondRequirementLayout = (LinearLayout) bindings[10];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
            TextInputLayout passwordLayout = (TextInputLayout) bindings[4];
            TextInputLayout confirmPasswordLayout = (TextInputLayout) bindings[6];
            View separator = (View) bindings[2];
            AppCompatTextView titleText = (AppCompatTextView) bindings[3];
            PasswordSetupBinding binding = new PasswordSetupBinding(component, view, confirmButton, rootLayout, passwordInput, confirmPasswordInput, firstRequirementLayout, thirdRequirementLayout, fifthRequirementLayout, fourthRequirementLayout, secondRequirementLayout, toolbar, passwordLayout, confirmPasswordLayout);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_set_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETSTATUSMESSAGE: {
          if ("layout/activity_set_status_message_0".equals(tag)) {
            // A count of 6 covers slots 0 to 5.
            Object[] bindings = ViewDataBinding.j(component, view, 6, null, EditStatusBindingImpl.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            EditText statusInput = (EditText) bindings[3];
            LinearLayout footerLayout = (LinearLayout) bindings[4];
            RelativeLayout inputContainer = (RelativeLayout) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            TextView counterText = (TextView) bindings[5];
            EditStatusBindingImpl binding = new EditStatusBindingImpl(component, view, rootLayout, statusInput, toolbar, counterText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_set_status_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPASSWORD: {
          if ("layout/activity_setting_account_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_setting_account_change_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTPASSWORDTYPE: {
          if ("layout/activity_setting_account_password_type_0".equals(tag)) {
            // A count of 10 covers slots 0 to 9. The two option buttons come from slots 5 and 9,
            // and the two option layouts from slots 2 and 6.
            Object[] bindings = ViewDataBinding.j(component, view, 10, null, PasswordSettingsBinding.viewsWithIds);
            MaterialButton firstOptionButton = (MaterialButton) bindings[5];
            MaterialButton secondOptionButton = (MaterialButton) bindings[9];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout firstOptionLayout = (LinearLayout) bindings[2];
            LinearLayout secondOptionLayout = (LinearLayout) bindings[6];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            AppCompatTextView firstDescriptionText = (AppCompatTextView) bindings[4];
            AppCompatTextView firstTitleText = (AppCompatTextView) bindings[3];
            AppCompatTextView secondDescriptionText = (AppCompatTextView) bindings[8];
            AppCompatTextView secondTitleText = (AppCompatTextView) bindings[7];
            PasswordSettingsBinding binding = new PasswordSettingsBinding(component, view, firstOptionButton, secondOptionButton, rootLayout, firstOptionLayout, secondOptionLayout, toolbar);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_setting_account_password_type is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGCONTACT: {
          if ("layout/activity_setting_contact_0".equals(tag)) {
            return new SettingsBinding4(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_setting_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGSTICKER: {
          if ("layout/activity_setting_sticker_0".equals(tag)) {
            // A count of 4 covers slots 0 to 3.
            Object[] bindings = ViewDataBinding.j(component, view, 4, null, StickerListBinding.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout emptyLayout = (LinearLayout) bindings[3];
            RecyclerView stickerList = (RecyclerView) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            StickerListBinding binding = new StickerListBinding(component, view, rootLayout, emptyLayout, stickerList, toolbar);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_setting_sticker is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHARECONTACTS: {
          if ("layout/activity_share_contacts_0".equals(tag)) {
            // A count of 7 covers slots 0 to 6. activity_share_messages below uses the same slot
            // positions for the same view types but a different binding class.
            Object[] bindings = ViewDataBinding.j(component, view, 7, null, SelectedItemsBinding.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout selectedLayout = (LinearLayout) bindings[4];
            RecyclerView selectedList = (RecyclerView) bindings[5];
            GcSearchView searchView = (GcSearchView) bindings[3];
            TabLayout tabLayout = (TabLayout) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            ViewPager2 viewPager = (ViewPager2) bindings[6];
            SelectedItemsBinding binding = new SelectedItemsBinding(component, view, rootLayout, selectedLayout, selectedList, searchView, tabLayout, toolbar, viewPager);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_share_contacts is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHARECONTACTSINFO: {
          if ("layout/activity_share_contacts_info_0".equals(tag)) {
            // A count of 5 covers slots 0 to 4.
            Object[] bindings = ViewDataBinding.j(component, view, 5, null, ToolbarListBinding2.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout headerLayout = (LinearLayout) bindings[2];
            RecyclerView contactList = (RecyclerView) bindings[4];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            AppCompatTextView headerText = (AppCompatTextView) bindings[3];
            ToolbarListBinding2 binding = new ToolbarListBinding2(component, view, rootLayout, contactList, toolbar, headerText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_share_contacts_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHARECONTACTSMOBILE: {
          if ("layout/activity_share_contacts_mobile_0".equals(tag)) {
            // A count of 6 covers slots 0 to 5.
            Object[] bindings = ViewDataBinding.j(component, view, 6, null, ContactsListBinding2.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout emptyLayout = (LinearLayout) bindings[4];
            // Slot 3 must be a FastScrollRecyclerView, not a plain RecyclerView, or this cast
            // throws.
            FastScrollRecyclerView contactList = (FastScrollRecyclerView) bindings[3];
            GcSearchView searchView = (GcSearchView) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            AppCompatTextView emptyText = (AppCompatTextView) bindings[5];
            ContactsListBinding2 binding = new ContactsListBinding2(component, view, rootLayout, emptyLayout, contactList, searchView, toolbar, emptyText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_share_contacts_mobile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHAREMESSAGES: {
          if ("layout/activity_share_messages_0".equals(tag)) {
            // Slot positions and types here match activity_share_contacts exactly. Only the tag
            // and the binding class differ.
            Object[] bindings = ViewDataBinding.j(component, view, 7, null, SearchTabsBinding.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout selectedLayout = (LinearLayout) bindings[4];
            RecyclerView selectedList = (RecyclerView) bindings[5];
            GcSearchView searchView = (GcSearchView) bindings[3];
            TabLayout tabLayout = (TabLayout) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            ViewPager2 viewPager = (ViewPager2) bindings[6];
            SearchTabsBinding binding = new SearchTabsBinding(component, view, rootLayout, selectedLayout, selectedList, searchView, tabLayout, toolbar, viewPager);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_share_messages is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHAREDCONTENT: {
          if ("layout/activity_shared_content_0".equals(tag)) {
            // A count of 8 covers slots 0 to 7. The three TabItems come from slots 4, 5 and 6.
            Object[] bindings = ViewDataBinding.j(component, view, 8, null, MediaTabsBinding.viewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            TabItem secondTab = (TabItem) bindings[5];
            TabItem firstTab = (TabItem) bindings[4];
            TabItem thirdTab = (TabItem) bindings[6];
            TabLayout tabLayout = (TabLayout) bindings[3];
            GcToolbar toolbar = (GcToolbar) bindings[2];
            ViewPager2 viewPager = (ViewPager2) bindings[7];
            MediaTabsBinding binding = new MediaTabsBinding(component, view, rootLayout, tabLayout, toolbar, viewPager);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_shared_content is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            // At 20, slots 0 to 19, this is the largest count in the file.
            Object[] bindings = ViewDataBinding.j(component, view, 20, null, SignInBinding.viewsWithIds);
            AppCompatButton signInButton = (AppCompatButton) bindings[16];
            RadioButton secondTypeButton = (RadioButton) bindings[8];
            RadioButton firstTypeButton = (RadioButton) bindings[7];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            TextInputEditText idInput = (TextInputEditText) bindings[12];
            TextInputEditText passwordInput = (TextInputEditText) bindings[14];
            PhoneNumberEditTextLayout phoneNumberLayout = (PhoneNumberEditTextLayout) bindings[9];
            FrameLayout logoFrame = (FrameLayout) bindings[3];
            AppCompatImageView logoImage = (AppCompatImageView) bindings[4];
            LinearLayout footerLayout = (LinearLayout) bindings[19];
            LinearLayout typeLayout = (LinearLayout) bindings[5];
            LinearLayout credentialLayout = (LinearLayout) bindings[10];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
            RelativeLayout headerLayout = (RelativeLayout) bindings[2];
            SegmentedButton typeSegmentedButton = (SegmentedButton) bindings[6];
            TextInputLayout idInputLayout = (TextInputLayout) bindings[11];
            TextInputLayout passwordInputLayout = (TextInputLayout) bindings[13];
            AppCompatTextView errorText = (AppCompatTextView) bindings[15];
            AppCompatTextView firstFooterText = (AppCompatTextView) bindings[17];
            AppCompatTextView secondFooterText = (AppCompatTextView) bindings[18];
            // Seventeen arguments, several of them same-typed, such as the TextInputEditText pair
            // from slots 12 and 14 and the footer texts from slots 17 and 18. Their order must
            // match the parameter list.
            SignInBinding binding = new SignInBinding(component, view, signInButton, rootLayout, idInput, passwordInput, phoneNumberLayout, footerLayout, typeLayout, credentialLayout, toolbar, typeSegmentedButton, idInputLayout, passwordInputLayout, errorText, firstFooterText, secondFooterText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_sign_in is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNINOPTION: {
          if ("layout/activity_sign_in_option_0".equals(tag)) {
            return new DeviceInfoBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_sign_in_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNINOPTIONVERIFY: {
          if ("layout/activity_sign_in_option_verify_0".equals(tag)) {
            return new OtpInputBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_sign_in_option_verify is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new PhoneLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_sign_up is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSMSAUTOOTP: {
          if ("layout/activity_sms_auto_otp_0".equals(tag)) {
            // A count of 17 covers slots 0 to 16.
            Object[] bindings = ViewDataBinding.j(component, view, 17, null, OtpVerificationBinding.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            // The four digit inputs occupy consecutive slots 4 to 7 and are passed first to fourth
            // in that order.
            AppCompatEditText firstDigitInput = (AppCompatEditText) bindings[4];
            AppCompatEditText secondDigitInput = (AppCompatEditText) bindings[5];
            AppCompatEditText thirdDigitInput = (AppCompatEditText) bindings[6];
            AppCompatEditText fourthDigitInput = (AppCompatEditText) bindings[7];
            AppCompatImageView headerImage = (AppCompatImageView) bindings[2];
            LinearLayout bottomLayout = (LinearLayout) bindings[16];
            NestedScrollView scrollView = (NestedScrollView) bindings[1];
            LinearLayout resendLayout = (LinearLayout) bindings[9];
            AppCompatTextView phoneText = (AppCompatTextView) bindings[13];
            AppCompatTextView timerText = (AppCompatTextView) bindings[10];
            AppCompatTextView messageText = (AppCompatTextView) bindings[8];
            AppCompatTextView titleText = (AppCompatTextView) bindings[3];
            AppCompatTextView helpText = (AppCompatTextView) bindings[14];
            AppCompatTextView helpLinkText = (AppCompatTextView) bindings[15];
            AppCompatTextView resendText = (AppCompatTextView) bindings[11];
            AppCompatTextView resendLinkText = (AppCompatTextView) bindings[12];
            OtpVerificationBinding binding = new OtpVerificationBinding(component, view, rootLayout, firstDigitInput, secondDigitInput, thirdDigitInput, fourthDigitInput, headerImage, resendLayout, phoneText, timerText, messageText, titleText, helpText, helpLinkText, resendText, resendLinkText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_sms_auto_otp is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSMSAUTOOTPSECURESPACE: {
          if ("layout/activity_sms_auto_otp_secure_space_0".equals(tag)) {
            // A count of 11 covers slots 0 to 10. Here the four digit inputs occupy slots 3 to 6.
            Object[] bindings = ViewDataBinding.j(component, view, 11, null, OtpVerificationBinding2.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            AppCompatEditText firstDigitInput = (AppCompatEditText) bindings[3];
            AppCompatEditText secondDigitInput = (AppCompatEditText) bindings[4];
            AppCompatEditText thirdDigitInput = (AppCompatEditText) bindings[5];
            AppCompatEditText fourthDigitInput = (AppCompatEditText) bindings[6];
            AppCompatImageView headerImage = (AppCompatImageView) bindings[2];
            LinearLayout resendLayout = (LinearLayout) bindings[7];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            AppCompatTextView timerText = (AppCompatTextView) bindings[9];
            AppCompatTextView resendText = (AppCompatTextView) bindings[10];
            AppCompatTextView messageText = (AppCompatTextView) bindings[8];
            OtpVerificationBinding2 binding = new OtpVerificationBinding2(component, view, rootLayout, firstDigitInput, secondDigitInput, thirdDigitInput, fourthDigitInput, resendLayout, toolbar, timerText, resendText, messageText);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_sms_auto_otp_secure_space is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new VersionBinding(view, component);
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            // A count of 4 covers slots 0 to 3.
            Object[] bindings = ViewDataBinding.j(component, view, 4, null, WebViewBinding4.viewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            LinearLayout contentLayout = (LinearLayout) bindings[2];
            GcToolbar toolbar = (GcToolbar) bindings[1];
            WebView webView = (WebView) bindings[3];
            WebViewBinding4 binding = new WebViewBinding4(component, view, rootLayout, toolbar, webView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.h();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_terms_and_conditions is invalid. Received: ", tag));
        }
      }
    // Reached only for an id outside 51..100, so the caller gets null rather than an exception.
    return null;
  }
}
