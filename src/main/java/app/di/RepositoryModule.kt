package app.di

import account.otp.AccountSettingRepository
import app.account.remote.AccountSettingRemoteDataSource
import app.chat2.ChatRoomSender
import org.koin.core.module.Module
import org.koin.dsl.module
import app.contact.local.ContactLocalDataSource
import app.contact.remote.ContactRemoteDataSource
import app.data.contact.ContactsRepository
import gochat.thai.app.data.repository.call.CallRepository
import gochat.thai.app.data.repository.call.local.CallLocalDataSource
import gochat.thai.app.data.repository.call.remote.CallRemoteDataSource
import group.GroupRepository
import app.group.remote.GroupRemoteDataSource
import local.LocalStore
import app.message.remote.MediaUploader
import app.message.MessageRepository
import app.chat.sync2.MessageSyncHelper
import official.OfficialRepository
import app.official.OfficialRemoteDataSource
import room.RoomRepository
import app.repository.room.RoomRemoteDataSource
import sticker2.StickerRepository
import sticker.remote.StickerRemoteDataSource
import data.repository.system.SystemAppRepository
import system.remote.SystemAppRemoteDataSource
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
    single<UserRepository>(definition = UserRepositoryDefinition())
    // The definition object decides what gets built, not its name. UserAccountManager comes
    // from ContactRepositoryDefinition. GroupRepository uses ChatUseCaseDefinition and
    // ChatRoomSender uses AppContextHolderDefinition.
    single<UserAccountManager>(definition = ContactRepositoryDefinition)
    single<UserRemoteDataSource>(definition = ApiSingleDefinition)
    single<AccountSettingRepository>(definition = MediaSingleDefinition)
    single<UserPreferenceHolder>(definition = PreferenceSingleDefinition)
    single<AccountSettingRemoteDataSource>(definition = AccountSettingRemoteDataSourceDefinition())
    // ContactsRepository is the first constructor argument of
    // SearchContactIdOrMobileViewModel.
    single<ContactsRepository>(definition = ContactsRepositoryDefinition())
    // ContactLocalDataSource is also resolved by ChatRepositoryDefinition2 when
    // OfficialRepository is created.
    single<ContactLocalDataSource>(definition = ContactLocalDataSourceDefinition())
    single<ContactRemoteDataSource>(definition = ContactRemoteDataSourceDefinition())
    // SystemAppRepository is injected into both LanguageSettingsViewModel and
    // CountryCodeViewModel.
    single<SystemAppRepository>(definition = ProvideSystemAppRepositorySingle)
    // LocalStore reaches LanguageSettingsViewModel through ViewModelWithRepoDefinition.
    single<LocalStore>(definition = ProvideLocalStoreSingle)
    single<SystemAppRemoteDataSource>(definition = ProvideSystemAppRemoteDataSourceSingle)
    // GroupRepository is what RoomViewModel receives through SearchViewModelDefinition2.
    single<GroupRepository>(definition = ChatUseCaseDefinition)
    // single<ContactGroupRepository>(definition = ContextSingleDefinition)  // waits: ContactGroupRepository has no source
    single<GroupRemoteDataSource>(definition = MessageApiSingleDefinition)
    single<RoomRepository>(definition = RepositorySingleDefinition)
    // OfficialRepository depends on this binding, so it must stay registered while
    // OfficialRepository is.
    single<ChatRoomSender>(definition = AppContextHolderDefinition())
    single<RoomRemoteDataSource>(definition = RoomRemoteDataSourceDefinition())
    single<MessageRepository>(definition = MessageRepositoryDefinition())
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
    single<UserListManager>(definition = RepositoryFactory)
    // OfficialRemoteDataSource is passed as the third constructor argument of
    // OfficialRepository.
    single<OfficialRemoteDataSource>(definition = ApiRepositoryFactory)
    // single<ProfileRepository>(definition = ProfileRepositoryDefinition)  // waits: ProfileRepository has no source
    // single<ProfileLocalDataSource>(definition = ProfileLocalDataSourceDefinition)  // waits: ProfileLocalDataSource has no source
    // single<ProfileRemoteDataSource>(definition = ProfileRemoteDataSourceDefinition)  // waits: ProfileRemoteDataSource has no source
    single<StickerRepository>(definition = ChatManagerDefinition)
    single<StickerRemoteDataSource>(definition = ProvideServiceRepository)
    // single<TimelineRepository>(definition = TimelineRepositoryDefinition)  // waits: TimelineRepository has no source
    // single<TimelineLocalDataSource>(definition = TimelineLocalDataSourceDefinition)  // waits: TimelineLocalDataSource has no source
    // single<TimelineRemoteDataSource>(definition = TimelineRemoteDataSourceDefinition)  // waits: TimelineRemoteDataSource has no source
    // single<NotificationRepository>(definition = NotificationRepositoryDefinition)  // waits: NotificationRepository has no source
    // single<NotificationRemoteDataSource>(definition = NotificationRemoteDataSourceDefinition)  // waits: NotificationRemoteDataSource has no source
    single<CallRepository>(definition = ProvideCallRepositorySingle)
    single<CallRemoteDataSource>(definition = ProvideCallRemoteDataSourceSingle)
    single<CallLocalDataSource>(definition = CacheSingleDefinition)
}
