package app.di

import accountsettings.AccountSettingViewModel
import addfriend.AddFriendViewModel
import app.address.AddressViewModel
import app.album.AlbumListViewModel
import authflow.AuthFlowViewModel
import app.presentation.blockcontact.BlockContactViewModel
import call.CallViewModel
import app.callexception.CallExceptionViewModel
import callhistory.CallHistoryViewModel
import app.valrerel.ValreRelViewModel
import callscreen.CallScreenViewModel
import chat.ConversationViewModel
import ixralix.ui.IxraLixViewModel
import app.ui.click.ChatProfileViewModel
import app.chat.handlers.ChatListViewModel
import app.chat.handlers.ChatsViewModel
import contactlist.ContactListViewModel
import contactpicker.ContactPickerViewModel
import contacts.ContactsViewModel
import contactsearch.ContactSearchViewModel
import contactsearch.EmptyStateViewModel
import app.sharecontact.ShareContactsInfoViewModel
import app.sharecontact.ShareContactsMobileViewModel
import app.presentation.touch.CountryCodeViewModel
import app.listeners.CreateNoteViewModel
import app.deleteaccount.DeleteAccountViewModel
import app.presentation.email.ChangeEmailViewModel
import app.presentation.email.EmailSettingInfoViewModel
import app.presentation.email.EmailSettingViewModel
import empty.EmptyViewModel
import app.favorite.handlers.FavoriteViewModel
import app.fontsize.viewmodel.FontSizeViewModel
import app.forgotpassword.ForgotPasswordViewModel
import app.contacts.friends.FriendsViewModel
import app.account.GeneralAccountFullNameViewModel
import app.generaladdress.GeneralAddressViewModel
import gochat.thai.app.presentation.chat.share.ShareViewModel
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsViewModel
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import gochat.thai.app.presentation.pin.PinViewModel
import gochat.thai.app.presentation.welcome.WelcomeScreenViewModel
import app.contacts.group.GroupAvatarViewModel
import app.contacts.group.GroupPendingViewModel
import app.contacts.group.GroupViewModel
import groupadmin.GroupAdminViewModel
import app.group.delete.GroupDeleteViewModel
import app.groupdisplayname.GroupDisplayNameViewModel
import groupinvitation.GroupInvitationViewModel
import app.contacts.groupmember.GroupMembersViewModel
import groupmembers.MemberAdminViewModel
import app.groupprofile.GroupProfileShareSession
import app.groupprofile.GroupProfileViewModel
import groupprofileinfo.GroupProfileInfoHiltViewModel
import grouproom.GroupRoomViewModel
import app.groupsettings.GroupSettingsViewModel
import app.settings.click.GroupTransferViewModel
import app.selrenix.SelreNixViewModel
import home.HomeViewModel
import app.groupinvite.InviteSettingsViewModel
import landing.WelcomeViewModel
import app.language.LanguageSettingsViewModel
import app.profile2.LinkPreviewViewModel
import app.mediapreview.DialogFullMediaPagerViewModel
import app.chat.mediapicker.MediaPickerViewModel
import app.chatroom.mediapreview.MediaPreviewViewModel
import app.presentation.mobile.MobileNumberSettingViewModel
import app.clicks.CreateGroupViewModel
import app.clicks.NewGroupViewModel
import app.notedetail.NoteDetailViewModel
import notelist.NoteListViewModel
import notification.NotificationViewModel
import app.oa.webhook.OaWebhookViewModel
import official.OfficialViewModel
import app.officialaccount.callbacks.OfficialAccountViewModel
import app.official.profile.OfficialInfoViewModel
import app.contacts.officialaccount.OfficialAccountListViewModel
import app.optional.edit.OptionalAddViewModel
import optionalcallbacks.OptionalCallbacksViewModel
import optionallist.OptionalListViewModel
import org.koin.core.module.Module
import app.auth.otp.OtpViewModel
import passcode.PassCodeSettingViewModel
import passcode.PassCodeSharedViewModel
import app.passcode.PasscodeProtectViewModel
import app.viewmodel.UserPreferenceViewModel
import app.privacy.ui.PrivacySettingsViewModel
import app.profile.AvatarSettingViewModel
import app.profile.PlaceholderViewModel
import app.profile.ProfileViewModel
import app.profile.UserSessionViewModel
import app.profile.member.ProfileMemberViewModel
import app.presentation.listeners.IdProfileRegisterViewModel
import app.presentation.listeners.ProfileRegisterViewModel
import app.restore.RestoreViewModel
import room.RoomViewModel
import app.chatroom.RoomListViewModel
import app.qrscan.ContactsSearchViewModel
import app.qrscan.FriendSearchViewModel
import contacts.search.SearchContactIdOrMobileViewModel
import app.galtetix.GalteTixViewModel
import app.selectalbum.SelectAlbumViewModel
import app.album.viewmodel.SelectionViewModel
import app.album.viewmodel.StubViewModel
import app.account.password.SetPasswordViewModel
import app.settings.SettingViewModel
import app.contact.SettingContactViewModel
import app.sharedcontent.SharedContentViewModel
import ixralix.sort.SharedContentFileViewModel
import app.sharedmedia.SharedContentMediaViewModel
import app.profile.sharedcontent.SharedContentVideoViewModel
import app.chat.share2.ShareWithContactViewModel
import app.listener.SignInViewModel
import signinoption.callbacks.SignInOptionViewModel
import app.presentation.splash.SplashViewModel
import sticker.StickerBarViewModel
import app.sticker.details.StickerDetailsDialogViewModel
import app.settings.sticker.SettingStickerViewModel
import app.pritaza.PritaZaViewModel
import app.terms.TermsViewModel
import app.profile.actions.UserProfileViewModel
import chatroom.viewall.ViewAllMessageViewModel

