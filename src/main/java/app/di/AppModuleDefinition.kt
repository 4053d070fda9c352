/*
 * Declares how Koin builds the app's view models. The object is a plain function from Module to
 * Unit, and the module builder in ViewModelModule.kt passes it the module being built, so each
 * call in invoke adds one factory definition to that module. Each definition is keyed by its type
 * argument, with no qualifier. Koin runs a definition only when a caller resolves that class, and
 * hands it the resolving scope and any injection parameters. Because these are factories, each
 * resolution yields a new object, and nothing is created while the module is assembled.
 */
package app.di

import accountsettings.AccountSettingViewModel
import addfriend.AddFriendViewModel
import app.address.AddressViewModel
import app.album.AlbumListViewModel
import app.presentation.blockcontact.BlockContactViewModel
import app.call.presentation.CallAddExceptionViewModel
import app.callexception.CallExceptionViewModel
import app.valrerel.ValreRelViewModel
import ixralix.ui.IxraLixViewModel
import app.ui.click.ChatProfileViewModel
import app.chat.handlers.ChatsViewModel
import app.sharecontact.ShareContactsInfoViewModel
import app.sharecontact.ShareContactsMobileViewModel
import app.presentation.touch.CountryCodeViewModel
import app.listeners.CreateNoteViewModel
import app.deleteaccount.DeleteAccountViewModel
import app.presentation.email.ChangeEmailViewModel
import app.presentation.email.EmailSettingInfoViewModel
import app.presentation.email.EmailSettingViewModel
import app.settings.password.EmptyViewModel
import app.favorite.handlers.FavoriteViewModel
import app.fontsize.viewmodel.FontSizeViewModel
import app.forgotpassword.ForgotPasswordViewModel
import app.contacts.friends.FriendsViewModel
import app.account.GeneralAccountFullNameViewModel
import app.generaladdress.GeneralAddressViewModel
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsViewModel
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import gochat.thai.app.presentation.pin.PinViewModel
import app.contacts.group.GroupAvatarViewModel
import app.contacts.group.GroupPendingViewModel
import app.group.delete.GroupDeleteViewModel
import app.groupdisplayname.GroupDisplayNameViewModel
import groupinvitation.GroupInvitationViewModel
import app.contacts.groupmember.GroupMembersViewModel
import app.groupprofile.GroupProfileShareSession
import app.groupprofile.GroupProfileViewModel
import groupprofile.GroupProfileInfoHiltViewModel
import app.groupsettings.GroupSettingsViewModel
import app.settings.click.GroupTransferViewModel
import app.selrenix.SelreNixViewModel
import app.groupinvite.InviteSettingsViewModel
import gochat.thai.app.presentation.welcome.WelcomeViewModel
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
import app.officialaccount.callbacks.OfficialAccountViewModel
import app.official.profile.OfficialInfoViewModel
import app.contacts.officialaccount.OfficialAccountListViewModel
import app.optional.edit.OptionalAddViewModel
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
import app.profile.UserSessionViewModel
import app.profile.member.ProfileMemberViewModel
import app.presentation.listeners.IdProfileRegisterViewModel
import app.presentation.listeners.ProfileRegisterViewModel
import app.restore.RestoreViewModel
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
     * Only records definitions and looks up no dependency of any view model here. A dependency
     * that no loaded module provides therefore shows up only when that view model is first
     * resolved, not when this module is built.
     */
    override fun invoke(module: Module) {
        // A definition passed without parentheses is a single value reused for every resolution of
        // its type. Any state it kept would be seen by every SplashViewModel it creates, while the
        // view models themselves are still new per resolution.
        module.factory<SplashViewModel>(definition = SplashViewModelDef)
        // The full package path names the same class as the imported MobileNumberSettingViewModel,
        // so Koin stores the same key as a registration that uses the short name.
        module.factory<app.presentation.mobile.MobileNumberSettingViewModel>(definition = HomeViewModelDefinition)
        // The key is the type argument, not the definition's name. A caller asking for
        // TermsViewModel gets whatever SettingsViewModelFactory returns, and that must be a
        // TermsViewModel or a subtype for this call to compile.
        module.factory<TermsViewModel>(definition = SettingsViewModelFactory)
        module.factory<SignInViewModel>(definition = ProvideSignInViewModel)
        module.factory<SetPasswordViewModel>(definition = UserViewModelDefinition)
        // module.factory<AuthFlowViewModel>(definition = AuthFlowViewModelDefinition)  // waits: AuthFlowViewModel has no source
        module.factory<OtpViewModel>(definition = OtpViewModelDefinition())
        module.factory<ForgotPasswordViewModel>(definition = ForgotPasswordViewModelDef)
        module.factory<ProfileRegisterViewModel>(definition = StatusViewModelDefinition)
        // ChatViewModelDefinition here and ChatViewModelDefinition3 for
        // SharedContentVideoViewModel are separate values, and the shared name stem does not link
        // the two bindings.
        module.factory<AvatarSettingViewModel>(definition = ChatViewModelDefinition)
        module.factory<IdProfileRegisterViewModel>(definition = IdProfileRegisterViewModelDefinition())
        // SelectionViewModel and StubViewModel come from the same package but are separate keys,
        // so each needs its own line to be resolvable.
        module.factory<SelectionViewModel>(definition = SelectionViewModelDefinition)
        module.factory<CountryCodeViewModel>(definition = CountryCodeViewModelDefinition)
        module.factory<EmptyViewModel>(definition = EmptyViewModelDefinition())
        // Resolving FriendsViewModel runs ReportViewModelFactory. If that definition reads
        // injection parameters, every caller must supply them, because this registration adds none
        // of its own.
        module.factory<FriendsViewModel>(definition = ReportViewModelFactory)
        module.factory<OfficialAccountViewModel>(definition = ProfileEditViewModelFactory)
        // module.factory<WelcomeScreenViewModel>(definition = WelcomeScreenViewModelDefinition)  // waits: WelcomeScreenViewModel has no source
        // ContactsSearchViewModel (app.qrscan) and ContactSearchViewModel (contactsearch) differ
        // by one letter and are separate classes, both registered. Swapping one import for the
        // other would bind one class twice and leave the other unresolvable.
        module.factory<ContactsSearchViewModel>(definition = ContactsSearchViewModelDef)
        module.factory<StubViewModel>(definition = StubViewModelDef)
        module.factory<AddFriendViewModel>(definition = AddFriendViewModelDefinition)
        // Like the imported name, this full path refers to the same WelcomeViewModel class, so the
        // spelling leaves the key unchanged.
        module.factory<gochat.thai.app.presentation.welcome.WelcomeViewModel>(definition = WelcomeViewModelFactory)
        // ContactsViewModel from app.search has no import, so its full path is required here. It
        // is a different key from ContactsSearchViewModel in app.qrscan.
        module.factory<app.search.ContactsViewModel>(definition = ContactsViewModelDefinition())
        module.factory<SettingViewModel>(definition = ProvideSettingViewModel)
        module.factory<ChangeEmailViewModel>(definition = ProvideChangeEmailViewModel)
        module.factory<app.generaladdress.GeneralAddressViewModel>(definition = ContactListViewModelDefinition)
        module.factory<app.privacy.ui.PrivacySettingsViewModel>(definition = ProfileViewModelDefinition)
        module.factory<PlaceholderViewModel>(definition = SimpleViewModelDefinition)
        module.factory<UserSessionViewModel>(definition = ProfileSettingsViewModelDefinition)
        module.factory<MobileNumberSettingViewModel>(definition = HomeViewModelDefinition)
        // ContactSearchViewModel from app.settings.password is not imported, so it appears with
        // its full path, and lookups must ask for that package's class to reach this definition.
        module.factory<app.settings.password.ContactSearchViewModel>(definition = ContactSearchViewModelDefinition())
        // EmptyStateViewModel is imported from the same package as ContactSearchViewModel, but it
        // is still a separate binding. Removing one line does not remove the other.
        // module.factory<EmptyStateViewModel>(definition = EmptyStateViewModelDefinition)  // waits: EmptyStateViewModel has no source
        module.factory<AccountSettingViewModel>(definition = AccountSettingViewModelDefinition())
        module.factory<FriendSearchViewModel>(definition = FriendSearchViewModelDefinition())
        module.factory<SearchContactIdOrMobileViewModel>(definition = MessageViewModelDefinition)
        module.factory<EmailSettingViewModel>(definition = EmailSettingViewModelDefinition)
        module.factory<SettingContactViewModel>(definition = PreferenceViewModelFactory)
        // BlockContactViewModel resolves through StatsViewModelFactory. Renaming a definition
        // never changes which type it serves, because only this line decides the pairing.
        module.factory<BlockContactViewModel>(definition = StatsViewModelFactory)
        module.factory<EmailSettingInfoViewModel>(definition = SplashViewModelFactory)
        module.factory<SelreNixViewModel>(definition = SelreNixViewModelDef)
        module.factory<NewGroupViewModel>(definition = NewGroupViewModelDef)
        module.factory<CreateGroupViewModel>(definition = CreateGroupViewModelDef)
        module.factory<FontSizeViewModel>(definition = FontSizeViewModelDef)
        module.factory<GroupAvatarViewModel>(definition = AuthViewModelDefinition)
        module.factory<PrivacySettingsViewModel>(definition = ProfileViewModelDefinition)
        module.factory<RoomListViewModel>(definition = RoomListViewModelDefinition)
        module.factory<GeneralAddressViewModel>(definition = ContactListViewModelDefinition)
        module.factory<AddressViewModel>(definition = ProvideAddressViewModel)
        // ChatRoomViewModel is a factory, so two places resolving it each get their own instance,
        // and nothing in this binding keeps one alive between lookups.
        module.factory<ChatRoomViewModel>(definition = ProvideChatRoomViewModel)
        module.factory<ChatsViewModel>(definition = ChatsViewModelDefinition)
        // GroupProfileShareSession is bound as a factory like the view models, so every injection
        // gets a new session object. Two places that need the same session cannot get it by
        // resolving this type twice.
        module.factory<GroupProfileShareSession>(definition = GroupProfileShareSessionDefinition)
        module.factory<GroupProfileInfoHiltViewModel>(definition = GroupProfileInfoHiltViewModelDefinition)
        module.factory<ProfileMemberViewModel>(definition = SearchViewModelDefinition)
        module.factory<GroupSettingsViewModel>(definition = MembersViewModelDefinition)
        module.factory<GroupProfileViewModel>(definition = GroupProfileViewModelDefinition())
        module.factory<UserProfileViewModel>(definition = UserProfileViewModelDefinition())
        module.factory<GroupPendingViewModel>(definition = GroupPendingViewModelDefinition())
        module.factory<GroupDisplayNameViewModel>(definition = GroupDisplayNameViewModelDefinition())
        // module.factory<GroupRoomViewModel>(definition = GroupRoomViewModelDefinition)  // waits: GroupRoomViewModel has no source
        module.factory<MediaPickerViewModel>(definition = EmptyViewModelFactory)
        module.factory<InviteSettingsViewModel>(definition = CategoryViewModelFactory)
        // ShareViewModel, ShareContactsViewModel and ShareWithContactViewModel are three distinct
        // bindings. Injecting one never returns another, even where the screens look related.
        // module.factory<ShareViewModel>(definition = ShareViewModelDefinition)  // waits: ShareViewModel has no source
        module.factory<ChatProfileViewModel>(definition = ChatProfileViewModelDef)
        module.factory<SharedContentViewModel>(definition = SharedContentViewModelDef)
        module.factory<SharedContentMediaViewModel>(definition = SharedContentMediaViewModelDef)
        module.factory<SharedContentVideoViewModel>(definition = ChatViewModelDefinition3)
        module.factory<GroupDeleteViewModel>(definition = GroupDeleteViewModelDefinition)
        module.factory<GroupTransferViewModel>(definition = MediaViewModelDefinition)
        // module.factory<MemberAdminViewModel>(definition = MemberAdminViewModelDefinition)  // waits: MemberAdminViewModel has no source
        module.factory<app.contacts.groupmember.GroupAdminViewModel>(definition = ProvideGroupMemberAdminViewModel)
        module.factory<GroupMembersViewModel>(definition = ProvideGroupMembersViewModel)
        module.factory<GroupInvitationViewModel>(definition = ProvideGroupInvitationViewModel)
        module.factory<PinViewModel>(definition = PinViewModelDefinition)
        module.factory<NotificationViewModel>(definition = GroupViewModelDefinition2)
        // module.factory<ConversationViewModel>(definition = ConversationViewModelDefinition)  // waits: ConversationViewModel has no source
        module.factory<LinkPreviewViewModel>(definition = LinkPreviewViewModelDefinition)
        // module.factory<OfficialViewModel>(definition = OfficialViewModelDefinition)  // waits: OfficialViewModel has no source
        module.factory<OfficialAccountListViewModel>(definition = OfficialAccountListViewModelDefinition())
        module.factory<OfficialInfoViewModel>(definition = OfficialInfoViewModelDefinition())
        module.factory<LanguageSettingsViewModel>(definition = ViewModelWithRepoDefinition)
        module.factory<UserPreferenceViewModel>(definition = UserPreferenceViewModelDefinition)
        module.factory<GeneralAccountFullNameViewModel>(definition = GeneralAccountFullNameViewModelDefinition)
        // module.factory<OptionalCallbacksViewModel>(definition = OptionalCallbacksViewModelDefinition)  // waits: OptionalCallbacksViewModel has no source
        module.factory<OptionalAddViewModel>(definition = ListViewModelFactory)
        module.factory<OptionalListViewModel>(definition = DetailViewModelFactory)
        module.factory<DeleteAccountViewModel>(definition = DeleteAccountViewModelDef)
        module.factory<SignInOptionViewModel>(definition = SignInOptionViewModelDef)
        module.factory<ChatHistoryBackupSettingViewModel>(definition = ChatHistoryBackupViewModelDef)
        module.factory<RestoreViewModel>(definition = ViewModelWithOwnerDefinition)
        module.factory<DialogFullMediaPagerViewModel>(definition = ContactsViewModelDefinition2)
        module.factory<MediaPreviewViewModel>(definition = StickerViewModelDefinition)
        module.factory<OaWebhookViewModel>(definition = OaWebhookViewModelDefinition)
        // module.factory<ContactPickerViewModel>(definition = ContactPickerViewModelDefinition)  // waits: ContactPickerViewModel has no source
        module.factory<ShareContactsViewModel>(definition = ProvideShareContactsViewModel)
        module.factory<ShareContactsMobileViewModel>(definition = ProvideShareContactsMobileViewModel)
        module.factory<ShareContactsInfoViewModel>(definition = ProvideShareContactsInfoViewModel)
        // SharedContentFileViewModel is imported from ixralix.sort, unlike the other
        // SharedContent classes. It is still keyed by its own class, so where its package sits
        // does not affect lookup.
        module.factory<SharedContentFileViewModel>(definition = WsViewModelDefinition)
        module.factory<ShareWithContactViewModel>(definition = ShareWithContactViewModelDefinition)
        module.factory<ViewAllMessageViewModel>(definition = SessionViewModelFactory)
        module.factory<IxraLixViewModel>(definition = NoArgViewModelFactory)
        module.factory<AlbumDetailViewModel>(definition = AlbumDetailViewModelFactory)
        module.factory<AlbumListViewModel>(definition = ChatViewModelFactory)
        module.factory<CreateNoteViewModel>(definition = CreateNoteViewModelDef)
        module.factory<NoteListViewModel>(definition = NoteListViewModelDef)
        module.factory<NoteDetailViewModel>(definition = NoteDetailViewModelDef)
        // PassCodeSharedViewModel is a factory too, so PassCodeSettingViewModel's and
        // PasscodeProtectViewModel's screens each receive a separate instance when they inject it.
        // If they must see the same values, that sharing has to come from outside this binding.
        module.factory<PassCodeSharedViewModel>(definition = PassCodeSharedViewModelDef)
        module.factory<PasscodeProtectViewModel>(definition = SettingsViewModelDefinition3)
        module.factory<PassCodeSettingViewModel>(definition = PreferenceViewModelDefinition)
        module.factory<GalteTixViewModel>(definition = AccountViewModelDefinition)
        module.factory<SettingStickerViewModel>(definition = ProvideSettingStickerViewModel)
        module.factory<StickerDetailsDialogViewModel>(definition = ProvideStickerDetailsDialogViewModel)
        module.factory<PritaZaViewModel>(definition = ProvidePritaZaViewModel)
        // StickerBarViewModel, StickerDetailsDialogViewModel and SettingStickerViewModel are three
        // keys, so a sticker bar and an open details dialog each resolve their own object.
        module.factory<StickerBarViewModel>(definition = ProvideStickerBarViewModel)
        module.factory<FavoriteViewModel>(definition = ChatListViewModelDefinition)
        // CallViewModel, CallScreenViewModel, ValreRelViewModel, CallExceptionViewModel and
        // CallHistoryViewModel are each bound separately. Because every lookup builds a new
        // object, a call screen and a call history screen never share state through these
        // bindings.
        module.factory<CallAddExceptionViewModel>(definition = CallViewModelDefinition())
        // SelectAlbumViewModel sits among the call bindings but is independent of them. Moving
        // this line within invoke changes nothing, because its key differs from every neighbouring
        // one.
        module.factory<SelectAlbumViewModel>(definition = StorySingleDefinition)
        module.factory<ValreRelViewModel>(definition = CallHistoryViewModelDefinition)
        // CallListDefinition() is evaluated once when invoke runs, like the other parenthesised
        // definitions. Once this last call returns, the module holds every binding listed above.
        module.factory<CallExceptionViewModel>(definition = CallListDefinition())
        // module.factory<CallScreenViewModel>(definition = CallScreenViewModelDefinition)  // waits: CallScreenViewModel has no source
        // When a view model is added, its definition object and its line here go together. Without
        // the line, requesting the class fails only when it is first asked for, not at startup.
    }
}
