package gochat.thai.app.start

import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What MainApplication.onCreate (the application from the manifest, which Robolectric creates and
 * starts for this test) sets up that the jobs rely on: Koin with the modules it loads (the socket's
 * repositories resolve from it), Realm's default configuration (the one Koin gives), and the socket
 * with its event listeners, left unconnected while no user is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class MainApplicationStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBuilt() = StartHarness.assumeBuilt("gochat.thai.app.MainApplication")
    }

    @Test
    fun startSetsUpKoinRealmAndTheSocket() {
        assertEquals("gochat.thai.app.MainApplication", RuntimeEnvironment.getApplication().javaClass.name)
        StartHarness.offline()

        val koin = GlobalContext.get()
        for (name in listOf(
            "app.chat.realm.MessageRepository", "app.message.MessageRepository",
            "app.chat.realm.RoomRepository", "app.data.contact.ContactsRepository",
            "sticker2.StickerRepository", "gochat.thai.app.data.pref.UserPreference",
            "gochat.thai.app.data.remote.ApiService",
        )) {
            assertNotNull("Koin resolves $name", koin.getOrNull<Any>(Class.forName(name).kotlin))
        }

        val config = Realm.getDefaultConfiguration()
        assertNotNull("onCreate sets Realm's default configuration", config)
        assertEquals(koin.get<RealmConfiguration>().path, config!!.path)
        Realm.getDefaultInstance().use { assertEquals(config.path, it.path) }

        val socket = Class.forName("app.socket.internal.SocketIO").kotlin.objectInstance!!
        @Suppress("UNCHECKED_CAST")
        val listeners = socket.javaClass.getMethod("getListeners").invoke(socket) as Map<Any, Any>
        assertTrue("the socket has its event listeners", listeners.isNotEmpty())
        val connected = socket.javaClass.getDeclaredMethod("isConnected").apply { isAccessible = true }
        assertEquals("no user: the start leaves the socket unconnected", false, connected.invoke(socket))
    }
}
