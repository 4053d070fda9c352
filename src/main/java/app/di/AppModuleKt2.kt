package app.di

import account.otp.AccountSettingRepository
import app.account.remote.AccountSettingRemoteDataSource
import app.chat2.ChatRoomSender
import org.koin.dsl.module
import contactgroup.ContactGroupRepository
import app.contact.local.ContactLocalDataSource
import app.contact.remote.ContactRemoteDataSource
import app.data.contact.ContactsRepository
import declaration.SingleDeclaration
import definition.BeanDefinition
import definition.Kind
import gochat.thai.app.data.repository.call.CallRepository
import gochat.thai.app.data.repository.call.local.CallLocalDataSource
import gochat.thai.app.data.repository.call.remote.CallRemoteDataSource
import group.GroupRepository
import app.group.remote.GroupRemoteDataSource
import localstore.LocalStore
import app.message.remote.MediaUploader
import app.message.MessageRepository
import app.chat.sync2.MessageSyncHelper
import module.Module
import notification.NotificationRepository
import notificationremote.NotificationRemoteDataSource
import official.OfficialRepository
import app.official.OfficialRemoteDataSource
import profile.ProfileRepository
import profilelocal.ProfileLocalDataSource
import profileremote.ProfileRemoteDataSource
import registry.ScopeRegistry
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
 * Built from RepositoryModuleDeclaration, a function that receives the Module and adds every
 * binding below to it.
 */
val appModule: Module = module(moduleDeclaration = RepositoryModuleDeclaration)

/**
 * Registers the repository and data source singletons in the root scope.
 */
