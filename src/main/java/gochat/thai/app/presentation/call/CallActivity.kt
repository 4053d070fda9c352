/*
 * Hosts a voice or video call screen. Each launch and each new intent goes through handleIntent,
 * which reads the extras into a CallInfo and loads the room and user into CallViewModel.
 * observeData then chooses between showing IncomingCallFragment and calling postCallAction, and
 * the LiveData observers registered in onCreate hand each view-model event to a small callback
 * object. The proximity sensor listener is registered in onResume and unregistered in onPause, and
 * window flags let the screen show over the lock screen and wake the display.
 */
package gochat.thai.app.presentation.call

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.call2.CallInfo
import app.call2.ProximitySensorListener
import callmodel.CallDirection
import callmodel.CallMode
import bl.CallState
import app.presentation.call.CallViewModel
import app.presentation.call.FinishCallLambda
import app.presentation.call.ShowVideoCallLambda
import app.presentation.call.ShowVoiceCallLambda
import app.presentation.call.LockScreenHelper
import app.presentation.call.ScreenWakeHelper
import app.presentation.call.ShowCallDialogLambda
import app.presentation.call.ToggleProgressLambda
import app.presentation.call.WindowDecorHelper
import com.snocko.goochat.R
import app.databinding.ConstraintFragmentBinding
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.call.fragment.IncomingCallFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.call.peer.ConnectionState

class CallActivity : ProgressActivity<ConstraintFragmentBinding>() {
    /**
     * Set true by onBeforePasscode; while it is true, onBackPressed skips the passcode check.
     */
    var isCallStarted = false

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Builds intents for call notifications; each one gets a fresh millisecond action so that no
     * two built intents compare equal, which keeps PendingIntent matching from reusing an earlier
     * one.
     */
    object CallIntentFactory {
        fun createIncomingIntent(
            context: Context,
            sessionId: String?,
            callId: String?,
            isAccepted: Boolean
        ): Intent {
            return Intent(context, CallActivity::class.java).apply {
                putExtra("key_session_id", sessionId)
                putExtra("key_call_id", callId)
                putExtra("key_call_going_accept", isAccepted)
                putExtra("key_call_from_notification", true)
                putExtra(
                    "key_call_direction",
                    CallDirection.INCOMING.name
                )
                putExtra("key_call_mode", CallMode.VOICE.name)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action = System.currentTimeMillis().toString()
            }
        }

        /**
         * Marks the call as ongoing, so handleIntent takes direction and mode from the call client
         * rather than from the extras written here.
         */
        fun createOngoingIntent(
            context: Context,
            sessionId: String?,
            callId: String?
        ): Intent {
            return Intent(context, CallActivity::class.java).apply {
                putExtra("key_session_id", sessionId)
                putExtra("key_call_id", callId)
                putExtra("key_call_direction", "NONE")
                putExtra("key_call_mode", CallMode.VOICE.name)
                putExtra("key_call_from_notification", true)
                putExtra("key_call_ongoing", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                action = System.currentTimeMillis().toString()
            }
        }
    }

    val viewModel: CallViewModel by viewModel()
    /**
     * Created on first access in onResume or onPause.
     */
    private val sensorListener: ProximitySensorListener by lazy { ProximitySensorListener(this) }

    override fun onViewBound() {
        handleIntent(intent)
    }

    override fun setupViews() {

    }

    override fun onBeforePasscode() {
        isCallStarted = true
    }

