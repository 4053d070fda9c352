package app.socket.internal

import android.app.Application
import android.os.Looper
import app.event.EventBus
import app.event.SocketStateConnection
import app.network.NetworkConfig
import app.event.MeOfficialUpdate
import di.apiModule
import di.appModule
import di.coreModule
import di.networkModule
import di.retrofitModule
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.start.JobServer
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Socket events through the program's own SocketIO object to a Socket.IO server on localhost
 * (EngineIoTestServer): connecting posts CONNECT_TO_SERVER, a pushed socketId event reaches
 * AppSocketIdListener (which stores key_open_time), and SocketIO.emit reaches the server. Koin and
 * Realm are set up as MainApplication.onCreate sets them up, since the socket's listeners take the
 * repositories from Koin when the socket is made. The me:* and official:update events land in the
 * stores that keep the same data from REST.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketIOTest {
    private val eio = EngineIoTestServer()
    private val server = MockWebServer()
    private lateinit var preference: UserPreference

    @Before
    fun setUp() {
        // A socket left by an earlier test points at that test's (closed) server; this test's socket is made for its own.
        SocketIO.disconnect()
        server.dispatcher = eio
        server.start()
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        val koin = startKoin {
            androidContext(app)
            modules(coreModule, networkModule, appModule, retrofitModule, apiModule)
        }.koin
        Realm.setDefaultConfiguration(koin.get<RealmConfiguration>())
        // The socket listeners store through UserInstance, the process-wide holder of the preferences.
        preference = gochat.thai.app.data.pref.UserInstance.instance.getPreference()
    }

    @After
    fun tearDown() {
        SocketIO.disconnect()
        stopKoin()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun eventFromServerReachesItsListenerAndEmitsReachServer() {
        val states = EventBus.observe(SocketStateConnection::class.java).test()
        SocketIO.socketClient.connect(null)
        waitFor { SocketIO.isConnected() }
        // Making the socket posts PING first (AppAliveListener.onCreate starts the alive flag).
        assertEquals(
            listOf(SocketStateConnection(ConnectionState.PING), SocketStateConnection(ConnectionState.CONNECT_TO_SERVER)),
            states.values().take(2)
        )

        eio.emit("socketId", """{"socketId":"abc","syncTime":"2024-05-01 10:00:00"}""")
        waitFor { preference.getSharedPreferences().contains("key_open_time") }
        assertEquals("2024-05-01 10:00:00", preference.getSharedPreferences().getString("key_open_time", null))

        SocketIO.emit("alive", """{"userId":"u1"}""")
        var packet: String? = null
        waitFor { eio.received.poll()?.also { if (it.contains("alive")) packet = it } != null && packet != null }
        assertEquals("""42["alive",{"userId":"u1"}]""", packet)
    }

    private fun connect() {
        SocketIO.socketClient.connect(null)
        waitFor { SocketIO.isConnected() }
    }

    @Test
    fun meRoomIsStoredAsARoom() {
        connect()
        eio.emit("me:room", """{"data":[{"sessionId":"mr1","sessionType":"chat","sessionName":"Ann"}]}""")
        waitFor { JobServer.find(Room::class.java, "sessionId", "mr1") != null }
        assertEquals("Ann", JobServer.find(Room::class.java, "sessionId", "mr1")?.sessionName)
    }

    @Test
    fun meProfileFromAnotherDeviceBecomesTheStoredProfile() {
        connect()
        eio.emit("me:profile", """{"deviceId":"other","data":[{"id":"me1","displayName":"New name","qrCode":"q1"}]}""")
        // Read through this test's Koin preference, which the program's UserAccountManager writes.
        val stored = KoinJavaComponent.get<UserPreference>(UserPreference::class.java)
        waitFor { stored.getSharedPreferences().getString("key_qr_code", null) == "q1" }
        assertEquals("New name", stored.getUser()?.displayName)
        assertEquals("me1", stored.getUserId())
    }

    @Test
    fun meContactIsStoredAsAUser() {
        connect()
        eio.emit("me:contact", """{"deviceId":"other","data":[{"id":"c1","displayName":"Cat","isFriend":true}]}""")
        waitFor { JobServer.find(User::class.java, "id", "c1") != null }
        assertEquals("Cat", JobServer.find(User::class.java, "id", "c1")?.displayName)
    }

    @Test
    fun friendUpdateIsStoredAndLeavesMyProfileMine() {
        val stored = KoinJavaComponent.get<UserPreference>(UserPreference::class.java)
        stored.saveUserId("me")
        connect()
        eio.emit("friend:update", """{"userProfile":{"id":"f1","displayName":"Fay","isFriend":true}}""")
        waitFor { JobServer.find(User::class.java, "id", "f1") != null }
        assertEquals("Fay", JobServer.find(User::class.java, "id", "f1")?.displayName)
        assertEquals("me", stored.getUserId())
    }

    @Test
    fun officialChangesAreStoredAndAnnounced() {
        val updates = EventBus.observe(MeOfficialUpdate::class.java).test()
        connect()
        eio.emit("me:official", """{"deviceId":"other","data":[{"id":"o1","displayName":"Shop"}]}""")
        waitFor { JobServer.find(User::class.java, "id", "o1") != null }
        assertEquals("Shop", JobServer.find(User::class.java, "id", "o1")?.displayName)

        // An official room new to the socket is listened to on official:update:<official id>.
        eio.emit("me:room", """{"data":[{"sessionId":"os1","sessionType":"official","official":{"id":"o2"}}]}""")
        waitFor { SocketIO.socket.hasListeners("official:update:o2") }
        eio.emit("official:update:o2", """{"data":[{"id":"o2","displayName":"Shop 2"}]}""")
        waitFor { JobServer.find(User::class.java, "id", "o2")?.displayName == "Shop 2" }
        assertEquals("Shop 2", JobServer.find(User::class.java, "id", "o2")?.displayName)
        waitFor { updates.values().size >= 2 }
        assertEquals(listOf("o1", "o2"), updates.values().map { it.user.id })
    }
}
