package app.chat

import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.NetworkConfig
import io.realm.Realm
import io.realm.RealmModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The backend of the chat jobs' tests: a MockWebServer on localhost that the program's Retrofit
 * points at (set before MainApplication is created, see [start]), and waits that turn the main looper.
 */
object JobHost {
    lateinit var server: MockWebServer

    fun start() {
        server = MockWebServer().apply { start() }
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    fun stop() {
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    fun answer(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /** The next request the server got (the main looper turns meanwhile: the calls start from it). */
    fun request(): RecordedRequest {
        var request: RecordedRequest? = null
        waitFor { request = server.takeRequest(10, TimeUnit.MILLISECONDS); request != null }
        return requireNotNull(request) { "no request reached the server" }
    }

    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return condition()
    }

    /** Observes [data] until a value passes [until]; returns that value. */
    fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
        var seen: T? = null
        val all = mutableListOf<T>()
        observeForever { all += it; if (it != null && until(it)) seen = it }
        waitFor { seen != null }
        assertNotNull("no matching value among $all", seen)
        return seen!!
    }

    fun store(vararg rows: RealmModel) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { r -> rows.forEach { r.copyToRealmOrUpdate(it) } }
    }

    fun <T : RealmModel> find(cls: Class<T>, field: String, value: String): T? = Realm.getDefaultInstance().use { realm ->
        realm.where(cls).equalTo(field, value).findFirst()?.let { realm.copyFromRealm(it) }
    }
}