    /**
     * Treats the call as incoming only when this user is the callee and both the peer connection
     * state and the call state are still NONE; for example, a callee returning after the call has
     * connected gets postCallAction instead of the incoming fragment.
     */
    override fun observeData() {
        val transaction = supportFragmentManager.beginTransaction()
        val callClient = viewModel.callClient
        val myUserId = UserInstance.getInstance().getUserId()
        val callInfo = callClient.getCallInfo()
        val isIncomingCall =
            myUserId == callInfo?.calleeId &&
                callClient.peerState == ConnectionState.NONE &&
                callClient.callState == CallState.NONE
        if (isIncomingCall) {
            transaction.add(R.id.fragment_container, IncomingCallFragment())
        } else {
            viewModel.postCallAction()
        }
        // Commits even when nothing was added; the state-loss variant avoids an exception if the
        // activity state was already saved.
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed. The shared isCallExitHandled flag in AppSettingsCache
        // makes the passcode check fire at most once while the flag stays set, and only when the
        // view model reports the call ended.
        if (!isTaskRoot && !isCallStarted) {
            if (!AppSettingsCache.instance.isCallExitHandled && viewModel.isEnded) {
                AppSettingsCache.instance.isCallExitHandled = true
                checkPasscode(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 27 the helpers set show-when-locked and turn-screen-on; older releases fall
        // back to window flags that keep the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            LockScreenHelper.enableShowWhenLocked(this)
            ScreenWakeHelper.enableTurnScreenOn(this)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        }
        val keyGuardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Asks the system to dismiss the keyguard with no callback, so the outcome is not
        // observed.
        keyGuardManager.requestDismissKeyguard(this, null)
        bindContentView(R.layout.activity_call)

        // Set status bar transparent
        window.statusBarColor = Color.TRANSPARENT

// Allow content to draw behind the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up, the window no longer fits system windows and may extend past the
            // screen bounds.
            WindowDecorHelper.disableFitsSystemWindows(window)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
        }
        // Each event creates a fresh callback instance bound to this activity and passes the event
        // to it; the observers are tied to the activity's lifecycle.
        viewModel.videoOffEvents.observe(this) {
            ShowVoiceCallLambda(this@CallActivity).invoke(it)
        }
        viewModel.videoOnEvents.observe(this) {
            ShowVideoCallLambda(this@CallActivity).invoke(it)
        }
        // An accepted incoming call (Accept on the incoming screen) goes on to its in-call screen.
        viewModel.acceptedEvents.observe(this) { viewModel.postCallAction() }
        viewModel.ringingLiveData.observe(this) {
            FinishCallLambda(this@CallActivity).invoke(it)
        }
        viewModel.progressEvents.observe(this) {
            ToggleProgressLambda(
                this@CallActivity
            ).invoke(it)
        }
        viewModel.callDialogEvents.observe(this) {
            ShowCallDialogLambda(
                this@CallActivity
            ).invoke(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads the call details whenever the activity receives a new intent.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Unregister proximity sensor listener to stop receiving sensor events
        sensorListener.sensorManager.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        // Register proximity sensor listener to start receiving sensor events
        sensorListener.proximitySensor?.let {
            sensorListener.sensorManager.registerListener(
                sensorListener,
                it,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    fun handleIntent(intent: Intent) {
        // Missing extras fall back to empty strings, false, INCOMING and VOICE; the direction and
        // mode defaults apply only when the intent has no extras bundle at all.
        val sessionId = intent.extras?.getString("key_session_id") ?: ""
        val isCallOngoing = intent.extras?.getBoolean("key_call_ongoing") ?: false
        val callId = intent.extras?.getString("key_call_id") ?: ""
        val direction = intent.extras?.let {
            CallDirection.valueOf(it.getString("key_call_direction") ?: "")
        } ?: CallDirection.INCOMING
        val callMode: CallMode = intent.extras?.let {
            CallMode.valueOf(it.getString("key_call_mode") ?: "")
        } ?: CallMode.VOICE
        val isAccepted = intent.extras?.getBoolean("key_call_going_accept") ?: false
        val isFromNotification =
            intent.extras?.getBoolean("key_call_from_notification") ?: false
        val callClient = viewModel.callClient
        // When the same call, accepted from a notification, arrives while the view model reports
        // finishing, this activity closes and relaunches itself with the same intent, giving it a
        // fresh action and NEW_TASK instead of reusing the finishing state.
        if (callClient.callId == callId && isAccepted && isFromNotification && viewModel.isFinishing) {
            finish()
            intent.action = System.currentTimeMillis().toString()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            // Example: an intent from createIncomingIntent with isAccepted true sets isConnected
            // and isEnded both to true, with direction INCOMING and mode VOICE.
            viewModel.isConnected = isAccepted
            viewModel.isEnded = isFromNotification
            val info = CallInfo().apply {
                this.sessionId = sessionId
                this.callId = callId
                // An ongoing call keeps the client's current direction and mode, using VOICE when
                // the client has no call info.
                if (isCallOngoing) {
                    this.callDirection = callClient.callDirection
                    this.callMode = callClient.getCallInfo()?.callMode ?: CallMode.VOICE
                } else {
                    this.callDirection = direction
                    this.callMode = callMode
                }
            }
            viewModel.callInfo = info
            val client = viewModel.callClient
            // The view model becomes the client's event listener here, before the room and user
            // are looked up.
            client.eventListener = viewModel
            val room = viewModel.roomRepository.getRoomBySessionId(sessionId)
            viewModel.room = room
            // When no room is found, the user lookup runs with an empty id.
            viewModel.user =
                viewModel.userRepository.findUser(room?.userInfo?.id ?: "")
        }
    }
}
