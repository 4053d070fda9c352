package gochat.thai.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.AppBarToolbarBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.snocko.goochat.R;
import com.steelkiwi.cropiwa.CropIwaView;
import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;
import util.MessageFormatter;
import app.databinding.ProfileMenuBinding;
import app.databinding.TermsConditionBinding;
import app.databinding.EditDisplayNameBinding;
import app.databinding.ProfileBinding;
import app.databinding.EmailBinding;
import app.databinding.InviteBinding;
import app.databinding.ProfileBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ProtectionSettingsBinding;
import app.databinding.AddFriendBinding;
import app.databinding.TabsLayoutBinding2;
import app.databinding.RecoveryInputBinding;
import app.databinding.MemberSearchBinding;
import app.databinding.ToolbarOnlyBinding;
import app.databinding.ProfileBinding5;
import app.databinding.ToolbarMenuBinding;
import app.databinding.SelectMembersBinding;
import app.databinding.PhotoListBindingImpl;
import app.databinding.NorroTiaBinding;
import app.databinding.EditNameBinding;
import app.databinding.ItemListBinding;
import app.databinding.CropImageBinding;
import app.databinding.GalteTixSettingsBinding;
import app.databinding.AddressListBinding;
import app.databinding.MainTabsBinding2;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.MainTabsBinding3;
import app.databinding.MapBinding;
import app.databinding.ProfileBinding6;
import app.databinding.SingleComposeBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.EditDisplayNameBinding3;
import app.databinding.StatusMessageBinding;
import app.databinding.ConstraintFragmentBinding;
import app.databinding.TopicDetailBinding;
import app.databinding.AddressNameBinding;
import app.databinding.GroupMemberListBinding;
import app.databinding.ComposeBinding;
import app.databinding.ActivityGroupCreateBinding;
import app.databinding.ActivityInviteBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.ComposeHostBinding5;
import app.databinding.MediaComposerBinding;
import app.databinding.CropImageBinding3;
import app.databinding.EmailInputBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ConditionConfirmBinding;
import app.databinding.CloudBackupBinding;
import app.databinding.IncludedOptionBinding;
import app.databinding.IncludedInfoBinding;

