/*
 * Base for socket.io event listeners: call takes the first event argument and, only when it is a
 * JSONObject, parses it with Gson into the subclass's Response type given by getTypeToken, then
 * hands it to onParsed. Only listeners that are FriendRecommendListSocketListener go further,
 * either calling sendEmit when shouldEmit says so or passing the response to onResponseReceived.
 * Any exception during this is logged, passed to onSocketError and recorded in Crashlytics. The
 * remaining helpers forward to the shared SocketIO object, and coroutines launched here run on the
 * IO dispatcher under one SupervisorJob that onDestroy clears.
 */
package app.socket.emitter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.socket.internal.SocketIO
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.friends.FriendRecommendListSocketListener
import gochat.thai.app.data.socket.reponse.RoomTimeUpdateResponse
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

abstract class BaseEmitterListener<Response> : Emitter.Listener, SocketEmitterListener, CoroutineScope {

    /**
     * Gson is resolved from Koin on the first use of gson, not when the listener is built.
     */
    protected val gsonLazy = KoinJavaComponent.inject<Gson>(Gson::class.java)
    protected val gson: Gson get() = gsonLazy.value

    private val sendLimit = 100
    private val retryDelay = 150L

    /**
     * Async task handle
     */
    private val job = SupervisorJob()
    /**
     * The SupervisorJob keeps one failed child from cancelling the others or the job.
     */
    final override val coroutineContext: CoroutineContext get() = Dispatchers.IO + job

    protected val socketManager: SocketIO = SocketIO

    /** Cancels the running work; the listener can be created again (onCreate) and reused. */
    override fun onDestroy() {
        // Only the children are cancelled, not the job itself, so later launch calls still run.
        job.cancelChildren()
    }

    override fun call(vararg args: Any?) {
        // Events with no arguments or a non-JSONObject first argument are ignored.
        when (val argument = args.firstOrNull()) {

            is JSONObject -> {
                try {
                    val jsonString = argument.toString()
                    val responseClass = getTypeToken()
                    val response = gson.fromJson<Response>(jsonString, responseClass)
                    onParsed(response)
                    if (isFriendRecommendListener()) {
                        if (shouldEmit()) {
                            sendEmit()
                        } else {
                            onResponseReceived(response)
                        }
                    }
                } catch (ex: Exception) {
                    Timber.d("Socket Exception : ${ex.message} ")
                    // A null exception message is replaced by a fixed text, so the callback always
                    // gets a string.
                    onSocketError(argument, ex.message ?: "Socket Exception")
                    FirebaseCrashlytics.getInstance().recordException(ex)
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

    abstract fun getTypeToken(): Type

    open fun onSocketError(jsonObject: JSONObject?, message: String?) {

    }

    fun getRoom(sessionId: String): Room {
        return socketManager.getRoom(sessionId)
    }

    /** The rooms the socket knows of, the one with the latest message first. */
    fun getLatestRoom(): List<Room> = socketManager.getRooms().sortedByDescending { it.lastMsgDate }


    fun registerListener(listenTo: List<String>?, listener: Emitter.Listener) {
        socketManager.needToListener(listenTo, listener)
    }

    fun emitEvent(event: String, data: String?) {
        socketManager.emit(event, data)
    }

    fun onStartSendEmit(coreEvent: SocketIO.CoreEvent?) {
        val localEvent = SocketIO.CoreEvent.MESSAGE
        launch(Dispatchers.Main) {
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
     * Declared final and empty, so subclasses cannot react to sync requests through this hook.
     */
    final override fun onNeedSyncMessage(timeUpdates: List<RoomTimeUpdateResponse>?) {
    }

    override fun onRemoveRoom(room: Room) {
    }


    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun isSameDevice(data: JSONObject): Boolean {
            // Reads deviceId only when the key exists and compares it with the Android ID from the
            // app settings.
            val deviceID = if (data.has("deviceId")) data.getString("deviceId") else ""
            val androidId = AppSettingsCache.PreferenceAccess.instance
            return deviceID == androidId.getAndroidId()
        }
    }

}
