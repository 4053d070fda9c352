package jobs.tc

import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.NetworkConfig
import app.network.interceptor.Resource
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * A MockWebServer on localhost that the program's NetworkConfig points at: [start] it in a
 * @BeforeClass (before Robolectric creates MainApplication), [stop] it in an @AfterClass.
 */
class JobServer {
    val server = MockWebServer()
    private val answers = java.util.concurrent.ConcurrentHashMap<String, MockResponse>()

    init {
        // Answers by path (relative to app/v1/): the program's own start-up calls (and the socket)
        // reach the same server and must not take a test's answer; other paths get 404.
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                answers[request.path.orEmpty().substringAfter("/app/v1/").substringBefore('?')] ?: MockResponse().setResponseCode(404)
        }
    }

    fun start() {
        server.start()
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    fun stop() {
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    fun answer(path: String, data: String, code: Int = 200) {
        answers[path] = (MockResponse().setResponseCode(code).setBody("""{"statusCode":$code,"message":"m$code","data":$data}"""))
    }

    /** The next request that reached the server to a path given to [answer]. */
    fun take(): RecordedRequest {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val r = server.takeRequest(100, TimeUnit.MILLISECONDS) ?: continue
            if (r.path.orEmpty().substringAfter("/app/v1/").substringBefore('?').let { answers.containsKey(it) }) return r
        }
        throw AssertionError("no request reached the server")
    }

    /** The request's body fields, form-encoded or JSON. */
    fun fields(request: RecordedRequest): Map<String, String> {
        val body = request.body.clone().readUtf8()
        if (body.trimStart().startsWith("{")) {
            val json: JsonObject = JsonParser.parseString(body).asJsonObject
            return json.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
        }
        return body.split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    companion object {
        /** Observes [liveData] until it shows a status other than LOADING/CACHED; returns that. */
        fun <T> final(liveData: LiveData<Resource<T>>, timeoutMs: Long = 10_000, start: () -> Unit = {}): Resource<T> {
            val seen = mutableListOf<Resource<T>>()
            liveData.observeForever { seen.add(it) }
            start()
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                seen.lastOrNull { it.status != Resource.ResourceStatus.LOADING && it.status != Resource.ResourceStatus.CACHED }?.let { return it }
                Thread.sleep(5)
            }
            val stacks = Thread.getAllStackTraces().filter { (t, _) -> t.name.startsWith("DefaultDispatcher") || t.name.startsWith("OkHttp") }
                .map { (t, st) -> t.name + ": " + st.take(12).joinToString(" < ") }.filter { "park" !in it.substringBefore(" < ") || "jobs" in it || "app." in it }
            error("no final value; saw ${seen.map { it.status }}; threads: ${stacks.joinToString(" || ")}")
        }

        /** Runs a suspend call off the main thread while the main looper keeps turning. */
        fun <T> run(block: suspend () -> T): T {
            val deferred = GlobalScope.async(Dispatchers.IO) { block() }
            while (!deferred.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            @Suppress("OPT_IN_USAGE")
            return deferred.getCompleted()
        }

        /** Turns the main looper until [done] or the timeout. */
        fun until(timeoutMs: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
