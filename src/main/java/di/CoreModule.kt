package di

import android.content.ContentResolver
import app.di.*
import app.storage.AppPreferences
import app.storage.BundlePreferences
import app.storage.CachePreferences
import app.storage.UiTextStore
import app.ui.ContactsSyncManager
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import timber.log.Timber

/**
 * Android-side stores, preferences, Realm and loggers: what the rest resolves first.
 * One line a definition, each built by its definition object in app/di. A line marked
 * "waits" names what its definition needs that is not in the build yet: when that comes in,
 * drop the definition's file from build/excluded/di.txt and uncomment the line;
 * di.KoinModulesCheckTest then builds every definition of the five modules.
 */
val coreModule: Module = module {
    single<AppPreferences>(definition = ContextSingletonDefinition)
    single<BundlePreferences>(definition = ContextSingletonFactory)
    single<CachePreferences>(definition = CachePreferencesDefinition())
    single<ContactsSyncManager>(definition = ContextHelperSingleDefinition)
    single<ContentResolver>(definition = ContentResolverDefinition())
    single<CoroutineDispatcher>(definition = IoDispatcherFactory)
    factory<Realm>(definition = RealmInstanceDefinition)
    single<Timber.DebugTree>(definition = ProvideTimberLogger) bind Timber.Tree::class
    single<UiTextStore>(definition = UiTextStoreDefinition())
    single<app.album.holder.AlbumHolder>(definition = ProvideAlbumHolderSingle)
    single<app.chat.realm.AlbumMerger>(definition = RealmRepositoryDefinition)
    single<app.chat.realm.ChatRepository>(definition = RealmGlDefinition)
    // single<app.chat.realm.ChatRoomStore>(definition = ProvideChatRoomStoreSingle)  // not loaded: it builds app.chat.realm.ChatRepository, bound above
    single<app.chat.realm.MemberRepository>(definition = ProvideMemberRepositorySingle)
    single<app.chat.realm.MessageRepository>(definition = ProvideRealmMessageRepositorySingle)
    single<gochat.thai.app.data.message.helper.MessagesPagingHelper>(definition = NotificationSingleDefinition)
    factory<io.realm.RealmConfiguration>(definition = RealmDatabaseDefinition)
    single<app.chat.realm.RealmSyncer>(definition = RealmSingleDefinition)
    single<app.chat.realm.RoomHelper>(definition = RealmDefinition)
    single<app.chat.realm.RoomRepository>(definition = ChatRepositoryDefinition)
    single<gochat.thai.app.data.pref.UserPreference>(definition = UserPreferenceDefinition)
    single<app.chat.realm.UserRepository>(definition = RealmUserRepositoryDefinition())
}
