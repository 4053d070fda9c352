/*
 * Coordinates one call at a time by turning socket call actions, peer connection changes, timer
 * expiries and voice detection into state changes, peer commands and background work. Socket
 * actions go through onCallReceivedAction, which picks a CallEndReason or null. Null applies the
 * action, and a reason is passed to handleCallStatus, which may call endCall. startCall stores
 * callInfo and enqueues CallClientWorker with the call serialized as JSON. endCall releases the
 * shared state, meaning callInfo, callState, peerState, callTimer and rtcClient, and may enqueue
 * CallEndWorker. callEndedMap remembers finished call ids so that late actions for them are
 * ignored or end the call.
 */
package app.call2

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.call.peer.CallPeerManagerWebRtc
import app.call.peer.ConnectionState
import app.call.peer.PeerAction
import app.call.webrtc2.LottiePeerConnection
import app.callback.getGson
import app.callback.isInPhoneCall
import app.presentation.call.AudioOutputDevice
import call.CallStatus
import gochat.thai.app.data.call.CallClientEventListener
import gochat.thai.app.data.call.CallCountDownTimeEventListener
import gochat.thai.app.data.call.ValidatorCallListener
import gochat.thai.app.data.call.media.MediaSteamLocalEventListener
import gochat.thai.app.data.call.media.PeerMediaListener
import gochat.thai.app.data.call.worker.CallClientWorker
import gochat.thai.app.data.call.worker.CallClientWorkerListener
import gochat.thai.app.data.call.worker.CallEndWorker
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.repository.call.CallRepository
import gochat.thai.app.data.socket.listener.call.CallEventListener
import di.inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.CallAction
import callmodel.CallDirection
import callmodel.CallEndReason
import bl.CallState
import org.json.JSONObject
import timber.log.Timber

/**
 * Implements the socket, peer media, local stream, validator and countdown listener interfaces, so
 * every call event lands on the one instance returned by the companion.
 */
