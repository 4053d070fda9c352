/*
 * Checks that the call remote data source sends the right path and JSON body to start and end a
 * call, and reads the reply into a Resource. Before each test, setUp starts a local MockWebServer,
 * points the server URL property at it, starts Koin with the network, Retrofit, call service and
 * data source singles, and resolves the source. tearDown undoes these steps in reverse order. Each
 * test queues one canned reply, makes one call, then inspects the single recorded request.
 */
package app.call

import android.app.Application
import app.di.NetworkConfigDefinition
import app.di.ProvideCallRemoteDataSourceSingle
import app.di.RetrofitCallServiceDef
import app.di.RetrofitDefinition
import app.network.NetworkConfig
import app.network.interceptor.Resource
import app.storage.AppPreferences
import app.storage.UiTextStore
import com.google.gson.Gson
import com.google.gson.JsonParser
import gochat.thai.app.data.repository.call.remote.CallRemoteDataSource
import gochat.thai.app.start.JobServer
import model.CallAction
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
import org.robolectric.annotation.Config

/**
 * Starting and ending a call: the call endpoints through the program's Retrofit, CallService and
 * CallRemoteDataSourceImp (their Koin definitions) to a MockWebServer on localhost.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallRemoteDataSourceImpTest {
    private val server = MockWebServer()
    private lateinit var source: CallRemoteDataSource

    @Before
    fun setUp() {
        server.start()
        System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.url("/").toString())
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single(definition = NetworkConfigDefinition)
                single { Gson() }
                single { OkHttpClient() }
                single(definition = RetrofitDefinition)
                single(definition = RetrofitCallServiceDef)
                single<CallRemoteDataSource>(definition = ProvideCallRemoteDataSourceSingle)
                // Here get() resolves the Android context that androidContext registered.
                single { UiTextStore(get()) }
                single { AppPreferences(get()) }
            })
        }.koin
        // Resolving the source builds every single it depends on, in dependency order.
        source = koin.get()
    }

    @After
    fun tearDown() {
        // startKoin throws if a global Koin is already running, so each test must stop it here
        // before the next setUp.
        stopKoin()
        System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun callRequestNamesTheCalleeAndTheMode() {
        server.enqueue(MockResponse().setBody("""{"statusCode":200,"data":{"callId":"c1","sessionId":"s1"}}"""))
        val resource = JobServer.run { source.callRequest("s1", "callee-7", true) }

        // takeRequest blocks until a request arrives; with one queued reply, this is the call just
        // made.
        val request = server.takeRequest()
        assertEquals("/app/v1/call/request", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("s1", body["sessionId"].asString)
        assertEquals("callee-7", body["calleeId"].asString)
        // asString turns a JSON boolean true into "true", so this passes whether the flag was sent
        // as a boolean or a string.
        assertEquals("true", body["isVideoCall"].asString)
        assertEquals("android", body["platform"].asString)
        assertEquals(Resource.ResourceStatus.SUCCESS, resource.status)
        // The outer data is the reply envelope's body; its inner data carries callId "c1" from the
        // queued JSON.
        assertEquals("c1", resource.data?.data?.callId)
    }

    @Test
    fun callEndCarriesTheActionAndDuration() {
        server.enqueue(MockResponse().setBody("""{"statusCode":200,"data":{"callId":"c1"}}"""))
        JobServer.run { source.callActionEnd("s1", "c1", 4200L, CallAction.CALLER_HANGUP) }

        val request = server.takeRequest()
        assertEquals("/app/v1/call/end", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("c1", body["callId"].asString)
        assertEquals("CALLER_HANGUP", body["callAction"].asString)
        assertEquals(4200L, body["duration"].asLong)
    }
}
