/*
 * Runs one WebRTC peer connection to a remote device, acting as its PeerConnection and DataChannel
 * observer and tracking progress in peerState. Local offers and answers are held until ICE
 * gathering completes and are then sent whole, while each local candidate is sent as it appears. A
 * remote offer is answered unless a local offer is still pending. ICE failure or disconnect
 * schedules a ReconnectState on the main-looper handler, which sends reconnect requests and arms a
 * timeout. State changes go to peerEvent, and failed remote descriptions ask peerListener for a
 * reset.
 */
package app.call.webrtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.call.peer.CallPeerManagerWebRtc
import app.call.peer.ConnectionState
import app.call.peer.DefaultPeerObserver
import app.call.peer.ReconnectState as ReconnectAction
import app.drm.tasks.CallTask
import gochat.thai.app.data.call.connection.PeerDeviceConnectionEvent
import gochat.thai.app.data.call.peer.CallPeerDeviceConnectionListener
import gochat.thai.app.data.call.peer.CallSocketSendListener
import gochat.thai.app.data.socket.listener.call.CallInitListener
import java.util.concurrent.TimeUnit
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.IceGatheringState
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.SessionDescription
import sdp.SdpObserverAdapter
import timber.log.Timber

/**
 * Observer callbacks arrive on WebRTC's threads, while reconnect timers, gathering re-checks and
 * stream and message dispatch run on handler's main looper.
 */