class CallClient : CoroutineScope, CallEventListener, PeerMediaListener, MediaSteamLocalEventListener, ValidatorCallListener,
    CallCountDownTimeEventListener {
    val callRepository by inject(CallRepository::class.java)
    private val context by inject(Context::class.java)
    /**
     * Maps each ended callId to its sessionId. Entries are only added, through markCallEnded, and
     * never removed.
     */
    private val callEndedMap = hashMapOf<String, String>()

    /**
     * Non-null exactly while a call is active. The private setters mean only startCall,
     * releaseCall, setCallState and onPeerStateChange change these three fields.
     */
    internal var callInfo: CallInfo? = null
        private set
    internal var callState: CallState = CallState.NONE
        private set
    internal var peerState: ConnectionState = ConnectionState.NONE
        private set

    /**
     * Neither is created here. startCall sets both to null before adopting a call, so anything
     * assigned to them before startCall runs is dropped.
     */
    var callTimer: CallCountDownTime? = null
    @JvmField
    var rtcClient: CallPeerManagerWebRtc? = null
    var eventListener: CallClientEventListener? = null
    var workerListener: CallClientWorkerListener? = null

    /**
     * Built around this instance and consulted in onCallReceivedAction. Its callState holds the
     * last action accepted for the current call.
     */
    private val validator = CallValidator(this)

    /**
     * These getters fall back to NONE or an empty string when no call is active. isCurrentCall
     * checks isCalling first, so the fallback id never matches.
     */
    val callDirection: CallDirection
        get() = callInfo?.callDirection ?: CallDirection.NONE

    val callId: String
        get() = callInfo?.callId ?: ""

    val sessionId: String
        get() = callInfo?.sessionId ?: ""

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun isCallEnded(callId: String): Boolean = callEndedMap[callId] != null

    override fun isCalling(): Boolean = callInfo != null

    override fun isConnecting(): Boolean {
        return (callState == CallState.CONNTECTING || callState == CallState.CONNECTED || callState == CallState.RECONNTECTING
            || callState == CallState.RECONNECTED)
    }

    override fun isDeviceCalling(): Boolean = context.isInPhoneCall()

    /**
     * Returns a default CallInfo while idle, so callers can read its fields without a null check.
     */
    override fun currentCallInfo(): CallInfo = callInfo ?: CallInfo()

    fun getCallInfo(): CallInfo? = callInfo

    override fun onCallTimeDuration(time: String) {
        eventListener?.onCallTimeDuration(time)
    }

    /**
     * Timer expiries arrive here. CONNECTION_LOST maps to RECONNECT_FAILED and the listed timeouts
     * map to TIMEOUT, both flagged as this device's status. Any other action is ignored.
     */
    override fun onCallTimeOut(callInfo: CallInfo, action: CallAction) {
        Timber.d("WebRTCCall CallClient onCallTimeOut action = ${action.name}")
        when (action) {
            CallAction.CONNECTION_LOST -> handleCallStatus(callInfo, CallEndReason.RECONNECT_FAILED, action, true)
            CallAction.OUTGOING_TIMEOUT, CallAction.INCOMING_TIMEOUT, CallAction.LIMIT_TIME,
            CallAction.ACCEPT_TIMEOUT,
            -> handleCallStatus(callInfo, CallEndReason.TIMEOUT, action, true)
            else -> {}
        }
    }


    /**
     * Dispatches on the declaration order of CallEndReason, so reordering that enum changes which
     * branch runs. Only the 0, 1 and 6 branch honours isMeStatus. Branch 5 relies on endCall's
     * default of true, and branches 3 and 7 force false.
     */
    fun handleCallStatus(callInfo: CallInfo, status: CallEndReason, action: CallAction, isMeStatus: Boolean = false) {
        // keyed by the ordinal of CallEndReason
        when (status.ordinal) {
            5 -> {
                endCall(
                    callInfo.sessionId,
                    callInfo.callId,
                    action,
                    status
                )
            }

            // Marks the id ended and sends BUSY over the socket before ending the call without
            // enqueuing CallEndWorker.
            3 -> {
                markCallEnded(callInfo.callId, callInfo.sessionId)
                rtcClient?.sendActionSocket(callInfo.sessionId, callInfo.callId, CallAction.BUSY)
                endCall(
                    callInfo.sessionId,
                    callInfo.callId,
                    action,
                    status,
                    false
                )
            }

            // Only marks the id and replies BUSY. The current call is neither ended nor released.
            4 -> {
                markCallEnded(callInfo.callId, callInfo.sessionId)
                rtcClient?.sendActionSocket(callInfo.sessionId, callInfo.callId, CallAction.BUSY)
            }

            0, 1, 6 -> {
                endCall(
                    callInfo.sessionId,
                    callInfo.callId,
                    action,
                    status,
                    isMeStatus
                )
            }

            7 -> {
                endCall(callInfo.sessionId, callInfo.callId, action, status, false)
            }

            else -> {}
        }
    }

    /**
     * Acts only on the active call. An incoming call asks the peer to connect and starts the
     * loading timer. An outgoing call moves to WAITING and sends REQUESTING over the socket.
     */
    override fun onCallJoined(sessionId: String, callId: String) {
        if (isCurrentCall(callId)) {
            rtcClient?.startVoiceRecord()
            if (callDirection == CallDirection.INCOMING) {
                rtcClient?.peerAction(PeerAction.REQUEST_CONNECT)
                callTimer?.startState(CallTimerState.CALL_LOADING)
            } else if (callDirection == CallDirection.OUTGOING) {
                setCallState(CallState.WAITING)
                rtcClient?.sendActionSocket(sessionId, callId, CallAction.REQUESTING)
            }
        }
    }

    /**
     * Handles call actions received from the socket.
     */

    override fun onCallReceivedAction(callInfo: CallInfo, action: CallAction) {
        // Works in two steps: compute a status, then act on it. A null status means the action is
        // accepted and applied below. Any other value ends the call through endCallFromInfo.
        Timber.d("WebRTCCall CallClient onCallReceivedAction callId = ${callInfo.callId} " + "onReceivedAction action = ${action.name}")
        val deviceId = callInfo.deviceId
        // True when the action came from this device, as judged by CallValidator.isLocalUser on
        // the action's deviceId.
        val isMeDevice = CallValidator.isLocalUser(deviceId)
        Timber.d("WebRTCCall ValidatorCallAction callId = ${callInfo.callId} action = ${action.name}")
        Timber.d("WebRTCCall CallClient onCallReceivedAction callId = ${callInfo.callId} action = ${action.name} isMeDevice = $isMeDevice")
        val callClient = validator.listener
        Timber.d(
            "WebRTCCall CallClient onCallReceivedAction current callId = ${callClient.currentCallInfo().callId} action = ${action.name} = isMeDevice = $isMeDevice"
        )

        // The ended-call check runs first and only for actions from other devices. BUSY is
        // ignored, and any action is ignored while an app or phone call is busy. Otherwise the
        // result is ENDED. Example: another device sends an action for a callId already in
        // callEndedMap while this device is idle, so the result is ENDED.
        val status = when {
            // check call end id from list socket
            callClient.isCallEnded(callInfo.callId) && !isMeDevice -> {
                if (action == CallAction.BUSY) {
                    CallEndReason.IGNORE
                } else if (callClient.isCalling() || callClient.isDeviceCalling()) {
                    CallEndReason.IGNORE
                } else {
                    CallEndReason.ENDED
                }
            }

            else -> {
                // keyed by the ordinal of CallAction
                when (action.ordinal) {
                    3 -> {
                        // Ordinal 3 is ignored when it belongs to another call and came from
                        // another device.
                        if (!validator.isCurrentCallId(callInfo.callId) && !isMeDevice) CallEndReason.IGNORE else null
                    }
                    1 -> {
                        // While another call is active, this returns CALLEE_NOT_AVAILABLE for an
                        // outgoing info and ME_NOT_AVAILABLE otherwise. A phone call in progress
                        // yields DEVICE_CALLING, and a repeat for the active call is ignored.
                        if (callClient.isCalling() && !validator.isCurrentCallId(callInfo.callId) && !isMeDevice) {
                            if (callInfo.callDirection == CallDirection.OUTGOING) CallEndReason.CALLEE_NOT_AVAILABLE else CallEndReason.ME_NOT_AVAILABLE
                        } else if (callClient.isDeviceCalling() && !isMeDevice) {
                            CallEndReason.DEVICE_CALLING
                        } else if (callClient.isCalling() && validator.isCurrentCallId(callInfo.callId)) {
                            CallEndReason.IGNORE
                        } else {
                            null
                        }
                    }
                    // accept from other device
                    6 -> {
                        // Applies only to the active call before the validator has recorded
                        // ACCEPT. The result is ACCEPTED_FROM_OTHER_DEVICE when the callee is
                        // local or incoming, the action came from another device and this device
                        // isn't connecting. Every other case passes through or is ignored.
                        if (validator.callState != CallAction.ACCEPT && validator.isCurrentCallId(callInfo.callId)) {
                            if (validator.isCurrentCallId(callInfo.callId) && validator.isLocalUserOrIncoming(callInfo.calleeId) &&
                                !isMeDevice && !callClient.isConnecting()
                            ) {
                                CallEndReason.ACCEPTED_FROM_OTHER_DEVICE
                            } else {
                                null
                            }
                        } else {
                            CallEndReason.IGNORE
                        }
                    }
                    10 -> {
                        // Once the validator holds ACCEPT_CONNECT for this call, repeats of
                        // ordinal 10 are ignored.
                        val acceptedCall = validator.callState == CallAction.ACCEPT_CONNECT
                        if (validator.isCurrentCallId(callInfo.callId) && acceptedCall) CallEndReason.IGNORE else null
                    }
                    2 -> {
                        // From another device, ordinal 2 for the active call ends it with a reason
                        // based on the callee. For a different call it is ignored when this user
                        // placed the current call. Actions from this device are ignored.
                        if (!isMeDevice && validator.isCurrentCallId(callInfo.callId)) {
                            if (validator.isLocalUserOrIncoming(callInfo.calleeId)) CallEndReason.ME_NOT_AVAILABLE else CallEndReason.CALLEE_NOT_AVAILABLE
                        } else if (!isMeDevice && !validator.isCurrentCallId(callInfo.callId)) {
                            // True when this user is the caller of the current call or the current
                            // call is outgoing.
                            val isDidCall =
                                UserInstance.getInstance().getUserId() == callClient.currentCallInfo().caller?.id || callClient.currentCallInfo().callDirection == CallDirection.OUTGOING
                            if (isDidCall) {
                                CallEndReason.IGNORE
                            } else {
                                if (validator.isLocalUserOrIncoming(callInfo.calleeId)) CallEndReason.ME_NOT_AVAILABLE else null
                            }
                        } else {
                            CallEndReason.IGNORE
                        }
                    }
                    23 -> {
                        if (validator.isCurrentCallId(callInfo.callId) && !isMeDevice) {
                            CallEndReason.ENDED
                        } else {
                            CallEndReason.IGNORE
                        }
                    }
                    4, 21, 22, 24 -> {
                        if (validator.isCurrentCallId(callInfo.callId)) {
                            // For the active call, the same ordinals end as TIMEOUT when they came
                            // from this device and as ENDED otherwise.
                            if (isMeDevice) CallEndReason.TIMEOUT else CallEndReason.ENDED
                        } else {
                            null
                        }
                    }
                    5, 7, 8, 27 -> {
                        if (validator.isCurrentCallId(callInfo.callId)) CallEndReason.ENDED else null
                    }
                    else -> null
                }.also {
                    // Records the accepted action as the validator's state, which the ordinal 6
                    // and 10 checks read to spot duplicates. This never runs for actions caught by
                    // the ended-call check.
                    if (it == null && validator.isCurrentCallId(callInfo.callId)) validator.callState = action
                }
            }
        }
        Timber.d("WebRTCCall CallClient onCallReceivedAction callId = ${callInfo.callId} onHandleCallStatus status = ${status?.name}")
        if (status == null) {
            eventListener?.onCallAction(action)
            isCurrentCall(callInfo.callId)
            when (action) {
                // startCall runs its own guards, so a REQUESTING for a busy or ended call won't
                // replace the active one.
                CallAction.REQUESTING -> startCall(callInfo = callInfo)
                // accept call from peer
                CallAction.ACCEPT -> {
                    callTimer?.startState(CallTimerState.START_DURATION)
                    rtcClient?.peerAction(PeerAction.REQUEST_CONNECT)
                }

                CallAction.INCOMING -> {
                    // Moves to CALLING only when this user is the caller.
                    if (callInfo.caller?.id == UserInstance.getInstance().getUserId()) {
                        setCallState(CallState.CALLING)
                    }
                }
                // call connect success
                CallAction.PEER_SUCCESS -> {
                    setCallState(CallState.CONNECTED)
                    workerListener?.onForegroundStateChange(CallStatus.CALLING)
                    callTimer?.startState(CallTimerState.ON_PEER)
                }
                // on peer accept call connecting
                CallAction.ACCEPT_CONNECT -> {
                    setCallState(CallState.CONNTECTING)
                    callTimer?.stopState(CallTimerState.CALL_LOADING)
                    callTimer?.startState(CallTimerState.EMPTY)
                }
                // end call actions
                CallAction.DECLINE, CallAction.CANCELED, CallAction.CONNECTION_LOST, CallAction.CALLEE_HANGUP,
                CallAction.CALLER_HANGUP, CallAction.OUTGOING_TIMEOUT, CallAction.INCOMING_TIMEOUT,
                -> {
                    // These actions only record the id as ended here. No release or CallEndWorker
                    // follows on this path, and later actions for the id hit the ended-call check.
                    markCallEnded(callInfo.callId, callInfo.sessionId)
                }
                else -> {}
            }
        } else {
            endCallFromInfo(callInfo, status, action)
        }
    }

    override fun onAudioOutputChange(output: AudioOutputDevice) {
        workerListener?.onAudioOutputChange(output)
        eventListener?.onCallAudioOutputChange(output)
    }

    private fun endCallFromInfo(callInfo: CallInfo, endReason: CallEndReason, callAction: CallAction) {
        // Compares the action's deviceId with this device's Android id. That result becomes
        // isMeStatus, which controls whether CallEndWorker is enqueued.
        val isMeStatus: Boolean = callInfo.deviceId == AppSettingsCache.instance.getAndroidId()
        handleCallStatus(callInfo, endReason, callAction, isMeStatus)
    }

    fun markCallEnded(callId: String, sessionId: String) {
        // Empty ids are skipped and never stored.
        if (callId.isNotEmpty()) {
            callEndedMap[callId] = sessionId
        }
    }

    fun startCall(callInfo: CallInfo) {
        // Starts only when idle and the id has not ended. Otherwise an outgoing request is
        // cancelled through endCall, which marks the id ended.
        if (!isCalling() && !isCallEnded(callInfo.callId)) {
            // Clears leftovers from any earlier call before adopting the new one.
            this.callInfo = null
            callState = CallState.NONE
            peerState = ConnectionState.NONE
            callTimer = null
            rtcClient = null

            this.callInfo = callInfo
            val workManager = WorkManager.getInstance(context)
            val workerData = Data.Builder()
                .putString("key_call_info", getGson().toJson(callInfo))
                .build()
            val request = OneTimeWorkRequest.Builder(CallClientWorker::class.java)
                .addTag(callInfo.callId)
                .addTag(callInfo.sessionId)
                .setInputData(workerData)
                .build()
            // Unique name plus REPLACE means a newer start replaces a still-pending start worker.
            workManager.enqueueUniqueWork("worker_call", ExistingWorkPolicy.REPLACE, request)
        } else {
            if (callInfo.callDirection == CallDirection.OUTGOING) {
                endCall(callInfo.sessionId, callInfo.callId, CallAction.CANCELED)
            }
        }
    }


    private fun endCall(
        sessionId: String,
        callId: String,
        callAction: CallAction,
        callEndStatus: CallEndReason = CallEndReason.ENDED,
        isMeStatus: Boolean = true,
    ) {
        // Read before releaseCall, because releaseCall sets callTimer to null and the duration
        // would be lost.
        val timerMili = callTimer?.durationMillis
        markCallEnded(callId, sessionId)
        Timber.d("WebRTCCall CallClient endCall callAction = ${callAction.name}")
        Timber.d("WebRTCCall CallClient endCall callEndStatus = ${callEndStatus.name}")
        Timber.d("WebRTCCall CallClient endCall currentCallId = ${this.callId}")
        Timber.d("WebRTCCall CallClient endCall callId = $callId")
        Timber.d("WebRTCCall CallClient endCall callTimeDuration = $timerMili")
        val endData: MutableMap<String, Any?> = hashMapOf<String, Any?>().apply {
            put("key_seesion_id", sessionId)
            put("key_call_id", callId)
            put("key_call_action", callAction.name)
        }
        // If a different call is active, that call keeps running and the reported duration is 0.
        // Example: with call A active, ending call B reports 0 and leaves A running. Otherwise
        // this releases the state and uses the timer reading, or 0 when no timer exists.
        val callDurationMili = if (isCalling() && !isCurrentCall(callId)) {
            0L
        } else {
            releaseCall(callAction)
            timerMili ?: 0L
        }
        endData["key_call_duration"] = callDurationMili
        val workerData = Data.Builder().putAll(endData).build()
        // Only for endings reported by this device. The worker waits for a connected network and
        // is unique per callId with KEEP, so a second end for the same call enqueues nothing new.
        if (isMeStatus) {
            val workManager = WorkManager.getInstance(context)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequest.Builder(CallEndWorker::class.java)
                .addTag("worker_call")
                .addTag(callId)
                .setConstraints(constraints)
                .setInputData(workerData)
                .build()
            workManager.enqueueUniqueWork(callId, ExistingWorkPolicy.KEEP, request)
        }
        // The listener is told in every case, even when a different active call was left running.
        eventListener?.onCallEnded(callEndStatus)
    }

    /** Ends a call as ENDED, reported by this device (the call receivers' path). */
    fun endCallWithDefaults(sessionId: String, callId: String, callAction: CallAction) {
        endCall(sessionId, callId, callAction)
    }

    /**
     * Ends the current call as a hangup when connected or connecting, otherwise as a cancel.
     */
    fun hangUp() {
        // isConnecting already includes CONNECTED. The hangup action depends on direction, and any
        // direction other than INCOMING counts as the caller.
        if (callState == CallState.CONNECTED || isConnecting()) {
            val action = if (callInfo?.callDirection == CallDirection.INCOMING) CallAction.CALLEE_HANGUP else CallAction.CALLER_HANGUP
            endCall(sessionId, callId, action)
        } else {
            endCall(sessionId, callId, CallAction.CANCELED)
        }
    }

    fun releaseCall(callAction: CallAction) {
        // BUSY maps to a busy foreground status, and every other action maps to END.
        val status = if (callAction == CallAction.BUSY) CallStatus.BUSY else CallStatus.END
        workerListener?.onForegroundStateChange(status)
        // The peer is disconnected and the timer stopped before both references are cleared, so
        // neither is left running unreferenced.
        rtcClient?.disconnect()
        callTimer?.stopAll()

        callInfo = null
        callState = CallState.NONE
        peerState = ConnectionState.NONE

        callTimer = null
        rtcClient = null
    }


    /**
      Call peerRTC listener
     */

    override fun onPeerStateChange(state: ConnectionState) {
        // Compares the new state with the previous peerState, which is only updated at the end of
        // this method.
        Timber.d("WebRTCCall CallClient onPeerStateChange lastState = $peerState state = $state")
        val lastState = peerState
        // While the previous state was RECONNECTING, any new state other than CONNECTED,
        // RECONNECT_FAILED or RECONNECT_TIMEOUT keeps the call in RECONNTECTING and skips the
        // ordinal rules.
        val isReconnecting = lastState == ConnectionState.RECONNECTING && (state != ConnectionState.CONNECTED && state != ConnectionState.RECONNECT_FAILED &&
                state != ConnectionState.RECONNECT_TIMEOUT)
        when {
            isReconnecting -> {
                setCallState(CallState.RECONNTECTING)
            }

            else -> {
                // keyed by the ordinal of ConnectionState
                when (state.ordinal) {
                    1, 2, 3, 4 -> {
                        setCallState(CallState.CONNTECTING)
                    }

                    5 -> {
                        setCallState(CallState.CONNTECTING)
                    }

                    6 -> {
                        // Stops the EMPTY timer that ACCEPT_CONNECT started and tells the peer
                        // manager it is connected.
                        callTimer?.stopState(CallTimerState.EMPTY)
                        rtcClient?.peerAction(PeerAction.CONNECTED)
                    }

                    12 -> {
                        setCallState(CallState.CONNECTION_LOST)
                        // Uses currentCallInfo, so isMeStatus comes from the stored call's
                        // deviceId.
                        endCallFromInfo(currentCallInfo(), CallEndReason.RECONNECT_FAILED, CallAction.CONNECTION_LOST)
                    }

                    13 -> {
                        setCallState(CallState.CONNECTION_LOST)
                        endCallFromInfo(currentCallInfo(), CallEndReason.TIMEOUT, CallAction.ACCEPT_TIMEOUT)
                    }

                    8, 11 -> {
                        // Only notifies the listener. Nothing is released and no worker is
                        // enqueued.
                        eventListener?.onCallEnded(CallEndReason.ENDED)
                    }

                    10 -> {
                        workerListener?.onForegroundStateChange(CallStatus.RECONNECT)
                        setCallState(CallState.RECONNTECTING)
                    }

                    else -> {}
                }
            }
        }
        // Stored last so the reconnect check on the next change sees this state.
        peerState = state
    }

    fun setCallState(state: CallState) {
        // Notifies the listener on every call, even when the state is unchanged.
        callState = state
        eventListener?.onCallStateChange(state)
    }

    fun isCurrentCall(callId: String): Boolean = isCalling() && this.callId == callId

    override fun onRemoteStream(remote: LottiePeerConnection) {
        // Registers this instance as the connection's peerListener so its media events come back
        // here, then forwards the stream.
        remote.peerListener = this
        eventListener?.onCallRemoteStream(remote)
    }

    object CallClientAccessor {
        /**
         * getInstance and instance both resolve through instanceLazy to the same CallClientHolder
         * object.
         */
        fun getInstance2(): CallClient = instanceLazy.value
    }

    companion object {
        @JvmStatic
        fun getInstance(): CallClient = CallClientAccessor.getInstance2()

        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: CallClient
            get() = CallClientAccessor.getInstance2()

        private object CallClientHolder {
            // Created on the first access to the holder. The lazy wrapper's default mode is
            // synchronized.
            val instance2 = CallClient()
        }

        private val instanceLazy = lazy {
            CallClientHolder.instance2
        }
    }

    override fun onVoiceDetected(detected: Boolean) {
        // Only positive detections are sent, as a JSON message with vad set to 1 over the RTC
        // channel. A false result sends nothing.
        if (detected) {
            val jsonObject = JSONObject()
            jsonObject.put("vad", 1)
            rtcClient?.sendMessageRTC(jsonObject.toString())
        }
    }
}