internal object RepositoryModuleDeclaration : Function1<Module, Unit> {
    // Registers 37 bindings in one fixed pattern: declare the bean definition, then hand the
    // returned factory to prepareForCreationAtStart if the module is eager. Keep that pair
    // together for any new binding so it follows the module's createdAtStart setting.
    override fun invoke(`$this$module`: Module) {
        // One kind serves every binding in this module, so changing it here changes all 37.
        val kind = Kind.Singleton
        // Every binding is registered under the root scope qualifier rather than a narrower scope.
        val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
        // UserRepository is resolved by SetPasswordViewModel, EmailSettingViewModel and
        // GeneralAccountFullNameViewModel. The returned factory is used only for the
        // eager-creation step that follows.
        val userRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, UserRepository::class, UserRepositoryDefinition, kind),
            `$this$module`
        )
        // Read once, after the first declaration, and reused for every later binding in this
        // function.
        val createdAtStart = `$this$module`.createdAtStart
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(userRepositoryFactory)
        }
        // The definition object decides what gets built, not its name. UserAccountManager comes
        // from ContactRepositoryDefinition. GroupRepository uses ChatUseCaseDefinition and
        // ChatRoomSender uses AppContextHolderDefinition.
        val userAccountManagerFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, UserAccountManager::class, ContactRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(userAccountManagerFactory)
        }
        val userRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, UserRemoteDataSource::class, ApiSingleDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(userRemoteDataSourceFactory)
        }
        val accountSettingRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, AccountSettingRepository::class, MediaSingleDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(accountSettingRepositoryFactory)
        }
        val userPreferenceHolderFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, UserPreferenceHolder::class, PreferenceSingleDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(userPreferenceHolderFactory)
        }
        val accountSettingRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, AccountSettingRemoteDataSource::class, AccountSettingRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(accountSettingRemoteDataSourceFactory)
        }
        // ContactsRepository is the first constructor argument of
        // SearchContactIdOrMobileViewModel.
        val contactsRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, ContactsRepository::class, ContactsRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(contactsRepositoryFactory)
        }
        // ContactLocalDataSource is also resolved by ChatRepositoryDefinition2 when
        // OfficialRepository is created.
        val contactLocalDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, ContactLocalDataSource::class, ContactLocalDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(contactLocalDataSourceFactory)
        }
        val contactRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, ContactRemoteDataSource::class, ContactRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(contactRemoteDataSourceFactory)
        }
        // SystemAppRepository is injected into both LanguageSettingsViewModel and
        // CountryCodeViewModel.
        val systemAppRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, SystemAppRepository::class, SystemAppRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(systemAppRepositoryFactory)
        }
        // LocalStore reaches LanguageSettingsViewModel through ViewModelWithRepoDefinition.
        val localStoreFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, LocalStore::class, LocalStoreDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(localStoreFactory)
        }
        val systemAppRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, SystemAppRemoteDataSource::class, SystemAppRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(systemAppRemoteDataSourceFactory)
        }
        // GroupRepository is what RoomViewModel receives through SearchViewModelDefinition2.
        val groupRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, GroupRepository::class, ChatUseCaseDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(groupRepositoryFactory)
        }
        val contactGroupRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, ContactGroupRepository::class, ContextSingleDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(contactGroupRepositoryFactory)
        }
        val groupRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, GroupRemoteDataSource::class, MessageApiSingleDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(groupRemoteDataSourceFactory)
        }
        val roomRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, RoomRepository::class, RepositorySingleDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(roomRepositoryFactory)
        }
        // OfficialRepository depends on this binding, so it must stay registered while
        // OfficialRepository is.
        val chatRoomSenderFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, ChatRoomSender::class, AppContextHolderDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(chatRoomSenderFactory)
        }
        val roomRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, RoomRemoteDataSource::class, RoomRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(roomRemoteDataSourceFactory)
        }
        val messageRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, MessageRepository::class, MessageRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(messageRepositoryFactory)
        }
        // ChatDataSourceDefinition looks up Context, Application, MessageRealmStore,
        // UserPreference and RoomRealmStore, none of which is bound here. Another loaded module
        // must provide them before this helper is first resolved.
        val messageSyncHelperFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, MessageSyncHelper::class, ChatDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(messageSyncHelperFactory)
        }
        // ApiServiceDefinition2 resolves an ApiService, which this module does not declare.
        val mediaUploaderFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, MediaUploader::class, ApiServiceDefinition2, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(mediaUploaderFactory)
        }
        // ChatRepositoryDefinition2 resolves OfficialRemoteDataSource, UserListManager,
        // ChatRoomSender and ContactLocalDataSource, all bound in this module. Removing any of
        // them makes creating OfficialRepository throw.
        val officialRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, OfficialRepository::class, ChatRepositoryDefinition2, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(officialRepositoryFactory)
        }
        // UserListManager is passed as the second constructor argument of OfficialRepository.
        val userListManagerFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, UserListManager::class, UserListManagerDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(userListManagerFactory)
        }
        // OfficialRemoteDataSource is passed as the third constructor argument of
        // OfficialRepository.
        val officialRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, OfficialRemoteDataSource::class, OfficialRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(officialRemoteDataSourceFactory)
        }
        val profileRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, ProfileRepository::class, ProfileRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(profileRepositoryFactory)
        }
        val profileLocalDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, ProfileLocalDataSource::class, ProfileLocalDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(profileLocalDataSourceFactory)
        }
        val profileRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, ProfileRemoteDataSource::class, ProfileRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(profileRemoteDataSourceFactory)
        }
        val stickerRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, StickerRepository::class, StickerRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(stickerRepositoryFactory)
        }
        val stickerRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, StickerRemoteDataSource::class, StickerRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(stickerRemoteDataSourceFactory)
        }
        val timelineRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, TimelineRepository::class, TimelineRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(timelineRepositoryFactory)
        }
        val timelineLocalDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, TimelineLocalDataSource::class, TimelineLocalDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(timelineLocalDataSourceFactory)
        }
        val timelineRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, TimelineRemoteDataSource::class, TimelineRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(timelineRemoteDataSourceFactory)
        }
        val notificationRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, NotificationRepository::class, NotificationRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(notificationRepositoryFactory)
        }
        val notificationRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, NotificationRemoteDataSource::class, NotificationRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(notificationRemoteDataSourceFactory)
        }
        val callRepositoryFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, CallRepository::class, CallRepositoryDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(callRepositoryFactory)
        }
        val callRemoteDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, CallRemoteDataSource::class, CallRemoteDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(callRemoteDataSourceFactory)
        }
        val callLocalDataSourceFactory = SingleDeclaration.declare(
            BeanDefinition(rootScopeQualifier, CallLocalDataSource::class, CallLocalDataSourceDefinition, kind),
            `$this$module`
        )
        if (createdAtStart) {
            `$this$module`.prepareForCreationAtStart(callLocalDataSourceFactory)
        }
    }
}
