/*
 * Runs BaseRemoteDataSource.getResult and the liveData helper against a local MockWebServer,
 * through a Retrofit built from the same Koin definitions the app uses, and checks which Resource
 * status each HTTP outcome becomes. setUp starts the server and writes its URL into the
 * NetworkConfig property before Koin starts, so the Retrofit that Koin builds sends its calls to
 * the mock server. tearDown undoes these steps in reverse order. Each test queues one canned
 * response and makes one call inside JobServer.run. It then checks the recorded request path and
 * the returned Resource.
 */
package app.data.repository

import android.app.Application
import android.os.Looper
import app.di.NetworkConfigDefinition
import app.di.RetrofitDefinition
import app.event.EventBus
import app.event.UserExpiredEvent
import app.network.NetworkConfig
import app.network.interceptor.Resource
import app.storage.UiTextStore
import com.google.gson.Gson
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.start.JobServer
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * A REST call through the program's own Retrofit (RetrofitDefinition, base URL from
 * NetworkConfig's setting) to a MockWebServer on localhost, wrapped into a Resource by BaseRemoteDataSource.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRemoteDataSourceTest {

    /**
     * Its relative path contact/list is seen arriving as /app/v1/contact/list, so the /app/v1/
     * prefix comes from the configured base URL.
     */
    interface ListApi {
        @GET("contact/list")
        suspend fun list(): Response<Containers<List<Int>>>
    }

    /**
     * An empty subclass gives the tests an instance on which to call the inherited getResult.
     */
    private class Source : BaseRemoteDataSource()

    private val server = MockWebServer()
    private lateinit var api: ListApi

    @Before
    fun setUp() {
        server.start()
        // The server is started just above, so url("/") carries its real port. The property must
        // be set before startKoin, because the Retrofit definition takes its base URL from
        // NetworkConfig.
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.url("/").toString())
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single(definition = NetworkConfigDefinition)
                single { Gson() }
                single { OkHttpClient() }
                single(definition = RetrofitDefinition)
                single { UiTextStore(get()) }
            })
        }.koin
        // The API is created from the Retrofit that Koin holds, so every call uses the Gson and
        // OkHttpClient registered above.
        api = koin.get<Retrofit>().create(ListApi::class.java)
    }

    @After
    fun tearDown() {
        // stopKoin lets the next test's startKoin succeed. Clearing the property keeps a stale
        // port from reaching later tests.
        stopKoin()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun successfulAnswerIsWrappedAsSuccess() {
        // This is a 200 whose data holds three items. The result is SUCCESS and the list passes
        // through unchanged.
        server.enqueue(MockResponse().setBody("""{"statusCode":200,"data":[1,2,3]}"""))
        val resource = JobServer.run { Source().getResult { api.list() } }

        assertEquals("/app/v1/contact/list", server.takeRequest().path)
        assertEquals(Resource.ResourceStatus.SUCCESS, resource.status)
        assertEquals(listOf(1, 2, 3), resource.data?.data)
    }

    @Test
    fun emptyListIsEmpty() {
        // Same shape, but data is an empty array. getResult reports EMPTY instead of SUCCESS, so
        // an empty list is kept apart from a filled one.
        server.enqueue(MockResponse().setBody("""{"statusCode":200,"data":[]}"""))
        assertEquals(Resource.ResourceStatus.EMPTY, JobServer.run { Source().getResult { api.list() } }.status)
    }

    @Test
    fun unauthorizedPostsUserExpiredAndReturnsNoData() {
        // The subscription is made before the call, so the UserExpiredEvent posted during it is
        // recorded.
        val expired = EventBus.observe(UserExpiredEvent::class.java).test()
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"statusCode":401,"message":"session expired"}"""))
        val resource = JobServer.run { Source().getResult { api.list() } }

        assertEquals(Resource.ResourceStatus.UNAUTHORIZED, resource.status)
        // An unauthorized answer carries no data even though its body parsed.
        assertEquals(null, resource.data)
        // The event reaches the observer only after the main looper runs its queued work, so the
        // looper is drained before the check.
        shadowOf(Looper.getMainLooper()).idle()
        expired.assertValue(UserExpiredEvent("session expired"))
    }

    @Test
    fun serverErrorKeepsTheErrorBody() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"statusCode":500,"message":"down"}"""))
        val resource = JobServer.run { Source().getResult { api.list() } }

        // For a 500 the error body is parsed and kept: its message fills both message and code,
        // and data still holds statusCode 500.
        assertEquals(Resource.ResourceStatus.ERROR, resource.status)
        assertEquals("down", resource.message)
        assertEquals("down", resource.code)
        assertEquals(500, resource.data?.statusCode)
    }

    /** Observes a LiveData until it shows a status other than LOADING/CACHED. */
    private fun <T> finalValues(liveData: androidx.lifecycle.LiveData<Resource<T>>): List<Resource<T>> {
        val seen = mutableListOf<Resource<T>>()
        // observeForever needs no lifecycle owner, and the observer is never removed here.
        liveData.observeForever { seen.add(it) }
        // Polls for up to 60 seconds and idles the main looper each round so that posted values
        // are delivered. It stops once any status other than LOADING or CACHED is seen. On timeout
        // it returns what it has and leaves the assertions to fail.
        val end = System.currentTimeMillis() + 60_000
        while (seen.none { it.status != Resource.ResourceStatus.LOADING && it.status != Resource.ResourceStatus.CACHED } &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return seen
    }

    @Test
    fun getOperationSavesThenEmitsTheFetchedData() {
        server.enqueue(MockResponse().setBody("""{"statusCode":200,"data":[7]}"""))
        val saved = mutableListOf<List<Int>?>()
        // liveData emits LOADING, runs the network call and hands the successful result to
        // saveCallResult, so saved ends as a single entry, [7].
        val seen = finalValues(liveData(
            networkCall = { Source().getResult { api.list() } },
            saveCallResult = { saved.add(it.data) },
        ))

        assertEquals(Resource.ResourceStatus.LOADING, seen.first().status)
        assertEquals(Resource.ResourceStatus.SUCCESS, seen.last().status)
        assertEquals(listOf(listOf(7)), saved)
    }

    @Test
    fun getOperationDoesNotSaveAFailedAnswer() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"statusCode":500,"message":"down"}"""))
        var saved = false
        // A 500 ends in ERROR, and saveCallResult is never invoked.
        val seen = finalValues(liveData(
            networkCall = { Source().getResult { api.list() } },
            saveCallResult = { saved = true },
        ))

        assertEquals(Resource.ResourceStatus.ERROR, seen.last().status)
        assertEquals(false, saved)
    }

    @Test
    fun unreachableServerIsNetworkError() {
        // With the server shut down the connection fails, and getResult reports NETWORK_ERROR
        // rather than ERROR.
        server.shutdown()
        assertEquals(Resource.ResourceStatus.NETWORK_ERROR, JobServer.run { Source().getResult { api.list() } }.status)
    }

    @Test
    fun refusalWithoutUpdateCodeIsAnErrorWithTheServerMessage() {
        // The HTTP status is 200 but the body's statusCode is 400. getResult goes by the body and
        // gives ERROR with the body's message.
        server.enqueue(MockResponse().setBody("""{"statusCode":400,"message":"wrong code"}"""))
        val resource = JobServer.run { Source().getResult { api.list() } }

        assertEquals(Resource.ResourceStatus.ERROR, resource.status)
        assertEquals("wrong code", resource.message)
    }
}
