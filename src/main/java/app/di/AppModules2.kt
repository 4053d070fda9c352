package app.di

import android.content.ContentResolver
import android.content.Context
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.pref.UserPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import app.chat.realm.AlbumMerger
import app.chat.realm.ChatRepository
import app.chat.realm.ContactStore
import realm.LocalDataRepository
import app.chat.realm.MemberRepository
import realm.MessageRepository
import app.chat.realm.RealmSyncer
import realm.RoomRepository
import realm.UserDataDao
import app.storage.AppPreferences
import app.storage.BundlePreferences
import app.storage.CachePreferences
import app.storage.UiTextStore
import app.ui.ContactsSyncManager
import timber.log.Timber

/**
 * Singles are created on first request and then reused, so declaration order here does not matter.
 * Untyped get() takes its type from the constructor parameter.
 */
internal val appModule: Module = module {
    single { ContactsSyncManager(get<Context>()) }
    single { UserDataDao(get()) }
    // The resolver comes from the registered Context, so it follows whatever androidContext() was
    // given.
    single<ContentResolver> { get<Context>().contentResolver }
    single { UiTextStore(androidContext()) }
    single { CachePreferences(androidContext()) }
    single { AppPreferences(get<Context>()) }
    single { UserPreference(androidContext()) }
    single { ContactStore(get<Context>()) }
    single { BundlePreferences(androidContext()) }
    single { RoomRepository(get()) }
    single { AlbumMerger() }
    single { MessageRepository(get()) }
    single { LocalDataRepository(get()) }
    single<Timber.a_2> { Timber.a_2() }
    single { MemberRepository(get()) }
    single { RealmSyncer(get(), get()) }
    single { ChatRepository(get(), get()) }
    // Each of the four untyped get() calls fetches by its argument's type, not by its position.
    single { MessagesPagingHelper(get(), get(), get(), get()) }
}
