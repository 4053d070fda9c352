package app.di

import account.otp.AccountSettingRepository
import app.account.remote.AccountSettingRemoteDataSource
import app.chat2.ChatRoomSender
import org.koin.core.module.Module
import org.koin.dsl.module
import contactgroup.ContactGroupRepository
import app.contact.local.ContactLocalDataSource
import app.contact.remote.ContactRemoteDataSource
import app.data.contact.ContactsRepository
import gochat.thai.app.data.repository.call.CallRepository
import gochat.thai.app.data.repository.call.local.CallLocalDataSource
import gochat.thai.app.data.repository.call.remote.CallRemoteDataSource
import group.GroupRepository
import app.group.remote.GroupRemoteDataSource
import localstore.LocalStore
import app.message.remote.MediaUploader
import app.message.MessageRepository
import app.chat.sync2.MessageSyncHelper
import notification.NotificationRepository
import notificationremote.NotificationRemoteDataSource
import official.OfficialRepository
import app.official.OfficialRemoteDataSource
import profile.ProfileRepository
import profilelocal.ProfileLocalDataSource
import profileremote.ProfileRemoteDataSource
import room.RoomRepository
import app.repository.room.RoomRemoteDataSource
import sticker2.StickerRepository
import sticker.remote.StickerRemoteDataSource
import data.repository.system.SystemAppRepository
import system.remote.SystemAppRemoteDataSource
import timeline.TimelineRepository
import timelinelocal.TimelineLocalDataSource
import timelineremote.TimelineRemoteDataSource
import app.user.UserRepository
import account.UserAccountManager
import app.user2.UserListManager
import app.userpref.UserPreferenceHolder
import user.remote.coroutines.UserRemoteDataSource

/**
 * The repository and data source singletons, one line a definition, each built by its definition
 * object. di.appModule, which MainApplication loads, holds the same lines; this module is loaded
 * by nothing.
 */
val repositoryModule: Module = module {
    // UserRepository is resolved by SetPasswordViewModel, EmailSettingViewModel and
    // GeneralAccountFullNameViewModel.
    single<UserRepository>(definition = UserRepositoryDefinition)
    // The definition object decides what gets built, not its name. UserAccountManager comes
    // from ContactRepositoryDefinition. GroupRepository uses ChatUseCaseDefinition and
    // ChatRoomSender uses AppContextHolderDefinition.
    single<UserAccountManager>(definition = ContactRepositoryDefinition)
    single<UserRemoteDataSource>(definition = ApiSingleDefinition)
    single<AccountSettingRepository>(definition = MediaSingleDefinition)
    single<UserPreferenceHolder>(definition = PreferenceSingleDefinition)
    single<AccountSettingRemoteDataSource>(definition = AccountSettingRemoteDataSourceDefinition)
    // ContactsRepository is the first constructor argument of
    // SearchContactIdOrMobileViewModel.
    single<ContactsRepository>(definition = ContactsRepositoryDefinition)
    // ContactLocalDataSource is also resolved by ChatRepositoryDefinition2 when
    // OfficialRepository is created.
    single<ContactLocalDataSource>(definition = ContactLocalDataSourceDefinition)
    single<ContactRemoteDataSource>(definition = ContactRemoteDataSourceDefinition)
    // SystemAppRepository is injected into both LanguageSettingsViewModel and
    // CountryCodeViewModel.
    single<SystemAppRepository>(definition = SystemAppRepositoryDefinition)
    // LocalStore reaches LanguageSettingsViewModel through ViewModelWithRepoDefinition.
    single<LocalStore>(definition = LocalStoreDefinition)
    single<SystemAppRemoteDataSource>(definition = SystemAppRemoteDataSourceDefinition)
    // GroupRepository is what RoomViewModel receives through SearchViewModelDefinition2.
    single<GroupRepository>(definition = ChatUseCaseDefinition)
    single<ContactGroupRepository>(definition = ContextSingleDefinition)
    single<GroupRemoteDataSource>(definition = MessageApiSingleDefinition)
    single<RoomRepository>(definition = RepositorySingleDefinition)
    // OfficialRepository depends on this binding, so it must stay registered while
    // OfficialRepository is.
    single<ChatRoomSender>(definition = AppContextHolderDefinition)
    single<RoomRemoteDataSource>(definition = RoomRemoteDataSourceDefinition)
    single<MessageRepository>(definition = MessageRepositoryDefinition)
    // ChatDataSourceDefinition looks up Context, Application, MessageRealmStore,
    // UserPreference and RoomRealmStore, none of which is bound here. Another loaded module
    // must provide them before this helper is first resolved.
    single<MessageSyncHelper>(definition = ChatDataSourceDefinition)
    // ApiServiceDefinition2 resolves an ApiService, which this module does not declare.
    single<MediaUploader>(definition = ApiServiceDefinition2)
    // ChatRepositoryDefinition2 resolves OfficialRemoteDataSource, UserListManager,
    // ChatRoomSender and ContactLocalDataSource, all bound in this module. Removing any of
    // them makes creating OfficialRepository throw.
    single<OfficialRepository>(definition = ChatRepositoryDefinition2)
    // UserListManager is passed as the second constructor argument of OfficialRepository.
    single<UserListManager>(definition = UserListManagerDefinition)
    // OfficialRemoteDataSource is passed as the third constructor argument of
    // OfficialRepository.
    single<OfficialRemoteDataSource>(definition = OfficialRemoteDataSourceDefinition)
    single<ProfileRepository>(definition = ProfileRepositoryDefinition)
    single<ProfileLocalDataSource>(definition = ProfileLocalDataSourceDefinition)
    single<ProfileRemoteDataSource>(definition = ProfileRemoteDataSourceDefinition)
    single<StickerRepository>(definition = StickerRepositoryDefinition)
    single<StickerRemoteDataSource>(definition = StickerRemoteDataSourceDefinition)
    single<TimelineRepository>(definition = TimelineRepositoryDefinition)
    single<TimelineLocalDataSource>(definition = TimelineLocalDataSourceDefinition)
    single<TimelineRemoteDataSource>(definition = TimelineRemoteDataSourceDefinition)
    single<NotificationRepository>(definition = NotificationRepositoryDefinition)
    single<NotificationRemoteDataSource>(definition = NotificationRemoteDataSourceDefinition)
    single<CallRepository>(definition = CallRepositoryDefinition)
    single<CallRemoteDataSource>(definition = CallRemoteDataSourceDefinition)
    single<CallLocalDataSource>(definition = CallLocalDataSourceDefinition)
}
