package gochat.thai.app.start

import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.NetworkConfig
import app.network.interceptor.Resource
import com.google.gson.JsonParser
import gochat.thai.app.data.pref.UserInstance
import io.realm.Realm
import io.realm.RealmModel
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executors

/**
 * The backend for the job tests: a MockWebServer on localhost that the program's NetworkConfig
 * points at (open() runs in @BeforeClass, before MainApplication is created). Each path under
 * app/v1/ answers with the body given by [answer]; any other path answers 404. Also the waits
 * that turn the main looper while the program's calls run, and Realm rows in and out.
 */
object JobServer {
    private var server: MockWebServer? = null
    private val answers = ConcurrentHashMap<String, MockResponse>()

    /** The Socket.IO side of the same host (app.socket.internal.EngineIoTestServer) when a test sets it; else /socket.io/ answers 404. */
    var socket: Dispatcher? = null

    private fun key(request: RecordedRequest) = request.path.orEmpty().substringAfter("/app/v1/").substringBefore('?')

    fun open() {
        answers.clear()
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    socket?.takeIf { request.path.orEmpty().startsWith("/socket.io/") }?.dispatch(request) ?: echoed(request) ?: answers[key(request)] ?: MockResponse().setResponseCode(404).setBody("""{"statusCode":404}""")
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

    /** Forgets the previous test's answers and requests. */
    fun reset() {
        answers.clear()
        echoes.clear()
        while (server!!.takeRequest(1, TimeUnit.MILLISECONDS) != null) Unit
    }

    /** The server answers [path] (relative to app/v1/) with [json] and [code]. */
    fun answer(path: String, json: String, code: Int = 200) {
        answers[path] = MockResponse().setResponseCode(code).setBody(json)
    }

    private val echoes = ConcurrentHashMap.newKeySet<String>()

    /**
     * The server answers [path] (chat/send) as the backend does: the sent message back in its group (data: [{sessionId,
     * groupMessageId, messages: [message]}]), given a message id ("m-" + its reference key) and the SENT_COMPLETE status. The request is queued before it is
     * answered: a test reads its body with body.clone() (a read would leave the answer nothing to echo).
     */
    fun echo(path: String) { echoes += path }

    private fun echoed(request: RecordedRequest): MockResponse? {
        if (key(request) !in echoes) return null
        val message = JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject
        message.addProperty("messageId", "m-" + message.get("referenceKey").asString)
        message.addProperty("status", "SENT_COMPLETE")
        val session = message.get("sessionId").asString
        return MockResponse().setBody("""{"statusCode":200,"data":[{"sessionId":"$session","groupMessageId":"$session","messages":[$message]}]}""")
    }

    /** The server drops the connection on [path] without answering (the caller sees a network error). */
    fun drop(path: String) {
        answers[path] = MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST)
    }

    /** The server answers [path] with [data] in the backend's envelope (statusCode, message, data). */
    fun answerData(path: String, data: String, code: Int = 200) =
        answer(path, """{"statusCode":$code,"message":"m$code","data":$data}""", code)

    /** The next request to [path] (others are passed over), or fails after 60 s. */
    fun take(path: String): RecordedRequest = next { it.path == "/app/v1/$path" } ?: throw AssertionError("no request to $path")

    /** The next request to any path given to [answer], or fails after 60 s. */
    fun take(): RecordedRequest = next { answers.containsKey(key(it)) } ?: throw AssertionError("no request reached the server")

    private fun next(wanted: (RecordedRequest) -> Boolean): RecordedRequest? {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            val r = server!!.takeRequest(100, TimeUnit.MILLISECONDS)
            if (r == null) shadowOf(Looper.getMainLooper()).idle()
            else if (wanted(r)) return r
        }
        return null
    }

    /**
     * Stores the device's push token where the sign-in, sign-up and sign-out requests read it
     * (UserInstance, which would otherwise ask Firebase for one).
     */
    fun pushToken(token: String) {
        UserInstance.getInstance().getPreference().getSharedPreferences().edit().putString("key_fcm_token", token).commit()
    }

    /** The request's body fields, form-encoded or JSON. */
    fun fields(r: RecordedRequest): Map<String, String> {
        val body = r.body.clone().readUtf8()
        if (body.trimStart().startsWith("{")) {
            return JsonParser.parseString(body).asJsonObject.entrySet()
                .associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
        }
        return body.split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    }

    /** Runs the main looper until [condition] holds or [ms] pass (a wait for what must not come gives its own); returns whether it holds. */
    fun waitFor(ms: Long = 60_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return condition()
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

    /** Observes [this] until a value passes [until]; returns that value. */
    fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
        var seen: T? = null
        val all = mutableListOf<Any?>()
        observeForever { all += (it as? Resource<*>)?.status ?: it; if (it != null && until(it)) seen = it }
        waitFor { seen != null }
        return seen ?: throw AssertionError("no matching value among $all")
    }

    /** Runs a suspend call off the main thread while the main looper keeps turning. */
    fun <T> run(block: suspend () -> T): T {
        val deferred = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor { deferred.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return deferred.getCompleted()
    }

    /**
     * Runs the work last queued under the unique name (or tag) [name] once, as WorkManager runs it (the test
     * host schedules no work): its worker class with its input data; its result, or a timeout after 60 s.
     */
    @android.annotation.SuppressLint("RestrictedApi")
    fun runWork(name: String): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication()
        val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().lastOrNull() ?: WorkManager.getInstance(app).getWorkInfosByTag(name).get().last()
        val spec = run { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }
        val background = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 1, 0, background, WorkManagerTaskExecutor(background),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        val result = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, spec.workerClassName, params)!!.startWork()
        waitFor { result.isDone }
        return result.get(1, TimeUnit.SECONDS)
    }

    fun store(vararg rows: RealmModel) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { r -> rows.forEach { r.copyToRealmOrUpdate(it) } }
    }

    /** The first stored [cls] whose [field] is [value], copied out; the rows are read and copied in one read, so a write on another thread can't drop the row in between. */
    fun <T : RealmModel> find(cls: Class<T>, field: String, value: String): T? = Realm.getDefaultInstance().use { realm ->
        realm.copyFromRealm(realm.where(cls).equalTo(field, value).findAll()).firstOrNull()
    }
}
