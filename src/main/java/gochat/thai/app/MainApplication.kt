/*
 * Sets up the whole process when it starts and reacts to activities coming to the front. onCreate
 * first starts the Koin modules, since every lazy field below reads from Koin. It then sets up
 * time zones, day mode, the network and Realm, and clears work and flags left by an earlier run.
 * Last, it connects the socket when a user is stored. Each activity resume registers the contacts
 * observer if none is set, emits the alive event and may queue the auto-add-friend work. The class
 * also supplies the Coil image loader and the WorkManager configuration.
 */
package gochat.thai.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.WorkManager
import app.chat.realm.AlbumInterruptedTransaction
import app.chat.realm.AlbumMerger
import callback.ContactsChangeCallback
import app.callback.ChatUtils
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.util.DebugLogger
import app.data.contact.ContactsRepository
import di.apiModule
import di.appModule
import di.coreModule
import di.networkModule
import di.retrofitModule
import events.ManualSocketEvent
import gochat.thai.app.data.AppLifecycleObserver
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.socket.listener.app.AppAliveListener
import io.realm.Realm
import io.realm.RealmConfiguration
import io.sentry.android.core.performance.AppStartMetrics
import network.NetworkInitializer
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.jakewharton.threetenabp.AndroidThreeTen
import app.socket.internal.SocketIO
import app.storage.AppPreferences
import app.storage.WorkerCache
import app.ui.ContactsSyncManager
import timber.log.Timber

class MainApplication : MultiDexApplication(),
    LifecycleObserver,
    ImageLoaderFactory,
    Configuration.Provider,
    Application.ActivityLifecycleCallbacks {
    /**
     * Added to the process lifecycle in onCreate, so it sees process-wide foreground and
     * background changes rather than single activities.
     */
    private val appLifecycleObserver = AppLifecycleObserver()

    /**
     * Each lazy lookup is resolved from Koin on first access, so none of these may be read before
     * startKoin runs in onCreate.
     */
    private val preferences by lazy { get<AppPreferences>() }
    private val connectionManager by lazy { get<ContactsSyncManager>() }
    private val realmConfig by lazy { get<RealmConfiguration>() }
    private val timber by lazy { get<Timber.Tree>() }
    private val userPreference by lazy { get<UserPreference>() }
    private val contactSync by lazy { get<ContactsRepository>() }
    // The album store's Realm helper, the single that AlbumRepository's uploader shares.
    private val albumStore by lazy { get<AlbumMerger>() }

    /**
     * Both caches are enabled, and disk entries go in the image_cache folder under cacheDir.
     */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .build()
        .newBuilder()
        .apply {
            memoryCachePolicy(CachePolicy.ENABLED)
            memoryCache { MemoryCache.Builder(this@MainApplication).build() }
            diskCachePolicy(CachePolicy.ENABLED)
            diskCache { DiskCache.Builder().directory(cacheDir.resolve("image_cache")).build() }
            logger(DebugLogger())
        }
        .build()

    // WorkManager starts on demand from this configuration: onCreate cancels works before any
    // content provider (androidx.startup) would have initialised it.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * MultiDex.install runs after super.attachBaseContext, so the base context is already attached
     * when the secondary dex files are loaded.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Runs on every activity resume, so the null check stops the contacts observer from being
     * registered again while one is set.
     */
    override fun onActivityResumed(activity: Activity) {
        if (connectionManager.observer == null) {
            connectionManager.registerContactsObserver()
            connectionManager.onContactsChanged = ContactsChangeCallback
        }

        // The safe cast gives null when no listener is stored under ALIVE or the stored one is
        // another type, and then no emit happens.
        val appAlive: AppAliveListener? =
            SocketIO.listeners[ManualSocketEvent.ALIVE] as? AppAliveListener
        appAlive?.sendEmit()

        // The flag reads as false if it was never written, and then nothing more is checked.
        val isMobileContactsChanged = UserInstance.instance.getPreference().getSharedPreferences()
            .getBoolean("key_is_mobile_contacts_change", false)

        if (isMobileContactsChanged) {
            val isContactsPermissionGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED

            val isAutoAddFriend = userPreference.currentUser()?.isAutoAddFriend ?: false

            val isAutoAddFriendLaunched = ChatUtils.isAutoAddFriendRunning(applicationContext)

            // Work is queued only if all four hold: contacts permission granted, a current user,
            // auto-add enabled for that user, and no auto-add run already going.
            if (isContactsPermissionGranted && userPreference.currentUser() != null && isAutoAddFriend && !isAutoAddFriendLaunched) {
                contactSync.enqueueAutoAddFriendWork(isAutoAddFriend)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onCreate() {
        // Marks the start of Application.onCreate for the app start metrics; only the first stamp
        // counts.
        AppStartMetrics.onApplicationCreate(this)

        // Koin is not started yet at this point, so no lazy field may be touched here.
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        startKoin {
            androidContext(this@MainApplication)

            modules(
                coreModule,
                networkModule,
                appModule,
                retrofitModule,
                apiModule,
            )
        }

        registerActivityLifecycleCallbacks(this)

        // Installs the time-zone rules provider once per process
        AndroidThreeTen.init(this)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        NetworkInitializer.initialize(applicationContext)

        // Realm.init must come before setDefaultConfiguration and before albumStore uses a Realm.
        // The lock on the Realm class keeps other threads that lock it from running alongside the
        // init.
        synchronized(Realm::class.java) { Realm.init(this) }

        // realmConfig is first read here, so Koin builds the configuration after Realm has been
        // set up.
        Realm.setDefaultConfiguration(realmConfig)

        // The alive flag starts each process as false.
        preferences.preferences.edit().putBoolean("key_is_app_alive", false).apply()
        // Cached worker state from the earlier process is wiped before the matching works are
        // cancelled below.
        WorkerCache.getInstance().cache.sharedPreferences.edit().clear().apply()
        // Cancels sticker, media upload and album works so none carries on from an earlier
        // process.
        WorkManager.getInstance(applicationContext).cancelUniqueWork("worker_sticker_download_package")
        WorkManager.getInstance(applicationContext).cancelUniqueWork("worker_sticker_download_sticker")
        WorkManager.getInstance(applicationContext).cancelUniqueWork("worker_upload_media")
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("worker_upload_media_share")
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("worker_upload_album")

        // The interrupted-album transaction runs asynchronously on the default Realm with no
        // callback. It is queued after the album upload works are cancelled.
        albumStore.executeAsync(albumStore.getDefaultRealm(), AlbumInterruptedTransaction(), null)

        WorkManager.getInstance(applicationContext).cancelUniqueWork("worker_auto_add_friend")

        // Removing the open time here means each process starts without a stored value.
        UserInstance.instance.getPreference().getSharedPreferences().edit().remove("key_open_time").apply()

        // The socket connects only when a user is stored, so a signed-out start leaves it
        // unconnected.
        if (UserInstance.instance.getUser() != null) {
            SocketIO.socketClient.connect(null)
        }

        // Marks the end of Application.onCreate for the app start metrics (written once).
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
