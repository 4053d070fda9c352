package app.socket.emitter

import com.google.gson.Gson
import app.socket.internal.SocketIO
import g3.e_2
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.friends.FriendRecommendListSocketListener
import gochat.thai.app.data.socket.reponse.RoomTimeUpdateResponse
import h3.t_2
import i00.t0_2
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nw.a_2
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import ug.g_2

/**
 * Parses the first socket argument into Response with Gson, using the Type that subclasses give
 * through getType().
 */
abstract class BaseEmitterListener<Response> : a_2.a_3, SocketEmitterListener, CoroutineScope {

    private val gsonLazy = t_2.g(Gson::class.java)
    private val gson: Gson get() = gsonLazy.value

    private val sendLimit = 100
    private val retryDelay = 150L

    /**
     * Async task handle
     */
    private val job = e_2.a()
    final override val coroutineContext: CoroutineContext get() = t0_2.b + job

    private val socketManager: SocketIO = SocketIO

    override fun onDestroy() {
        job.a(null)
    }

    /**
     * Only a JSONObject in the first argument is handled. Any other first argument, or none, is
     * ignored without a call to onSocketError.
     */
    override fun a(vararg args: Any?) {
        when (val argument = args.firstOrNull()) {

            is JSONObject -> {
                try {
                    val jsonString = argument.toString()
                    val responseClass = getType()
                    val response = gson.fromJson<Response>(jsonString, responseClass)
                    onParsed(response)
                    // onParsed always runs first. Only FriendRecommendListSocketListener instances
                    // then reach shouldEmit or onResponseReceived, so other listeners see the
                    // response only in onParsed.
                    if (isFriendRecommendListener()) {
                        if (shouldEmit()) {
                            sendEmit()
                        } else {
                            onResponseReceived(response)
                        }
                    }
                } catch (ex: Exception) {
                    Timber.a.a("Socket Exception : ${ex.message} ")
                    onSocketError(argument, ex.message ?: "Socket Exception")
                    g_2.a().b(ex)
                }
            }

        }
    }

    @Throws(JSONException::class)
    open fun onParsed(response: Response) {

    }

    open fun isFriendRecommendListener(): Boolean {
        return this is FriendRecommendListSocketListener
    }

    open fun onResponseReceived(response: Response) {

    }

    open fun shouldEmit(): Boolean {
        return false
    }

    abstract fun getType(): Type

    open fun onSocketError(jsonObject: JSONObject?, message: String?) {

    }

    fun getRoom(sessionId: String): Room {
        return socketManager.getRoom(sessionId)
    }


    fun registerListener(listenTo: List<String>?, listener: a_2.a_3) {
        socketManager.needToListener(listenTo, listener)
    }

    fun emitEvent(event: String, data: String?) {
        socketManager.emit(event, data)
    }

    /**
     * The emit always starts with CoreEvent.MESSAGE, whatever coreEvent is passed.
     */
    fun onStartSendEmit(coreEvent: SocketIO.CoreEvent?) {
        val localEvent = SocketIO.CoreEvent.MESSAGE
        launch(t0_2.a) {
            socketManager.onStartSendEmit((localEvent))
        }

    }

    fun unregisterListener(event: String) {
        socketManager.removeListener(event)
    }

    override fun onEmitNewRoom(room: Room, userId: String, data: String?) {
    }

    override fun onListenNewRoom(room: Room, userId: String) {
    }

    /**
     * Declared final, so subclasses cannot react to sync lists here and it stays a no-op.
     */
    final override fun onNeedSyncMessage(list: List<RoomTimeUpdateResponse>?) {
    }

    override fun onRemoveRoom(room: Room) {
    }


    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun isSameDevice(data: JSONObject): Boolean {
            // A payload without deviceId is compared as an empty string. Only an exact match with
            // the cached androidId counts as the same device.
            val deviceID = if (data.has("deviceId")) data.getString("deviceId") else ""
            val androidId = AppSettingsCache.PreferenceAccess.instance
            return deviceID == androidId.androidId
        }
    }

}
