package gochat.thai.app.start

import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.NetworkConfig
import app.network.interceptor.Resource
import gochat.thai.app.data.pref.UserInstance
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf

/**
 * The backend for the job tests: a MockWebServer on localhost that the program's NetworkConfig
 * points at (open() runs in @BeforeClass, before MainApplication is created). Each path under
 * app/v1/ answers with the body given by [answer]; any other path answers 404.
 */
object JobServer {
    private var server: MockWebServer? = null
    private val answers = HashMap<String, MockResponse>()

    fun open() {
        answers.clear()
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    answers[request.path.orEmpty().substringAfter("/app/v1/").substringBefore('?')]
                        ?: MockResponse().setResponseCode(404)
            }
            start()
        }
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server!!.url("/").toString())
    }

    fun close() {
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
        server?.shutdown()
        server = null
    }

    /** The server answers [path] (relative to app/v1/) with [json] and [code]. */
    fun answer(path: String, json: String, code: Int = 200) {
        answers[path] = MockResponse().setResponseCode(code).setBody(json)
    }

    /** The next request to [path] (others are passed over), or fails after 10 s. */
    fun take(path: String): RecordedRequest {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val r = server!!.takeRequest(100, TimeUnit.MILLISECONDS)
            if (r == null) shadowOf(Looper.getMainLooper()).idle()
            else if (r.path == "/app/v1/$path") return r
        }
        throw AssertionError("no request to $path")
    }

    /**
     * Stores the device's push token where the sign-in, sign-up and sign-out requests read it
     * (UserInstance, which would otherwise ask Firebase for one).
     */
    fun pushToken(token: String) {
        UserInstance.getInstance().getPreference().getSharedPreferences().edit().putString("key_fcm_token", token).commit()
    }

    /** A form-encoded body as a map. */
    fun form(r: RecordedRequest): Map<String, String> = r.body.readUtf8().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** Runs the main looper until [condition] holds or 10 s pass. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Observes [live], then runs [start] (e.g. sets the trigger the screen sets), until [live]
     * shows a final status (not LOADING or CACHED); returns that value.
     */
    fun <T> result(live: LiveData<Resource<T>>, start: () -> Unit = {}): Resource<T> {
        val seen = mutableListOf<Resource<T>>()
        live.observeForever { seen.add(it) }
        start()
        fun final() = seen.lastOrNull { it.status !in listOf(Resource.ResourceStatus.LOADING, Resource.ResourceStatus.LOADING_NETWORK, Resource.ResourceStatus.CACHED) }
        waitFor { final() != null }
        return final() ?: throw AssertionError("no result; seen ${seen.map { it.status }}")
    }
}