/**
 * Builds the binding for a layout from its layout id and the tag found on its root view. A known
 * id with a non-matching tag throws IllegalArgumentException, and an unknown id returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values are only used as switch labels in createBinding. They must stay distinct
   * compile-time constants, because duplicate case labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 3;

  private static final int LAYOUT_ACTIVITYADDRESS = 4;

  private static final int LAYOUT_ACTIVITYALBUMDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAVATARSETTING = 6;

  private static final int LAYOUT_ACTIVITYBLOCKCONTACT = 7;

  private static final int LAYOUT_ACTIVITYCALL = 8;

  private static final int LAYOUT_ACTIVITYCALLADDEXCEPTION = 9;

  private static final int LAYOUT_ACTIVITYCALLEDITEXCEPTION = 10;

  private static final int LAYOUT_ACTIVITYCALLSETTING = 11;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 12;

  private static final int LAYOUT_ACTIVITYCHATHISTORYBACKUPSETTING = 13;

  private static final int LAYOUT_ACTIVITYCHATPROFILE = 14;

  private static final int LAYOUT_ACTIVITYCHATPROFILESETTING = 15;

  private static final int LAYOUT_ACTIVITYCHATROOM = 16;

  private static final int LAYOUT_ACTIVITYCHATROOMGALLERY = 17;

  private static final int LAYOUT_ACTIVITYCHATUSERPROFILE = 18;

  private static final int LAYOUT_ACTIVITYCHATSANDAPPEARANCESETTING = 19;

  private static final int LAYOUT_ACTIVITYCLEARDATASECURESPACE = 20;

  private static final int LAYOUT_ACTIVITYCONTACTSALL = 21;

  private static final int LAYOUT_ACTIVITYCONTACTSQRCODESEARCH = 22;

  private static final int LAYOUT_ACTIVITYCOUNTRYMOBILECODE = 23;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 24;

  private static final int LAYOUT_ACTIVITYCREATENOTE = 25;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 26;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYEMAILSETTING = 28;

  private static final int LAYOUT_ACTIVITYEMAILSETTINGINFO = 29;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYGENERALACCOUNT = 31;

  private static final int LAYOUT_ACTIVITYGENERALACCOUNTFULLNAME = 32;

  private static final int LAYOUT_ACTIVITYGENERALADDRESS = 33;

  private static final int LAYOUT_ACTIVITYGENERALADDRESSMAP = 34;

  private static final int LAYOUT_ACTIVITYGENERALADDRESSNAME = 35;

  private static final int LAYOUT_ACTIVITYGENERALADDRESSNOTE = 36;

  private static final int LAYOUT_ACTIVITYGROUPADMINSETTINGS = 37;

  private static final int LAYOUT_ACTIVITYGROUPAVATARSETTING = 38;

  private static final int LAYOUT_ACTIVITYGROUPDELETE = 39;

  private static final int LAYOUT_ACTIVITYGROUPDISPLAYNAMESETTINGS = 40;

  private static final int LAYOUT_ACTIVITYGROUPINVITATION = 41;

  private static final int LAYOUT_ACTIVITYGROUPINVITESETTINGS = 42;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 43;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSELECTOR = 44;

  private static final int LAYOUT_ACTIVITYGROUPPENDING = 45;

  private static final int LAYOUT_ACTIVITYGROUPPROFILE = 46;

  private static final int LAYOUT_ACTIVITYGROUPSETTINGS = 47;

  private static final int LAYOUT_ACTIVITYGROUPSTATUSMESSAGESETTINGS = 48;

  private static final int LAYOUT_ACTIVITYGROUPTRANSFER = 49;

  private static final int LAYOUT_ACTIVITYHIDDENCHATS = 50;

  /**
   * 332 is only the starting capacity. A SparseIntArray grows past it, so the number does not cap
   * how many entries can be stored.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(332);

  // Some bindings are built here directly: the mapped views are cast, handed to the
  // binding, and the binding is tagged on the root view before its first invalidation.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
    // Each case handles exactly one LAYOUT_ constant. Every case either returns a binding or
    // throws, so no case falls through into the next.
    switch(layoutId) {
      case LAYOUT_ACTIVITYABOUT: {
        // The string literal is on the left, so a null tag compares false and reaches the throw
        // below instead of raising NullPointerException. Only this exact "_0" string is accepted;
        // any other string also throws.
        if ("layout/activity_about_0".equals(tag)) {
          // Bindings created this way take root first and bindingComponent second. The cases that
          // map views by hand pass bindingComponent first.
          return new AppBarToolbarBinding(root, bindingComponent);
        }
        // The received tag is added to the message, so the exception shows whatever value did not
        // match, including a null one.
        String message = MessageFormatter.concat("The tag for activity_about is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYACCOUNTSETTING: {
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ProfileBinding2(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_account_setting is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new AddFriendBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_add_friend is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ToolbarOnlyBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_address is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYALBUMDETAIL: {
        if ("layout/activity_album_detail_0".equals(tag)) {
          return new PhotoListBindingImpl(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_album_detail is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYAVATARSETTING: {
        if ("layout/activity_avatar_setting_0".equals(tag)) {
          return new CropImageBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_avatar_setting is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYBLOCKCONTACT: {
        if ("layout/activity_block_contact_0".equals(tag)) {
          return new ToolbarListBindingImpl(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_block_contact is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCALL: {
        if ("layout/activity_call_0".equals(tag)) {
          return new ConstraintFragmentBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_call is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCALLADDEXCEPTION: {
        if ("layout/activity_call_add_exception_0".equals(tag)) {
          return new SingleComposeBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_call_add_exception is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCALLEDITEXCEPTION: {
        if ("layout/activity_call_edit_exception_0".equals(tag)) {
          return new ComposeBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_call_edit_exception is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCALLSETTING: {
        if ("layout/activity_call_setting_0".equals(tag)) {
          return new ComposeHostBinding5(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_call_setting is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHANGEEMAIL: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new EmailInputBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_change_email is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATHISTORYBACKUPSETTING: {
        if ("layout/activity_chat_history_backup_setting_0".equals(tag)) {
          return new CloudBackupBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_chat_history_backup_setting is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATPROFILE: {
        if ("layout/activity_chat_profile_0".equals(tag)) {
          return new ProfileMenuBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_chat_profile is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATPROFILESETTING: {
        if ("layout/activity_chat_profile_setting_0".equals(tag)) {
          return new ProfileBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_chat_profile_setting is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATROOM: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new MainActivityBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_chat_room is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATROOMGALLERY: {
        if ("layout/activity_chat_room_gallery_0".equals(tag)) {
          return new TabsLayoutBinding2(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_chat_room_gallery is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATUSERPROFILE: {
        if ("layout/activity_chat_user_profile_0".equals(tag)) {
          return new ProfileBinding5(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_chat_user_profile is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATSANDAPPEARANCESETTING: {
        if ("layout/activity_chats_and_appearance_setting_0".equals(tag)) {
          return new NorroTiaBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_chats_and_appearance_setting is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCLEARDATASECURESPACE: {
        if ("layout/activity_clear_data_secure_space_0".equals(tag)) {
          return new GalteTixSettingsBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_clear_data_secure_space is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCONTACTSALL: {
        if ("layout/activity_contacts_all_0".equals(tag)) {
          return new MainTabsBinding3(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_contacts_all is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCONTACTSQRCODESEARCH: {
        if ("layout/activity_contacts_qr_code_search_0".equals(tag)) {
          return new FragmentContainerBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_contacts_qr_code_search is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCOUNTRYMOBILECODE: {
        if ("layout/activity_country_mobile_code_0".equals(tag)) {
          return new TopicDetailBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_country_mobile_code is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          // The count is the length of the returned array. Here 11 gives valid slots 0 to 10. In
          // every case the count must be greater than the highest slot that case casts, or the
          // read throws ArrayIndexOutOfBoundsException.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ActivityGroupCreateBinding.sViewsWithIds);
          // Slot 0 is always cast to the outermost layout type. Each cast must match the view
          // class at that slot, or it throws ClassCastException.
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          GcEdittext boundView8 = (GcEdittext) bindings[8];
          FrameLayout boundView3 = (FrameLayout) bindings[3];
          FrameLayout boundView6 = (FrameLayout) bindings[6];
          AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
          AppCompatImageView boundView5 = (AppCompatImageView) bindings[5];
          LinearLayout boundView2 = (LinearLayout) bindings[2];
          LinearLayout boundView7 = (LinearLayout) bindings[7];
          RecyclerView boundView10 = (RecyclerView) bindings[10];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          AppCompatTextView boundView9 = (AppCompatTextView) bindings[9];
          // The arguments are in the constructor's parameter order, not in slot order. Here
          // boundView0 comes right after root and is followed by boundView8 and then boundView3.
          ActivityGroupCreateBinding binding = new ActivityGroupCreateBinding(bindingComponent, root, boundView0,
              boundView8, boundView3, boundView6, boundView4, boundView5, boundView2, boundView10, boundView1,
              boundView9);
          // -1L sets all 64 bits. Every flag the binding tracks therefore starts out dirty, and
          // the first pass evaluates every expression instead of only the changed ones. The flags
          // must be set before the binding is tagged and before h() runs.
          binding.dirtyFlags = -1L;
          // This clears the tag on the outer container held by the binding. Before this line the
          // tag held the layout marker string that the mapper matched. A later read of this view's
          // plain tag gets null, not the marker.
          binding.coordinatorLayout.setTag(null);
          // The binding is stored under the R.id.dataBinding key, not as the plain tag.
          // DataBindingUtil.getBinding reads that key to find the binding for this root view.
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_create_group is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCREATENOTE: {
        if ("layout/activity_create_note_0".equals(tag)) {
          // 56 slots give indices 0 to 55, and the highest cast below is slot 55, a GcToolbar. The
          // two toolbars at slots 54 and 55 have the same type, so only their argument positions
          // tell them apart.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 56, null, MediaComposerBinding.sViewsWithIds);
          RelativeLayout boundView53 = (RelativeLayout) bindings[53];
          AppCompatButton boundView37 = (AppCompatButton) bindings[37];
          AppCompatImageView boundView15 = (AppCompatImageView) bindings[15];
          AppCompatImageView boundView22 = (AppCompatImageView) bindings[22];
          MaterialCardView boundView19 = (MaterialCardView) bindings[19];
          MaterialCardView boundView12 = (MaterialCardView) bindings[12];
          LinearLayout boundView28 = (LinearLayout) bindings[28];
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          EditText boundView10 = (EditText) bindings[10];
          FrameLayout boundView5 = (FrameLayout) bindings[5];
          FrameLayout boundView47 = (FrameLayout) bindings[47];
          FrameLayout boundView16 = (FrameLayout) bindings[16];
          FrameLayout boundView33 = (FrameLayout) bindings[33];
          FrameLayout boundView23 = (FrameLayout) bindings[23];
          FrameLayout boundView49 = (FrameLayout) bindings[49];
          FrameLayout boundView45 = (FrameLayout) bindings[45];
          FrameLayout boundView41 = (FrameLayout) bindings[41];
          FrameLayout boundView14 = (FrameLayout) bindings[14];
          FrameLayout boundView21 = (FrameLayout) bindings[21];
          AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView boundView48 = (AppCompatImageView) bindings[48];
          AppCompatImageView boundView17 = (AppCompatImageView) bindings[17];
          AppCompatImageView boundView42 = (AppCompatImageView) bindings[42];
          AppCompatImageView boundView34 = (AppCompatImageView) bindings[34];
          AppCompatImageView boundView24 = (AppCompatImageView) bindings[24];
          AppCompatImageView boundView50 = (AppCompatImageView) bindings[50];
          AppCompatImageView boundView46 = (AppCompatImageView) bindings[46];
          AppCompatImageView boundView29 = (AppCompatImageView) bindings[29];
          AppCompatImageView boundView20 = (AppCompatImageView) bindings[20];
          AppCompatImageView boundView13 = (AppCompatImageView) bindings[13];
          LinearLayout boundView35 = (LinearLayout) bindings[35];
          LinearLayout boundView11 = (LinearLayout) bindings[11];
          LinearLayout boundView39 = (LinearLayout) bindings[39];
          LinearLayout boundView27 = (LinearLayout) bindings[27];
          RelativeLayout boundView2 = (RelativeLayout) bindings[2];
          RelativeLayout boundView44 = (RelativeLayout) bindings[44];
          RelativeLayout boundView40 = (RelativeLayout) bindings[40];
          RelativeLayout boundView4 = (RelativeLayout) bindings[4];
          RelativeLayout boundView9 = (RelativeLayout) bindings[9];
          RecyclerView boundView26 = (RecyclerView) bindings[26];
          RecyclerView boundView36 = (RecyclerView) bindings[36];
          RecyclerView boundView43 = (RecyclerView) bindings[43];
          ScrollView boundView3 = (ScrollView) bindings[3];
          GcToolbar boundView55 = (GcToolbar) bindings[55];
          GcToolbar boundView54 = (GcToolbar) bindings[54];
          AppCompatTextView boundView38 = (AppCompatTextView) bindings[38];
          AppCompatTextView boundView8 = (AppCompatTextView) bindings[8];
          AppCompatTextView boundView31 = (AppCompatTextView) bindings[31];
          AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
          AppCompatTextView boundView30 = (AppCompatTextView) bindings[30];
          AppCompatTextView boundView32 = (AppCompatTextView) bindings[32];
          AppCompatTextView boundView18 = (AppCompatTextView) bindings[18];
          AppCompatTextView boundView25 = (AppCompatTextView) bindings[25];
          View boundView1 = (View) bindings[1];
          RelativeLayout boundView51 = (RelativeLayout) bindings[51];
          RelativeLayout boundView52 = (RelativeLayout) bindings[52];
          // The constructor takes the toolbar at slot 55 before the one at slot 54, and starts
          // with slot 53 instead of slot 0. Views of the same type appear many times in this list,
          // so a misplaced argument would not be caught by the compiler.
          MediaComposerBinding binding = new MediaComposerBinding(bindingComponent, root, boundView53, boundView37,
              boundView15, boundView22, boundView19, boundView12, boundView0, boundView10, boundView47, boundView16,
              boundView33, boundView23, boundView49, boundView45, boundView41, boundView6, boundView48, boundView50,
              boundView46, boundView29, boundView20, boundView13, boundView11, boundView27, boundView2, boundView40,
              boundView26, boundView36, boundView43, boundView3, boundView55, boundView54, boundView38, boundView31,
              boundView7, boundView30, boundView32, boundView18, boundView25, boundView1, boundView51, boundView52);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_create_note is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYDEEPLINK: {
        if ("layout/activity_deep_link_0".equals(tag)) {
          // Only the root is mapped here: the count is 1 and there is neither an includes table
          // nor an ids table. The returned array therefore has exactly one element, and the cast
          // reads it directly.
          ConstraintLayout boundView0 = (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
          // This constructor takes bindingComponent before root, the reverse of the simpler
          // constructors used in the other cases.
          ConstraintBinding binding = new ConstraintBinding(bindingComponent, root, boundView0);
          binding.dirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_deep_link is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new TermsConditionBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_delete_account is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYEMAILSETTING: {
        if ("layout/activity_email_setting_0".equals(tag)) {
          return new EmailBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_email_setting is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYEMAILSETTINGINFO: {
        if ("layout/activity_email_setting_info_0".equals(tag)) {
          return new OnboardingBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_email_setting_info is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          // 10 slots give indices 0 to 9, and slot 9 is the highest one cast. The constructor
          // takes slot 8, the button, first, ahead of the root at slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null, RecoveryInputBinding.sViewsWithIds);
          AppCompatButton boundView8 = (AppCompatButton) bindings[8];
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          TextInputEditText boundView6 = (TextInputEditText) bindings[6];
          PhoneNumberEditTextLayout boundView3 = (PhoneNumberEditTextLayout) bindings[3];
          FrameLayout boundView4 = (FrameLayout) bindings[4];
          LinearLayout boundView1 = (LinearLayout) bindings[1];
          MaterialToolbar boundView2 = (MaterialToolbar) bindings[2];
          TextInputLayout boundView5 = (TextInputLayout) bindings[5];
          AppCompatTextView boundView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
          // The two text views are passed as slot 9 then slot 7. Both are AppCompatTextView, so
          // the order alone decides which field gets which view.
          RecoveryInputBinding binding = new RecoveryInputBinding(bindingComponent, root, boundView8, boundView0,
              boundView6, boundView3, boundView4, boundView1, boundView2, boundView5, boundView9, boundView7);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_forgot_password is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALACCOUNT: {
        if ("layout/activity_general_account_0".equals(tag)) {
          return new ToolbarMenuBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_general_account is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALACCOUNTFULLNAME: {
        if ("layout/activity_general_account_full_name_0".equals(tag)) {
          // 4 slots give indices 0 to 3. The two TextInputCountLimitLayout views at slots 2 and 3
          // have the same type, so their order in the constructor call decides which field gets
          // which view.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, EditNameBinding.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          TextInputCountLimitLayout boundView2 = (TextInputCountLimitLayout) bindings[2];
          TextInputCountLimitLayout boundView3 = (TextInputCountLimitLayout) bindings[3];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          EditNameBinding binding = new EditNameBinding(bindingComponent, root, boundView0, boundView2, boundView3,
              boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_general_account_full_name is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALADDRESS: {
        if ("layout/activity_general_address_0".equals(tag)) {
          return new AddressListBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_general_address is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALADDRESSMAP: {
        if ("layout/activity_general_address_map_0".equals(tag)) {
          // 6 slots give indices 0 to 5. The Guideline at slot 5 is the highest slot cast in this
          // case.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, MapBinding.sViewsWithIds);
          MaterialButton boundView4 = (MaterialButton) bindings[4];
          AppCompatImageView boundView3 = (AppCompatImageView) bindings[3];
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          FrameLayout boundView2 = (FrameLayout) bindings[2];
          Guideline boundView5 = (Guideline) bindings[5];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          MapBinding binding = new MapBinding(bindingComponent, root, boundView4, boundView3, boundView0, boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_general_address_map is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALADDRESSNAME: {
        if ("layout/activity_general_address_name_0".equals(tag)) {
          // 4 slots give indices 0 to 3. Slot 3 is cast to AppCompatTextView, so a different view
          // class at that slot would throw here.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, EditDisplayNameBinding3.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          TextInputCountLimitLayout boundView2 = (TextInputCountLimitLayout) bindings[2];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
          EditDisplayNameBinding3 binding = new EditDisplayNameBinding3(bindingComponent, root, boundView0, boundView2,
              boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_general_address_name is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALADDRESSNOTE: {
        if ("layout/activity_general_address_note_0".equals(tag)) {
          // 6 slots give indices 0 to 5. The plain EditText at slot 3 and the TextView at slot 5
          // are the framework classes, not the AppCompat ones cast in other cases.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, AddressNameBinding.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          EditText boundView3 = (EditText) bindings[3];
          LinearLayout boundView4 = (LinearLayout) bindings[4];
          RelativeLayout boundView2 = (RelativeLayout) bindings[2];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          TextView boundView5 = (TextView) bindings[5];
          AddressNameBinding binding = new AddressNameBinding(bindingComponent, root, boundView0, boundView3,
              boundView1, boundView5);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_general_address_note is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPADMINSETTINGS: {
        if ("layout/activity_group_admin_settings_0".equals(tag)) {
          // 8 slots give indices 0 to 7. The constructor takes the views in the order 0, 4, 5, 7,
          // 3, 2, 1.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ActivityInviteBinding.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
          LinearLayout boundView4 = (LinearLayout) bindings[4];
          RelativeLayout boundView5 = (RelativeLayout) bindings[5];
          RecyclerView boundView7 = (RecyclerView) bindings[7];
          GcSearchView boundView3 = (GcSearchView) bindings[3];
          SwipeRefreshLayout boundView2 = (SwipeRefreshLayout) bindings[2];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          ActivityInviteBinding binding = new ActivityInviteBinding(bindingComponent, root, boundView0, boundView4,
              boundView5, boundView7, boundView3, boundView2, boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_admin_settings is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPAVATARSETTING: {
        if ("layout/activity_group_avatar_setting_0".equals(tag)) {
          // 3 slots give indices 0 to 2. Slot 2 must be a CropIwaView from the cropiwa library.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, CropImageBinding3.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          CropIwaView boundView2 = (CropIwaView) bindings[2];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          CropImageBinding3 binding = new CropImageBinding3(bindingComponent, root, boundView0, boundView2, boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_avatar_setting is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPDELETE: {
        if ("layout/activity_group_delete_0".equals(tag)) {
          // 5 slots give indices 0 to 4. The two checkboxes at slots 2 and 3 have the same type,
          // and the constructor takes them in slot order after the button at slot 4.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ConditionConfirmBinding.sViewsWithIds);
          MaterialButton boundView4 = (MaterialButton) bindings[4];
          AppCompatCheckBox boundView2 = (AppCompatCheckBox) bindings[2];
          AppCompatCheckBox boundView3 = (AppCompatCheckBox) bindings[3];
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          ConditionConfirmBinding binding = new ConditionConfirmBinding(bindingComponent, root, boundView4, boundView2,
              boundView3, boundView0, boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_delete is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPDISPLAYNAMESETTINGS: {
        if ("layout/activity_group_display_name_settings_0".equals(tag)) {
          // 3 slots give indices 0 to 2. Slot 2 is cast to GcEdittext, not to a framework
          // EditText.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, EditDisplayNameBinding.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          GcEdittext boundView2 = (GcEdittext) bindings[2];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          EditDisplayNameBinding binding = new EditDisplayNameBinding(bindingComponent, root, boundView0, boundView2,
              boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_display_name_settings is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPINVITATION: {
        if ("layout/activity_group_invitation_0".equals(tag)) {
          // 14 slots give indices 0 to 13. Several slots here share a type: two RecyclerViews, and
          // four AppCompatTextViews at slots 4, 6, 9 and 11. The constructor order is what
          // separates them.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, null, InviteBinding.sViewsWithIds);
          LinearLayout boundView5 = (LinearLayout) bindings[5];
          LinearLayout boundView3 = (LinearLayout) bindings[3];
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          FrameLayout boundView2 = (FrameLayout) bindings[2];
          LinearLayout boundView8 = (LinearLayout) bindings[8];
          RecyclerView boundView13 = (RecyclerView) bindings[13];
          RecyclerView boundView10 = (RecyclerView) bindings[10];
          GcSearchView boundView7 = (GcSearchView) bindings[7];
          SwipeRefreshLayout boundView12 = (SwipeRefreshLayout) bindings[12];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView boundView11 = (AppCompatTextView) bindings[11];
          AppCompatTextView boundView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView boundView4 = (AppCompatTextView) bindings[4];
          // The constructor starts with slot 5 and then slot 3, both LinearLayouts, ahead of the
          // root at slot 0. The RecyclerViews are passed as slot 13 then slot 10.
          InviteBinding binding = new InviteBinding(bindingComponent, root, boundView5, boundView3, boundView0,
              boundView2, boundView8, boundView13, boundView10, boundView7, boundView12, boundView1, boundView11,
              boundView9);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_invitation is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPINVITESETTINGS: {
        if ("layout/activity_group_invite_settings_0".equals(tag)) {
          // This is the only case that passes an includes table to the mapper. With it, slots 3, 4
          // and 5 come back as included binding objects, and they are cast to
          // IncludedOptionBinding and IncludedInfoBinding rather than to view classes. Slot 6
          // holds the toolbar, so the table and the casts below must agree slot for slot.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, ProtectionSettingsBinding.sIncludes,
              ProtectionSettingsBinding.sViewsWithIds);
          FrameLayout boundView9 = (FrameLayout) bindings[9];
          FrameLayout boundView10 = (FrameLayout) bindings[10];
          MaterialButton boundView12 = (MaterialButton) bindings[12];
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          IncludedOptionBinding boundView4 = (IncludedOptionBinding) bindings[4];
          IncludedOptionBinding boundView3 = (IncludedOptionBinding) bindings[3];
          IncludedInfoBinding boundView5 = (IncludedInfoBinding) bindings[5];
          AppCompatImageView boundView11 = (AppCompatImageView) bindings[11];
          LinearLayout boundView8 = (LinearLayout) bindings[8];
          LinearLayout boundView2 = (LinearLayout) bindings[2];
          LinearLayout boundView1 = (LinearLayout) bindings[1];
          GcToolbar boundView6 = (GcToolbar) bindings[6];
          AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
          // The constructor takes slot 4 before slot 3, and slot 2 before slot 1, so the argument
          // order follows the constructor's parameters and not the slot numbers. Swapping two
          // arguments of the same type would still compile but would wire the wrong view.
          ProtectionSettingsBinding binding = new ProtectionSettingsBinding(bindingComponent, root, boundView9,
              boundView10, boundView12, boundView0, boundView4, boundView3, boundView5, boundView2, boundView1,
              boundView6, boundView7);
          // The flags are set before the included bindings are linked and before the extra tags
          // are cleared, so h() is reached with every flag set.
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          // Included layouts point back to the binding that contains them.
          ViewDataBinding optionBinding = binding.optionBinding;
          // The three included bindings are read back from the new binding's fields, not from the
          // local casts above. Each field is checked for null, so an absent include is skipped
          // here instead of causing a NullPointerException.
          if (optionBinding != null) {
            optionBinding.i = binding;
          }
          ViewDataBinding secondOptionBinding = binding.secondOptionBinding;
          if (secondOptionBinding != null) {
            secondOptionBinding.i = binding;
          }
          ViewDataBinding infoBinding = binding.infoBinding;
          if (infoBinding != null) {
            infoBinding.i = binding;
          }
          // In this layout two views besides the root have their tags cleared. All of these clears
          // happen before the binding is stored on root and before h() runs.
          binding.contentLayout.setTag(null);
          binding.containerLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_invite_settings is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPMEMBER: {
        if ("layout/activity_group_member_0".equals(tag)) {
          // 7 slots give indices 0 to 6. The constructor takes the views in the order 0, 3, 6, 2,
          // 5, 1.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, MemberSearchBinding.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
          RelativeLayout boundView3 = (RelativeLayout) bindings[3];
          RecyclerView boundView6 = (RecyclerView) bindings[6];
          GcSearchView boundView2 = (GcSearchView) bindings[2];
          SwipeRefreshLayout boundView5 = (SwipeRefreshLayout) bindings[5];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          MemberSearchBinding binding = new MemberSearchBinding(bindingComponent, root, boundView0, boundView3,
              boundView6, boundView2, boundView5, boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_member is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPMEMBERSELECTOR: {
        if ("layout/activity_group_member_selector_0".equals(tag)) {
          // 9 slots give indices 0 to 8. The two RecyclerViews at slots 8 and 5 are passed in that
          // order, not in slot order.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, SelectMembersBinding.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          LinearLayout boundView3 = (LinearLayout) bindings[3];
          RecyclerView boundView8 = (RecyclerView) bindings[8];
          RecyclerView boundView5 = (RecyclerView) bindings[5];
          GcSearchView boundView2 = (GcSearchView) bindings[2];
          SwipeRefreshLayout boundView7 = (SwipeRefreshLayout) bindings[7];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView boundView4 = (AppCompatTextView) bindings[4];
          // The two text views go last, as slot 6 then slot 4. They share a type, so swapping them
          // would still compile.
          SelectMembersBinding binding = new SelectMembersBinding(bindingComponent, root, boundView0, boundView3,
              boundView8, boundView5, boundView2, boundView7, boundView1, boundView6, boundView4);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_member_selector is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPPENDING: {
        if ("layout/activity_group_pending_0".equals(tag)) {
          // 6 slots give indices 0 to 5. The RecyclerView is at slot 3 and the SwipeRefreshLayout
          // at slot 2, and the constructor takes them in that order.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ItemListBinding.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          LinearLayout boundView4 = (LinearLayout) bindings[4];
          RecyclerView boundView3 = (RecyclerView) bindings[3];
          SwipeRefreshLayout boundView2 = (SwipeRefreshLayout) bindings[2];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          AppCompatTextView boundView5 = (AppCompatTextView) bindings[5];
          ItemListBinding binding = new ItemListBinding(bindingComponent, root, boundView0, boundView4, boundView3,
              boundView2, boundView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_pending is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPPROFILE: {
        if ("layout/activity_group_profile_0".equals(tag)) {
          return new MainTabsBinding2(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_group_profile is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPSETTINGS: {
        if ("layout/activity_group_settings_0".equals(tag)) {
          return new ProfileBinding6(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_group_settings is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPSTATUSMESSAGESETTINGS: {
        if ("layout/activity_group_status_message_settings_0".equals(tag)) {
          // 4 slots give indices 0 to 3. Slot 2 is cast to AppCompatEditText, which differs from
          // the edit text classes cast in the other cases.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, StatusMessageBinding.sViewsWithIds);
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          AppCompatEditText boundView2 = (AppCompatEditText) bindings[2];
          GcToolbar boundView1 = (GcToolbar) bindings[1];
          AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
          StatusMessageBinding binding = new StatusMessageBinding(bindingComponent, root, boundView0, boundView2,
              boundView1, boundView3);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_group_status_message_settings is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPTRANSFER: {
        if ("layout/activity_group_transfer_0".equals(tag)) {
          return new GroupMemberListBinding(root, bindingComponent);
        }
        String message = MessageFormatter.concat("The tag for activity_group_transfer is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYHIDDENCHATS: {
        if ("layout/activity_hidden_chats_0".equals(tag)) {
          // 5 slots give indices 0 to 4. The constructor takes the root, then the search view at
          // slot 3, then the toolbar at slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ActivitySearchBinding.sViewsWithIds);
          LinearLayout boundView1 = (LinearLayout) bindings[1];
          FrameLayout boundView4 = (FrameLayout) bindings[4];
          CoordinatorLayout boundView0 = (CoordinatorLayout) bindings[0];
          GcSearchView boundView3 = (GcSearchView) bindings[3];
          GcToolbar boundView2 = (GcToolbar) bindings[2];
          ActivitySearchBinding binding = new ActivitySearchBinding(bindingComponent, root, boundView0, boundView3,
              boundView2);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          root.setTag(R.id.dataBinding, binding);
          binding.h();
          return binding;
        }
        String message = MessageFormatter.concat("The tag for activity_hidden_chats is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
    }
    // A layoutId that matches no case returns null instead of throwing. Only a known id paired
    // with the wrong tag raises IllegalArgumentException.
    return null;
  }

}
