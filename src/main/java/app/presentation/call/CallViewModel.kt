package app.presentation.call

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import activity.observers.ChatRoomViewModel
import app.call.webrtc2.LottiePeerConnection
import app.call2.AcceptIncomingJob
import app.call2.CallClient
import app.call2.CallInfo
import app.storage.UiText2
import app.user.UserRepository
import call.CallStatus
import model.CallAction
import callmodel.CallDirection
import callmodel.CallEndReason
import callmodel.CallFailure
import callmodel.CallMode
import bl.CallState
import app.call.camera.CameraFacing
import com.snocko.goochat.R
import gochat.thai.app.data.call.CallClientEventListener
import gochat.thai.app.data.call.worker.CallClientWorkerListener
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.repository.call.CallRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.RoomRepository
import timber.log.Timber

/**
 * CallViewModel is responsible for managing call-related state and events.
 *
 * This ViewModel interacts with the [CallClient] to handle various call states and actions,
 * including accepting, ending, and starting calls, as well as managing live data for
 * different call events such as connection status, video streams, and audio outputs.
 */
class CallViewModel(
    val callRepository: CallRepository,
    val roomRepository: RoomRepository,
    val userRepository: UserRepository
) : ChatRoomViewModel(),
    CallClientEventListener {

    var room: Room? = null
    var user: User? = null
    /**
     * Held so a later end or failure event can cancel the pending end handling before it runs.
     */
    private var endCallRunnable: EndCallRunnable = EndCallRunnable(CallEndReason.ENDED)
    private val callStateLiveData = MutableLiveData<CallFailure>()
    val callStateEvents: LiveData<CallFailure> get() = callStateLiveData
    private val callStatusLiveData = MutableLiveData<CallState>()
    val callStatusEvents: LiveData<CallState> get() = callStatusLiveData
    private val statusTextLiveData = MutableLiveData<String>()
    val statusTextEvents: LiveData<String> get() = statusTextLiveData
    private val acceptedLiveData = MutableLiveData<Unit>()
    val acceptedEvents: LiveData<Unit> get() = acceptedLiveData
    val ringingLiveData = MutableLiveData<Unit>()
    private val connectingLiveData = MutableLiveData<Unit>()
    val connectingEvents: LiveData<Unit> get() = connectingLiveData
    private val videoOnLiveData = MutableLiveData<Unit>()
    val videoOnEvents: LiveData<Unit> get() = videoOnLiveData
    private val videoOffLiveData = MutableLiveData<Unit>()
    val videoOffEvents: LiveData<Unit> get() = videoOffLiveData
    val audioOutputLiveData = MutableLiveData<AudioOutputDevice>()
    val audioOutputEvents: LiveData<AudioOutputDevice> get() = audioOutputLiveData
    val remoteStateLiveData = MutableLiveData<CameraFacing>()
    val remoteStateEvents: LiveData<CameraFacing> get() = remoteStateLiveData

    val micMutedLiveData = MutableLiveData<Boolean>()
    val micMutedEvents: LiveData<Boolean> get() = micMutedLiveData

    private val cameraOnLiveData = MutableLiveData<Boolean>()
    val cameraOnEvents: LiveData<Boolean> get() = cameraOnLiveData

    private val speakerOnLiveData = MutableLiveData<Boolean>()
    val speakerOnEvents: LiveData<Boolean> get() = speakerOnLiveData

    private val remoteStreamLiveData = MutableLiveData<LottiePeerConnection?>()

    val remoteStreamEvents: LiveData<LottiePeerConnection?> get() = remoteStreamLiveData

    private val durationLiveData = MutableLiveData<String?>()
    val durationEvents: LiveData<String?> get() = durationLiveData

    /** The base view model's loading flag, which the activity shows as its progress indicator. */
    val progressEvents: LiveData<Boolean> get() = loading
    /** The base view model's message, which the activity shows in a dialog that ends the call screen. */
    val callDialogEvents: LiveData<String> get() = message
    private val hangupLiveData = MutableLiveData<Unit>()
    /** A hang-up of the call, from either side; the call fragments close on it. */
    val hangupEvents: LiveData<Unit> get() = hangupLiveData
    /** Status text is shown only while the call screen is not finishing. */
    val isStatusVisible: Boolean get() = !isFinishing

    /**
     * All delayed end and finish steps run on the main thread through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    var isEnded = false
    var isFinishing: Boolean = false
    var hasCallFailed: Boolean = false
    private var isAccepted: Boolean = false
    var isConnected: Boolean = false
    // WebRTC
    @JvmField
    val callClient: CallClient = CallClient.instance
    var callInfo = CallInfo()
    private var isMicOn: Boolean = true
    val isVideoCallLiveData = MutableLiveData<Boolean>()

    // Logic to start/end call if needed
    /**
     * Initiates the process to accept an incoming call.
     */
    fun acceptCall() {
        // The worker listener may be absent; the accept job runs either way, off the main thread
        // on Dispatchers.Default.
        val listener: CallClientWorkerListener? = callClient.workerListener
        listener?.onForegroundStateChange(CallStatus.ACCEPTED)
        Timber.d("WebRTCCall CallClient acceptedIncoming callId = " + callClient.callId)
        callClient.launch(Dispatchers.Default, block = { AcceptIncomingJob(callClient).run() })
    }

    /**
     * Ends the currently active call.
     */
    fun endCall() {
        // Goes through the same path as client state changes, so observers see DISCONNECT; that
        // state sets no status text, leaving the text posted next.
        onCallStateChange(CallState.DISCONNECT)
        val statusText = UiText2.instance.getString(R.string.tag_call_status_001, R.string.def_call_status_001)
        if (!isFinishing) statusTextLiveData.postValue(statusText)
        scheduleFinish(true)
    }

    /**
     * Schedules finishing the call after a delay.
     *
     * @param longDelay If true, applies a longer delay.
     */
    private fun scheduleFinish(longDelay: Boolean) {
        // Finishing is signalled through ringingLiveData after 1000 ms, or after 100 ms when
        // longDelay is false.
        val delay = if (longDelay) 1000L else 100L
        mainHandler.postDelayed({
            ringingLiveData.postValue(Unit)
        }, delay)
    }

    /**
     * Handles call failures and posts the relevant information to [callStateLiveData].
     *
     * @param failure The [CallFailure] indicating the call issue.
     * @param isMessageDialog If true, also schedules finishing the call.
     */
    fun postCallFailure(failure: CallFailure, isMessageDialog: Boolean) {
        // Only the first six failure kinds, by declaration order, are reported
        when (failure.ordinal) {
            // Failures at other positions are dropped: nothing is posted and no finish is
            // scheduled. Reordering the enum changes which are reported.
            0, 1, 2, 3, 4, 5 -> {
                callStateLiveData.postValue(failure)
                if (isMessageDialog) {
                    scheduleFinish(true)
                }
            }
        }
    }

    /**
     * Toggles the microphone mute state and updates accordingly.
     */
    fun toggleMic() {
        // toggleMic returns the new mic state; with no rtc client the mic counts as off and
        // nothing is sent.
        isMicOn = callClient.rtcClient?.toggleMic() ?: false
        val callAction = if (isMicOn) {
            CallAction.REMOTE_AUDIO_UN_MUTE
        } else {
            CallAction.REMOTE_AUDIO_MUTE
        }
        // Sends the new state to the other side under the current session and call ids.
        callClient.rtcClient?.sendActionSocket(
            callClient.currentCallInfo().sessionId,
            callClient.currentCallInfo().callId,
            callAction
        )
        micMutedLiveData.postValue(isMicOn)
    }

    /**
     * Posts the event matching the current call mode to the appropriate LiveData.
     */
    fun postCallAction() {
        when (callInfo.callMode) {
            CallMode.VOICE -> videoOffLiveData.postValue(Unit)
            CallMode.VIDEO -> videoOnLiveData.postValue(Unit)
            else -> {}
        }
    }

    /**
     * Starts an outgoing call if applicable.
     */
    fun startOutgoingCall() {
        // Only outgoing calls start a request, and never while the client is already calling, so a
        // repeated call sends no second request.
        if (callInfo.callDirection == CallDirection.OUTGOING && !callClient.isCalling()) {
            viewModelScope.launch {
                callRequest()
            }
        }
    }

    /**
     * LOGIC INTERFACE CallClientEventListener
     */
    override fun onCallAcceptIncoming(state: CallFailure?) {
        // Any result other than ACCEPT_FAILED, null included, counts as accepted.
        if (state == CallFailure.ACCEPT_FAILED) {
            hasCallFailed = true
        } else {
            isAccepted = true
            acceptedLiveData.postValue(Unit)
        }
    }

    override fun onCallAction(callAction: CallAction) {
        when (callAction) {
            CallAction.REMOTE_VIDEO_ON -> {
                // A voice call switches to video on the first remote video-on; the camera state is
                // posted every time.
                if (callInfo.callMode == CallMode.VOICE) {
                    callInfo.callMode = CallMode.VIDEO
                    videoOnLiveData.postValue(Unit)
                }
                cameraOnLiveData.postValue(true)
            }

            CallAction.REMOTE_VIDEO_OFF -> {
                cameraOnLiveData.postValue(false)
            }

            CallAction.REMOTE_AUDIO_UN_MUTE -> {
                speakerOnLiveData.postValue(true)
            }

            CallAction.REMOTE_AUDIO_MUTE -> {
                speakerOnLiveData.postValue(false)
            }

            else -> {}
        }
    }

    override fun onCallAudioOutputChange(output: AudioOutputDevice) {
        audioOutputLiveData.postValue(output)
    }

    override fun onCallEnded(reason: CallEndReason) {
        // Only the latest end reason is kept: a second end event within 100 ms cancels the first,
        // so one end handling runs.
        mainHandler.removeCallbacks(endCallRunnable)
        endCallRunnable = EndCallRunnable(reason)
        mainHandler.postDelayed(endCallRunnable, 100L)
    }

    override fun onCallFailed(sessionId: String, callId: String, failed: CallFailure) {
        // Set before cancelling so any end handling that still runs does nothing and status text
        // stops changing.
        hasCallFailed = true
        mainHandler.removeCallbacks(endCallRunnable)
        postCallFailure(failed, true)
    }

    override fun onCallRemoteStream(remote: LottiePeerConnection) {
        remoteStreamLiveData.postValue(remote)
    }

    override fun onCallStateChange(state: CallState) {
        if (!isFinishing) callStatusLiveData.postValue(state)
        // These states, or any state after a failure, update only the call status, not the status
        // text.
        if (state != CallState.CONNECTED
            && state != CallState.DISCONNECT
            && state != CallState.NONE && !hasCallFailed
        ) {
            val text = state.getText()
            if (!isFinishing) statusTextLiveData.postValue(text)
        }
    }

    override fun onCallTimeDuration(time: String) {
        durationLiveData.postValue(time)
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Runs on the main thread after the delay; does nothing once the call has failed.
     */
    inner class EndCallRunnable(private val endReason: CallEndReason) : Runnable {
        override fun run() {
            if (!hasCallFailed) {
                // Cases are the end reasons' positions in declaration order
                when (endReason.ordinal) {
                    // End reasons at positions 0, 1, 6 and 7 go through endCall and a 1000 ms
                    // finish; 5 shows its own text; all others do nothing.
                    0, 1, 6, 7 -> {
                        endCall()
                    }
                    5 -> {
                        val statusText = UiText2.instance.getString(R.string.tag_call_status_002, R.string.def_call_status_002)
                        if (!isFinishing) statusTextLiveData.postValue(statusText)
                        scheduleFinish(true)
                    }
                }
            }
        }
    }
}