class PeerDeviceConnection(
    context: Context,
    peerInfo: PeerInfo,
    socket: CallInitListener,
    peerManager: CallPeerManagerWebRtc,
    reconnectCount: Int,
    eglBase: EglBase,
) : DefaultPeerObserver() {

    @JvmField
    internal var peerEvent: PeerDeviceConnectionEvent? = null
    /**
     * When true, a CLOSED update is not passed to peerEvent, so a deliberate teardown is not
     * reported as the call closing.
     */
    internal var isResetConnection = false

    private val context: Context = context

    private val peerInfo: PeerInfo = peerInfo
    private val sendListener: CallSocketSendListener = socket

    internal val peerListener: CallPeerDeviceConnectionListener = peerManager

    private var reconnectCount = reconnectCount
    internal val eglBase: EglBase = eglBase

    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Reconnect requests allowed per registration: three when ICE failed outright, one for any
     * other target.
     */
    private val connectFailedRetryMax = 3
    private val retryMax = 1
    private val waitAcceptTimeoutSec = 90L
    /**
     * If CONNECTED arrives within this 1 s, cancelReconnect removes the pending start and no
     * request is sent.
     */
    private val reconnectDelayMs = 1000L
    private var isConnected = false
    private var wasReset = false
    private val connectFailedRetryLimit = 3

    internal var peerConnection: PeerConnection? = null
    internal var dataChannel: DataChannel? = null
    internal var isOfferPending = false

    internal var peerState: ConnectionState = ConnectionState.INITIALIZING
    private var reconnectState: ReconnectState? = null

    private val createdTimeMillis = System.currentTimeMillis()
    private var connectStartTime = 0L

    /** Re-reads the gathering state on the main looper, so a COMPLETE reached meanwhile sends the SDP. */
    private val iceCandidateTask = Runnable { peerConnection?.iceGatheringState()?.let { onIceGatheringChange(it) } }

    init {
        Timber.d("WebRTCCall PeerDeviceConnection init Time = $createdTimeMillis")
    }

    /**
     * A request for the target already scheduled is ignored, so repeated FAILED or DISCONNECTED
     * events neither restart the delay nor reset retryCount. A different target replaces the old
     * one. For example, DISCONNECTED followed by FAILED ends with a CONNECT_FAILED reconnect that
     * is allowed three requests.
     */
    private fun registerReconnect(targetState: ConnectionState) {
        val alreadySame = reconnectState?.targetState == targetState
        if (alreadySame) {
            return
        }

        cancelReconnect()
        val newReconnectState = ReconnectState(handler, targetState)
        reconnectState = newReconnectState

        // The peer state becomes WAITING_RECONNECT without notifying peerEvent. It stays there
        // during attempts because RECONNECTING is not stored, which lets onConnectionChange still
        // promote it to CONNECTED.
        updatePeerState(ConnectionState.WAITING_RECONNECT)
        handler.postDelayed(newReconnectState, reconnectDelayMs)

        Timber.d("WebRTCCall PeerDeviceConnection onAckCanReconnect state = $targetState")
    }

    /**
     * Both callbacks must be removed: the ReconnectState may still be waiting for its 1 s start,
     * and its timeoutTask for the 90 s timeout.
     */
    internal fun cancelReconnect() {
        reconnectState?.let {
            handler.removeCallbacks(it)
        }
        reconnectState?.cancelTimer()
        reconnectState = null
    }

    /**
     * Applies the side effects of a state, reports it to peerEvent (except DISCONNECTED,
     * WAITING_RECONNECT and a CLOSED during a reset) and then stores it. It can re-enter itself
     * through ReconnectState.run during RECONNECT_FAILED handling.
     */
    fun updatePeerState(state: ConnectionState) {
        Timber.d("WebRTCCall PeerDeviceConnection onPeerStateUpdate state = $state")

        when (state) {
            ConnectionState.CONNECTED -> {
                if (!wasReset) {
                    wasReset = true
                }
                // CONNECTED ends any reconnect and clears the pending-offer flag, so later remote
                // offers are answered again.
                cancelReconnect()
                isOfferPending = false
                isConnected = false
                reconnectCount = 0
                peerEvent?.onPeerStateChange(state)
            }
            ConnectionState.CLOSED -> {
                if (!isResetConnection) {
                    Timber.d("WebRTCCall PeerDeviceConnection onPeerStateUpdate CLOSED isResetConnection isResetConnection isResetConnection")
                    peerEvent?.onPeerStateChange(state)
                }
            }

            ConnectionState.DISCONNECTED -> {

            }
            ConnectionState.WAITING_RECONNECT -> {

            }
            ConnectionState.RECONNECTING -> {
                isConnected = true
                peerEvent?.onPeerStateChange(state)
            }
            ConnectionState.RECONNECT_FAILED -> {
                isOfferPending = false

                // A failed connect is retried while attempts remain; otherwise the reconnect is dropped.
                var cancelled = false
                reconnectState?.let {
                    val canRetry =
                        it.targetState == ConnectionState.CONNECT_FAILED &&
                                it.retryCount < it.maxRetryCount

                    // Take CONNECT_FAILED with a maximum of 3. The first request runs at
                    // retryCount 0. The first two failures raise the count to 1 and 2, and each
                    // sends another request. The third failure raises it to 3, so run re-enters
                    // with RECONNECT_FAILED, which cannot retry, clears reconnectState and
                    // reports. The outer call then skips reporting, so peerEvent hears the failure
                    // once. Any other target reports on its first failure.
                    if (canRetry) {
                        ++it.retryCount
                        it.run()
                    } else {
                        it.cancelTimer()
                    }

                    // The failure is kept back whenever a retry ran; a retry that runs out of
                    // attempts reports the failure itself.
                    cancelled = canRetry
                }

                if (!cancelled) {
                    reconnectState = null
                    isConnected = false
                    peerEvent?.onPeerStateChange(state)

                }

            }
            else -> {
                peerEvent?.onPeerStateChange(state)
            }
        }

        // RECONNECTING is transient and is not kept as the peer state.
        if (state != ConnectionState.RECONNECTING) {
            peerState = state
        }
    }

    /**
     * The reset flag is set before closing, so a later CLOSED is not reported. Reconnect callbacks
     * are cancelled first, so none fires against the closed connection.
     */
    internal fun resetConnection() {
        Timber.d("WebRTCCall PeerDeviceConnection resetConnection isResetConnection = $isResetConnection")
        isResetConnection = true

        cancelReconnect()
        val dataChannelRef = dataChannel
        if (dataChannelRef != null) {
            dataChannelRef.close()
        }
        val peerConnectionRef = peerConnection
        if (peerConnectionRef != null) {
            peerConnectionRef.close()
        }
    }

    /**
     * Does nothing if peerConnection is null; mediaConstraints only shape the answer created after
     * the offer is set.
     */
    internal fun setRemoteDescriptionOffer(mediaConstraints: MediaConstraints, desc: SessionDescription) {
        Timber.d("WebRTCCall PeerDeviceConnection setRemoteDescriptionOffer peerState = $peerState")

        // A local offer is still outstanding, so this remote offer is dropped and a one-request
        // reconnect with target RECONNECT_FAILED is scheduled.
        if (isOfferPending) {
            registerReconnect(ConnectionState.RECONNECT_FAILED)
            return
        }

        peerConnection?.setRemoteDescription(object : SdpObserverAdapter() {
            override fun onSetSuccess() {
                Timber.d("WebRTCCall PeerDeviceConnection setRemoteDescriptionOffer onSetSuccess")
                updatePeerState(ConnectionState.CREATING_ANSWER)
                Timber.d("WebRTCCall PeerDeviceConnection createAnswer peerState = $peerState")
                peerConnection?.createAnswer(
                    CreateAnswerObserver(this@PeerDeviceConnection),
                    mediaConstraints
                )
            }

            override fun onSetFailure(error: String) {
                super.onSetFailure(error)
                Timber.d("WebRTCCall PeerDeviceConnection setRemoteDescriptionOffer onSetFailure = $error")
                // The flag is set before asking for the reset, so the close that follows is not
                // reported as CLOSED.
                isResetConnection = true
                peerListener.onRequestResetConnection()
            }
        }, desc)
    }

    /**
     * Each candidate is sent immediately under the peer's sessionId. Removing the task before
     * posting it keeps at most one gathering re-check queued, however many candidates arrive.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Timber.d("WebRTCCall PeerDeviceConnection onNewIceCandidate peerState = ${peerState.name}")
        val sessionId = peerInfo.sessionId
        sendListener.sendLocalIceCandidate(sessionId, iceCandidate)
        handler.removeCallbacks(iceCandidateTask)
        handler.post(iceCandidateTask)
    }

    override fun onConnectionChange(newState: PeerConnectionState?) {
        super.onConnectionChange(newState)
        Timber.d("WebRTCCall PeerDeviceConnection onConnectionChange = ${newState?.name} peerState = ${peerState.name}")
        if (newState == PeerConnectionState.CONNECTED) {
            val endTime = System.currentTimeMillis()
            val connectTime = endTime - connectStartTime
            val connectTimeTotalInSeconds = TimeUnit.MILLISECONDS.toSeconds(connectTime)

            val connectedTime = endTime - createdTimeMillis
            val connectedTimeTotalInSeconds = TimeUnit.MILLISECONDS.toSeconds(connectedTime)

            Timber.d("WebRTCCall PeerDeviceConnection endTime = $endTime ms")
            Timber.d("WebRTCCall PeerDeviceConnection connectTime = $connectTime ms")
            Timber.d("WebRTCCall PeerDeviceConnection connectedTime = $connectedTime ms")
            Timber.d("WebRTCCall PeerDeviceConnection CONNECT_Time = $connectTimeTotalInSeconds sec")
            Timber.d("WebRTCCall PeerDeviceConnection CONNECTED_TIME CONNECTED_TIME Time = $connectedTimeTotalInSeconds sec")

            // The connection is promoted only from a waiting state. In CREATED_OFFER or
            // CREATED_ANSWER the event is ignored, and the WAITING_CONNECT branch of
            // onIceGatheringChange can still reach CONNECTED once the SDP has gone out.
            when (peerState) {
                ConnectionState.WAITING_CONNECT,
                ConnectionState.WAITING_RECONNECT,
                ConnectionState.RECONNECTING -> {
                    updatePeerState(ConnectionState.CONNECTED)
                }
                else -> {}
            }
        }
    }

    override fun onStateChange() {

    }

    /**
     * FAILED and DISCONNECTED start different reconnects (three requests versus one); CLOSED goes
     * through updatePeerState, where a reset suppresses it.
     */
    override fun onIceConnectionChange(state: IceConnectionState) {
        Timber.d("WebRTCCall PeerDeviceConnection onIceConnectionChange = ${state.name} peerState = ${peerState.name}")
        when (state) {
            IceConnectionState.FAILED -> {
                registerReconnect(ConnectionState.CONNECT_FAILED)
            }
            IceConnectionState.CLOSED -> {
                updatePeerState(ConnectionState.CLOSED)
            }
            IceConnectionState.DISCONNECTED -> {
                registerReconnect(ConnectionState.DISCONNECTED)
            }
            else -> {}
        }
    }

    override fun onBufferedAmountChange(amount: Long) {
    }

    /**
     * Keeps the remotely opened channel so resetConnection closes it, and registers this object so
     * that its messages reach onMessage.
     */
    override fun onDataChannel(dataChannel: DataChannel) {
        super.onDataChannel(dataChannel)
        this.dataChannel = dataChannel
        this.dataChannel?.registerObserver(this)
    }

    /**
     * Synchronized because it runs both from WebRTC and from iceCandidateTask. The first caller to
     * see COMPLETE moves to WAITING_CONNECT before sending, so the other caller finds
     * WAITING_CONNECT and does not send the SDP again.
     */
    @Synchronized
    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {
        Timber.d("WebRTCCall PeerDeviceConnection onIceGatheringChange = ${state.name} peerState = ${peerState.name}")
        if (state == IceGatheringState.COMPLETE) {

            when(peerState) {
                ConnectionState.CREATED_OFFER -> {
                    Timber.d("WebRTCCall PeerDeviceConnection onIceGatheringChange CREATED_OFFER")

                    peerConnection?.let {

                        updatePeerState(ConnectionState.WAITING_CONNECT)
                        val sessionDescription = it.localDescription
                        val sessionId = peerInfo.sessionId
                        // Sent after gathering has completed, so the local description carries the
                        // gathered candidates; the !! throws if none was set.
                        sendListener.sendOfferSdp(sessionId, sessionDescription!!)
                    }

                }

                ConnectionState.CREATED_ANSWER -> {
                    Timber.d("WebRTCCall PeerDeviceConnection onIceGatheringChange CREATED_ANSWER")
                    peerConnection?.let {

                        updatePeerState(ConnectionState.WAITING_CONNECT)
                        val sessionDescription = it.localDescription
                        val sessionId = peerInfo.sessionId
                        sendListener.sendAnswerSdp(sessionId, sessionDescription!!)
                    }
                }

                // Covers gathering that completes after ICE has already connected, when
                // onConnectionChange may have ignored CONNECTED in an earlier state.
                ConnectionState.WAITING_CONNECT -> {
                    Timber.d("WebRTCCall PeerDeviceConnection onIceGatheringChange WAITING_CONNECT")
                    if (peerConnection?.iceConnectionState() == IceConnectionState.CONNECTED) {
                        updatePeerState(ConnectionState.CONNECTED)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Hands the stream to the main looper with this connection and code 0; onMessage does the same
     * for buffers through CallTask with code 1.
     */
    override fun onAddStream(mediaStream: MediaStream) {
        handler.post(DispatchRunnable(this,0, mediaStream))
    }

    override fun onMessage(buffer: DataChannel.Buffer) {
        handler.post(CallTask(this, 1, buffer))

    }

    /**
     * registerReconnect posts this to start a reconnect 1 s later, and updatePeerState re-runs it
     * to retry a failed connect, which is the only place retryCount rises.
     */
    inner class ReconnectState(
        private val handler: Handler,
        val targetState: ConnectionState
    ) : Runnable {
        private val timeoutTask = ReconnectRunnable(this@PeerDeviceConnection)
        var retryCount = 0
        val maxRetryCount =
            if (targetState == ConnectionState.CONNECT_FAILED) {
                connectFailedRetryMax
            } else {
                retryMax
            }

        fun cancelTimer() {
            Timber.d("WebRTCCall PeerDeviceConnection ReconnectState cancelTime = ${System.currentTimeMillis()}")
            handler.removeCallbacks(timeoutTask)
        }

        /**
         * Cancelling first leaves a single pending timeout, so each request restarts the 90 s
         * wait.
         */
        private fun reconnect() {
            sendListener.sendRequestReconnect(peerInfo.sessionId, ReconnectAction.REQUEST_RECONNECT)
            cancelTimer()

            Timber.d("WebRTCCall PeerDeviceConnection ReconnectState registerWaitAcceptTimeout")

            handler.postDelayed(
                timeoutTask,
                TimeUnit.SECONDS.toMillis(waitAcceptTimeoutSec)
            )
        }

        /**
         * Below the limit, it reports RECONNECTING and sends a request; at the limit, its
         * RECONNECT_FAILED finds no retry left and ends the reconnect.
         */
        override fun run() {
            Timber.d("WebRTCCall PeerDeviceConnection ReconnectState retryConnectCount = $retryCount maxRetryConnect = $maxRetryCount")
            if (retryCount < maxRetryCount) {
                updatePeerState(ConnectionState.RECONNECTING)
                reconnect()
            } else {
                updatePeerState(ConnectionState.RECONNECT_FAILED)
            }
        }
    }
}
