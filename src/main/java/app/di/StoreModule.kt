package app.di

import android.content.ContentResolver
import android.content.Context
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.pref.UserPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.chat.realm.AlbumMerger
import app.chat.realm.ChatRepository
import app.chat.realm.ContactStore
import app.chat.realm.MemberRepository
import app.chat.realm.MessageRepository
import app.chat.realm.RealmSyncer
import app.chat.realm.RoomRepository
import app.storage.AppPreferences
import app.storage.BundlePreferences
import app.storage.CachePreferences
import app.storage.UiTextStore
import app.ui.ContactsSyncManager
import timber.log.Timber

/**
 * The stores and preferences, one line a definition, each built by its definition object as
 * di.coreModule does (which MainApplication loads); this module is loaded by nothing. The three
 * lines once written with an untyped get() build the Realm stores that di.coreModule binds as
 * app.chat.realm's UserRepository and RoomHelper, and ContactStore as di.appModule does.
 */
internal val storeModule: Module = module {
    single<ContactsSyncManager>(definition = ContextHelperSingleDefinition)
    single<app.chat.realm.UserRepository>(definition = RealmUserRepositoryDefinition())
    single<ContentResolver>(definition = ContentResolverDefinition())
    single<UiTextStore>(definition = UiTextStoreDefinition())
    single<CachePreferences>(definition = CachePreferencesDefinition())
    single<AppPreferences>(definition = ContextSingletonDefinition)
    single<UserPreference>(definition = UserPreferenceDefinition)
    single { ContactStore(get<Context>()) }
    single<BundlePreferences>(definition = ContextSingletonFactory)
    single<RoomRepository>(definition = ChatRepositoryDefinition)
    single<AlbumMerger>(definition = RealmRepositoryDefinition)
    single<MessageRepository>(definition = ProvideRealmMessageRepositorySingle)
    single<app.chat.realm.RoomHelper>(definition = RealmDefinition)
    single<Timber.DebugTree>(definition = ProvideTimberLogger) bind Timber.Tree::class
    single<MemberRepository>(definition = ProvideMemberRepositorySingle)
    single<RealmSyncer>(definition = RealmSingleDefinition)
    single<ChatRepository>(definition = RealmGlDefinition)
    single<MessagesPagingHelper>(definition = NotificationSingleDefinition)
}
