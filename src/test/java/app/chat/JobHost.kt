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

    /** Answers by path (what a test set with [answer]); anything else gets a 404. */
    private val answers = java.util.concurrent.ConcurrentHashMap<String, MockResponse>()

    fun start() {
        server = MockWebServer()
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answers[request.path?.substringAfter("/app/v1/")]
                ?: MockResponse().setResponseCode(404).setBody("""{"statusCode":404}""")
        }
        server.start()
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    /** Forgets the previous test's answers and requests. */
    fun reset() {
        answers.clear()
        while (server.takeRequest(1, TimeUnit.MILLISECONDS) != null) Unit
    }

    fun stop() {
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    fun answer(path: String, body: String, code: Int = 200) {
        answers[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    /** The next request to [path] (the main looper turns meanwhile: the calls start from it). */
    fun request(path: String): RecordedRequest {
        var request: RecordedRequest? = null
        val seen = mutableListOf<String?>()
        waitFor {
            if (request == null) request = server.takeRequest(10, TimeUnit.MILLISECONDS)?.also { seen += it.path }?.takeIf { it.path == "/app/v1/$path" }
            request != null
        }
        return requireNotNull(request) { "no request to $path reached the server, only $seen" }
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
        val all = mutableListOf<Any?>()
        observeForever { all += (it as? app.network.interceptor.Resource<*>)?.status ?: it; if (it != null && until(it)) seen = it }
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