/** Registers every view model as a factory in the root scope of the module. */
object AppModuleDefinition : (Module) -> Unit {

    /**
     * Each line binds one class under its own type with no qualifier, so a class should appear
     * here only once. A second line for the same class would not add a separately resolvable
     * entry. A class with no line here cannot be resolved, and the failure shows up only at
     * runtime, when something first asks for it.
     */
    override fun invoke(module: Module) {
        // A factory keeps no instance. Every get or inject of a type below builds a new object
        // through its definition, so no state is shared between two lookups through this module.
        // How long each object lives is up to whoever requested it.
        module.factory<SplashViewModel>(definition = SplashViewModelDefinition.INSTANCE)
        // Definitions run only when an instance is requested, not while this method runs. The
        // dependencies they resolve therefore need not be registered on an earlier line, and these
        // lines can be reordered without changing behaviour.
        module.factory<HomeViewModel>(definition = HomeViewModelDefinition.INSTANCE)
        // The type argument is the key a caller must ask for. If a definition were bound under a
        // supertype instead, callers asking for the concrete class would find nothing.
        module.factory<TermsViewModel>(definition = TermsViewModelDefinition.INSTANCE)
        module.factory<SignInViewModel>(definition = SignInViewModelDefinition.INSTANCE)
        module.factory<SetPasswordViewModel>(definition = SetPasswordViewModelDefinition.INSTANCE)
        module.factory<AuthFlowViewModel>(definition = AuthFlowViewModelDefinition.INSTANCE)
        module.factory<OtpViewModel>(definition = OtpViewModelDefinition.INSTANCE)
        module.factory<ForgotPasswordViewModel>(definition = ForgotPasswordViewModelDefinition.INSTANCE)
        module.factory<ProfileRegisterViewModel>(definition = ProfileRegisterViewModelDefinition.INSTANCE)
        module.factory<AvatarSettingViewModel>(definition = AvatarSettingViewModelDefinition.INSTANCE)
        module.factory<IdProfileRegisterViewModel>(definition = IdProfileRegisterViewModelDefinition.INSTANCE)
        module.factory<SelectionViewModel>(definition = SelectionViewModelDefinition.INSTANCE)
        module.factory<CountryCodeViewModel>(definition = CountryCodeViewModelDefinition.INSTANCE)
        module.factory<EmptyViewModel>(definition = EmptyViewModelDefinition.INSTANCE)
        module.factory<FriendsViewModel>(definition = FriendsViewModelDefinition.INSTANCE)
        module.factory<OfficialAccountViewModel>(definition = OfficialAccountViewModelDefinition.INSTANCE)
        module.factory<WelcomeScreenViewModel>(definition = WelcomeScreenViewModelDefinition.INSTANCE)
        module.factory<RoomViewModel>(definition = RoomViewModelDefinition.INSTANCE)
        // ContactsSearchViewModel (app.qrscan) and ContactSearchViewModel (contactsearch) differ
        // by one letter and are separate classes, both registered. Swapping one import for the
        // other would bind one class twice and leave the other unresolvable.
        module.factory<ContactsSearchViewModel>(definition = ContactsSearchViewModelDefinition.INSTANCE)
        module.factory<StubViewModel>(definition = StubViewModelDefinition.INSTANCE)
        module.factory<AddFriendViewModel>(definition = AddFriendViewModelDefinition.INSTANCE)
        // WelcomeViewModel comes from landing and is a different class from WelcomeScreenViewModel
        // above, so each needs its own line.
        module.factory<WelcomeViewModel>(definition = WelcomeViewModelDefinition.INSTANCE)
        module.factory<ContactsViewModel>(definition = ContactsViewModelDefinition.INSTANCE)
        module.factory<GroupViewModel>(definition = GroupViewModelDefinition.INSTANCE)
        module.factory<SettingViewModel>(definition = SettingViewModelDefinition.INSTANCE)
        module.factory<ChangeEmailViewModel>(definition = ChangeEmailViewModelDefinition.INSTANCE)
        module.factory<ContactListViewModel>(definition = ContactListViewModelDefinition.INSTANCE)
        module.factory<ProfileViewModel>(definition = ProfileViewModelDefinition.INSTANCE)
        module.factory<PlaceholderViewModel>(definition = PlaceholderViewModelDefinition.INSTANCE)
        module.factory<UserSessionViewModel>(definition = UserSessionViewModelDefinition.INSTANCE)
        module.factory<MobileNumberSettingViewModel>(definition = MobileNumberSettingViewModelDefinition.INSTANCE)
        // This is the contactsearch class, not the app.qrscan ContactsSearchViewModel bound
        // earlier. Lookup is by class, so the two never stand in for each other.
        module.factory<ContactSearchViewModel>(definition = ContactSearchViewModelDefinition.INSTANCE)
        // EmptyStateViewModel is imported from the same package as ContactSearchViewModel, but it
        // is still a separate binding. Removing one line does not remove the other.
        module.factory<EmptyStateViewModel>(definition = EmptyStateViewModelDefinition.INSTANCE)
        module.factory<AccountSettingViewModel>(definition = AccountSettingViewModelDefinition.INSTANCE)
        module.factory<FriendSearchViewModel>(definition = FriendSearchViewModelDefinition.INSTANCE)
        module.factory<SearchContactIdOrMobileViewModel>(definition = SearchContactIdOrMobileViewModelDefinition.INSTANCE)
        module.factory<EmailSettingViewModel>(definition = EmailSettingViewModelDefinition.INSTANCE)
        module.factory<SettingContactViewModel>(definition = SettingContactViewModelDefinition.INSTANCE)
        module.factory<BlockContactViewModel>(definition = BlockContactViewModelDefinition.INSTANCE)
        module.factory<EmailSettingInfoViewModel>(definition = EmailSettingInfoViewModelDefinition.INSTANCE)
        module.factory<SelreNixViewModel>(definition = SelreNixViewModelDefinition.INSTANCE)
        module.factory<NewGroupViewModel>(definition = NewGroupViewModelDefinition.INSTANCE)
        module.factory<CreateGroupViewModel>(definition = CreateGroupViewModelDefinition.INSTANCE)
        module.factory<FontSizeViewModel>(definition = FontSizeViewModelDefinition.INSTANCE)
        module.factory<GroupAvatarViewModel>(definition = GroupAvatarViewModelDefinition.INSTANCE)
        module.factory<PrivacySettingsViewModel>(definition = PrivacySettingsViewModelDefinition.INSTANCE)
        module.factory<RoomListViewModel>(definition = RoomListViewModelDefinition.INSTANCE)
        module.factory<GeneralAddressViewModel>(definition = GeneralAddressViewModelDefinition.INSTANCE)
        module.factory<AddressViewModel>(definition = AddressViewModelDefinition.INSTANCE)
        module.factory<ChatRoomViewModel>(definition = ChatRoomViewModelDefinition.INSTANCE)
        module.factory<ChatsViewModel>(definition = ChatsViewModelDefinition.INSTANCE)
        // GroupProfileShareSession is bound like the view models, so each lookup yields a fresh
        // session. Two places that inject it do not receive the same object.
        module.factory<GroupProfileShareSession>(definition = GroupProfileShareSessionDefinition.INSTANCE)
        // The class is used under the name it is imported with. Only the type argument matters for
        // lookup, not the naming pattern.
        module.factory<GroupProfileInfoHiltViewModel>(definition = GroupProfileInfoHiltViewModelDefinition.INSTANCE)
        module.factory<ProfileMemberViewModel>(definition = ProfileMemberViewModelDefinition.INSTANCE)
        module.factory<GroupSettingsViewModel>(definition = GroupSettingsViewModelDefinition.INSTANCE)
        module.factory<GroupProfileViewModel>(definition = GroupProfileViewModelDefinition.INSTANCE)
        module.factory<UserProfileViewModel>(definition = UserProfileViewModelDefinition.INSTANCE)
        module.factory<GroupPendingViewModel>(definition = GroupPendingViewModelDefinition.INSTANCE)
        module.factory<GroupDisplayNameViewModel>(definition = GroupDisplayNameViewModelDefinition.INSTANCE)
        module.factory<GroupRoomViewModel>(definition = GroupRoomViewModelDefinition.INSTANCE)
        module.factory<ChatListViewModel>(definition = ChatListViewModelDefinition.INSTANCE)
        module.factory<MediaPickerViewModel>(definition = MediaPickerViewModelDefinition.INSTANCE)
        module.factory<InviteSettingsViewModel>(definition = InviteSettingsViewModelDefinition.INSTANCE)
        // ShareViewModel, ShareContactsViewModel and ShareWithContactViewModel are three distinct
        // bindings. Injecting one never returns another, even where the screens look related.
        module.factory<ShareViewModel>(definition = ShareViewModelDefinition.INSTANCE)
        module.factory<ChatProfileViewModel>(definition = ChatProfileViewModelDefinition.INSTANCE)
        module.factory<SharedContentViewModel>(definition = SharedContentViewModelDefinition.INSTANCE)
        module.factory<SharedContentMediaViewModel>(definition = SharedContentMediaViewModelDefinition.INSTANCE)
        module.factory<SharedContentVideoViewModel>(definition = SharedContentVideoViewModelDefinition.INSTANCE)
        module.factory<GroupDeleteViewModel>(definition = GroupDeleteViewModelDefinition.INSTANCE)
        module.factory<GroupTransferViewModel>(definition = GroupTransferViewModelDefinition.INSTANCE)
        module.factory<MemberAdminViewModel>(definition = MemberAdminViewModelDefinition.INSTANCE)
        module.factory<GroupAdminViewModel>(definition = GroupAdminViewModelDefinition.INSTANCE)
        module.factory<GroupMembersViewModel>(definition = GroupMembersViewModelDefinition.INSTANCE)
        module.factory<GroupInvitationViewModel>(definition = GroupInvitationViewModelDefinition.INSTANCE)
        module.factory<PinViewModel>(definition = PinViewModelDefinition.INSTANCE)
        module.factory<NotificationViewModel>(definition = NotificationViewModelDefinition.INSTANCE)
        module.factory<ConversationViewModel>(definition = ConversationViewModelDefinition.INSTANCE)
        module.factory<LinkPreviewViewModel>(definition = LinkPreviewViewModelDefinition.INSTANCE)
        module.factory<OfficialViewModel>(definition = OfficialViewModelDefinition.INSTANCE)
        module.factory<OfficialAccountListViewModel>(definition = OfficialAccountListViewModelDefinition.INSTANCE)
        module.factory<OfficialInfoViewModel>(definition = OfficialInfoViewModelDefinition.INSTANCE)
        module.factory<LanguageSettingsViewModel>(definition = LanguageSettingsViewModelDefinition.INSTANCE)
        module.factory<UserPreferenceViewModel>(definition = UserPreferenceViewModelDefinition.INSTANCE)
        module.factory<GeneralAccountFullNameViewModel>(definition = GeneralAccountFullNameViewModelDefinition.INSTANCE)
        module.factory<OptionalCallbacksViewModel>(definition = OptionalCallbacksViewModelDefinition.INSTANCE)
        module.factory<OptionalAddViewModel>(definition = OptionalAddViewModelDefinition.INSTANCE)
        module.factory<OptionalListViewModel>(definition = OptionalListViewModelDefinition.INSTANCE)
        module.factory<DeleteAccountViewModel>(definition = DeleteAccountViewModelDefinition.INSTANCE)
        module.factory<SignInOptionViewModel>(definition = SignInOptionViewModelDefinition.INSTANCE)
        module.factory<ChatHistoryBackupSettingViewModel>(definition = ChatHistoryBackupSettingViewModelDefinition.INSTANCE)
        module.factory<RestoreViewModel>(definition = RestoreViewModelDefinition.INSTANCE)
        module.factory<DialogFullMediaPagerViewModel>(definition = DialogFullMediaPagerViewModelDefinition.INSTANCE)
        module.factory<MediaPreviewViewModel>(definition = MediaPreviewViewModelDefinition.INSTANCE)
        module.factory<OaWebhookViewModel>(definition = OaWebhookViewModelDefinition.INSTANCE)
        module.factory<ContactPickerViewModel>(definition = ContactPickerViewModelDefinition.INSTANCE)
        module.factory<ShareContactsViewModel>(definition = ShareContactsViewModelDefinition.INSTANCE)
        module.factory<ShareContactsMobileViewModel>(definition = ShareContactsMobileViewModelDefinition.INSTANCE)
        module.factory<ShareContactsInfoViewModel>(definition = ShareContactsInfoViewModelDefinition.INSTANCE)
        // SharedContentFileViewModel is imported from ixralix.sort, unlike the other
        // SharedContent classes. It is still keyed by its own class, so where its package sits
        // does not affect lookup.
        module.factory<SharedContentFileViewModel>(definition = SharedContentFileViewModelDefinition.INSTANCE)
        module.factory<ShareWithContactViewModel>(definition = ShareWithContactViewModelDefinition.INSTANCE)
        module.factory<ViewAllMessageViewModel>(definition = ViewAllMessageViewModelDefinition.INSTANCE)
        module.factory<IxraLixViewModel>(definition = IxraLixViewModelDefinition.INSTANCE)
        // AlbumDetailViewModel and AlbumListViewModel come from different packages and are
        // resolved independently. A list and a detail screen each get their own instance.
        module.factory<AlbumDetailViewModel>(definition = AlbumDetailViewModelDefinition.INSTANCE)
        module.factory<AlbumListViewModel>(definition = AlbumListViewModelDefinition.INSTANCE)
        module.factory<CreateNoteViewModel>(definition = CreateNoteViewModelDefinition.INSTANCE)
        module.factory<NoteListViewModel>(definition = NoteListViewModelDefinition.INSTANCE)
        module.factory<NoteDetailViewModel>(definition = NoteDetailViewModelDefinition.INSTANCE)
        // Despite its name, PassCodeSharedViewModel is a plain factory here, so two lookups give
        // two separate objects. Any sharing between screens has to come from keeping one
        // reference, not from this binding.
        module.factory<PassCodeSharedViewModel>(definition = PassCodeSharedViewModelDefinition.INSTANCE)
        // PasscodeProtectViewModel, PassCodeSharedViewModel and PassCodeSettingViewModel are
        // spelled differently and come from different packages. Each import must match its line
        // exactly, or the wrong class gets bound twice.
        module.factory<PasscodeProtectViewModel>(definition = PasscodeProtectViewModelDefinition.INSTANCE)
        module.factory<PassCodeSettingViewModel>(definition = PassCodeSettingViewModelDefinition.INSTANCE)
        module.factory<GalteTixViewModel>(definition = GalteTixViewModelDefinition.INSTANCE)
        module.factory<SettingStickerViewModel>(definition = SettingStickerViewModelDefinition.INSTANCE)
        module.factory<StickerDetailsDialogViewModel>(definition = StickerDetailsDialogViewModelDefinition.INSTANCE)
        module.factory<PritaZaViewModel>(definition = PritaZaViewModelDefinition.INSTANCE)
        module.factory<StickerBarViewModel>(definition = StickerBarViewModelDefinition.INSTANCE)
        module.factory<FavoriteViewModel>(definition = FavoriteViewModelDefinition.INSTANCE)
        // CallViewModel, CallScreenViewModel, ValreRelViewModel, CallExceptionViewModel and
        // CallHistoryViewModel are each bound separately. Because every lookup builds a new
        // object, a call screen and a call history screen never share state through these
        // bindings.
        module.factory<CallViewModel>(definition = CallViewModelDefinition.INSTANCE)
        module.factory<SelectAlbumViewModel>(definition = SelectAlbumViewModelDefinition.INSTANCE)
        module.factory<ValreRelViewModel>(definition = ValreRelViewModelDefinition.INSTANCE)
        module.factory<CallExceptionViewModel>(definition = CallExceptionViewModelDefinition.INSTANCE)
        module.factory<CallScreenViewModel>(definition = CallScreenViewModelDefinition.INSTANCE)
        // When a view model is added, its definition object and its line here go together. Without
        // the line, requesting the class fails only when it is first asked for, not at startup.
        module.factory<CallHistoryViewModel>(definition = CallHistoryViewModelDefinition.INSTANCE)
    }
}
