package gochat.thai.app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.ActivityFindByIdBinding;
import app.databinding.ActivityGroupCreateBinding;
import app.databinding.ActivityInviteBinding;
import app.databinding.ActivityOptionalInfoBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.AddAddressBinding;
import app.databinding.AddContactsBinding;
import app.databinding.AddFriendBinding;
import app.databinding.AddFriendListBinding;
import app.databinding.AddFriendResultBinding;
import app.databinding.AddFriendSettingsBinding;
import app.databinding.AddMemberBinding;
import app.databinding.AddressListBinding;
import app.databinding.AddressNameBinding;
import app.databinding.AlbumBinding;
import app.databinding.AlbumBindingImpl;
import app.databinding.AlbumDetailBinding;
import app.databinding.AlbumItemBinding2;
import app.databinding.AlbumItemBinding;
import app.databinding.AlbumMessageBindingImpl;
import app.databinding.AppBarToolbarBinding;
import app.databinding.AvatarBinding2;
import app.databinding.AvatarDeleteBinding;
import app.databinding.BackupRestoreBinding;
import app.databinding.BlockedOptionsBinding;
import app.databinding.CallControlsBinding;
import app.databinding.CallItemBinding;
import app.databinding.CallViewBindingImpl;
import app.databinding.CameraBinding;
import app.databinding.CameraContainerBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChatBubbleBinding3;
import app.databinding.ChatBubbleBinding;
import app.databinding.ChatFileItemBinding;
import app.databinding.ChatFileMessageBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.ChatImageMessageBinding;
import app.databinding.ChatInputBinding2;
import app.databinding.ChatInputBinding;
import app.databinding.ChatInputPagerBinding;
import app.databinding.ChatItemBinding2;
import app.databinding.ChatLeftNoteBinding;
import app.databinding.ChatLinkMessageBinding;
import app.databinding.ChatListBindingImpl;
import app.databinding.ChatListItemBinding;
import app.databinding.ChatMediaImageBinding;
import app.databinding.ChatMediaItemBinding2;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBinding4;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageItemBinding;
import app.databinding.ChatMessagesBinding;
import app.databinding.ChatOptionsBinding2;
import app.databinding.ChatOptionsBinding;
import app.databinding.ChatOptionsDialogBinding;
import app.databinding.ChatRightMessageBinding;
import app.databinding.ChatSelfMessageBinding;
import app.databinding.ChatTextItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.CheckerMessageBinding;
import app.databinding.ChipBindingImpl;
import app.databinding.ChoosePhotoBinding;
import app.databinding.CircleProgressBindingImpl;
import app.databinding.CloudBackupBinding;
import app.databinding.ComposeBinding;
import app.databinding.ComposeContainerBinding2;
import app.databinding.ComposeContainerBinding;
import app.databinding.ComposeHostBinding2;
import app.databinding.ComposeHostBinding4;
import app.databinding.ComposeHostBinding5;
import app.databinding.ConditionConfirmBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ConstraintFragmentBinding;
import app.databinding.ContactCheckerItemBinding;
import app.databinding.ContactItemBinding2;
import app.databinding.ContactItemBinding;
import app.databinding.ContactItemBindingImpl;
import app.databinding.ContactMessageItemBinding;
import app.databinding.ContactRowBinding3;
import app.databinding.ContactRowBinding;
import app.databinding.ContactSearchBinding;
import app.databinding.ContactsEmptyBinding;
import app.databinding.ContactsListBinding2;
import app.databinding.ContactsSettingsBindingImpl;
import app.databinding.ContainerBinding;
import app.databinding.ContextMenuBinding;
import app.databinding.CoordinatorTextBinding;
import app.databinding.CountryCodeItemBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CropImageBinding3;
import app.databinding.CropImageBinding;
import app.databinding.DateSeparatorBinding;
import app.databinding.DeleteItemBinding;
import app.databinding.DeleteMessageBinding;
import app.databinding.DeviceInfoBinding;
import app.databinding.DialogBinding2;
import app.databinding.DialogConfirmBinding;
import app.databinding.DiscoverBinding;
import app.databinding.DisplayNameBinding;
import app.databinding.EditDisplayNameBinding2;
import app.databinding.EditDisplayNameBinding3;
import app.databinding.EditDisplayNameBinding;
import app.databinding.EditNameBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.EditStatusBindingImpl;
import app.databinding.EmailBinding;
import app.databinding.EmailInputBinding;
import app.databinding.EmptyContentBinding;
import app.databinding.EmptyListBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateListBinding;
import app.databinding.ErrorRetryListBinding;
import app.databinding.FacilitiesBinding;
import app.databinding.FileDownloadBinding;
import app.databinding.FileListBinding;
import app.databinding.FileMessageBinding2;
import app.databinding.FileMessageBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.FriendNotFoundBinding;
import app.databinding.FriendRequestItemBindingImpl;
import app.databinding.FriendSuggestionBinding;
import app.databinding.FriendsChatsBinding2;
import app.databinding.FriendsChatsBinding;
import app.databinding.FriendsListBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.GalteTixSettingsBinding;
import app.databinding.GochatIdBinding;
import app.databinding.GroupAvatarItemBinding;
import app.databinding.GroupChatSettingsBinding;
import app.databinding.GroupMemberItemBinding;
import app.databinding.GroupMemberListBinding;
import app.databinding.GroupPendingBinding;
import app.databinding.HiddenChatMenuBinding;
import app.databinding.ImageMessageBinding2;
import app.databinding.ImageMessageBinding;
import app.databinding.ImageMessageBindingImpl;
import app.databinding.ImagePreviewBinding2;
import app.databinding.ImagePreviewBindingImpl;
import app.databinding.ImageViewerBinding;
import app.databinding.IncludedInfoBinding;
import app.databinding.IncludedOptionBinding;
import app.databinding.InviteBinding;
import app.databinding.ItemBaseBinding;
import app.databinding.ItemChatMessageBinding;
import app.databinding.ItemCheckboxFileBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemStickerAddBinding;
import app.databinding.KeypadBindingImpl;
import app.databinding.LinearMenuBinding;
import app.databinding.LinkListBinding;
import app.databinding.LinkPreviewBinding2;
import app.databinding.LinkPreviewBinding3;
import app.databinding.LinkPreviewBinding;
import app.databinding.LinkPreviewBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.MainTabsBinding2;
import app.databinding.MainTabsBinding3;
import app.databinding.MapBinding;
import app.databinding.MediaComposerBinding;
import app.databinding.MediaItemBinding;
import app.databinding.MediaItemBindingImpl2;
import app.databinding.MediaItemBindingImpl;
import app.databinding.MediaListBinding;
import app.databinding.MediaMessageItemBinding;
import app.databinding.MediaPickerBinding2;
import app.databinding.MediaPickerBinding3;
import app.databinding.MediaPickerBinding;
import app.databinding.MediaPlayerBinding;
import app.databinding.MediaPreviewBinding2;
import app.databinding.MediaSelectedItemBinding;
import app.databinding.MediaTabsBinding2;
import app.databinding.MediaTabsBinding;
import app.databinding.MediaVideoItemBinding;
import app.databinding.MemberListBinding2;
import app.databinding.MemberListBinding;
import app.databinding.MemberSearchBinding;
import app.databinding.MenuItemBindingImpl;
import app.databinding.MessageBubbleBinding;
import app.databinding.MessageCardBinding3;
import app.databinding.MessageCardBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MessageFileBinding;
import app.databinding.MessageImageItemBinding;
import app.databinding.MessageItemBaseBinding;
import app.databinding.MessageItemBinding3;
import app.databinding.MessageItemBinding4;
import app.databinding.MessageItemBinding;
import app.databinding.MessageItemBindingImpl2;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MessageStatusBinding2;
import app.databinding.MessageTextBinding;
import app.databinding.MessageToolbarBinding2;
import app.databinding.NameNumberBinding;
import app.databinding.NameOnlyBinding;
import app.databinding.NavToolbarBinding;
import app.databinding.NorroTiaBinding;
import app.databinding.NotificationBinding;
import app.databinding.OaListBindingImpl;
import app.databinding.OfficialSearchBinding;
import app.databinding.OnboardingBinding3;
import app.databinding.OnboardingBinding;
import app.databinding.OptionalFieldBinding;
import app.databinding.OptionalListBinding;
import app.databinding.OtherMessageTypeBinding;
import app.databinding.OtpInputBinding;
import app.databinding.OtpVerificationBinding2;
import app.databinding.OtpVerificationBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PasscodeSettingBinding;
import app.databinding.PasswordSettingsBinding;
import app.databinding.PasswordSetupBinding;
import app.databinding.PhoneEntryBinding2;
import app.databinding.PhoneInputWhiteBinding;
import app.databinding.PhoneLoginBindingImpl;
import app.databinding.PhoneSearchBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PhotoListBindingImpl;
import app.databinding.PicResultFailBinding;
import app.databinding.PinCodeBinding2;
import app.databinding.PinCodeBinding;
import app.databinding.PinDigitsBinding;
import app.databinding.PinnedMessageBinding;
import app.databinding.PolicySwitchBinding;
import app.databinding.PostBinding;
import app.databinding.PrivacyInfoBinding2;
import app.databinding.PrivacyInfoBinding3;
import app.databinding.PrivacyInfoBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding5;
import app.databinding.ProfileBinding6;
import app.databinding.ProfileBinding7;
import app.databinding.ProfileBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.ProfileMenuBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ProgressBinding3;
import app.databinding.ProgressCancelBinding;
import app.databinding.ProgressDownloadBinding;
import app.databinding.ProtectionSettingsBinding;
import app.databinding.QrCodeBinding;
import app.databinding.QrScanBinding;
import app.databinding.RecoveryInputBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerEmptyBinding;
import app.databinding.RefreshableListBinding;
import app.databinding.RelativeItemBinding;
import app.databinding.RemovableAvatarItemBinding;
import app.databinding.ReplyBarBinding;
import app.databinding.ReplyMessageBinding2;
import app.databinding.ReplyMessageBinding;
import app.databinding.ReportBindingImpl;
import app.databinding.ResendDialogBinding;
import app.databinding.ResultBinding;
import app.databinding.RetryStateBinding;
import app.databinding.RichMenuBinding;
import app.databinding.ScrollItemBinding;
import app.databinding.SearchFieldBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.SearchViewBinding;
import app.databinding.SectionHeaderBinding2;
import app.databinding.SectionHeaderBinding;
import app.databinding.SelectConfirmBinding;
import app.databinding.SelectMembersBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableMemberItemBinding;
import app.databinding.SelectedItemsBinding;
import app.databinding.SelfDestructHoursBinding;
import app.databinding.SettingsBinding4;
import app.databinding.SettingsItemBinding;
import app.databinding.SignInBinding;
import app.databinding.SingleComposeBinding;
import app.databinding.SingleMediaMessageBinding;
import app.databinding.SpacedTitleBinding;
import app.databinding.StartSpaceBinding;
import app.databinding.StatusMessageBinding;
import app.databinding.StickerBindingImpl;
import app.databinding.StickerDetailBinding;
import app.databinding.StickerItemBinding;
import app.databinding.StickerItemBindingImpl;
import app.databinding.StickerListBinding;
import app.databinding.StickerMessageBinding;
import app.databinding.StickerPanelBinding;
import app.databinding.SupportItemBinding;
import app.databinding.SwipeDeleteMemberBinding;
import app.databinding.SwipeMemberBindingImpl;
import app.databinding.SwipeMemberItemBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.TabsLayoutBinding2;
import app.databinding.TermsConditionBinding;
import app.databinding.TextInputBinding2;
import app.databinding.TextInputBinding;
import app.databinding.TextMessageBinding;
import app.databinding.TextMessageBindingImpl2;
import app.databinding.TextMessageBindingImpl;
import app.databinding.TextMessageItemBinding;
import app.databinding.ThreeItemsBinding;
import app.databinding.TimePickerBinding;
import app.databinding.TimelineBinding;
import app.databinding.TitleRowBinding;
import app.databinding.ToastBinding;
import app.databinding.ToolbarChatBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.ToolbarMenuBinding;
import app.databinding.ToolbarOnlyBinding;
import app.databinding.ToolbarWithMenusBinding;
import app.databinding.ToolboxBinding;
import app.databinding.TopicDetailBinding;
import app.databinding.TypeTextItemBinding;
import app.databinding.UnsentMessageBinding2;
import app.databinding.UnsentMessageBinding;
import app.databinding.UploadProgressBinding;
import app.databinding.UserProfileBinding;
import app.databinding.VersionBinding;
import app.databinding.VideoCallBinding2;
import app.databinding.VideoListBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoPreviewBinding2;
import app.databinding.VideoPreviewBinding3;
import app.databinding.VideoPreviewBinding4;
import app.databinding.VideoPreviewBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding4;
import app.databinding.WebhookVerificationBinding;
import app.databinding.WelcomeBinding;
import app.databinding.WelcomePagesBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.creageek.segmentedbutton.SegmentedButton;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.snocko.goochat.R;
import com.steelkiwi.cropiwa.CropIwaView;
import databinding.ChatRightTextFirstBinding;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.customview.CustomEditTextBoxMessage;
import gochat.thai.app.presentation.customview.GcEdittext;
import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.MessageTextView;
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout;
import gochat.thai.app.presentation.customview.ProgressDownloadMedia;
import gochat.thai.app.presentation.customview.ReplyChatLayout;
import gochat.thai.app.presentation.customview.TextBoxSearchView;
import gochat.thai.app.presentation.customview.TextInputCountLimitLayout;
import gochat.thai.app.presentation.customview.other_message_type.OtherMessageTypeLayout;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout;
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout;
import gochat.thai.app.utils.CircleProgressBar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module's layouts. It pairs every layout resource in
 * com.snocko.goochat.R with a private dense integer from 1 to 332. The R class is imported from
 * com.snocko.goochat rather than this class's own package, so every key below resolves against
 * that package's resource table. The constants are private, so renumbering them touches only this
 * class. The resource ids used as keys are a separate id space, and only the table connects the
 * two.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never put,
   * so 0 is left free to mean "this layout is not in the table". Giving any layout the value 0
   * would make it look the same as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant is exactly one greater than the one before it, with no gaps or repeats. Every
   * layout gets a unique value in 1..332, and the highest value equals the number of entries.
   */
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

  /**
   * The order follows the resource file names compared character by character, with '_' sorting
   * before any letter. That is why activity_chat_user_profile gets 18 and
   * activity_chats_and_appearance_setting gets 19: at the fifth character of "chat_" versus
   * "chats", '_' comes first.
   */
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

  /**
   * Layouts whose file names start with bottom_sheet_ take 106 to 110. They sit between the last
   * activity_ entry (105) and circular_progress_indicator_dialog (111) only because of
   * alphabetical order. The numbers carry no grouping meaning of their own.
   */
  private static final int LAYOUT_ACTIVITYGROUPTRANSFER = 49;

  private static final int LAYOUT_ACTIVITYHIDDENCHATS = 50;

  private static final int LAYOUT_ACTIVITYHIDDENCONTACT = 51;

  /**
   * dialog_ layouts take 112 to 137, which is 26 entries. Adding a dialog_ layout in alphabetical
   * position would shift every later constant up by one, through 332.
   */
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

  /**
   * fragment_ layouts take 138 to 167, which is 30 entries. Layouts named *_fragment (306 to 310)
   * sort by their first word, so they do not fall in this range.
   */
  private static final int LAYOUT_ACTIVITYPASSCODE = 65;

  private static final int LAYOUT_ACTIVITYPASSCODESETTINGS = 66;

  /**
   * fragment_chat_room and activity_chat_room (16) are separate layout files. Each has its own
   * constant, and neither value is derived from the other.
   */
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

  /**
   * item_ layouts take 168 to 287, which is 120 entries and the largest block.
   * item_message_chat_left_* and item_message_chat_right_* fall inside it.
   */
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

  private static final int LAYOUT_ACTIVITYTESTER = 101;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 102;

  private static final int LAYOUT_ACTIVITYVIEWALLMESSAGE = 103;

  private static final int LAYOUT_ACTIVITYWELCOME = 104;

  private static final int LAYOUT_ACTIVITYWELCOMEFORTESTER = 105;

  private static final int LAYOUT_BOTTOMSHEETAVATARMENU = 106;

  private static final int LAYOUT_BOTTOMSHEETDELETEMESSAGEMENU = 107;

  private static final int LAYOUT_BOTTOMSHEETPICKERDIALOG = 108;

  private static final int LAYOUT_BOTTOMSHEETREPORTMENU = 109;

  /**
   * Right-side message layouts take 228 to 249, which is 22 entries, one more than the left side.
   * Do not find a right-side constant by adding a fixed offset to its left-side twin. Album goes
   * from 207 to 228, a step of 21, but share_contacts goes from 216 to 238, a step of 22.
   */
  private static final int LAYOUT_BOTTOMSHEETSELFDESTRUCTTIMER = 110;

  private static final int LAYOUT_CIRCULARPROGRESSINDICATORDIALOG = 111;

  private static final int LAYOUT_DIALOGBASECOMPOSEVIEW = 112;

  private static final int LAYOUT_DIALOGCAMERAPORTRAIT = 113;

  private static final int LAYOUT_DIALOGCHATFAILTAB = 114;

  private static final int LAYOUT_DIALOGCHATTAB = 115;

  private static final int LAYOUT_DIALOGCIRCLEPERCENT = 116;

  private static final int LAYOUT_DIALOGCONTACTS = 117;

  private static final int LAYOUT_DIALOGCONTACTSTAB = 118;

  private static final int LAYOUT_DIALOGDELETEMESSAGEOPTIONSMENU = 119;

  private static final int LAYOUT_DIALOGFULLIMAGE = 120;

  private static final int LAYOUT_DIALOGFULLMEDIAPAGER = 121;

  private static final int LAYOUT_DIALOGGROUPMENULAYOUT = 122;

  /**
   * item_message_system (254) sorts right before item_message_system_call (255). A name that is a
   * prefix of another always sorts before the longer name.
   */
  private static final int LAYOUT_DIALOGLINEARMENU = 123;

  private static final int LAYOUT_DIALOGMEDIAPREVIEW = 124;

  private static final int LAYOUT_DIALOGMESSAGE = 125;

  private static final int LAYOUT_DIALOGMESSAGEINFO = 126;

  private static final int LAYOUT_DIALOGNOTEOPTIONSMENU = 127;

  private static final int LAYOUT_DIALOGOFFICIALLANDING = 128;

  private static final int LAYOUT_DIALOGOFFICIALSHARE = 129;

  private static final int LAYOUT_DIALOGSELECTALBUM = 130;

  private static final int LAYOUT_DIALOGSETTINGSTICKERDOWNLOAD = 131;

  private static final int LAYOUT_DIALOGSHAREWITHCONTACT = 132;

  private static final int LAYOUT_DIALOGUNBLOCKCONTACT = 133;

  private static final int LAYOUT_DIALOGUNHIDECONTACT = 134;

  private static final int LAYOUT_DIALOGUPLOADMEDIANOTE = 135;

  private static final int LAYOUT_DIALOGUPLOADMEDIASHARE = 136;

  private static final int LAYOUT_DIALOGVERIFICATION = 137;

  private static final int LAYOUT_FRAGMENTALBUMLIST = 138;

  private static final int LAYOUT_FRAGMENTBASECOMPOSE = 139;

  /**
   * items_media_album comes after every item_ layout because "item_" sorts before "items" ('_' is
   * lower than 's'). It is numbered on its own and is not part of the item_ range.
   */
  private static final int LAYOUT_FRAGMENTCAMERA = 140;

  private static final int LAYOUT_FRAGMENTCHATLIST = 141;

  private static final int LAYOUT_FRAGMENTCHATROOM = 142;

  private static final int LAYOUT_FRAGMENTCHATS = 143;

  private static final int LAYOUT_FRAGMENTCHATSALL = 144;

  private static final int LAYOUT_FRAGMENTCHATSFRIENDS = 145;

  private static final int LAYOUT_FRAGMENTCHATSGROUP = 146;

  private static final int LAYOUT_FRAGMENTCHATSOFFICIALACCOUNT = 147;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHSTATUS = 148;

  /**
   * Layouts whose names end in _fragment (306 to 310) are sorted by their leading word, official_
   * and shared_content_. That places them after layout_ and before test, apart from the fragment_
   * range at 138.
   */
  private static final int LAYOUT_FRAGMENTCONTACTS = 149;

  private static final int LAYOUT_FRAGMENTFAVORITE = 150;

  private static final int LAYOUT_FRAGMENTFRIENDS = 151;

  /**
   * widget_ layouts take 312 to 332, which is 21 entries and the last group. Any layout whose name
   * sorts after widget_text_input_count_limit_layout would simply take 333.
   */
  private static final int LAYOUT_FRAGMENTGROUP = 152;

  private static final int LAYOUT_FRAGMENTGROUPPROFILEINFO = 153;

  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 154;

  private static final int LAYOUT_FRAGMENTMEDIAPICKER = 155;

  private static final int LAYOUT_FRAGMENTNOTELIST = 156;

  private static final int LAYOUT_FRAGMENTOFFICIALACCOUNT = 157;

  private static final int LAYOUT_FRAGMENTOFFICIALINFO = 158;

  private static final int LAYOUT_FRAGMENTOUTGOINGCALL = 159;

  private static final int LAYOUT_FRAGMENTPROFILEMEMBER = 160;

  private static final int LAYOUT_FRAGMENTQRCODECONTACTSSEARCHSCANNER = 161;

  /**
   * Highest constant. It equals the entry count, and it also equals the initial capacity passed to
   * new SparseIntArray(332). Adding a layout takes three edits: a new constant, a matching put
   * below, and raising that capacity. If the capacity is left unchanged, the table still works but
   * grows its arrays during class initialization.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 162;

  private static final int LAYOUT_FRAGMENTSHARECONTACTS = 163;

  private static final int LAYOUT_FRAGMENTSHAREMESSAGES = 164;

  private static final int LAYOUT_FRAGMENTSTICKER = 165;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 166;

  private static final int LAYOUT_FRAGMENTVOICECALL = 167;

  private static final int LAYOUT_ITEMALBUMDETAILADD = 168;

  private static final int LAYOUT_ITEMALBUMDETAILHEADER = 169;

  private static final int LAYOUT_ITEMALBUMLIST = 170;

  private static final int LAYOUT_ITEMALBUMMEMBER = 171;

  private static final int LAYOUT_ITEMBLOCKCONTACT = 172;

  private static final int LAYOUT_ITEMCAMERA = 173;

  private static final int LAYOUT_ITEMCHATLOADINGVIEW = 174;

  private static final int LAYOUT_ITEMCHATS = 175;

  private static final int LAYOUT_ITEMCONTACTS = 176;

  private static final int LAYOUT_ITEMCONTACTSGROUPDETAIL = 177;

  private static final int LAYOUT_ITEMCONTACTSSECTION = 178;

  private static final int LAYOUT_ITEMCOUNTRYSSECTION = 179;

  private static final int LAYOUT_ITEMCUSTOMEXOPLAYERCONTROLLER = 180;

  private static final int LAYOUT_ITEMFACILITIES = 181;

  private static final int LAYOUT_ITEMFILENOTE = 182;

  private static final int LAYOUT_ITEMGENERALADDRESS = 183;

  private static final int LAYOUT_ITEMGROUPCONTACTS = 184;

  private static final int LAYOUT_ITEMGROUPMEMBER = 185;

  private static final int LAYOUT_ITEMGROUPMEMBERSECTION = 186;

  private static final int LAYOUT_ITEMGROUPPENDINGCONTACTS = 187;

  private static final int LAYOUT_ITEMGROUPPROFILEINFOHEADER = 188;

  private static final int LAYOUT_ITEMHIDDENCONTACT = 189;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 190;

  private static final int LAYOUT_ITEMLANGUAGESETTINGS = 191;

  private static final int LAYOUT_ITEMLINEARMENU = 192;

  private static final int LAYOUT_ITEMLINKNOTEPREVIEW = 193;

  private static final int LAYOUT_ITEMLINKPREVIEW = 194;

  private static final int LAYOUT_ITEMLINKPREVIEWSECTION = 195;

  private static final int LAYOUT_ITEMLOADINGVIEW = 196;

  private static final int LAYOUT_ITEMMEDIAALLIMAGEPREVIEW = 197;

  private static final int LAYOUT_ITEMMEDIAALLVIDEOPREVIEW = 198;

  private static final int LAYOUT_ITEMMEDIAGALLERY = 199;

  private static final int LAYOUT_ITEMMEDIANOTE = 200;

  private static final int LAYOUT_ITEMMEDIANOTEPREVIEW = 201;

  private static final int LAYOUT_ITEMMEDIAPREVIEW = 202;

  private static final int LAYOUT_ITEMMEMBEREMPTY = 203;

  private static final int LAYOUT_ITEMMEMBERSELECTED = 204;

  private static final int LAYOUT_ITEMMEMBERSELECTEDGRID = 205;

  private static final int LAYOUT_ITEMMENTIONSLIST = 206;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTALBUM = 207;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTCALL = 208;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTFILE = 209;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTIMAGE = 210;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTLINK = 211;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTMEDIA = 212;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTMULTIPLEMEDIANOTE = 213;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTNOTE = 214;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTREPLY = 215;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSHARECONTACTS = 216;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSINGLEALBUM = 217;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSINGLEIMAGE = 218;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSINGLEMEDIANOTE = 219;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSINGLEVIDEO = 220;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSTICKER = 221;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTTEXT = 222;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTTEXTFIRST = 223;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTTEXTSECOND = 224;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTUNAVAILABLE = 225;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTUNSENT = 226;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTVIDEO = 227;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTALBUM = 228;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTCALL = 229;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTFILE = 230;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTIMAGE = 231;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTLINK = 232;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTMEDIA = 233;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTMULTIPLEMEDIANOTE = 234;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTNOTE = 235;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTREPLY = 236;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSELFDESTRUCT = 237;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSHARECONTACTS = 238;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSINGLEALBUM = 239;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSINGLEIMAGE = 240;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSINGLEMEDIANOTE = 241;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSINGLEVIDEO = 242;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSTICKER = 243;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTTEXT = 244;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTTEXTFIRST = 245;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTTEXTSECOND = 246;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTUNAVAILABLE = 247;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTUNSENT = 248;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTVIDEO = 249;

  private static final int LAYOUT_ITEMMESSAGECHATSYSTEMGROUP = 250;

  private static final int LAYOUT_ITEMMESSAGECHATUNSEND = 251;

  private static final int LAYOUT_ITEMMESSAGEMULTIPLEIMAGECHAT = 252;

  private static final int LAYOUT_ITEMMESSAGEMULTIPLEVIDEOCHAT = 253;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 254;

  private static final int LAYOUT_ITEMMESSAGESYSTEMCALL = 255;

  private static final int LAYOUT_ITEMMOBILECONTACTS = 256;

  private static final int LAYOUT_ITEMMOBILECONTACTSINFO = 257;

  private static final int LAYOUT_ITEMMOBILECOUNTRYCODE = 258;

  private static final int LAYOUT_ITEMMULTIPLEIMAGEPAGER = 259;

  private static final int LAYOUT_ITEMMULTIPLEVIEWADDFRIEND = 260;

  private static final int LAYOUT_ITEMNOTELIST = 261;

  private static final int LAYOUT_ITEMOAPOLICY = 262;

  private static final int LAYOUT_ITEMOPTIONAL = 263;

  private static final int LAYOUT_ITEMOPTIONALLIST = 264;

  private static final int LAYOUT_ITEMOTHERMESSAGELISTVIEW = 265;

  private static final int LAYOUT_ITEMOTHERMESSAGETYPE = 266;

  private static final int LAYOUT_ITEMSCROLLPINTHREE = 267;

  private static final int LAYOUT_ITEMSCROLLPINVIEW = 268;

  private static final int LAYOUT_ITEMSECTIONHEADER = 269;

  private static final int LAYOUT_ITEMSELECTALBUM = 270;

  private static final int LAYOUT_ITEMSELECTSHARE = 271;

  private static final int LAYOUT_ITEMSHAREDCONTENTFILE = 272;

  private static final int LAYOUT_ITEMSTICKER = 273;

  private static final int LAYOUT_ITEMSTICKERHEADER = 274;

  private static final int LAYOUT_ITEMSTICKERPACKAGE = 275;

  private static final int LAYOUT_ITEMSTICKERPREVIEW = 276;

  private static final int LAYOUT_ITEMSTICKERSUGGEST = 277;

  private static final int LAYOUT_ITEMSUGGESTIONFRIENDLIST = 278;

  private static final int LAYOUT_ITEMSUPPORTEDCARDS = 279;

  private static final int LAYOUT_ITEMSWIPEDELETE = 280;

  private static final int LAYOUT_ITEMSWIPEREMOVE = 281;

  private static final int LAYOUT_ITEMTOASTTEXT = 282;

  private static final int LAYOUT_ITEMTUTORIALPAGE = 283;

  private static final int LAYOUT_ITEMVIDEOPAGER = 284;

  private static final int LAYOUT_ITEMVIDEOPREVIEW = 285;

  private static final int LAYOUT_ITEMVIEWADDADDRESS = 286;

  private static final int LAYOUT_ITEMWORKINGTIME = 287;

  private static final int LAYOUT_ITEMSMEDIAALBUM = 288;

  private static final int LAYOUT_LAYOUTALBUMMEMBERBOTTOMSHEET = 289;

  private static final int LAYOUT_LAYOUTBOTTOMLEFTALBUM = 290;

  private static final int LAYOUT_LAYOUTBOTTOMNOTECHATLEFT = 291;

  private static final int LAYOUT_LAYOUTBOTTOMNOTECHATRIGHT = 292;

  private static final int LAYOUT_LAYOUTBOTTOMRIGHTALBUM = 293;

  private static final int LAYOUT_LAYOUTCONFIRMDIALOG = 294;

  private static final int LAYOUT_LAYOUTCONTACTSQRSEARCHSTATUS = 295;

  private static final int LAYOUT_LAYOUTCONTACTSSEARCHSTATUS = 296;

  private static final int LAYOUT_LAYOUTLASTMESSAGECOMING = 297;

  private static final int LAYOUT_LAYOUTPROTICONNEXTMENU = 298;

  private static final int LAYOUT_LAYOUTPROTSWITCHMENU = 299;

  private static final int LAYOUT_LAYOUTPROTTEXTSETTINGSEDITOR = 300;

  private static final int LAYOUT_LAYOUTTOOLBOXSELECT = 301;

  private static final int LAYOUT_LAYOUTWELCOMEPAGEFAST = 302;

  private static final int LAYOUT_LAYOUTWELCOMEPAGEGOCHAT = 303;

  private static final int LAYOUT_LAYOUTWELCOMEPAGEPOWERFUL = 304;

  private static final int LAYOUT_LAYOUTWELCOMEPAGESECURE = 305;

  private static final int LAYOUT_OFFICIALACCOUNTLISTFRAGMENT = 306;

  private static final int LAYOUT_SHAREDCONTENTFILEFRAGMENT = 307;

  private static final int LAYOUT_SHAREDCONTENTLINKFRAGMENT = 308;

  private static final int LAYOUT_SHAREDCONTENTMEDIAFRAGMENT = 309;

  private static final int LAYOUT_SHAREDCONTENTVIDEOFRAGMENT = 310;

  private static final int LAYOUT_TEST = 311;

  private static final int LAYOUT_WIDGETCHATTOOLLAYOUT = 312;

  private static final int LAYOUT_WIDGETCHIP = 313;

  private static final int LAYOUT_WIDGETCHRTOOLBARLAYOUT = 314;

  private static final int LAYOUT_WIDGETCOMPOSELAYOUT = 315;

  private static final int LAYOUT_WIDGETGCEDITTEXTLAYOUT = 316;

  private static final int LAYOUT_WIDGETGCSEARCHVIEWLAYOUT = 317;

  private static final int LAYOUT_WIDGETGCTOOLBARLAYOUT = 318;

  private static final int LAYOUT_WIDGETNORMALCHATBARLAYOUT = 319;

  private static final int LAYOUT_WIDGETOFFICIALCHATMENULAYOUT = 320;

  private static final int LAYOUT_WIDGETOTHERMESSAGETYPELAYOUT = 321;

  private static final int LAYOUT_WIDGETPHONENUMBEREDITTEXTLAYOUT = 322;

  private static final int LAYOUT_WIDGETPHONENUMBEREDITTEXTWHITELAYOUT = 323;

  private static final int LAYOUT_WIDGETPINKEYBOARDLAYOUT = 324;

  private static final int LAYOUT_WIDGETPINLAYOUT = 325;

  private static final int LAYOUT_WIDGETPINMESSAGELAYOUT = 326;

  private static final int LAYOUT_WIDGETPROGRESSDOWNLOADMEDIA = 327;

  private static final int LAYOUT_WIDGETREPLYCHATLAYOUT = 328;

  private static final int LAYOUT_WIDGETSTICKERBARLAYOUT = 329;

  private static final int LAYOUT_WIDGETSTICKERSUGGESTLAYOUT = 330;

  private static final int LAYOUT_WIDGETTEXTBOXSEARCHVIEW = 331;

  private static final int LAYOUT_WIDGETTEXTINPUTCOUNTLIMITLAYOUT = 332;

  // Maps each layout resource id to a numeric layout id.
  public static final SparseIntArray layoutIds = new SparseIntArray(332);

  static {
    // This block runs once, during class initialization. The JVM finishes all 332 puts before any
    // other code can read layoutIds, so readers never see a partly filled table. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these calls does not
    // change any lookup result. A put with a key that is already present replaces the earlier
    // value. Two calls naming the same R.layout field would therefore leave only the later
    // constant in the table.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    layoutIds.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    layoutIds.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    layoutIds.put(R.layout.activity_album_detail, LAYOUT_ACTIVITYALBUMDETAIL);
    layoutIds.put(R.layout.activity_avatar_setting, LAYOUT_ACTIVITYAVATARSETTING);
    layoutIds.put(R.layout.activity_block_contact, LAYOUT_ACTIVITYBLOCKCONTACT);
    layoutIds.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    layoutIds.put(R.layout.activity_call_add_exception, LAYOUT_ACTIVITYCALLADDEXCEPTION);
    layoutIds.put(R.layout.activity_call_edit_exception, LAYOUT_ACTIVITYCALLEDITEXCEPTION);
    layoutIds.put(R.layout.activity_call_setting, LAYOUT_ACTIVITYCALLSETTING);
    layoutIds.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    layoutIds.put(R.layout.activity_chat_history_backup_setting, LAYOUT_ACTIVITYCHATHISTORYBACKUPSETTING);
    layoutIds.put(R.layout.activity_chat_profile, LAYOUT_ACTIVITYCHATPROFILE);
    layoutIds.put(R.layout.activity_chat_profile_setting, LAYOUT_ACTIVITYCHATPROFILESETTING);
    layoutIds.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    layoutIds.put(R.layout.activity_chat_room_gallery, LAYOUT_ACTIVITYCHATROOMGALLERY);
    layoutIds.put(R.layout.activity_chat_user_profile, LAYOUT_ACTIVITYCHATUSERPROFILE);
    layoutIds.put(R.layout.activity_chats_and_appearance_setting, LAYOUT_ACTIVITYCHATSANDAPPEARANCESETTING);
    layoutIds.put(R.layout.activity_clear_data_secure_space, LAYOUT_ACTIVITYCLEARDATASECURESPACE);
    layoutIds.put(R.layout.activity_contacts_all, LAYOUT_ACTIVITYCONTACTSALL);
    layoutIds.put(R.layout.activity_contacts_qr_code_search, LAYOUT_ACTIVITYCONTACTSQRCODESEARCH);
    layoutIds.put(R.layout.activity_country_mobile_code, LAYOUT_ACTIVITYCOUNTRYMOBILECODE);
    layoutIds.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    layoutIds.put(R.layout.activity_create_note, LAYOUT_ACTIVITYCREATENOTE);
    layoutIds.put(R.layout.activity_deep_link, LAYOUT_ACTIVITYDEEPLINK);
    layoutIds.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    layoutIds.put(R.layout.activity_email_setting, LAYOUT_ACTIVITYEMAILSETTING);
    layoutIds.put(R.layout.activity_email_setting_info, LAYOUT_ACTIVITYEMAILSETTINGINFO);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_general_account, LAYOUT_ACTIVITYGENERALACCOUNT);
    layoutIds.put(R.layout.activity_general_account_full_name, LAYOUT_ACTIVITYGENERALACCOUNTFULLNAME);
    layoutIds.put(R.layout.activity_general_address, LAYOUT_ACTIVITYGENERALADDRESS);
    layoutIds.put(R.layout.activity_general_address_map, LAYOUT_ACTIVITYGENERALADDRESSMAP);
    layoutIds.put(R.layout.activity_general_address_name, LAYOUT_ACTIVITYGENERALADDRESSNAME);
    layoutIds.put(R.layout.activity_general_address_note, LAYOUT_ACTIVITYGENERALADDRESSNOTE);
    layoutIds.put(R.layout.activity_group_admin_settings, LAYOUT_ACTIVITYGROUPADMINSETTINGS);
    layoutIds.put(R.layout.activity_group_avatar_setting, LAYOUT_ACTIVITYGROUPAVATARSETTING);
    layoutIds.put(R.layout.activity_group_delete, LAYOUT_ACTIVITYGROUPDELETE);
    layoutIds.put(R.layout.activity_group_display_name_settings, LAYOUT_ACTIVITYGROUPDISPLAYNAMESETTINGS);
    layoutIds.put(R.layout.activity_group_invitation, LAYOUT_ACTIVITYGROUPINVITATION);
    layoutIds.put(R.layout.activity_group_invite_settings, LAYOUT_ACTIVITYGROUPINVITESETTINGS);
    layoutIds.put(R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    layoutIds.put(R.layout.activity_group_member_selector, LAYOUT_ACTIVITYGROUPMEMBERSELECTOR);
    layoutIds.put(R.layout.activity_group_pending, LAYOUT_ACTIVITYGROUPPENDING);
    layoutIds.put(R.layout.activity_group_profile, LAYOUT_ACTIVITYGROUPPROFILE);
    layoutIds.put(R.layout.activity_group_settings, LAYOUT_ACTIVITYGROUPSETTINGS);
    layoutIds.put(R.layout.activity_group_status_message_settings, LAYOUT_ACTIVITYGROUPSTATUSMESSAGESETTINGS);
    layoutIds.put(R.layout.activity_group_transfer, LAYOUT_ACTIVITYGROUPTRANSFER);
    layoutIds.put(R.layout.activity_hidden_chats, LAYOUT_ACTIVITYHIDDENCHATS);
    layoutIds.put(R.layout.activity_hidden_contact, LAYOUT_ACTIVITYHIDDENCONTACT);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_id_profile_register, LAYOUT_ACTIVITYIDPROFILEREGISTER);
    layoutIds.put(R.layout.activity_language_settings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_mobile_number_setting, LAYOUT_ACTIVITYMOBILENUMBERSETTING);
    layoutIds.put(R.layout.activity_new_group, LAYOUT_ACTIVITYNEWGROUP);
    layoutIds.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    layoutIds.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIds.put(R.layout.activity_oa_link, LAYOUT_ACTIVITYOALINK);
    layoutIds.put(R.layout.activity_official_profile, LAYOUT_ACTIVITYOFFICIALPROFILE);
    layoutIds.put(R.layout.activity_optional, LAYOUT_ACTIVITYOPTIONAL);
    layoutIds.put(R.layout.activity_optional_edit, LAYOUT_ACTIVITYOPTIONALEDIT);
    layoutIds.put(R.layout.activity_optional_list, LAYOUT_ACTIVITYOPTIONALLIST);
    layoutIds.put(R.layout.activity_pass_code, LAYOUT_ACTIVITYPASSCODE);
    layoutIds.put(R.layout.activity_pass_code_settings, LAYOUT_ACTIVITYPASSCODESETTINGS);
    layoutIds.put(R.layout.activity_passcode_protect, LAYOUT_ACTIVITYPASSCODEPROTECT);
    layoutIds.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    layoutIds.put(R.layout.activity_privacy_and_security, LAYOUT_ACTIVITYPRIVACYANDSECURITY);
    layoutIds.put(R.layout.activity_profile_register, LAYOUT_ACTIVITYPROFILEREGISTER);
    layoutIds.put(R.layout.activity_qr_code_contacts_search_status, LAYOUT_ACTIVITYQRCODECONTACTSSEARCHSTATUS);
    layoutIds.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    layoutIds.put(R.layout.activity_recover_complete, LAYOUT_ACTIVITYRECOVERCOMPLETE);
    layoutIds.put(R.layout.activity_recover_fail, LAYOUT_ACTIVITYRECOVERFAIL);
    layoutIds.put(R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    layoutIds.put(R.layout.activity_search_friend, LAYOUT_ACTIVITYSEARCHFRIEND);
    layoutIds.put(R.layout.activity_search_official_account, LAYOUT_ACTIVITYSEARCHOFFICIALACCOUNT);
    layoutIds.put(R.layout.activity_secure_space, LAYOUT_ACTIVITYSECURESPACE);
    layoutIds.put(R.layout.activity_secure_space_active, LAYOUT_ACTIVITYSECURESPACEACTIVE);
    layoutIds.put(R.layout.activity_set_gochat_id, LAYOUT_ACTIVITYSETGOCHATID);
    layoutIds.put(R.layout.activity_set_name, LAYOUT_ACTIVITYSETNAME);
    layoutIds.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    layoutIds.put(R.layout.activity_set_status_message, LAYOUT_ACTIVITYSETSTATUSMESSAGE);
    layoutIds.put(R.layout.activity_setting_account_change_password, LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_setting_account_password_type, LAYOUT_ACTIVITYSETTINGACCOUNTPASSWORDTYPE);
    layoutIds.put(R.layout.activity_setting_contact, LAYOUT_ACTIVITYSETTINGCONTACT);
    layoutIds.put(R.layout.activity_setting_sticker, LAYOUT_ACTIVITYSETTINGSTICKER);
    layoutIds.put(R.layout.activity_share_contacts, LAYOUT_ACTIVITYSHARECONTACTS);
    layoutIds.put(R.layout.activity_share_contacts_info, LAYOUT_ACTIVITYSHARECONTACTSINFO);
    layoutIds.put(R.layout.activity_share_contacts_mobile, LAYOUT_ACTIVITYSHARECONTACTSMOBILE);
    layoutIds.put(R.layout.activity_share_messages, LAYOUT_ACTIVITYSHAREMESSAGES);
    layoutIds.put(R.layout.activity_shared_content, LAYOUT_ACTIVITYSHAREDCONTENT);
    layoutIds.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    layoutIds.put(R.layout.activity_sign_in_option, LAYOUT_ACTIVITYSIGNINOPTION);
    layoutIds.put(R.layout.activity_sign_in_option_verify, LAYOUT_ACTIVITYSIGNINOPTIONVERIFY);
    layoutIds.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    layoutIds.put(R.layout.activity_sms_auto_otp, LAYOUT_ACTIVITYSMSAUTOOTP);
    layoutIds.put(R.layout.activity_sms_auto_otp_secure_space, LAYOUT_ACTIVITYSMSAUTOOTPSECURESPACE);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    layoutIds.put(R.layout.activity_tester, LAYOUT_ACTIVITYTESTER);
    layoutIds.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    layoutIds.put(R.layout.activity_view_all_message, LAYOUT_ACTIVITYVIEWALLMESSAGE);
    layoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIds.put(R.layout.activity_welcome_for_tester, LAYOUT_ACTIVITYWELCOMEFORTESTER);
    // The bottom_sheet_ entries begin here, in the same order as their constants 106 to 110. Each
    // put uses a different constant, so no two resource ids share a value.
    layoutIds.put(R.layout.bottom_sheet_avatar_menu, LAYOUT_BOTTOMSHEETAVATARMENU);
    layoutIds.put(R.layout.bottom_sheet_delete_message_menu, LAYOUT_BOTTOMSHEETDELETEMESSAGEMENU);
    layoutIds.put(R.layout.bottom_sheet_picker_dialog, LAYOUT_BOTTOMSHEETPICKERDIALOG);
    layoutIds.put(R.layout.bottom_sheet_report_menu, LAYOUT_BOTTOMSHEETREPORTMENU);
    layoutIds.put(R.layout.bottom_sheet_self_destruct_timer, LAYOUT_BOTTOMSHEETSELFDESTRUCTTIMER);
    layoutIds.put(R.layout.circular_progress_indicator_dialog, LAYOUT_CIRCULARPROGRESSINDICATORDIALOG);
    // The dialog_ entries run from here through dialog_verification, covering values 112 to 137.
    layoutIds.put(R.layout.dialog_base_compose_view, LAYOUT_DIALOGBASECOMPOSEVIEW);
    layoutIds.put(R.layout.dialog_camera_portrait, LAYOUT_DIALOGCAMERAPORTRAIT);
    layoutIds.put(R.layout.dialog_chat_fail_tab, LAYOUT_DIALOGCHATFAILTAB);
    layoutIds.put(R.layout.dialog_chat_tab, LAYOUT_DIALOGCHATTAB);
    layoutIds.put(R.layout.dialog_circle_percent, LAYOUT_DIALOGCIRCLEPERCENT);
    layoutIds.put(R.layout.dialog_contacts, LAYOUT_DIALOGCONTACTS);
    layoutIds.put(R.layout.dialog_contacts_tab, LAYOUT_DIALOGCONTACTSTAB);
    layoutIds.put(R.layout.dialog_delete_message_options_menu, LAYOUT_DIALOGDELETEMESSAGEOPTIONSMENU);
    layoutIds.put(R.layout.dialog_full_image, LAYOUT_DIALOGFULLIMAGE);
    layoutIds.put(R.layout.dialog_full_media_pager, LAYOUT_DIALOGFULLMEDIAPAGER);
    layoutIds.put(R.layout.dialog_group_menu_layout, LAYOUT_DIALOGGROUPMENULAYOUT);
    layoutIds.put(R.layout.dialog_linear_menu, LAYOUT_DIALOGLINEARMENU);
    layoutIds.put(R.layout.dialog_media_preview, LAYOUT_DIALOGMEDIAPREVIEW);
    layoutIds.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    layoutIds.put(R.layout.dialog_message_info, LAYOUT_DIALOGMESSAGEINFO);
    layoutIds.put(R.layout.dialog_note_options_menu, LAYOUT_DIALOGNOTEOPTIONSMENU);
    layoutIds.put(R.layout.dialog_official_landing, LAYOUT_DIALOGOFFICIALLANDING);
    layoutIds.put(R.layout.dialog_official_share, LAYOUT_DIALOGOFFICIALSHARE);
    layoutIds.put(R.layout.dialog_select_album, LAYOUT_DIALOGSELECTALBUM);
    layoutIds.put(R.layout.dialog_setting_sticker_download, LAYOUT_DIALOGSETTINGSTICKERDOWNLOAD);
    layoutIds.put(R.layout.dialog_share_with_contact, LAYOUT_DIALOGSHAREWITHCONTACT);
    layoutIds.put(R.layout.dialog_unblock_contact, LAYOUT_DIALOGUNBLOCKCONTACT);
    layoutIds.put(R.layout.dialog_unhide_contact, LAYOUT_DIALOGUNHIDECONTACT);
    layoutIds.put(R.layout.dialog_upload_media_note, LAYOUT_DIALOGUPLOADMEDIANOTE);
    layoutIds.put(R.layout.dialog_upload_media_share, LAYOUT_DIALOGUPLOADMEDIASHARE);
    layoutIds.put(R.layout.dialog_verification, LAYOUT_DIALOGVERIFICATION);
    // The fragment_ entries start here, covering 138 to 167. fragment_chat_room (142) is a
    // separate resource from activity_chat_room (16).
    layoutIds.put(R.layout.fragment_album_list, LAYOUT_FRAGMENTALBUMLIST);
    layoutIds.put(R.layout.fragment_base_compose, LAYOUT_FRAGMENTBASECOMPOSE);
    layoutIds.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    layoutIds.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    layoutIds.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    layoutIds.put(R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
    layoutIds.put(R.layout.fragment_chats_all, LAYOUT_FRAGMENTCHATSALL);
    layoutIds.put(R.layout.fragment_chats_friends, LAYOUT_FRAGMENTCHATSFRIENDS);
    layoutIds.put(R.layout.fragment_chats_group, LAYOUT_FRAGMENTCHATSGROUP);
    layoutIds.put(R.layout.fragment_chats_official_account, LAYOUT_FRAGMENTCHATSOFFICIALACCOUNT);
    layoutIds.put(R.layout.fragment_contact_search_status, LAYOUT_FRAGMENTCONTACTSEARCHSTATUS);
    layoutIds.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    layoutIds.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    layoutIds.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    layoutIds.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    layoutIds.put(R.layout.fragment_group_profile_info, LAYOUT_FRAGMENTGROUPPROFILEINFO);
    layoutIds.put(R.layout.fragment_incoming_call, LAYOUT_FRAGMENTINCOMINGCALL);
    layoutIds.put(R.layout.fragment_media_picker, LAYOUT_FRAGMENTMEDIAPICKER);
    layoutIds.put(R.layout.fragment_note_list, LAYOUT_FRAGMENTNOTELIST);
    layoutIds.put(R.layout.fragment_official_account, LAYOUT_FRAGMENTOFFICIALACCOUNT);
    layoutIds.put(R.layout.fragment_official_info, LAYOUT_FRAGMENTOFFICIALINFO);
    layoutIds.put(R.layout.fragment_outgoing_call, LAYOUT_FRAGMENTOUTGOINGCALL);
    layoutIds.put(R.layout.fragment_profile_member, LAYOUT_FRAGMENTPROFILEMEMBER);
    layoutIds.put(R.layout.fragment_qr_code_contacts_search_scanner, LAYOUT_FRAGMENTQRCODECONTACTSSEARCHSCANNER);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.fragment_share_contacts, LAYOUT_FRAGMENTSHARECONTACTS);
    layoutIds.put(R.layout.fragment_share_messages, LAYOUT_FRAGMENTSHAREMESSAGES);
    layoutIds.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    layoutIds.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    layoutIds.put(R.layout.fragment_voice_call, LAYOUT_FRAGMENTVOICECALL);
    // The item_ entries start here and run through item_working_time (287). items_media_album
    // follows as its own entry (288).
    layoutIds.put(R.layout.item_album_detail_add, LAYOUT_ITEMALBUMDETAILADD);
    layoutIds.put(R.layout.item_album_detail_header, LAYOUT_ITEMALBUMDETAILHEADER);
    layoutIds.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    layoutIds.put(R.layout.item_album_member, LAYOUT_ITEMALBUMMEMBER);
    layoutIds.put(R.layout.item_block_contact, LAYOUT_ITEMBLOCKCONTACT);
    layoutIds.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    layoutIds.put(R.layout.item_chat_loading_view, LAYOUT_ITEMCHATLOADINGVIEW);
    layoutIds.put(R.layout.item_chats, LAYOUT_ITEMCHATS);
    layoutIds.put(R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    layoutIds.put(R.layout.item_contacts_group_detail, LAYOUT_ITEMCONTACTSGROUPDETAIL);
    layoutIds.put(R.layout.item_contacts_section, LAYOUT_ITEMCONTACTSSECTION);
    layoutIds.put(R.layout.item_countrys_section, LAYOUT_ITEMCOUNTRYSSECTION);
    layoutIds.put(R.layout.item_custom_exoplayer_controller, LAYOUT_ITEMCUSTOMEXOPLAYERCONTROLLER);
    layoutIds.put(R.layout.item_facilities, LAYOUT_ITEMFACILITIES);
    layoutIds.put(R.layout.item_file_note, LAYOUT_ITEMFILENOTE);
    layoutIds.put(R.layout.item_general_address, LAYOUT_ITEMGENERALADDRESS);
    layoutIds.put(R.layout.item_group_contacts, LAYOUT_ITEMGROUPCONTACTS);
    layoutIds.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    layoutIds.put(R.layout.item_group_member_section, LAYOUT_ITEMGROUPMEMBERSECTION);
    layoutIds.put(R.layout.item_group_pending_contacts, LAYOUT_ITEMGROUPPENDINGCONTACTS);
    layoutIds.put(R.layout.item_group_profile_info_header, LAYOUT_ITEMGROUPPROFILEINFOHEADER);
    layoutIds.put(R.layout.item_hidden_contact, LAYOUT_ITEMHIDDENCONTACT);
    layoutIds.put(R.layout.item_image_preview, LAYOUT_ITEMIMAGEPREVIEW);
    layoutIds.put(R.layout.item_language_settings, LAYOUT_ITEMLANGUAGESETTINGS);
    layoutIds.put(R.layout.item_linear_menu, LAYOUT_ITEMLINEARMENU);
    layoutIds.put(R.layout.item_link_note_preview, LAYOUT_ITEMLINKNOTEPREVIEW);
    layoutIds.put(R.layout.item_link_preview, LAYOUT_ITEMLINKPREVIEW);
    layoutIds.put(R.layout.item_link_preview_section, LAYOUT_ITEMLINKPREVIEWSECTION);
    layoutIds.put(R.layout.item_loading_view, LAYOUT_ITEMLOADINGVIEW);
    layoutIds.put(R.layout.item_media_all_image_preview, LAYOUT_ITEMMEDIAALLIMAGEPREVIEW);
    layoutIds.put(R.layout.item_media_all_video_preview, LAYOUT_ITEMMEDIAALLVIDEOPREVIEW);
    layoutIds.put(R.layout.item_media_gallery, LAYOUT_ITEMMEDIAGALLERY);
    layoutIds.put(R.layout.item_media_note, LAYOUT_ITEMMEDIANOTE);
    layoutIds.put(R.layout.item_media_note_preview, LAYOUT_ITEMMEDIANOTEPREVIEW);
    layoutIds.put(R.layout.item_media_preview, LAYOUT_ITEMMEDIAPREVIEW);
    layoutIds.put(R.layout.item_member_empty, LAYOUT_ITEMMEMBEREMPTY);
    layoutIds.put(R.layout.item_member_selected, LAYOUT_ITEMMEMBERSELECTED);
    layoutIds.put(R.layout.item_member_selected_grid, LAYOUT_ITEMMEMBERSELECTEDGRID);
    layoutIds.put(R.layout.item_mentions_list, LAYOUT_ITEMMENTIONSLIST);
    // Left-side message rows, 207 to 227. Each left-side layout has a matching right-side line
    // below, except self_destruct, which exists only on the right.
    layoutIds.put(R.layout.item_message_chat_left_album, LAYOUT_ITEMMESSAGECHATLEFTALBUM);
    layoutIds.put(R.layout.item_message_chat_left_call, LAYOUT_ITEMMESSAGECHATLEFTCALL);
    layoutIds.put(R.layout.item_message_chat_left_file, LAYOUT_ITEMMESSAGECHATLEFTFILE);
    layoutIds.put(R.layout.item_message_chat_left_image, LAYOUT_ITEMMESSAGECHATLEFTIMAGE);
    layoutIds.put(R.layout.item_message_chat_left_link, LAYOUT_ITEMMESSAGECHATLEFTLINK);
    layoutIds.put(R.layout.item_message_chat_left_media, LAYOUT_ITEMMESSAGECHATLEFTMEDIA);
    layoutIds.put(R.layout.item_message_chat_left_multiple_media_note, LAYOUT_ITEMMESSAGECHATLEFTMULTIPLEMEDIANOTE);
    layoutIds.put(R.layout.item_message_chat_left_note, LAYOUT_ITEMMESSAGECHATLEFTNOTE);
    layoutIds.put(R.layout.item_message_chat_left_reply, LAYOUT_ITEMMESSAGECHATLEFTREPLY);
    layoutIds.put(R.layout.item_message_chat_left_share_contacts, LAYOUT_ITEMMESSAGECHATLEFTSHARECONTACTS);
    layoutIds.put(R.layout.item_message_chat_left_single_album, LAYOUT_ITEMMESSAGECHATLEFTSINGLEALBUM);
    layoutIds.put(R.layout.item_message_chat_left_single_image, LAYOUT_ITEMMESSAGECHATLEFTSINGLEIMAGE);
    layoutIds.put(R.layout.item_message_chat_left_single_media_note, LAYOUT_ITEMMESSAGECHATLEFTSINGLEMEDIANOTE);
    layoutIds.put(R.layout.item_message_chat_left_single_video, LAYOUT_ITEMMESSAGECHATLEFTSINGLEVIDEO);
    layoutIds.put(R.layout.item_message_chat_left_sticker, LAYOUT_ITEMMESSAGECHATLEFTSTICKER);
    layoutIds.put(R.layout.item_message_chat_left_text, LAYOUT_ITEMMESSAGECHATLEFTTEXT);
    layoutIds.put(R.layout.item_message_chat_left_text_first, LAYOUT_ITEMMESSAGECHATLEFTTEXTFIRST);
    layoutIds.put(R.layout.item_message_chat_left_text_second, LAYOUT_ITEMMESSAGECHATLEFTTEXTSECOND);
    layoutIds.put(R.layout.item_message_chat_left_unavailable, LAYOUT_ITEMMESSAGECHATLEFTUNAVAILABLE);
    layoutIds.put(R.layout.item_message_chat_left_unsent, LAYOUT_ITEMMESSAGECHATLEFTUNSENT);
    layoutIds.put(R.layout.item_message_chat_left_video, LAYOUT_ITEMMESSAGECHATLEFTVIDEO);
    // Right-side message rows, 228 to 249. Look up a counterpart by name, not by arithmetic,
    // because the left-to-right step is 21 before self_destruct and 22 after it.
    layoutIds.put(R.layout.item_message_chat_right_album, LAYOUT_ITEMMESSAGECHATRIGHTALBUM);
    layoutIds.put(R.layout.item_message_chat_right_call, LAYOUT_ITEMMESSAGECHATRIGHTCALL);
    layoutIds.put(R.layout.item_message_chat_right_file, LAYOUT_ITEMMESSAGECHATRIGHTFILE);
    layoutIds.put(R.layout.item_message_chat_right_image, LAYOUT_ITEMMESSAGECHATRIGHTIMAGE);
    layoutIds.put(R.layout.item_message_chat_right_link, LAYOUT_ITEMMESSAGECHATRIGHTLINK);
    layoutIds.put(R.layout.item_message_chat_right_media, LAYOUT_ITEMMESSAGECHATRIGHTMEDIA);
    layoutIds.put(R.layout.item_message_chat_right_multiple_media_note, LAYOUT_ITEMMESSAGECHATRIGHTMULTIPLEMEDIANOTE);
    layoutIds.put(R.layout.item_message_chat_right_note, LAYOUT_ITEMMESSAGECHATRIGHTNOTE);
    layoutIds.put(R.layout.item_message_chat_right_reply, LAYOUT_ITEMMESSAGECHATRIGHTREPLY);
    // The only self_destruct entry. There is no left-side counterpart, and none of the puts above
    // references one.
    layoutIds.put(R.layout.item_message_chat_right_self_destruct, LAYOUT_ITEMMESSAGECHATRIGHTSELFDESTRUCT);
    layoutIds.put(R.layout.item_message_chat_right_share_contacts, LAYOUT_ITEMMESSAGECHATRIGHTSHARECONTACTS);
    layoutIds.put(R.layout.item_message_chat_right_single_album, LAYOUT_ITEMMESSAGECHATRIGHTSINGLEALBUM);
    layoutIds.put(R.layout.item_message_chat_right_single_image, LAYOUT_ITEMMESSAGECHATRIGHTSINGLEIMAGE);
    layoutIds.put(R.layout.item_message_chat_right_single_media_note, LAYOUT_ITEMMESSAGECHATRIGHTSINGLEMEDIANOTE);
    layoutIds.put(R.layout.item_message_chat_right_single_video, LAYOUT_ITEMMESSAGECHATRIGHTSINGLEVIDEO);
    layoutIds.put(R.layout.item_message_chat_right_sticker, LAYOUT_ITEMMESSAGECHATRIGHTSTICKER);
    layoutIds.put(R.layout.item_message_chat_right_text, LAYOUT_ITEMMESSAGECHATRIGHTTEXT);
    layoutIds.put(R.layout.item_message_chat_right_text_first, LAYOUT_ITEMMESSAGECHATRIGHTTEXTFIRST);
    layoutIds.put(R.layout.item_message_chat_right_text_second, LAYOUT_ITEMMESSAGECHATRIGHTTEXTSECOND);
    layoutIds.put(R.layout.item_message_chat_right_unavailable, LAYOUT_ITEMMESSAGECHATRIGHTUNAVAILABLE);
    layoutIds.put(R.layout.item_message_chat_right_unsent, LAYOUT_ITEMMESSAGECHATRIGHTUNSENT);
    layoutIds.put(R.layout.item_message_chat_right_video, LAYOUT_ITEMMESSAGECHATRIGHTVIDEO);
    layoutIds.put(R.layout.item_message_chat_system_group, LAYOUT_ITEMMESSAGECHATSYSTEMGROUP);
    layoutIds.put(R.layout.item_message_chat_unsend, LAYOUT_ITEMMESSAGECHATUNSEND);
    layoutIds.put(R.layout.item_message_multiple_image_chat, LAYOUT_ITEMMESSAGEMULTIPLEIMAGECHAT);
    layoutIds.put(R.layout.item_message_multiple_video_chat, LAYOUT_ITEMMESSAGEMULTIPLEVIDEOCHAT);
    layoutIds.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    layoutIds.put(R.layout.item_message_system_call, LAYOUT_ITEMMESSAGESYSTEMCALL);
    layoutIds.put(R.layout.item_mobile_contacts, LAYOUT_ITEMMOBILECONTACTS);
    layoutIds.put(R.layout.item_mobile_contacts_info, LAYOUT_ITEMMOBILECONTACTSINFO);
    layoutIds.put(R.layout.item_mobile_country_code, LAYOUT_ITEMMOBILECOUNTRYCODE);
    layoutIds.put(R.layout.item_multiple_image_pager, LAYOUT_ITEMMULTIPLEIMAGEPAGER);
    layoutIds.put(R.layout.item_multiple_view_add_friend, LAYOUT_ITEMMULTIPLEVIEWADDFRIEND);
    layoutIds.put(R.layout.item_note_list, LAYOUT_ITEMNOTELIST);
    layoutIds.put(R.layout.item_oa_policy, LAYOUT_ITEMOAPOLICY);
    layoutIds.put(R.layout.item_optional, LAYOUT_ITEMOPTIONAL);
    layoutIds.put(R.layout.item_optional_list, LAYOUT_ITEMOPTIONALLIST);
    layoutIds.put(R.layout.item_other_message_list_view, LAYOUT_ITEMOTHERMESSAGELISTVIEW);
    layoutIds.put(R.layout.item_other_message_type, LAYOUT_ITEMOTHERMESSAGETYPE);
    layoutIds.put(R.layout.item_scroll_pin_three, LAYOUT_ITEMSCROLLPINTHREE);
    layoutIds.put(R.layout.item_scroll_pin_view, LAYOUT_ITEMSCROLLPINVIEW);
    layoutIds.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    layoutIds.put(R.layout.item_select_album, LAYOUT_ITEMSELECTALBUM);
    layoutIds.put(R.layout.item_select_share, LAYOUT_ITEMSELECTSHARE);
    layoutIds.put(R.layout.item_shared_content_file, LAYOUT_ITEMSHAREDCONTENTFILE);
    layoutIds.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    layoutIds.put(R.layout.item_sticker_header, LAYOUT_ITEMSTICKERHEADER);
    layoutIds.put(R.layout.item_sticker_package, LAYOUT_ITEMSTICKERPACKAGE);
    layoutIds.put(R.layout.item_sticker_preview, LAYOUT_ITEMSTICKERPREVIEW);
    layoutIds.put(R.layout.item_sticker_suggest, LAYOUT_ITEMSTICKERSUGGEST);
    layoutIds.put(R.layout.item_suggestion_friend_list, LAYOUT_ITEMSUGGESTIONFRIENDLIST);
    layoutIds.put(R.layout.item_supported_cards, LAYOUT_ITEMSUPPORTEDCARDS);
    layoutIds.put(R.layout.item_swipe_delete, LAYOUT_ITEMSWIPEDELETE);
    layoutIds.put(R.layout.item_swipe_remove, LAYOUT_ITEMSWIPEREMOVE);
    layoutIds.put(R.layout.item_toast_text, LAYOUT_ITEMTOASTTEXT);
    layoutIds.put(R.layout.item_tutorial_page, LAYOUT_ITEMTUTORIALPAGE);
    layoutIds.put(R.layout.item_video_pager, LAYOUT_ITEMVIDEOPAGER);
    layoutIds.put(R.layout.item_video_preview, LAYOUT_ITEMVIDEOPREVIEW);
    layoutIds.put(R.layout.item_view_add_address, LAYOUT_ITEMVIEWADDADDRESS);
    layoutIds.put(R.layout.item_working_time, LAYOUT_ITEMWORKINGTIME);
    // items_media_album is listed after item_working_time, matching its constant 288. Both the
    // constants and the puts follow file-name order, with '_' sorting before letters.
    layoutIds.put(R.layout.items_media_album, LAYOUT_ITEMSMEDIAALBUM);
    // The layout_ entries start here, covering 289 to 305.
    layoutIds.put(R.layout.layout_album_member_bottom_sheet, LAYOUT_LAYOUTALBUMMEMBERBOTTOMSHEET);
    layoutIds.put(R.layout.layout_bottom_left_album, LAYOUT_LAYOUTBOTTOMLEFTALBUM);
    layoutIds.put(R.layout.layout_bottom_note_chat_left, LAYOUT_LAYOUTBOTTOMNOTECHATLEFT);
    layoutIds.put(R.layout.layout_bottom_note_chat_right, LAYOUT_LAYOUTBOTTOMNOTECHATRIGHT);
    layoutIds.put(R.layout.layout_bottom_right_album, LAYOUT_LAYOUTBOTTOMRIGHTALBUM);
    layoutIds.put(R.layout.layout_confirm_dialog, LAYOUT_LAYOUTCONFIRMDIALOG);
    layoutIds.put(R.layout.layout_contacts_qr_search_status, LAYOUT_LAYOUTCONTACTSQRSEARCHSTATUS);
    layoutIds.put(R.layout.layout_contacts_search_status, LAYOUT_LAYOUTCONTACTSSEARCHSTATUS);
    layoutIds.put(R.layout.layout_last_message_coming, LAYOUT_LAYOUTLASTMESSAGECOMING);
    layoutIds.put(R.layout.layout_prot_icon_next_menu, LAYOUT_LAYOUTPROTICONNEXTMENU);
    layoutIds.put(R.layout.layout_prot_switch_menu, LAYOUT_LAYOUTPROTSWITCHMENU);
    layoutIds.put(R.layout.layout_prot_text_settings_editor, LAYOUT_LAYOUTPROTTEXTSETTINGSEDITOR);
    layoutIds.put(R.layout.layout_toolbox_select, LAYOUT_LAYOUTTOOLBOXSELECT);
    layoutIds.put(R.layout.layout_welcome_page_fast, LAYOUT_LAYOUTWELCOMEPAGEFAST);
    layoutIds.put(R.layout.layout_welcome_page_gochat, LAYOUT_LAYOUTWELCOMEPAGEGOCHAT);
    layoutIds.put(R.layout.layout_welcome_page_powerful, LAYOUT_LAYOUTWELCOMEPAGEPOWERFUL);
    layoutIds.put(R.layout.layout_welcome_page_secure, LAYOUT_LAYOUTWELCOMEPAGESECURE);
    // Entries for names ending in _fragment, 306 to 310. Their position comes from the leading
    // word of the file name.
    layoutIds.put(R.layout.official_account_list_fragment, LAYOUT_OFFICIALACCOUNTLISTFRAGMENT);
    layoutIds.put(R.layout.shared_content_file_fragment, LAYOUT_SHAREDCONTENTFILEFRAGMENT);
    layoutIds.put(R.layout.shared_content_link_fragment, LAYOUT_SHAREDCONTENTLINKFRAGMENT);
    layoutIds.put(R.layout.shared_content_media_fragment, LAYOUT_SHAREDCONTENTMEDIAFRAGMENT);
    layoutIds.put(R.layout.shared_content_video_fragment, LAYOUT_SHAREDCONTENTVIDEOFRAGMENT);
    // Maps the test layout like any other entry. Removing this line would make a lookup for
    // R.layout.test return 0.
    layoutIds.put(R.layout.test, LAYOUT_TEST);
    // The widget_ entries begin here, covering 312 to 332.
    layoutIds.put(R.layout.widget_chat_tool_layout, LAYOUT_WIDGETCHATTOOLLAYOUT);
    layoutIds.put(R.layout.widget_chip, LAYOUT_WIDGETCHIP);
    layoutIds.put(R.layout.widget_chr_toolbar_layout, LAYOUT_WIDGETCHRTOOLBARLAYOUT);
    layoutIds.put(R.layout.widget_compose_layout, LAYOUT_WIDGETCOMPOSELAYOUT);
    layoutIds.put(R.layout.widget_gc_edittext_layout, LAYOUT_WIDGETGCEDITTEXTLAYOUT);
    layoutIds.put(R.layout.widget_gc_search_view_layout, LAYOUT_WIDGETGCSEARCHVIEWLAYOUT);
    layoutIds.put(R.layout.widget_gc_toolbar_layout, LAYOUT_WIDGETGCTOOLBARLAYOUT);
    layoutIds.put(R.layout.widget_normal_chat_bar_layout, LAYOUT_WIDGETNORMALCHATBARLAYOUT);
    layoutIds.put(R.layout.widget_official_chat_menu_layout, LAYOUT_WIDGETOFFICIALCHATMENULAYOUT);
    layoutIds.put(R.layout.widget_other_message_type_layout, LAYOUT_WIDGETOTHERMESSAGETYPELAYOUT);
    layoutIds.put(R.layout.widget_phone_number_edit_text_layout, LAYOUT_WIDGETPHONENUMBEREDITTEXTLAYOUT);
    layoutIds.put(R.layout.widget_phone_number_edit_text_white_layout, LAYOUT_WIDGETPHONENUMBEREDITTEXTWHITELAYOUT);
    layoutIds.put(R.layout.widget_pin_keyboard_layout, LAYOUT_WIDGETPINKEYBOARDLAYOUT);
    layoutIds.put(R.layout.widget_pin_layout, LAYOUT_WIDGETPINLAYOUT);
    layoutIds.put(R.layout.widget_pin_message_layout, LAYOUT_WIDGETPINMESSAGELAYOUT);
    layoutIds.put(R.layout.widget_progress_download_media, LAYOUT_WIDGETPROGRESSDOWNLOADMEDIA);
    layoutIds.put(R.layout.widget_reply_chat_layout, LAYOUT_WIDGETREPLYCHATLAYOUT);
    layoutIds.put(R.layout.widget_sticker_bar_layout, LAYOUT_WIDGETSTICKERBARLAYOUT);
    layoutIds.put(R.layout.widget_sticker_suggest_layout, LAYOUT_WIDGETSTICKERSUGGESTLAYOUT);
    layoutIds.put(R.layout.widget_text_box_search_view, LAYOUT_WIDGETTEXTBOXSEARCHVIEW);
    // Last put. After this line the table holds exactly 332 entries, matching both the highest
    // constant and the initial capacity. Any R.layout id not listed above has no entry, so get(id)
    // returns 0.
    layoutIds.put(R.layout.widget_text_input_count_limit_layout, LAYOUT_WIDGETTEXTINPUTCOUNTLIMITLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      // SparseIntArray.get returns 0 for a key it does not hold. So 0 means this layout id has
      // no binding here, and the method falls through to return null.
      if (localizedLayoutId > 0) {
          Object tag = view.getTag();
          // The tag is the only check that the inflated view belongs to the layout named by the
          // id, so a missing tag fails rather than being guessed past.
          if (tag == null) {
              throw new RuntimeException("view must have a tag");
          }
          // layouts are handled in blocks of 50
          switch ((localizedLayoutId - 1) / 50) {
              case 0: {
                  // Blocks 0 to 5 cover local ids 1 to 300, each handed to its own helper. Only
                  // block 6 is built inline below.
                  return  createBinding0(bindingComponent, view, localizedLayoutId, tag);
              }
              case 1: {
                  return  createBinding(bindingComponent, view, localizedLayoutId, tag);
              }
              case 2: {
                  return  createBinding2(bindingComponent, view, localizedLayoutId, tag);
              }
              case 3: {
                  return  createBinding3(bindingComponent, view, localizedLayoutId, tag);
              }
              case 4: {
                  return  createBinding4(bindingComponent, view, localizedLayoutId, tag);
              }
              case 5: {
                  return  createBinding5(bindingComponent, view, localizedLayoutId, tag);
              }
              case 6:
              {
                  // This block covers local ids 301 to 350, but only 301 to 332 have cases. Any
                  // other id in it leaves the switch, and the method returns null.
                  switch(localizedLayoutId) {
                      case 301:
                      {
                          // The tag must equal "layout/<name>_0" exactly, suffix included. Any
                          // other tag for this id throws below rather than returning null.
                          if ("layout/layout_toolbox_select_0".equals(tag)) {
                              return new ItemCheckboxFileBinding(bindingComponent, view);
                          }
                          // The message names the layout without the "layout/" prefix and "_0"
                          // suffix, and includes the tag actually received.
                          throw new IllegalArgumentException("The tag for layout_toolbox_select is invalid. Received: " + tag);
                      }
                      case 302:
                      {
                          if ("layout/layout_welcome_page_fast_0".equals(tag)) {
                              // This constructor takes the view before the component, the
                              // reverse of the argument order used for the bindings built inline
                              // in this switch.
                              return new ImageMessageBinding2(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for layout_welcome_page_fast is invalid. Received: " + tag);
                      }
                      case 303:
                      {
                          if ("layout/layout_welcome_page_gochat_0".equals(tag)) {
                              return new MessageDialogBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for layout_welcome_page_gochat is invalid. Received: " + tag);
                      }
                      case 304:
                      {
                          if ("layout/layout_welcome_page_powerful_0".equals(tag)) {
                              return new MessageItemBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for layout_welcome_page_powerful is invalid. Received: " + tag);
                      }
                      case 305:
                      {
                          if ("layout/layout_welcome_page_secure_0".equals(tag)) {
                              return new NotificationBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for layout_welcome_page_secure is invalid. Received: " + tag);
                      }
                      case 306:
                      {
                          if ("layout/official_account_list_fragment_0".equals(tag)) {
                              return new SearchResultsBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for official_account_list_fragment is invalid. Received: " + tag);
                      }
                      case 307:
                      {
                          if ("layout/shared_content_file_fragment_0".equals(tag)) {
                              return new FileListBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for shared_content_file_fragment is invalid. Received: " + tag);
                      }
                      case 308:
                      {
                          if ("layout/shared_content_link_fragment_0".equals(tag)) {
                              return new LinkListBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for shared_content_link_fragment is invalid. Received: " + tag);
                      }
                      case 309:
                      {
                          if ("layout/shared_content_media_fragment_0".equals(tag)) {
                              return new MediaListBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for shared_content_media_fragment is invalid. Received: " + tag);
                      }
                      case 310:
                      {
                          if ("layout/shared_content_video_fragment_0".equals(tag)) {
                              return new VideoListBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for shared_content_video_fragment is invalid. Received: " + tag);
                      }
                      case 311:
                      {
                          if ("layout/test_0".equals(tag)) {
                              return new DiscoverBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
                      }
                      case 312:
                      {
                          if ("layout/widget_chat_tool_layout_0".equals(tag)) {
                              return new ChatInputBinding2(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_chat_tool_layout is invalid. Received: " + tag);
                      }
                      case 313:
                      {
                          if ("layout/widget_chip_0".equals(tag)) {
                              return new ChipBindingImpl(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_chip is invalid. Received: " + tag);
                      }
                      case 314:
                      {
                          if ("layout/widget_chr_toolbar_layout_0".equals(tag)) {
                              return new ToolbarChatBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_chr_toolbar_layout is invalid. Received: " + tag);
                      }
                      case 315:
                      {
                          if ("layout/widget_compose_layout_0".equals(tag)) {
                              return new ComposeContainerBinding2(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for widget_compose_layout is invalid. Received: " + tag);
                      }
                      case 316:
                      {
                          if ("layout/widget_gc_edittext_layout_0".equals(tag)) {
                              return new TextInputBinding2(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_gc_edittext_layout is invalid. Received: " + tag);
                      }
                      case 317:
                      {
                          if ("layout/widget_gc_search_view_layout_0".equals(tag)) {
                              return new SearchViewBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_gc_search_view_layout is invalid. Received: " + tag);
                      }
                      case 318:
                      {
                          if ("layout/widget_gc_toolbar_layout_0".equals(tag)) {
                              return new NavToolbarBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_gc_toolbar_layout is invalid. Received: " + tag);
                      }
                      case 319:
                      {
                          if ("layout/widget_normal_chat_bar_layout_0".equals(tag)) {
                              return new ChatInputBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for widget_normal_chat_bar_layout is invalid. Received: " + tag);
                      }
                      case 320:
                      {
                          if ("layout/widget_official_chat_menu_layout_0".equals(tag)) {
                              return new RichMenuBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for widget_official_chat_menu_layout is invalid. Received: " + tag);
                      }
                      case 321:
                      {
                          if ("layout/widget_other_message_type_layout_0".equals(tag)) {
                              return new ChatInputPagerBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_other_message_type_layout is invalid. Received: " + tag);
                      }
                      case 322:
                      {
                          if ("layout/widget_phone_number_edit_text_layout_0".equals(tag)) {
                              return new PhoneSearchBinding(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for widget_phone_number_edit_text_layout is invalid. Received: " + tag);
                      }
                      case 323:
                      {
                          if ("layout/widget_phone_number_edit_text_white_layout_0".equals(tag)) {
                              return new PhoneEntryBinding2(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for widget_phone_number_edit_text_white_layout is invalid. Received: " + tag);
                      }
                      case 324:
                      {
                          if ("layout/widget_pin_keyboard_layout_0".equals(tag)) {
                              return new KeypadBindingImpl(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for widget_pin_keyboard_layout is invalid. Received: " + tag);
                      }
                      case 325:
                      {
                          if ("layout/widget_pin_layout_0".equals(tag)) {
                              return new PinDigitsBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_pin_layout is invalid. Received: " + tag);
                      }
                      case 326:
                      {
                          if ("layout/widget_pin_message_layout_0".equals(tag)) {
                              return new PinnedMessageBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_pin_message_layout is invalid. Received: " + tag);
                      }
                      case 327:
                      {
                          if ("layout/widget_progress_download_media_0".equals(tag)) {
                              return new ImagePreviewBinding2(view, bindingComponent);
                          }
                          throw new IllegalArgumentException("The tag for widget_progress_download_media is invalid. Received: " + tag);
                      }
                      case 328:
                      {
                          if ("layout/widget_reply_chat_layout_0".equals(tag)) {
                              return new ReplyBarBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_reply_chat_layout is invalid. Received: " + tag);
                      }
                      case 329:
                      {
                          if ("layout/widget_sticker_bar_layout_0".equals(tag)) {
                              return new StickerPanelBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_sticker_bar_layout is invalid. Received: " + tag);
                      }
                      case 330:
                      {
                          if ("layout/widget_sticker_suggest_layout_0".equals(tag)) {
                              return new ViewPagerBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_sticker_suggest_layout is invalid. Received: " + tag);
                      }
                      case 331:
                      {
                          if ("layout/widget_text_box_search_view_0".equals(tag)) {
                              return new SearchFieldBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_text_box_search_view is invalid. Received: " + tag);
                      }
                      case 332:
                      {
                          if ("layout/widget_text_input_count_limit_layout_0".equals(tag)) {
                              return new TextInputBinding(bindingComponent, view);
                          }
                          throw new IllegalArgumentException("The tag for widget_text_input_count_limit_layout is invalid. Received: " + tag);
                      }
                  }
              }
          }
      }
      // Reached when the layout id is unmapped, or when a block 6 id has no case.
      return null;
  }

  // Some bindings are built here directly: the mapped views are cast, handed to the
  // binding, and the binding is tagged on the root view before its first invalidation.
  public static ViewDataBinding createBinding0(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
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
        String message = "The tag for activity_about is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYACCOUNTSETTING: {
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new ProfileBinding2(root, bindingComponent);
        }
        String message = "The tag for activity_account_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new AddFriendBinding(root, bindingComponent);
        }
        String message = "The tag for activity_add_friend is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ToolbarOnlyBinding(root, bindingComponent);
        }
        String message = "The tag for activity_address is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYALBUMDETAIL: {
        if ("layout/activity_album_detail_0".equals(tag)) {
          return new PhotoListBindingImpl(root, bindingComponent);
        }
        String message = "The tag for activity_album_detail is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYAVATARSETTING: {
        if ("layout/activity_avatar_setting_0".equals(tag)) {
          return new CropImageBinding(root, bindingComponent);
        }
        String message = "The tag for activity_avatar_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYBLOCKCONTACT: {
        if ("layout/activity_block_contact_0".equals(tag)) {
          return new ToolbarListBindingImpl(root, bindingComponent);
        }
        String message = "The tag for activity_block_contact is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCALL: {
        if ("layout/activity_call_0".equals(tag)) {
          return new ConstraintFragmentBinding(root, bindingComponent);
        }
        String message = "The tag for activity_call is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCALLADDEXCEPTION: {
        if ("layout/activity_call_add_exception_0".equals(tag)) {
          return new SingleComposeBinding(root, bindingComponent);
        }
        String message = "The tag for activity_call_add_exception is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCALLEDITEXCEPTION: {
        if ("layout/activity_call_edit_exception_0".equals(tag)) {
          return new ComposeBinding(root, bindingComponent);
        }
        String message = "The tag for activity_call_edit_exception is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCALLSETTING: {
        if ("layout/activity_call_setting_0".equals(tag)) {
          return new ComposeHostBinding5(root, bindingComponent);
        }
        String message = "The tag for activity_call_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHANGEEMAIL: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new EmailInputBinding(root, bindingComponent);
        }
        String message = "The tag for activity_change_email is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATHISTORYBACKUPSETTING: {
        if ("layout/activity_chat_history_backup_setting_0".equals(tag)) {
          return new CloudBackupBinding(root, bindingComponent);
        }
        String message = "The tag for activity_chat_history_backup_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATPROFILE: {
        if ("layout/activity_chat_profile_0".equals(tag)) {
          return new ProfileMenuBinding(root, bindingComponent);
        }
        String message = "The tag for activity_chat_profile is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATPROFILESETTING: {
        if ("layout/activity_chat_profile_setting_0".equals(tag)) {
          return new ProfileBinding(root, bindingComponent);
        }
        String message = "The tag for activity_chat_profile_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATROOM: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new MainActivityBinding(root, bindingComponent);
        }
        String message = "The tag for activity_chat_room is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATROOMGALLERY: {
        if ("layout/activity_chat_room_gallery_0".equals(tag)) {
          return new TabsLayoutBinding2(root, bindingComponent);
        }
        String message = "The tag for activity_chat_room_gallery is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATUSERPROFILE: {
        if ("layout/activity_chat_user_profile_0".equals(tag)) {
          return new ProfileBinding5(root, bindingComponent);
        }
        String message = "The tag for activity_chat_user_profile is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCHATSANDAPPEARANCESETTING: {
        if ("layout/activity_chats_and_appearance_setting_0".equals(tag)) {
          return new NorroTiaBinding(root, bindingComponent);
        }
        String message = "The tag for activity_chats_and_appearance_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCLEARDATASECURESPACE: {
        if ("layout/activity_clear_data_secure_space_0".equals(tag)) {
          return new GalteTixSettingsBinding(root, bindingComponent);
        }
        String message = "The tag for activity_clear_data_secure_space is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCONTACTSALL: {
        if ("layout/activity_contacts_all_0".equals(tag)) {
          return new MainTabsBinding3(root, bindingComponent);
        }
        String message = "The tag for activity_contacts_all is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCONTACTSQRCODESEARCH: {
        if ("layout/activity_contacts_qr_code_search_0".equals(tag)) {
          return new FragmentContainerBinding(root, bindingComponent);
        }
        String message = "The tag for activity_contacts_qr_code_search is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCOUNTRYMOBILECODE: {
        if ("layout/activity_country_mobile_code_0".equals(tag)) {
          return new TopicDetailBinding(root, bindingComponent);
        }
        String message = "The tag for activity_country_mobile_code is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityGroupCreateBinding(bindingComponent, root);
        }
        String message = "The tag for activity_create_group is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYCREATENOTE: {
        if ("layout/activity_create_note_0".equals(tag)) {
          return new MediaComposerBinding(bindingComponent, root);
        }
        String message = "The tag for activity_create_note is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYDEEPLINK: {
        if ("layout/activity_deep_link_0".equals(tag)) {
          return new ConstraintBinding(bindingComponent, root);
        }
        String message = "The tag for activity_deep_link is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new TermsConditionBinding(root, bindingComponent);
        }
        String message = "The tag for activity_delete_account is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYEMAILSETTING: {
        if ("layout/activity_email_setting_0".equals(tag)) {
          return new EmailBinding(root, bindingComponent);
        }
        String message = "The tag for activity_email_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYEMAILSETTINGINFO: {
        if ("layout/activity_email_setting_info_0".equals(tag)) {
          return new OnboardingBinding(root, bindingComponent);
        }
        String message = "The tag for activity_email_setting_info is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new RecoveryInputBinding(bindingComponent, root);
        }
        String message = "The tag for activity_forgot_password is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALACCOUNT: {
        if ("layout/activity_general_account_0".equals(tag)) {
          return new ToolbarMenuBinding(root, bindingComponent);
        }
        String message = "The tag for activity_general_account is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALACCOUNTFULLNAME: {
        if ("layout/activity_general_account_full_name_0".equals(tag)) {
          return new EditNameBinding(bindingComponent, root);
        }
        String message = "The tag for activity_general_account_full_name is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALADDRESS: {
        if ("layout/activity_general_address_0".equals(tag)) {
          return new AddressListBinding(root, bindingComponent);
        }
        String message = "The tag for activity_general_address is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALADDRESSMAP: {
        if ("layout/activity_general_address_map_0".equals(tag)) {
          return new MapBinding(bindingComponent, root);
        }
        String message = "The tag for activity_general_address_map is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALADDRESSNAME: {
        if ("layout/activity_general_address_name_0".equals(tag)) {
          return new EditDisplayNameBinding3(bindingComponent, root);
        }
        String message = "The tag for activity_general_address_name is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGENERALADDRESSNOTE: {
        if ("layout/activity_general_address_note_0".equals(tag)) {
          return new AddressNameBinding(bindingComponent, root);
        }
        String message = "The tag for activity_general_address_note is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPADMINSETTINGS: {
        if ("layout/activity_group_admin_settings_0".equals(tag)) {
          return new ActivityInviteBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_admin_settings is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPAVATARSETTING: {
        if ("layout/activity_group_avatar_setting_0".equals(tag)) {
          return new CropImageBinding3(bindingComponent, root);
        }
        String message = "The tag for activity_group_avatar_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPDELETE: {
        if ("layout/activity_group_delete_0".equals(tag)) {
          return new ConditionConfirmBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_delete is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPDISPLAYNAMESETTINGS: {
        if ("layout/activity_group_display_name_settings_0".equals(tag)) {
          return new EditDisplayNameBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_display_name_settings is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPINVITATION: {
        if ("layout/activity_group_invitation_0".equals(tag)) {
          return new InviteBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_invitation is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPINVITESETTINGS: {
        if ("layout/activity_group_invite_settings_0".equals(tag)) {
          return new ProtectionSettingsBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_invite_settings is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPMEMBER: {
        if ("layout/activity_group_member_0".equals(tag)) {
          return new MemberSearchBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_member is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPMEMBERSELECTOR: {
        if ("layout/activity_group_member_selector_0".equals(tag)) {
          return new SelectMembersBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_member_selector is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPPENDING: {
        if ("layout/activity_group_pending_0".equals(tag)) {
          return new ItemListBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_pending is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPPROFILE: {
        if ("layout/activity_group_profile_0".equals(tag)) {
          return new MainTabsBinding2(root, bindingComponent);
        }
        String message = "The tag for activity_group_profile is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPSETTINGS: {
        if ("layout/activity_group_settings_0".equals(tag)) {
          return new ProfileBinding6(root, bindingComponent);
        }
        String message = "The tag for activity_group_settings is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPSTATUSMESSAGESETTINGS: {
        if ("layout/activity_group_status_message_settings_0".equals(tag)) {
          return new StatusMessageBinding(bindingComponent, root);
        }
        String message = "The tag for activity_group_status_message_settings is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYGROUPTRANSFER: {
        if ("layout/activity_group_transfer_0".equals(tag)) {
          return new GroupMemberListBinding(root, bindingComponent);
        }
        String message = "The tag for activity_group_transfer is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case LAYOUT_ACTIVITYHIDDENCHATS: {
        if ("layout/activity_hidden_chats_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, root);
        }
        String message = "The tag for activity_hidden_chats is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
    }
    // A layoutId that matches no case returns null instead of throwing. Only a known id paired
    // with the wrong tag raises IllegalArgumentException.
    return null;
  }

  // Creates the binding for an activity layout after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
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
          throw new IllegalArgumentException("The tag for activity_hidden_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainNavigationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDPROFILEREGISTER: {
          if ("layout/activity_id_profile_register_0".equals(tag)) {
            return new AddFriendSettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_id_profile_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTINGS: {
          if ("layout/activity_language_settings_0".equals(tag)) {
            return new RecyclerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new WelcomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILENUMBERSETTING: {
          if ("layout/activity_mobile_number_setting_0".equals(tag)) {
            return new PhoneInputWhiteBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_number_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGROUP: {
          if ("layout/activity_new_group_0".equals(tag)) {
            return new MemberListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_new_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEDETAIL: {
          if ("layout/activity_note_detail_0".equals(tag)) {
            return new PostBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new EmptyContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOALINK: {
          if ("layout/activity_oa_link_0".equals(tag)) {
            return new WebViewBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_oa_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICIALPROFILE: {
          if ("layout/activity_official_profile_0".equals(tag)) {
            return new MediaTabsBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_official_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONAL: {
          if ("layout/activity_optional_0".equals(tag)) {
            return new OptionalListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONALEDIT: {
          if ("layout/activity_optional_edit_0".equals(tag)) {
            return new ActivityOptionalInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_optional_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONALLIST: {
          if ("layout/activity_optional_list_0".equals(tag)) {
            return new RefreshableListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_optional_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSCODE: {
          if ("layout/activity_pass_code_0".equals(tag)) {
            return new PasscodeSettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pass_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSCODESETTINGS: {
          if ("layout/activity_pass_code_settings_0".equals(tag)) {
            return new PinCodeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pass_code_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSCODEPROTECT: {
          if ("layout/activity_passcode_protect_0".equals(tag)) {
            return new PinCodeBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_passcode_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIN: {
          if ("layout/activity_pin_0".equals(tag)) {
            return new ChatMessagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYANDSECURITY: {
          if ("layout/activity_privacy_and_security_0".equals(tag)) {
            return new PrivacySettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_and_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEREGISTER: {
          if ("layout/activity_profile_register_0".equals(tag)) {
            return new EditProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_profile_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODECONTACTSSEARCHSTATUS: {
          if ("layout/activity_qr_code_contacts_search_status_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_contacts_search_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new QrCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERCOMPLETE: {
          if ("layout/activity_recover_complete_0".equals(tag)) {
            return new ResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_recover_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERFAIL: {
          if ("layout/activity_recover_fail_0".equals(tag)) {
            return new PicResultFailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_recover_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORE: {
          if ("layout/activity_restore_0".equals(tag)) {
            return new BackupRestoreBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFRIEND: {
          if ("layout/activity_search_friend_0".equals(tag)) {
            return new ActivityFindByIdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHOFFICIALACCOUNT: {
          if ("layout/activity_search_official_account_0".equals(tag)) {
            return new OfficialSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_official_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURESPACE: {
          if ("layout/activity_secure_space_0".equals(tag)) {
            return new ToolbarWithMenusBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_secure_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURESPACEACTIVE: {
          if ("layout/activity_secure_space_active_0".equals(tag)) {
            return new EmptyResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secure_space_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETGOCHATID: {
          if ("layout/activity_set_gochat_id_0".equals(tag)) {
            return new GochatIdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_gochat_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNAME: {
          if ("layout/activity_set_name_0".equals(tag)) {
            return new EditDisplayNameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new PasswordSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETSTATUSMESSAGE: {
          if ("layout/activity_set_status_message_0".equals(tag)) {
            return new EditStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_status_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPASSWORD: {
          if ("layout/activity_setting_account_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTPASSWORDTYPE: {
          if ("layout/activity_setting_account_password_type_0".equals(tag)) {
            return new PasswordSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_password_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCONTACT: {
          if ("layout/activity_setting_contact_0".equals(tag)) {
            return new SettingsBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSTICKER: {
          if ("layout/activity_setting_sticker_0".equals(tag)) {
            return new StickerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECONTACTS: {
          if ("layout/activity_share_contacts_0".equals(tag)) {
            return new SelectedItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECONTACTSINFO: {
          if ("layout/activity_share_contacts_info_0".equals(tag)) {
            return new ToolbarListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_contacts_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECONTACTSMOBILE: {
          if ("layout/activity_share_contacts_mobile_0".equals(tag)) {
            return new ContactsListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_contacts_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMESSAGES: {
          if ("layout/activity_share_messages_0".equals(tag)) {
            return new SearchTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDCONTENT: {
          if ("layout/activity_shared_content_0".equals(tag)) {
            return new MediaTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shared_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINOPTION: {
          if ("layout/activity_sign_in_option_0".equals(tag)) {
            return new DeviceInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINOPTIONVERIFY: {
          if ("layout/activity_sign_in_option_verify_0".equals(tag)) {
            return new OtpInputBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_option_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new PhoneLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSAUTOOTP: {
          if ("layout/activity_sms_auto_otp_0".equals(tag)) {
            return new OtpVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_auto_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSAUTOOTPSECURESPACE: {
          if ("layout/activity_sms_auto_otp_secure_space_0".equals(tag)) {
            return new OtpVerificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_auto_otp_secure_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new VersionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
          if ("layout/activity_terms_and_conditions_0".equals(tag)) {
            return new WebViewBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
        }
      }
    // Reached only for an id outside 51..100, so the caller gets null rather than an exception.
    return null;
  }

  // Checks the inflated root's tag and builds the generated binding for layouts 101 to 150.
  public static ViewDataBinding createBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Every case checks the tag before building anything. A view with another layout's tag, or
      // with a null tag, is rejected with IllegalArgumentException instead of being cast to the
      // wrong view types. Ids without a case fall through to the null return at the end.
      switch(layoutId) {
          case 101: {
              // Only the "_0" form of each layout's tag is accepted; any other suffix or value
              // throws.
              if (!"layout/activity_tester_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for activity_tester is invalid. Received: " + tag);
              }
              return new ComposeHostBinding4(component, view);
          }
          case 102: {
              if (!"layout/activity_user_profile_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
              }
              return new ProfileBinding7(component, view);
          }
          case 103: {
              if (!"layout/activity_view_all_message_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for activity_view_all_message is invalid. Received: " + tag);
              }
              return new MessageToolbarBinding2(component, view);
          }
          case 104: {
              if (!"layout/activity_welcome_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
              }
              return new OnboardingBinding3(component, view);
          }
          case 105: {
              // The test is turned around compared with the inlined cases: a match returns at
              // once and anything else falls through to the throw. The result is the same either
              // way.
              if ("layout/activity_welcome_for_tester_0".equals(tag)) {
                  // On this path the constructor builds the whole binding from (view,
                  // component). That is the reverse of the argument order used by the inlined
                  // constructors, which take (component, view, ...). The tag is still checked
                  // first, so the constructor only runs when the tag matches.
                  return new ProfileInfoBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_welcome_for_tester is invalid. Received: " + tag);
          }
          case 106: {
              if (!"layout/bottom_sheet_avatar_menu_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for bottom_sheet_avatar_menu is invalid. Received: " + tag);
              }
              return new ChoosePhotoBinding(component, view);
          }
          case 107: {
              if (!"layout/bottom_sheet_delete_message_menu_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for bottom_sheet_delete_message_menu is invalid. Received: " + tag);
              }
              return new SelectConfirmBinding(component, view);
          }
          case 108: {
              if (!"layout/bottom_sheet_picker_dialog_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for bottom_sheet_picker_dialog is invalid. Received: " + tag);
              }
              return new MediaPickerBinding(component, view);
          }
          case 109: {
              if ("layout/bottom_sheet_report_menu_0".equals(tag)) {
                  return new ReportBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_report_menu is invalid. Received: " + tag);
          }
          case 110: {
              if ("layout/bottom_sheet_self_destruct_timer_0".equals(tag)) {
                  return new TimePickerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_self_destruct_timer is invalid. Received: " + tag);
          }
          case 111: {
              if ("layout/circular_progress_indicator_dialog_0".equals(tag)) {
                  return new FrameContainerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for circular_progress_indicator_dialog is invalid. Received: " + tag);
          }
          case 112: {
              if ("layout/dialog_base_compose_view_0".equals(tag)) {
                  return new ComposeContainerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_base_compose_view is invalid. Received: " + tag);
          }
          case 113: {
              if ("layout/dialog_camera_portrait_0".equals(tag)) {
                  return new CameraContainerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_camera_portrait is invalid. Received: " + tag);
          }
          case 114: {
              if ("layout/dialog_chat_fail_tab_0".equals(tag)) {
                  return new ResendDialogBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_chat_fail_tab is invalid. Received: " + tag);
          }
          case 115: {
              if ("layout/dialog_chat_tab_0".equals(tag)) {
                  return new ChatOptionsDialogBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_chat_tab is invalid. Received: " + tag);
          }
          case 116: {
              if ("layout/dialog_circle_percent_0".equals(tag)) {
                  return new ProgressCancelBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_circle_percent is invalid. Received: " + tag);
          }
          case 117: {
              if ("layout/dialog_contacts_0".equals(tag)) {
                  return new ChatOptionsBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_contacts is invalid. Received: " + tag);
          }
          case 118: {
              if ("layout/dialog_contacts_tab_0".equals(tag)) {
                  return new ChatOptionsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_contacts_tab is invalid. Received: " + tag);
          }
          case 119: {
              if ("layout/dialog_delete_message_options_menu_0".equals(tag)) {
                  return new DeleteMessageBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_delete_message_options_menu is invalid. Received: " + tag);
          }
          case 120: {
              if (!"layout/dialog_full_image_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for dialog_full_image is invalid. Received: " + tag);
              }
              return new ImageViewerBinding(component, view);
          }
          case 121: {
              if (!"layout/dialog_full_media_pager_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for dialog_full_media_pager is invalid. Received: " + tag);
              }
              return new MediaPreviewBinding2(component, view);
          }
          case 122: {
              if ("layout/dialog_group_menu_layout_0".equals(tag)) {
                  return new GroupChatSettingsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_group_menu_layout is invalid. Received: " + tag);
          }
          case 123: {
              if ("layout/dialog_linear_menu_0".equals(tag)) {
                  return new LinearMenuBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_linear_menu is invalid. Received: " + tag);
          }
          case 124: {
              if (!"layout/dialog_media_preview_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for dialog_media_preview is invalid. Received: " + tag);
              }
              return new MediaPickerBinding2(component, view);
          }
          case 125: {
              if ("layout/dialog_message_0".equals(tag)) {
                  return new DialogConfirmBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
          }
          case 126: {
              if ("layout/dialog_message_info_0".equals(tag)) {
                  return new PrivacyInfoBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_message_info is invalid. Received: " + tag);
          }
          case 127: {
              if ("layout/dialog_note_options_menu_0".equals(tag)) {
                  return new ContextMenuBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_note_options_menu is invalid. Received: " + tag);
          }
          case 128: {
              if ("layout/dialog_official_landing_0".equals(tag)) {
                  return new ProgressBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_official_landing is invalid. Received: " + tag);
          }
          case 129: {
              if ("layout/dialog_official_share_0".equals(tag)) {
                  return new PrivacyInfoBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_official_share is invalid. Received: " + tag);
          }
          case 130: {
              if ("layout/dialog_select_album_0".equals(tag)) {
                  return new AlbumBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_select_album is invalid. Received: " + tag);
          }
          case 131: {
              if ("layout/dialog_setting_sticker_download_0".equals(tag)) {
                  return new StickerDetailBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_setting_sticker_download is invalid. Received: " + tag);
          }
          case 132: {
              if ("layout/dialog_share_with_contact_0".equals(tag)) {
                  return new PrivacyInfoBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_share_with_contact is invalid. Received: " + tag);
          }
          case 133: {
              if ("layout/dialog_unblock_contact_0".equals(tag)) {
                  return new BlockedOptionsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_unblock_contact is invalid. Received: " + tag);
          }
          case 134: {
              if ("layout/dialog_unhide_contact_0".equals(tag)) {
                  return new HiddenChatMenuBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_unhide_contact is invalid. Received: " + tag);
          }
          case 135: {
              if ("layout/dialog_upload_media_note_0".equals(tag)) {
                  return new UploadProgressBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_upload_media_note is invalid. Received: " + tag);
          }
          case 136: {
              if ("layout/dialog_upload_media_share_0".equals(tag)) {
                  return new CircleProgressBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_upload_media_share is invalid. Received: " + tag);
          }
          case 137: {
              if (!"layout/dialog_verification_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for dialog_verification is invalid. Received: " + tag);
              }
              return new WebhookVerificationBinding(component, view);
          }
          case 138: {
              if (!"layout/fragment_album_list_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
              }
              return new AlbumBindingImpl(component, view);
          }
          case 139: {
              if ("layout/fragment_base_compose_0".equals(tag)) {
                  return new ComposeHostBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_base_compose is invalid. Received: " + tag);
          }
          case 140: {
              if ("layout/fragment_camera_0".equals(tag)) {
                  return new CameraBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
          }
          case 141: {
              if ("layout/fragment_chat_list_0".equals(tag)) {
                  return new EmptyStateBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
          }
          case 142: {
              if (!"layout/fragment_chat_room_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
              }
              return new ChatFragmentBinding(component, view);
          }
          case 143: {
              if ("layout/fragment_chats_0".equals(tag)) {
                  return new ChatListBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_chats is invalid. Received: " + tag);
          }
          case 144: {
              if ("layout/fragment_chats_all_0".equals(tag)) {
                  return new FriendsChatsBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_chats_all is invalid. Received: " + tag);
          }
          case 145: {
              if ("layout/fragment_chats_friends_0".equals(tag)) {
                  return new FriendsChatsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_chats_friends is invalid. Received: " + tag);
          }
          case 146: {
              if ("layout/fragment_chats_group_0".equals(tag)) {
                  return new FriendsListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_chats_group is invalid. Received: " + tag);
          }
          case 147: {
              if ("layout/fragment_chats_official_account_0".equals(tag)) {
                  return new EmptyListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_chats_official_account is invalid. Received: " + tag);
          }
          case 148: {
              if ("layout/fragment_contact_search_status_0".equals(tag)) {
                  return new AddFriendResultBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_contact_search_status is invalid. Received: " + tag);
          }
          case 149: {
              if ("layout/fragment_contacts_0".equals(tag)) {
                  return new AddContactsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
          }
          case 150: {
              if ("layout/fragment_favorite_0".equals(tag)) {
                  return new RecyclerEmptyBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
          }
      }
      // Any id without a case, including every id outside 101 to 150, returns null here rather
      // than throwing.
      return null;
  }

  // Builds the binding for internal layout ids 151-200 after checking the root view's layout tag.
  public static ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Each case builds a binding only when the root carries the tag of its own layout. Any other
    // tag throws instead of building a binding over the wrong view tree.
    switch(internalId) {
      // The tag check runs before the constructor, so the constructor only ever sees a view from
      // the matching layout.
      case 151: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new AddFriendListBinding(view, bindingComponent);
        }
        // This is also reached for a null tag, because equals on the string literal returns false
        // for null. The message includes the tag actually received.
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new EmptyStateBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_group_profile_info_0".equals(tag)) {
          return new TimelineBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_group_profile_info is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_incoming_call_0".equals(tag)) {
          return new FriendRequestItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming_call is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_media_picker_0".equals(tag)) {
          return new MediaPickerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_picker is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_note_list_0".equals(tag)) {
          return new ErrorRetryListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_note_list is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_official_account_0".equals(tag)) {
          return new OaListBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_official_account is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_official_info_0".equals(tag)) {
          return new UserProfileBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_official_info is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_outgoing_call_0".equals(tag)) {
          return new CallItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_outgoing_call is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_profile_member_0".equals(tag)) {
          return new AddMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_member is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_qr_code_contacts_search_scanner_0".equals(tag)) {
          return new QrScanBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_contacts_search_scanner is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new ProfileSettingsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_share_contacts_0".equals(tag)) {
          return new ContactsEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_contacts is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_share_messages_0".equals(tag)) {
          return new SearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_messages is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new RetryStateBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new VideoCallBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_voice_call_0".equals(tag)) {
          return new CallViewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_call is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_album_detail_add_0".equals(tag)) {
          return new PhotoItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_album_detail_add is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_album_detail_header_0".equals(tag)) {
          return new AlbumDetailBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_album_detail_header is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_album_list_0".equals(tag)) {
          return new MediaItemBindingImpl2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_album_member_0".equals(tag)) {
          return new SelectableMemberItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_album_member is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_block_contact_0".equals(tag)) {
          return new ContactRowBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_block_contact is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_camera_0".equals(tag)) {
          return new MessageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_chat_loading_view_0".equals(tag)) {
          return new ProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_loading_view is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_chats_0".equals(tag)) {
          return new ChatListItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_chats is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_contacts_0".equals(tag)) {
          return new ContactItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_contacts_group_detail_0".equals(tag)) {
          return new GroupAvatarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts_group_detail is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_contacts_section_0".equals(tag)) {
          return new SectionHeaderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_contacts_section is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_countrys_section_0".equals(tag)) {
          return new SpacedTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_countrys_section is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_custom_exoplayer_controller_0".equals(tag)) {
          return new VideoPlayerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_custom_exoplayer_controller is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_facilities_0".equals(tag)) {
          return new FacilitiesBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_facilities is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_file_note_0".equals(tag)) {
          return new FileDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_file_note is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_general_address_0".equals(tag)) {
          return new SwipeDeleteMemberBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_general_address is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_group_contacts_0".equals(tag)) {
          return new ContactItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_group_contacts is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new SwipeMemberItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_group_member_section_0".equals(tag)) {
          return new NameOnlyBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_group_member_section is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_group_pending_contacts_0".equals(tag)) {
          return new GroupPendingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_pending_contacts is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_group_profile_info_header_0".equals(tag)) {
          return new CallControlsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_group_profile_info_header is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_hidden_contact_0".equals(tag)) {
          return new GroupMemberItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_hidden_contact is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_image_preview_0".equals(tag)) {
          return new ToolboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_preview is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_language_settings_0".equals(tag)) {
          return new CountryItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_language_settings is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_linear_menu_0".equals(tag)) {
          return new SelectableItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_linear_menu is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_link_note_preview_0".equals(tag)) {
          return new LinkPreviewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_link_note_preview is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_link_preview_0".equals(tag)) {
          return new LinkPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_link_preview is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_link_preview_section_0".equals(tag)) {
          return new SectionHeaderBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_link_preview_section is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_loading_view_0".equals(tag)) {
          return new RelativeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_view is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_media_all_image_preview_0".equals(tag)) {
          return new ImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_media_all_image_preview is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_media_all_video_preview_0".equals(tag)) {
          return new MediaPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_media_all_video_preview is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_media_gallery_0".equals(tag)) {
          return new VideoPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_media_gallery is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_media_note_0".equals(tag)) {
          return new VideoPreviewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_media_note is invalid. Received: " + tag);
      }
    }
    // Ids outside 151-200 fall through to here and yield null, so callers must handle a null
    // result.
    return null;
  }

  /**
   * Handles layout ids 201 to 250. Each case first checks the root tag and then builds one
   * binding. Some bindings are built by their own constructor. Others have their views mapped
   * inline and are finished here with the four setup steps.
   */
  public static ViewDataBinding createBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
      switch (layoutId) {
          case 201:
              // A null tag also fails this check, because equals on the string literal returns
              // false for null. A root view without the expected layout tag therefore gets an
              // IllegalArgumentException rather than a binding of the wrong class. Every case in
              // this method starts with the same kind of check against its own tag.
              if (!"layout/item_media_note_preview_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_media_note_preview is invalid. Received: " + tag);
              }
              // In these single-call cases the constructor receives only the view and the
              // component. Any view mapping and setup for these bindings is left to that
              // constructor rather than done in this method.
              return new VideoPreviewBinding3(view, component);
  
          case 202:
              if (!"layout/item_media_preview_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_media_preview is invalid. Received: " + tag);
              }
              return new MediaSelectedItemBinding(view, component);
  
          case 203:
              if (!"layout/item_member_empty_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_member_empty is invalid. Received: " + tag);
              }
              return new StartSpaceBinding(view, component);
  
          case 204:
              if (!"layout/item_member_selected_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_member_selected is invalid. Received: " + tag);
              }
              return new RemovableAvatarItemBinding(view, component);
  
          case 205:
              if (!"layout/item_member_selected_grid_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_member_selected_grid is invalid. Received: " + tag);
              }
              return new DisplayNameBinding(view, component);
  
          case 206:
              if (!"layout/item_mentions_list_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_mentions_list is invalid. Received: " + tag);
              }
              return new AvatarBinding2(view, component);
  
          case 207:
              if (!"layout/item_message_chat_left_album_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_album is invalid. Received: " + tag);
              }
              return new AlbumMessageBindingImpl(view, component);
  
          case 208:
              if (!"layout/item_message_chat_left_call_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_call is invalid. Received: " + tag);
              }
              return new ChatBubbleBinding3(view, component);
  
          case 209:
              if (!"layout/item_message_chat_left_file_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_file is invalid. Received: " + tag);
              }
              return new ChatFileMessageBinding(view, component);
  
          case 210:
              if (!"layout/item_message_chat_left_image_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_image is invalid. Received: " + tag);
              }
              return new MessageItemBindingImpl2(view, component);
  
          case 211:
              if (!"layout/item_message_chat_left_link_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_link is invalid. Received: " + tag);
              }
              return new LinkPreviewBinding(view, component);
  
          case 212:
              if (!"layout/item_message_chat_left_media_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_media is invalid. Received: " + tag);
              }
              return new MessageBubbleBinding(view, component);
  
          case 213:
              if (!"layout/item_message_chat_left_multiple_media_note_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_multiple_media_note is invalid. Received: " + tag);
              }
              return new ChatLeftNoteBinding(view, component);
  
          case 214:
              if (!"layout/item_message_chat_left_note_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_note is invalid. Received: " + tag);
              }
              return new ChatMessageBinding(view, component);
  
          case 215:
              if (!"layout/item_message_chat_left_reply_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_reply is invalid. Received: " + tag);
              }
              return new ReplyMessageBinding(view, component);
  
          case 216:
              if (!"layout/item_message_chat_left_share_contacts_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_share_contacts is invalid. Received: " + tag);
              }
              return new ChatMessageBinding2(view, component);
  
          case 217:
              if (!"layout/item_message_chat_left_single_album_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_single_album is invalid. Received: " + tag);
              }
              return new ChatMediaItemBinding2(view, component);
  
          case 218:
              if (!"layout/item_message_chat_left_single_image_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_single_image is invalid. Received: " + tag);
              }
              return new MessageCardBinding3(view, component);
  
          case 219:
              if (!"layout/item_message_chat_left_single_media_note_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_single_media_note is invalid. Received: " + tag);
              }
              return new ChatMessageBinding4(view, component);
  
          case 220:
              if (!"layout/item_message_chat_left_single_video_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_single_video is invalid. Received: " + tag);
              }
              return new ImageMessageBindingImpl(view, component);
  
          case 221:
              if (!"layout/item_message_chat_left_sticker_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_sticker is invalid. Received: " + tag);
              }
              return new StickerMessageBinding(view, component);
  
          case 222:
              if (!"layout/item_message_chat_left_text_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_text is invalid. Received: " + tag);
              }
              return new ChatLinkMessageBinding(view, component);
  
          case 223:
              if (!"layout/item_message_chat_left_text_first_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_text_first is invalid. Received: " + tag);
              }
              return new ChatTextItemBinding(view, component);
  
          case 224:
              if (!"layout/item_message_chat_left_text_second_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_text_second is invalid. Received: " + tag);
              }
              return new MessageItemBaseBinding(view, component);
  
          case 225:
              if (!"layout/item_message_chat_left_unavailable_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_unavailable is invalid. Received: " + tag);
              }
              return new TextMessageItemBinding(view, component);
  
          case 226:
              if (!"layout/item_message_chat_left_unsent_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_unsent is invalid. Received: " + tag);
              }
              return new UnsentMessageBinding(view, component);
  
          case 227:
              if (!"layout/item_message_chat_left_video_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_left_video is invalid. Received: " + tag);
              }
              return new MessageItemBinding3(view, component);
  
          case 228:
              if (!"layout/item_message_chat_right_album_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_album is invalid. Received: " + tag);
              }
              return new ChatBubbleBinding(view, component);
  
          case 229:
              if (!"layout/item_message_chat_right_call_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_call is invalid. Received: " + tag);
              }
              return new MessageItemBinding4(view, component);
  
          case 230:
              if (!"layout/item_message_chat_right_file_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_file is invalid. Received: " + tag);
              }
              return new FileMessageBinding(view, component);
  
          case 231:
              if (!"layout/item_message_chat_right_image_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_image is invalid. Received: " + tag);
              }
              return new MessageItemBindingImpl(view, component);
  
          case 232:
              if (!"layout/item_message_chat_right_link_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_link is invalid. Received: " + tag);
              }
              return new LinkPreviewBinding2(view, component);
  
          case 233:
              if (!"layout/item_message_chat_right_media_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_media is invalid. Received: " + tag);
              }
              return new ChatMessageItemBinding(view, component);
  
          case 234:
              if (!"layout/item_message_chat_right_multiple_media_note_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_multiple_media_note is invalid. Received: " + tag);
              }
              return new ChatRightMessageBinding(view, component);
  
          case 235:
              if (!"layout/item_message_chat_right_note_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_note is invalid. Received: " + tag);
              }
              return new ChatSelfMessageBinding(view, component);
  
          // The braces give this case its own scope, so the local named bindings can be declared
          // again in each later case without a name clash.
          case 236: {
              if (!"layout/item_message_chat_right_reply_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_reply is invalid. Received: " + tag);
              }
              return new ReplyMessageBinding2(component, view);
          }
  
          case 237:
              if (!"layout/item_message_chat_right_self_destruct_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_self_destruct is invalid. Received: " + tag);
              }
              return new SelfDestructHoursBinding(view, component);
  
          case 238: {
              if (!"layout/item_message_chat_right_share_contacts_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_share_contacts is invalid. Received: " + tag);
              }
              return new ContactMessageItemBinding(component, view);
          }
  
          case 239:
              if (!"layout/item_message_chat_right_single_album_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_single_album is invalid. Received: " + tag);
              }
              return new ImageMessageBinding(view, component);
  
          case 240: {
              if (!"layout/item_message_chat_right_single_image_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_single_image is invalid. Received: " + tag);
              }
              return new MessageImageItemBinding(component, view);
          }
  
          case 241: {
              if (!"layout/item_message_chat_right_single_media_note_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_single_media_note is invalid. Received: " + tag);
              }
              return new SingleMediaMessageBinding(component, view);
          }
  
          case 242: {
              if (!"layout/item_message_chat_right_single_video_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_single_video is invalid. Received: " + tag);
              }
              return new MediaMessageItemBinding(component, view);
          }
  
          case 243: {
              if (!"layout/item_message_chat_right_sticker_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_sticker is invalid. Received: " + tag);
              }
              return new TextMessageBinding(component, view);
          }
  
          case 244: {
              if (!"layout/item_message_chat_right_text_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_text is invalid. Received: " + tag);
              }
              return new TextMessageBindingImpl(component, view);
          }
  
          case 245:
              if (!"layout/item_message_chat_right_text_first_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_text_first is invalid. Received: " + tag);
              }
              return new ChatRightTextFirstBinding(view, component);
  
          case 246: {
              if (!"layout/item_message_chat_right_text_second_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_text_second is invalid. Received: " + tag);
              }
              return new MessageStatusBinding2(component, view);
          }
  
          case 247: {
              if (!"layout/item_message_chat_right_unavailable_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_unavailable is invalid. Received: " + tag);
              }
              return new TextMessageBindingImpl2(component, view);
          }
  
          case 248: {
              if (!"layout/item_message_chat_right_unsent_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_unsent is invalid. Received: " + tag);
              }
              return new UnsentMessageBinding2(component, view);
          }
  
          case 249: {
              if (!"layout/item_message_chat_right_video_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_right_video is invalid. Received: " + tag);
              }
              return new ChatImageMessageBinding(component, view);
          }
  
          case 250: {
              if (!"layout/item_message_chat_system_group_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for item_message_chat_system_group is invalid. Received: " + tag);
              }
              return new CheckableItemBindingImpl(component, view);
          }
  
          // Ids outside 201 to 250 fall through to this branch and get null instead of an
          // exception. A caller must treat null as "not handled here" rather than as a
          // successful inflation.
          default:
              return null;
      }
  }

  // Checks the root view's layout tag and creates the binding for the given layout id.
  public static ViewDataBinding createBinding5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // An id with no case here falls through and the method returns null; only a known id with a
    // mismatched tag throws.
    switch(layoutId) {
      case  LAYOUT_ITEMMESSAGECHATUNSEND: {
        // This is an exact string comparison against the layout's tag. A null tag compares false,
        // so it reaches the throw with the message ending in "Received: null".
        if ("layout/item_message_chat_unsend_0".equals(tag)) {
          // For this form, the constructor gets only the view and the component, and no slot array
          // is built in this method. The argument order is view first, which is the reverse of the
          // slot-array constructors below.
          return new MessageCardBinding(view, component);
        }
        // The message names the layout and echoes the tag that was found. For example, a view
        // tagged for item_sticker_0 arriving here reports "The tag for item_message_chat_unsend is
        // invalid. Received: layout/item_sticker_0".
        throw new IllegalArgumentException("The tag for item_message_chat_unsend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEMULTIPLEIMAGECHAT: {
        if ("layout/item_message_multiple_image_chat_0".equals(tag)) {
          return new MediaItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_multiple_image_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEMULTIPLEVIDEOCHAT: {
        if ("layout/item_message_multiple_video_chat_0".equals(tag)) {
          return new ChatMediaImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_multiple_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESYSTEM: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new CheckerMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESYSTEMCALL: {
        if ("layout/item_message_system_call_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_system_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILECONTACTS: {
        if ("layout/item_mobile_contacts_0".equals(tag)) {
          return new NameNumberBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mobile_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILECONTACTSINFO: {
        if ("layout/item_mobile_contacts_info_0".equals(tag)) {
          return new ContactCheckerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mobile_contacts_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILECOUNTRYCODE: {
        if ("layout/item_mobile_country_code_0".equals(tag)) {
          return new CountryCodeItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mobile_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEIMAGEPAGER: {
        if ("layout/item_multiple_image_pager_0".equals(tag)) {
          return new ProgressDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEVIEWADDFRIEND: {
        if ("layout/item_multiple_view_add_friend_0".equals(tag)) {
          return new ContactsSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_multiple_view_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTELIST: {
        if ("layout/item_note_list_0".equals(tag)) {
          return new ItemChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOAPOLICY: {
        if ("layout/item_oa_policy_0".equals(tag)) {
          return new PolicySwitchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_oa_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONAL: {
        if ("layout/item_optional_0".equals(tag)) {
          return new SwipeMemberBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_optional is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONALLIST: {
        if ("layout/item_optional_list_0".equals(tag)) {
          return new OptionalFieldBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_optional_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERMESSAGELISTVIEW: {
        if ("layout/item_other_message_list_view_0".equals(tag)) {
          return new OtherMessageTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_message_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERMESSAGETYPE: {
        if ("layout/item_other_message_type_0".equals(tag)) {
          return new TypeTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLPINTHREE: {
        if ("layout/item_scroll_pin_three_0".equals(tag)) {
          return new ThreeItemsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_scroll_pin_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLPINVIEW: {
        if ("layout/item_scroll_pin_view_0".equals(tag)) {
          return new ScrollItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_scroll_pin_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONHEADER: {
        if ("layout/item_section_header_0".equals(tag)) {
          return new TitleRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTALBUM: {
        if ("layout/item_select_album_0".equals(tag)) {
          return new MediaVideoItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_select_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSHARE: {
        if ("layout/item_select_share_0".equals(tag)) {
          return new ContactItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_select_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDCONTENTFILE: {
        if ("layout/item_shared_content_file_0".equals(tag)) {
          return new FileMessageBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shared_content_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKER: {
        if ("layout/item_sticker_0".equals(tag)) {
          return new StickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERHEADER: {
        if ("layout/item_sticker_header_0".equals(tag)) {
          return new ItemStickerAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPACKAGE: {
        if ("layout/item_sticker_package_0".equals(tag)) {
          return new PackageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_sticker_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPREVIEW: {
        if ("layout/item_sticker_preview_0".equals(tag)) {
          return new StickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERSUGGEST: {
        if ("layout/item_sticker_suggest_0".equals(tag)) {
          return new StickerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_sticker_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTIONFRIENDLIST: {
        if ("layout/item_suggestion_friend_list_0".equals(tag)) {
          return new ContactSearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_suggestion_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTEDCARDS: {
        if ("layout/item_supported_cards_0".equals(tag)) {
          return new SupportItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_supported_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWIPEDELETE: {
        if ("layout/item_swipe_delete_0".equals(tag)) {
          return new AvatarDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWIPEREMOVE: {
        if ("layout/item_swipe_remove_0".equals(tag)) {
          return new DeleteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOASTTEXT: {
        if ("layout/item_toast_text_0".equals(tag)) {
          return new ToastBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_toast_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORIALPAGE: {
        if ("layout/item_tutorial_page_0".equals(tag)) {
          return new WelcomePagesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPAGER: {
        if ("layout/item_video_pager_0".equals(tag)) {
          return new MediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPREVIEW: {
        if ("layout/item_video_preview_0".equals(tag)) {
          return new VideoPreviewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWADDADDRESS: {
        if ("layout/item_view_add_address_0".equals(tag)) {
          return new AddAddressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_view_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKINGTIME: {
        if ("layout/item_working_time_0".equals(tag)) {
          return new DateSeparatorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_working_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMEDIAALBUM: {
        if ("layout/items_media_album_0".equals(tag)) {
          return new GalleryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for items_media_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMMEMBERBOTTOMSHEET: {
        if ("layout/layout_album_member_bottom_sheet_0".equals(tag)) {
          return new MemberListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_album_member_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMLEFTALBUM: {
        if ("layout/layout_bottom_left_album_0".equals(tag)) {
          return new AlbumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_left_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMNOTECHATLEFT: {
        if ("layout/layout_bottom_note_chat_left_0".equals(tag)) {
          return new MessageFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_note_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMNOTECHATRIGHT: {
        if ("layout/layout_bottom_note_chat_right_0".equals(tag)) {
          return new ChatFileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_note_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMRIGHTALBUM: {
        if ("layout/layout_bottom_right_album_0".equals(tag)) {
          return new AlbumItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_right_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMDIALOG: {
        if ("layout/layout_confirm_dialog_0".equals(tag)) {
          return new DialogBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTSQRSEARCHSTATUS: {
        if ("layout/layout_contacts_qr_search_status_0".equals(tag)) {
          return new FriendSuggestionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_qr_search_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTSSEARCHSTATUS: {
        if ("layout/layout_contacts_search_status_0".equals(tag)) {
          return new FriendNotFoundBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_search_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLASTMESSAGECOMING: {
        if ("layout/layout_last_message_coming_0".equals(tag)) {
          return new ChatItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_last_message_coming is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROTICONNEXTMENU: {
        if ("layout/layout_prot_icon_next_menu_0".equals(tag)) {
          return new SettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prot_icon_next_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROTSWITCHMENU: {
        if ("layout/layout_prot_switch_menu_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prot_switch_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROTTEXTSETTINGSEDITOR: {
        if ("layout/layout_prot_text_settings_editor_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_prot_text_settings_editor is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids without a case above. Callers receive null, not an exception.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // Multi-root layouts pass every root. An empty array has no view to read a tag from, so it
      // returns null before any lookup.
      if(views.length == 0) {
          return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
          // The layout tag is read from the first root only.
          final Object tag = views[0].getTag();
          // A mapped layout whose first root has no tag fails here instead of returning null.
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
  
      }
      return null;
  }

  @Override
  public final int getLayoutId(String tag) {
      // A null tag also maps to 0, so callers cannot tell it apart from an unknown tag.
      if (tag == null) {
          return 0;
      }
      Integer tmpVal = LayoutNameLookup.idsByName.get(tag);
      // The null check avoids the NullPointerException that unboxing a missing entry would
      // throw. An unknown tag thus gives 0, the same value layoutIds returns for an unmapped id.
      return tmpVal == null ? 0 : tmpVal;
  }

  /** The app declares no data-binding variables, so no BR id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Lists the other mappers to consult for layouts this one does not handle. Here that is only the
   * base adapters mapper from the data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** Maps layout tags ("layout/<name>_0") to their layout resource ids. */
  public static final class LayoutNameLookup {
    /**
     * The initial capacity of 332 equals the number of put calls in the static block below.
     * HashMap rounds the table up to 512 buckets, and the default load factor of 0.75 gives a
     * resize threshold of 384 (512 × 0.75). So all 332 entries fit without a rehash, and up to 52
     * more could be added before the first resize. The field is final, which only stops the
     * reference from being reassigned; put and remove still work on the map.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(332);
  
    static {
      // This block runs once, when LayoutNameLookup is first used, and not when the outer class
      // loads. Code that only touches DataBinderMapperImpl therefore never fills this map. Every
      // key has the form "layout/" + resource name + "_0", so "activity_about" becomes
      // "layout/activity_about_0". Lookups compare strings exactly, so a key that differs by one
      // character or lacks the "_0" suffix will not be found. HashMap.get returns null for a
      // missing key, and unboxing that null into an int throws NullPointerException. A caller must
      // check for null before treating the result as a layout id.
      idsByName.put("layout/activity_about_0", R.layout.activity_about);
      idsByName.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      idsByName.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      idsByName.put("layout/activity_address_0", R.layout.activity_address);
      idsByName.put("layout/activity_album_detail_0", R.layout.activity_album_detail);
      idsByName.put("layout/activity_avatar_setting_0", R.layout.activity_avatar_setting);
      idsByName.put("layout/activity_block_contact_0", R.layout.activity_block_contact);
      idsByName.put("layout/activity_call_0", R.layout.activity_call);
      idsByName.put("layout/activity_call_add_exception_0", R.layout.activity_call_add_exception);
      idsByName.put("layout/activity_call_edit_exception_0", R.layout.activity_call_edit_exception);
      idsByName.put("layout/activity_call_setting_0", R.layout.activity_call_setting);
      idsByName.put("layout/activity_change_email_0", R.layout.activity_change_email);
      idsByName.put("layout/activity_chat_history_backup_setting_0", R.layout.activity_chat_history_backup_setting);
      idsByName.put("layout/activity_chat_profile_0", R.layout.activity_chat_profile);
      idsByName.put("layout/activity_chat_profile_setting_0", R.layout.activity_chat_profile_setting);
      idsByName.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      idsByName.put("layout/activity_chat_room_gallery_0", R.layout.activity_chat_room_gallery);
      idsByName.put("layout/activity_chat_user_profile_0", R.layout.activity_chat_user_profile);
      idsByName.put("layout/activity_chats_and_appearance_setting_0", R.layout.activity_chats_and_appearance_setting);
      idsByName.put("layout/activity_clear_data_secure_space_0", R.layout.activity_clear_data_secure_space);
      idsByName.put("layout/activity_contacts_all_0", R.layout.activity_contacts_all);
      idsByName.put("layout/activity_contacts_qr_code_search_0", R.layout.activity_contacts_qr_code_search);
      idsByName.put("layout/activity_country_mobile_code_0", R.layout.activity_country_mobile_code);
      idsByName.put("layout/activity_create_group_0", R.layout.activity_create_group);
      idsByName.put("layout/activity_create_note_0", R.layout.activity_create_note);
      idsByName.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
      idsByName.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      idsByName.put("layout/activity_email_setting_0", R.layout.activity_email_setting);
      idsByName.put("layout/activity_email_setting_info_0", R.layout.activity_email_setting_info);
      idsByName.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      idsByName.put("layout/activity_general_account_0", R.layout.activity_general_account);
      idsByName.put("layout/activity_general_account_full_name_0", R.layout.activity_general_account_full_name);
      idsByName.put("layout/activity_general_address_0", R.layout.activity_general_address);
      idsByName.put("layout/activity_general_address_map_0", R.layout.activity_general_address_map);
      idsByName.put("layout/activity_general_address_name_0", R.layout.activity_general_address_name);
      idsByName.put("layout/activity_general_address_note_0", R.layout.activity_general_address_note);
      idsByName.put("layout/activity_group_admin_settings_0", R.layout.activity_group_admin_settings);
      idsByName.put("layout/activity_group_avatar_setting_0", R.layout.activity_group_avatar_setting);
      idsByName.put("layout/activity_group_delete_0", R.layout.activity_group_delete);
      idsByName.put("layout/activity_group_display_name_settings_0", R.layout.activity_group_display_name_settings);
      idsByName.put("layout/activity_group_invitation_0", R.layout.activity_group_invitation);
      idsByName.put("layout/activity_group_invite_settings_0", R.layout.activity_group_invite_settings);
      idsByName.put("layout/activity_group_member_0", R.layout.activity_group_member);
      idsByName.put("layout/activity_group_member_selector_0", R.layout.activity_group_member_selector);
      idsByName.put("layout/activity_group_pending_0", R.layout.activity_group_pending);
      idsByName.put("layout/activity_group_profile_0", R.layout.activity_group_profile);
      idsByName.put("layout/activity_group_settings_0", R.layout.activity_group_settings);
      idsByName.put("layout/activity_group_status_message_settings_0", R.layout.activity_group_status_message_settings);
      idsByName.put("layout/activity_group_transfer_0", R.layout.activity_group_transfer);
      idsByName.put("layout/activity_hidden_chats_0", R.layout.activity_hidden_chats);
      idsByName.put("layout/activity_hidden_contact_0", R.layout.activity_hidden_contact);
      idsByName.put("layout/activity_home_0", R.layout.activity_home);
      idsByName.put("layout/activity_id_profile_register_0", R.layout.activity_id_profile_register);
      idsByName.put("layout/activity_language_settings_0", R.layout.activity_language_settings);
      idsByName.put("layout/activity_main_0", R.layout.activity_main);
      idsByName.put("layout/activity_mobile_number_setting_0", R.layout.activity_mobile_number_setting);
      idsByName.put("layout/activity_new_group_0", R.layout.activity_new_group);
      idsByName.put("layout/activity_note_detail_0", R.layout.activity_note_detail);
      idsByName.put("layout/activity_notification_0", R.layout.activity_notification);
      idsByName.put("layout/activity_oa_link_0", R.layout.activity_oa_link);
      idsByName.put("layout/activity_official_profile_0", R.layout.activity_official_profile);
      idsByName.put("layout/activity_optional_0", R.layout.activity_optional);
      idsByName.put("layout/activity_optional_edit_0", R.layout.activity_optional_edit);
      idsByName.put("layout/activity_optional_list_0", R.layout.activity_optional_list);
      idsByName.put("layout/activity_pass_code_0", R.layout.activity_pass_code);
      idsByName.put("layout/activity_pass_code_settings_0", R.layout.activity_pass_code_settings);
      idsByName.put("layout/activity_passcode_protect_0", R.layout.activity_passcode_protect);
      idsByName.put("layout/activity_pin_0", R.layout.activity_pin);
      idsByName.put("layout/activity_privacy_and_security_0", R.layout.activity_privacy_and_security);
      idsByName.put("layout/activity_profile_register_0", R.layout.activity_profile_register);
      idsByName.put("layout/activity_qr_code_contacts_search_status_0", R.layout.activity_qr_code_contacts_search_status);
      idsByName.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      idsByName.put("layout/activity_recover_complete_0", R.layout.activity_recover_complete);
      idsByName.put("layout/activity_recover_fail_0", R.layout.activity_recover_fail);
      idsByName.put("layout/activity_restore_0", R.layout.activity_restore);
      idsByName.put("layout/activity_search_friend_0", R.layout.activity_search_friend);
      idsByName.put("layout/activity_search_official_account_0", R.layout.activity_search_official_account);
      idsByName.put("layout/activity_secure_space_0", R.layout.activity_secure_space);
      idsByName.put("layout/activity_secure_space_active_0", R.layout.activity_secure_space_active);
      idsByName.put("layout/activity_set_gochat_id_0", R.layout.activity_set_gochat_id);
      idsByName.put("layout/activity_set_name_0", R.layout.activity_set_name);
      idsByName.put("layout/activity_set_password_0", R.layout.activity_set_password);
      idsByName.put("layout/activity_set_status_message_0", R.layout.activity_set_status_message);
      idsByName.put("layout/activity_setting_account_change_password_0", R.layout.activity_setting_account_change_password);
      idsByName.put("layout/activity_setting_account_password_type_0", R.layout.activity_setting_account_password_type);
      idsByName.put("layout/activity_setting_contact_0", R.layout.activity_setting_contact);
      idsByName.put("layout/activity_setting_sticker_0", R.layout.activity_setting_sticker);
      idsByName.put("layout/activity_share_contacts_0", R.layout.activity_share_contacts);
      idsByName.put("layout/activity_share_contacts_info_0", R.layout.activity_share_contacts_info);
      idsByName.put("layout/activity_share_contacts_mobile_0", R.layout.activity_share_contacts_mobile);
      idsByName.put("layout/activity_share_messages_0", R.layout.activity_share_messages);
      idsByName.put("layout/activity_shared_content_0", R.layout.activity_shared_content);
      idsByName.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      idsByName.put("layout/activity_sign_in_option_0", R.layout.activity_sign_in_option);
      idsByName.put("layout/activity_sign_in_option_verify_0", R.layout.activity_sign_in_option_verify);
      idsByName.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      idsByName.put("layout/activity_sms_auto_otp_0", R.layout.activity_sms_auto_otp);
      idsByName.put("layout/activity_sms_auto_otp_secure_space_0", R.layout.activity_sms_auto_otp_secure_space);
      idsByName.put("layout/activity_splash_0", R.layout.activity_splash);
      idsByName.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
      idsByName.put("layout/activity_tester_0", R.layout.activity_tester);
      idsByName.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      idsByName.put("layout/activity_view_all_message_0", R.layout.activity_view_all_message);
      idsByName.put("layout/activity_welcome_0", R.layout.activity_welcome);
      idsByName.put("layout/activity_welcome_for_tester_0", R.layout.activity_welcome_for_tester);
      // The entries are listed in alphabetical order, but HashMap iteration does not follow
      // insertion order. Code that walks idsByName must not rely on this sequence. If a key is put
      // twice, the later put replaces the earlier id and the map size drops below the declared
      // count.
      idsByName.put("layout/bottom_sheet_avatar_menu_0", R.layout.bottom_sheet_avatar_menu);
      idsByName.put("layout/bottom_sheet_delete_message_menu_0", R.layout.bottom_sheet_delete_message_menu);
      idsByName.put("layout/bottom_sheet_picker_dialog_0", R.layout.bottom_sheet_picker_dialog);
      idsByName.put("layout/bottom_sheet_report_menu_0", R.layout.bottom_sheet_report_menu);
      idsByName.put("layout/bottom_sheet_self_destruct_timer_0", R.layout.bottom_sheet_self_destruct_timer);
      idsByName.put("layout/circular_progress_indicator_dialog_0", R.layout.circular_progress_indicator_dialog);
      idsByName.put("layout/dialog_base_compose_view_0", R.layout.dialog_base_compose_view);
      idsByName.put("layout/dialog_camera_portrait_0", R.layout.dialog_camera_portrait);
      idsByName.put("layout/dialog_chat_fail_tab_0", R.layout.dialog_chat_fail_tab);
      idsByName.put("layout/dialog_chat_tab_0", R.layout.dialog_chat_tab);
      idsByName.put("layout/dialog_circle_percent_0", R.layout.dialog_circle_percent);
      idsByName.put("layout/dialog_contacts_0", R.layout.dialog_contacts);
      idsByName.put("layout/dialog_contacts_tab_0", R.layout.dialog_contacts_tab);
      idsByName.put("layout/dialog_delete_message_options_menu_0", R.layout.dialog_delete_message_options_menu);
      idsByName.put("layout/dialog_full_image_0", R.layout.dialog_full_image);
      idsByName.put("layout/dialog_full_media_pager_0", R.layout.dialog_full_media_pager);
      idsByName.put("layout/dialog_group_menu_layout_0", R.layout.dialog_group_menu_layout);
      idsByName.put("layout/dialog_linear_menu_0", R.layout.dialog_linear_menu);
      idsByName.put("layout/dialog_media_preview_0", R.layout.dialog_media_preview);
      idsByName.put("layout/dialog_message_0", R.layout.dialog_message);
      idsByName.put("layout/dialog_message_info_0", R.layout.dialog_message_info);
      idsByName.put("layout/dialog_note_options_menu_0", R.layout.dialog_note_options_menu);
      idsByName.put("layout/dialog_official_landing_0", R.layout.dialog_official_landing);
      idsByName.put("layout/dialog_official_share_0", R.layout.dialog_official_share);
      idsByName.put("layout/dialog_select_album_0", R.layout.dialog_select_album);
      idsByName.put("layout/dialog_setting_sticker_download_0", R.layout.dialog_setting_sticker_download);
      idsByName.put("layout/dialog_share_with_contact_0", R.layout.dialog_share_with_contact);
      idsByName.put("layout/dialog_unblock_contact_0", R.layout.dialog_unblock_contact);
      idsByName.put("layout/dialog_unhide_contact_0", R.layout.dialog_unhide_contact);
      idsByName.put("layout/dialog_upload_media_note_0", R.layout.dialog_upload_media_note);
      idsByName.put("layout/dialog_upload_media_share_0", R.layout.dialog_upload_media_share);
      idsByName.put("layout/dialog_verification_0", R.layout.dialog_verification);
      idsByName.put("layout/fragment_album_list_0", R.layout.fragment_album_list);
      idsByName.put("layout/fragment_base_compose_0", R.layout.fragment_base_compose);
      idsByName.put("layout/fragment_camera_0", R.layout.fragment_camera);
      idsByName.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      idsByName.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      idsByName.put("layout/fragment_chats_0", R.layout.fragment_chats);
      idsByName.put("layout/fragment_chats_all_0", R.layout.fragment_chats_all);
      idsByName.put("layout/fragment_chats_friends_0", R.layout.fragment_chats_friends);
      idsByName.put("layout/fragment_chats_group_0", R.layout.fragment_chats_group);
      idsByName.put("layout/fragment_chats_official_account_0", R.layout.fragment_chats_official_account);
      idsByName.put("layout/fragment_contact_search_status_0", R.layout.fragment_contact_search_status);
      idsByName.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      idsByName.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      idsByName.put("layout/fragment_friends_0", R.layout.fragment_friends);
      idsByName.put("layout/fragment_group_0", R.layout.fragment_group);
      idsByName.put("layout/fragment_group_profile_info_0", R.layout.fragment_group_profile_info);
      idsByName.put("layout/fragment_incoming_call_0", R.layout.fragment_incoming_call);
      idsByName.put("layout/fragment_media_picker_0", R.layout.fragment_media_picker);
      idsByName.put("layout/fragment_note_list_0", R.layout.fragment_note_list);
      idsByName.put("layout/fragment_official_account_0", R.layout.fragment_official_account);
      idsByName.put("layout/fragment_official_info_0", R.layout.fragment_official_info);
      idsByName.put("layout/fragment_outgoing_call_0", R.layout.fragment_outgoing_call);
      idsByName.put("layout/fragment_profile_member_0", R.layout.fragment_profile_member);
      idsByName.put("layout/fragment_qr_code_contacts_search_scanner_0", R.layout.fragment_qr_code_contacts_search_scanner);
      idsByName.put("layout/fragment_setting_0", R.layout.fragment_setting);
      idsByName.put("layout/fragment_share_contacts_0", R.layout.fragment_share_contacts);
      idsByName.put("layout/fragment_share_messages_0", R.layout.fragment_share_messages);
      idsByName.put("layout/fragment_sticker_0", R.layout.fragment_sticker);
      idsByName.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      idsByName.put("layout/fragment_voice_call_0", R.layout.fragment_voice_call);
      idsByName.put("layout/item_album_detail_add_0", R.layout.item_album_detail_add);
      idsByName.put("layout/item_album_detail_header_0", R.layout.item_album_detail_header);
      idsByName.put("layout/item_album_list_0", R.layout.item_album_list);
      idsByName.put("layout/item_album_member_0", R.layout.item_album_member);
      idsByName.put("layout/item_block_contact_0", R.layout.item_block_contact);
      idsByName.put("layout/item_camera_0", R.layout.item_camera);
      idsByName.put("layout/item_chat_loading_view_0", R.layout.item_chat_loading_view);
      idsByName.put("layout/item_chats_0", R.layout.item_chats);
      idsByName.put("layout/item_contacts_0", R.layout.item_contacts);
      idsByName.put("layout/item_contacts_group_detail_0", R.layout.item_contacts_group_detail);
      idsByName.put("layout/item_contacts_section_0", R.layout.item_contacts_section);
      // Each key has to spell the layout name exactly as R.layout does, "countrys" included.
      // Changing the spelling in only the key or only the id breaks the match between them.
      idsByName.put("layout/item_countrys_section_0", R.layout.item_countrys_section);
      idsByName.put("layout/item_custom_exoplayer_controller_0", R.layout.item_custom_exoplayer_controller);
      idsByName.put("layout/item_facilities_0", R.layout.item_facilities);
      idsByName.put("layout/item_file_note_0", R.layout.item_file_note);
      idsByName.put("layout/item_general_address_0", R.layout.item_general_address);
      idsByName.put("layout/item_group_contacts_0", R.layout.item_group_contacts);
      idsByName.put("layout/item_group_member_0", R.layout.item_group_member);
      idsByName.put("layout/item_group_member_section_0", R.layout.item_group_member_section);
      idsByName.put("layout/item_group_pending_contacts_0", R.layout.item_group_pending_contacts);
      idsByName.put("layout/item_group_profile_info_header_0", R.layout.item_group_profile_info_header);
      idsByName.put("layout/item_hidden_contact_0", R.layout.item_hidden_contact);
      idsByName.put("layout/item_image_preview_0", R.layout.item_image_preview);
      idsByName.put("layout/item_language_settings_0", R.layout.item_language_settings);
      idsByName.put("layout/item_linear_menu_0", R.layout.item_linear_menu);
      idsByName.put("layout/item_link_note_preview_0", R.layout.item_link_note_preview);
      idsByName.put("layout/item_link_preview_0", R.layout.item_link_preview);
      idsByName.put("layout/item_link_preview_section_0", R.layout.item_link_preview_section);
      idsByName.put("layout/item_loading_view_0", R.layout.item_loading_view);
      idsByName.put("layout/item_media_all_image_preview_0", R.layout.item_media_all_image_preview);
      idsByName.put("layout/item_media_all_video_preview_0", R.layout.item_media_all_video_preview);
      idsByName.put("layout/item_media_gallery_0", R.layout.item_media_gallery);
      idsByName.put("layout/item_media_note_0", R.layout.item_media_note);
      idsByName.put("layout/item_media_note_preview_0", R.layout.item_media_note_preview);
      idsByName.put("layout/item_media_preview_0", R.layout.item_media_preview);
      idsByName.put("layout/item_member_empty_0", R.layout.item_member_empty);
      idsByName.put("layout/item_member_selected_0", R.layout.item_member_selected);
      idsByName.put("layout/item_member_selected_grid_0", R.layout.item_member_selected_grid);
      idsByName.put("layout/item_mentions_list_0", R.layout.item_mentions_list);
      idsByName.put("layout/item_message_chat_left_album_0", R.layout.item_message_chat_left_album);
      idsByName.put("layout/item_message_chat_left_call_0", R.layout.item_message_chat_left_call);
      idsByName.put("layout/item_message_chat_left_file_0", R.layout.item_message_chat_left_file);
      idsByName.put("layout/item_message_chat_left_image_0", R.layout.item_message_chat_left_image);
      idsByName.put("layout/item_message_chat_left_link_0", R.layout.item_message_chat_left_link);
      idsByName.put("layout/item_message_chat_left_media_0", R.layout.item_message_chat_left_media);
      idsByName.put("layout/item_message_chat_left_multiple_media_note_0", R.layout.item_message_chat_left_multiple_media_note);
      idsByName.put("layout/item_message_chat_left_note_0", R.layout.item_message_chat_left_note);
      idsByName.put("layout/item_message_chat_left_reply_0", R.layout.item_message_chat_left_reply);
      idsByName.put("layout/item_message_chat_left_share_contacts_0", R.layout.item_message_chat_left_share_contacts);
      idsByName.put("layout/item_message_chat_left_single_album_0", R.layout.item_message_chat_left_single_album);
      idsByName.put("layout/item_message_chat_left_single_image_0", R.layout.item_message_chat_left_single_image);
      idsByName.put("layout/item_message_chat_left_single_media_note_0", R.layout.item_message_chat_left_single_media_note);
      idsByName.put("layout/item_message_chat_left_single_video_0", R.layout.item_message_chat_left_single_video);
      idsByName.put("layout/item_message_chat_left_sticker_0", R.layout.item_message_chat_left_sticker);
      idsByName.put("layout/item_message_chat_left_text_0", R.layout.item_message_chat_left_text);
      idsByName.put("layout/item_message_chat_left_text_first_0", R.layout.item_message_chat_left_text_first);
      idsByName.put("layout/item_message_chat_left_text_second_0", R.layout.item_message_chat_left_text_second);
      idsByName.put("layout/item_message_chat_left_unavailable_0", R.layout.item_message_chat_left_unavailable);
      // "unsent" here and "unsend" in item_message_chat_unsend are two separate keys for two
      // separate layouts. Merging or respelling either one changes which id a lookup returns.
      idsByName.put("layout/item_message_chat_left_unsent_0", R.layout.item_message_chat_left_unsent);
      idsByName.put("layout/item_message_chat_left_video_0", R.layout.item_message_chat_left_video);
      idsByName.put("layout/item_message_chat_right_album_0", R.layout.item_message_chat_right_album);
      idsByName.put("layout/item_message_chat_right_call_0", R.layout.item_message_chat_right_call);
      idsByName.put("layout/item_message_chat_right_file_0", R.layout.item_message_chat_right_file);
      idsByName.put("layout/item_message_chat_right_image_0", R.layout.item_message_chat_right_image);
      idsByName.put("layout/item_message_chat_right_link_0", R.layout.item_message_chat_right_link);
      idsByName.put("layout/item_message_chat_right_media_0", R.layout.item_message_chat_right_media);
      idsByName.put("layout/item_message_chat_right_multiple_media_note_0", R.layout.item_message_chat_right_multiple_media_note);
      idsByName.put("layout/item_message_chat_right_note_0", R.layout.item_message_chat_right_note);
      idsByName.put("layout/item_message_chat_right_reply_0", R.layout.item_message_chat_right_reply);
      // This entry has a right-side layout but no left-side twin. Code that builds a key by
      // swapping "right" for "left" will get null for this name.
      idsByName.put("layout/item_message_chat_right_self_destruct_0", R.layout.item_message_chat_right_self_destruct);
      idsByName.put("layout/item_message_chat_right_share_contacts_0", R.layout.item_message_chat_right_share_contacts);
      idsByName.put("layout/item_message_chat_right_single_album_0", R.layout.item_message_chat_right_single_album);
      idsByName.put("layout/item_message_chat_right_single_image_0", R.layout.item_message_chat_right_single_image);
      idsByName.put("layout/item_message_chat_right_single_media_note_0", R.layout.item_message_chat_right_single_media_note);
      idsByName.put("layout/item_message_chat_right_single_video_0", R.layout.item_message_chat_right_single_video);
      idsByName.put("layout/item_message_chat_right_sticker_0", R.layout.item_message_chat_right_sticker);
      idsByName.put("layout/item_message_chat_right_text_0", R.layout.item_message_chat_right_text);
      idsByName.put("layout/item_message_chat_right_text_first_0", R.layout.item_message_chat_right_text_first);
      idsByName.put("layout/item_message_chat_right_text_second_0", R.layout.item_message_chat_right_text_second);
      idsByName.put("layout/item_message_chat_right_unavailable_0", R.layout.item_message_chat_right_unavailable);
      idsByName.put("layout/item_message_chat_right_unsent_0", R.layout.item_message_chat_right_unsent);
      idsByName.put("layout/item_message_chat_right_video_0", R.layout.item_message_chat_right_video);
      idsByName.put("layout/item_message_chat_system_group_0", R.layout.item_message_chat_system_group);
      // There is no left or right variant of this layout, unlike most message item layouts above.
      // Only the exact key "layout/item_message_chat_unsend_0" finds it.
      idsByName.put("layout/item_message_chat_unsend_0", R.layout.item_message_chat_unsend);
      idsByName.put("layout/item_message_multiple_image_chat_0", R.layout.item_message_multiple_image_chat);
      idsByName.put("layout/item_message_multiple_video_chat_0", R.layout.item_message_multiple_video_chat);
      idsByName.put("layout/item_message_system_0", R.layout.item_message_system);
      idsByName.put("layout/item_message_system_call_0", R.layout.item_message_system_call);
      idsByName.put("layout/item_mobile_contacts_0", R.layout.item_mobile_contacts);
      idsByName.put("layout/item_mobile_contacts_info_0", R.layout.item_mobile_contacts_info);
      idsByName.put("layout/item_mobile_country_code_0", R.layout.item_mobile_country_code);
      idsByName.put("layout/item_multiple_image_pager_0", R.layout.item_multiple_image_pager);
      idsByName.put("layout/item_multiple_view_add_friend_0", R.layout.item_multiple_view_add_friend);
      idsByName.put("layout/item_note_list_0", R.layout.item_note_list);
      idsByName.put("layout/item_oa_policy_0", R.layout.item_oa_policy);
      idsByName.put("layout/item_optional_0", R.layout.item_optional);
      idsByName.put("layout/item_optional_list_0", R.layout.item_optional_list);
      idsByName.put("layout/item_other_message_list_view_0", R.layout.item_other_message_list_view);
      idsByName.put("layout/item_other_message_type_0", R.layout.item_other_message_type);
      idsByName.put("layout/item_scroll_pin_three_0", R.layout.item_scroll_pin_three);
      idsByName.put("layout/item_scroll_pin_view_0", R.layout.item_scroll_pin_view);
      idsByName.put("layout/item_section_header_0", R.layout.item_section_header);
      idsByName.put("layout/item_select_album_0", R.layout.item_select_album);
      idsByName.put("layout/item_select_share_0", R.layout.item_select_share);
      idsByName.put("layout/item_shared_content_file_0", R.layout.item_shared_content_file);
      idsByName.put("layout/item_sticker_0", R.layout.item_sticker);
      idsByName.put("layout/item_sticker_header_0", R.layout.item_sticker_header);
      idsByName.put("layout/item_sticker_package_0", R.layout.item_sticker_package);
      idsByName.put("layout/item_sticker_preview_0", R.layout.item_sticker_preview);
      idsByName.put("layout/item_sticker_suggest_0", R.layout.item_sticker_suggest);
      idsByName.put("layout/item_suggestion_friend_list_0", R.layout.item_suggestion_friend_list);
      idsByName.put("layout/item_supported_cards_0", R.layout.item_supported_cards);
      idsByName.put("layout/item_swipe_delete_0", R.layout.item_swipe_delete);
      idsByName.put("layout/item_swipe_remove_0", R.layout.item_swipe_remove);
      idsByName.put("layout/item_toast_text_0", R.layout.item_toast_text);
      idsByName.put("layout/item_tutorial_page_0", R.layout.item_tutorial_page);
      idsByName.put("layout/item_video_pager_0", R.layout.item_video_pager);
      idsByName.put("layout/item_video_preview_0", R.layout.item_video_preview);
      idsByName.put("layout/item_view_add_address_0", R.layout.item_view_add_address);
      idsByName.put("layout/item_working_time_0", R.layout.item_working_time);
      // "items_" sorts after every "item_" key because 's' comes after '_' in string order. That
      // explains why this entry sits here rather than with the other media album entries.
      idsByName.put("layout/items_media_album_0", R.layout.items_media_album);
      idsByName.put("layout/layout_album_member_bottom_sheet_0", R.layout.layout_album_member_bottom_sheet);
      idsByName.put("layout/layout_bottom_left_album_0", R.layout.layout_bottom_left_album);
      idsByName.put("layout/layout_bottom_note_chat_left_0", R.layout.layout_bottom_note_chat_left);
      idsByName.put("layout/layout_bottom_note_chat_right_0", R.layout.layout_bottom_note_chat_right);
      idsByName.put("layout/layout_bottom_right_album_0", R.layout.layout_bottom_right_album);
      idsByName.put("layout/layout_confirm_dialog_0", R.layout.layout_confirm_dialog);
      idsByName.put("layout/layout_contacts_qr_search_status_0", R.layout.layout_contacts_qr_search_status);
      idsByName.put("layout/layout_contacts_search_status_0", R.layout.layout_contacts_search_status);
      idsByName.put("layout/layout_last_message_coming_0", R.layout.layout_last_message_coming);
      idsByName.put("layout/layout_prot_icon_next_menu_0", R.layout.layout_prot_icon_next_menu);
      idsByName.put("layout/layout_prot_switch_menu_0", R.layout.layout_prot_switch_menu);
      idsByName.put("layout/layout_prot_text_settings_editor_0", R.layout.layout_prot_text_settings_editor);
      idsByName.put("layout/layout_toolbox_select_0", R.layout.layout_toolbox_select);
      idsByName.put("layout/layout_welcome_page_fast_0", R.layout.layout_welcome_page_fast);
      idsByName.put("layout/layout_welcome_page_gochat_0", R.layout.layout_welcome_page_gochat);
      idsByName.put("layout/layout_welcome_page_powerful_0", R.layout.layout_welcome_page_powerful);
      idsByName.put("layout/layout_welcome_page_secure_0", R.layout.layout_welcome_page_secure);
      idsByName.put("layout/official_account_list_fragment_0", R.layout.official_account_list_fragment);
      idsByName.put("layout/shared_content_file_fragment_0", R.layout.shared_content_file_fragment);
      idsByName.put("layout/shared_content_link_fragment_0", R.layout.shared_content_link_fragment);
      idsByName.put("layout/shared_content_media_fragment_0", R.layout.shared_content_media_fragment);
      idsByName.put("layout/shared_content_video_fragment_0", R.layout.shared_content_video_fragment);
      // Every key in this block is unique, so each layout name maps to exactly one id. A lookup by
      // this key returns R.layout.test and nothing else.
      idsByName.put("layout/test_0", R.layout.test);
      idsByName.put("layout/widget_chat_tool_layout_0", R.layout.widget_chat_tool_layout);
      idsByName.put("layout/widget_chip_0", R.layout.widget_chip);
      idsByName.put("layout/widget_chr_toolbar_layout_0", R.layout.widget_chr_toolbar_layout);
      idsByName.put("layout/widget_compose_layout_0", R.layout.widget_compose_layout);
      idsByName.put("layout/widget_gc_edittext_layout_0", R.layout.widget_gc_edittext_layout);
      idsByName.put("layout/widget_gc_search_view_layout_0", R.layout.widget_gc_search_view_layout);
      idsByName.put("layout/widget_gc_toolbar_layout_0", R.layout.widget_gc_toolbar_layout);
      idsByName.put("layout/widget_normal_chat_bar_layout_0", R.layout.widget_normal_chat_bar_layout);
      idsByName.put("layout/widget_official_chat_menu_layout_0", R.layout.widget_official_chat_menu_layout);
      idsByName.put("layout/widget_other_message_type_layout_0", R.layout.widget_other_message_type_layout);
      idsByName.put("layout/widget_phone_number_edit_text_layout_0", R.layout.widget_phone_number_edit_text_layout);
      idsByName.put("layout/widget_phone_number_edit_text_white_layout_0", R.layout.widget_phone_number_edit_text_white_layout);
      idsByName.put("layout/widget_pin_keyboard_layout_0", R.layout.widget_pin_keyboard_layout);
      idsByName.put("layout/widget_pin_layout_0", R.layout.widget_pin_layout);
      idsByName.put("layout/widget_pin_message_layout_0", R.layout.widget_pin_message_layout);
      idsByName.put("layout/widget_progress_download_media_0", R.layout.widget_progress_download_media);
      idsByName.put("layout/widget_reply_chat_layout_0", R.layout.widget_reply_chat_layout);
      idsByName.put("layout/widget_sticker_bar_layout_0", R.layout.widget_sticker_bar_layout);
      idsByName.put("layout/widget_sticker_suggest_layout_0", R.layout.widget_sticker_suggest_layout);
      idsByName.put("layout/widget_text_box_search_view_0", R.layout.widget_text_box_search_view);
      // This is the 332nd entry, counting from the first put. If entries are added or removed,
      // keep the capacity passed to the HashMap in line with the new count. Otherwise the saved
      // rehash is lost once the count passes 384.
      idsByName.put("layout/widget_text_input_count_limit_layout_0", R.layout.widget_text_input_count_limit_layout);
    }
  }
}
