/*
 * Runs one call as a coroutine worker. doWork decodes the CallInfo from the input JSON, registers
 * a broadcast receiver for cancel requests and then defers to the base worker, whose
 * listenForConnection calls onBeforeWork. onBeforeWork rejects calls that are already started,
 * ended or blocked. It then wires the CallClient instance to a new WebRtc peer manager, builds the
 * call notification and ringtone, registers itself as the client's workerListener and sets the
 * first state. After that, state changes arrive through onForegroundStateChange. updateState maps
 * each CallStatus to a foreground notification, a sound, the call screen or cleanup, and cleanup
 * tears everything down and removes the per-call preference flag.
 */
package gochat.thai.app.data.call.worker

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.call.peer.PeerAction
import app.call.peer.CallPeerManagerWebRtc
import model.CallAction
import callmodel.CallDirection
import call.CallNotification
import call.CallStatus
import call.RingtonePlayer
import com.snocko.goochat.R
import app.event.EventBus
import app.event.StartChatEvent
import app.presentation.call.AudioOutputDevice
import app.socket.internal.SocketIO
import app.callback.findAudioDeviceInfo
import app.callback.provideGson
import socketevent.ChatSocketEvent
import gochat.thai.app.data.call.receiver.CallCancelReceiver
import gochat.thai.app.data.call.receiver.CallDeclineReceiver
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import gochat.thai.app.data.socket.listener.call.CallInitListener
import gochat.thai.app.presentation.base.BaseCoroutineWorker
import gochat.thai.app.presentation.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import app.storage.UiText2
import app.call2.CallClient
import app.call2.CallInfo
import app.call2.CallCountDownTime
import app.call2.CallTimerState
import kotlin.coroutines.CoroutineContext
import app.storage.UiText

class CallClientWorker(
    private val context: Context,
    params: WorkerParameters
) : BaseCoroutineWorker(context, params), CoroutineScope, CallClientWorkerListener, CallRingtoneListener {

    /**
     * Decoded in doWork from the "key_call_info" input. Gson returns null for a null string, so
     * missing input leaves this null and makes onBeforeWork throw.
     */
    private var callInfo: CallInfo? = null
    /**
     * The last state passed to updateState. onForegroundStateChange compares against it to skip
     * repeats, and startForeground reads it to choose the foreground service type.
     */
    private var state: CallStatus = CallStatus.NONE
    /**
     * Makes onBeforeWork a one-time setup, so a repeated call to listenForConnection does not
     * build a second peer manager or notification.
     */
    private var isInitialized = false
    private var ringtone: RingtonePlayer? = null
    private var callSession: CallNotification? = null
    /**
     * Set by ACCEPTED or UPGRADED. It decides whether the end states play the end sound before
     * cleanup or clean up at once.
     */
    private var isConnected = false
    /**
     * Tracks whether cancelReceiver is registered. Android throws when an unregistered receiver is
     * removed, so every unregister checks and clears this first.
     */
    private var isReceiverRegistered = false
    /**
     * True only once this worker has written the per-call started flag. The catch in
     * listenForConnection uses it so that a worker rejected as a duplicate does not remove another
     * worker's flag.
     */
    private var isCallFlagSet = false

    /**
     * Resolved on first access through callManager, so CallClient.getInstance() runs only when
     * setup or getAudioOutput first needs it.
     */
    private val callManagerLazy = lazy {
        CallClient.getInstance()
    }

    private val cancelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val callId = intent.getStringExtra("key_call_id")
            val forceEnd = intent.getBooleanExtra("key_force_end", false)
            // Stops this worker when the broadcast names this call or sets key_force_end. A cancel
            // for another call id without the force flag is ignored. If both the extra and
            // callInfo are null, the ids compare equal as well.
            if (callId == callInfo?.callId || forceEnd) {
                cleanup()
            }
        }
    }

    override suspend fun doWork(): Result {
        ringtone?.stopMediaPlayer()

        val inputInfo = inputData.getString("key_call_info")
        callInfo = provideGson().fromJson(inputInfo, CallInfo::class.java)

        val filter = IntentFilter("com.gochat.thai.app.CANCEL_CALL")
        // RECEIVER_NOT_EXPORTED limits the cancel action to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(context, cancelReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        isReceiverRegistered = true

        // The receiver is registered before the base work starts, so a cancel sent during setup
        // already reaches cleanup.
        return super.doWork()
    }

    override fun onFailure() {
        super.onFailure()
    }

    /**
     * The call is set up and its notification posted at once, before the socket connects (the
     * base work waits for the connection, which left the Answer/Decline notification late): the
     * socket keeps the call's emits until it connects.
     */
    override fun listenForConnection() {
        super.listenForConnection()
        // Any setup failure is rethrown after local teardown, so the base worker still sees the
        // error.
        try {
            onBeforeWork()
        } catch (t: Throwable) {
            // Only the worker that wrote the per-call flag may remove it.
            if (isCallFlagSet) {
                cleanup()
            } else if (isReceiverRegistered) {
                context.unregisterReceiver(cancelReceiver)
                isReceiverRegistered = false
            }
            throw t
        }
    }

    /**
     * Returns null until the peer manager and its media manager exist.
     */
    override fun getAudioOutput(): AudioOutputDevice? = callManager.rtcClient?.mediaManager?.currentAudioOutput

    /**
     * The worker's own coroutine scope runs on the default dispatcher.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.Default

    private val callManager get() = callManagerLazy.value

    override fun onBeforeWork() {
        if (isInitialized) return

        isInitialized = true
        callInfo?.let { info ->

            val preference = AppSettingsCache.instance.getPrefs()
            // The key is built per call: for call id "abc" it becomes key_worker_stated_call_abc.
            // cleanup removes the same key, so the flag lives only as long as the worker that
            // wrote it.
            val workerConfigured = preference.preferences.getBoolean(
                "key_worker_stated_call_{call_id}".replace("{call_id}", info.callId),
                false
            )
            val socket = SocketIO.listeners[ChatSocketEvent.INIT] as? CallInitListener

            // A set flag means another worker already started this call. A missing
            // CallInitListener means there is no socket listener to carry the call's signalling,
            // so both cases abort setup.
            if (workerConfigured) {
                throw IllegalStateException("call is started")
            } else if (socket == null) {
                throw IllegalArgumentException("socket call init is null")
            }

            // Mark the call as started by a worker
            val preferencePut = AppSettingsCache.instance.getPrefs()
            // The flag is written before the ended check below. From here on, a failure goes
            // through cleanup, which removes the flag again.
            preferencePut.preferences.edit()
                .putBoolean("key_worker_stated_call_{call_id}".replace("{call_id}", info.callId), true)
                .apply()
            isCallFlagSet = true

            // Start call session
            if (callManager.isCallEnded(info.callId)) {
                throw IllegalStateException("call is ended")
            } else {
                callManager.callTimer = CallCountDownTime(info).also { timer -> timer.listener = callManager }
            }

            when (callManager.callDirection) {  // Init socket connection
                // The branch follows callManager.callDirection. An incoming call announces itself
                // with the INCOMING socket action. Every other direction joins through the peer
                // manager. Both branches point the socket's events at callManager and start the
                // timer in START_CALL.
                CallDirection.INCOMING -> {
                    val callSource = callManager.callRepository
                    socket.eventListener = callManager
                    val rtcClient = CallPeerManagerWebRtc(callSource, info, socket, callManager)
                    callManager.rtcClient = rtcClient
                    rtcClient.sendActionSocket(
                        info.sessionId,
                        info.callId,
                        CallAction.INCOMING
                    )
                    callManager.callTimer?.startState(CallTimerState.START_CALL)
                }
                else -> {
                    val callSource = callManager.callRepository
                    socket.eventListener = callManager
                    val rtcClient = CallPeerManagerWebRtc(callSource, info, socket, callManager)
                    callManager.rtcClient = rtcClient
                    rtcClient.peerAction(PeerAction.JOIN_CALL)
                    callManager.callTimer?.startState(CallTimerState.START_CALL)
                }
            }

            // From here on, callManager can report state changes back to this worker.
            callManager.workerListener = this

            callSession = CallNotification(
                context,
                info.sessionId,
                info.callId,
                info.caller,
                info.calleeId,
                info.callDirection
            )

            // The ringtone is built for the call's direction, and its listener callbacks return to
            // this worker.
            ringtone = RingtonePlayer(context, info.callDirection).also { tone ->
                tone.ringtoneListener = this
            }

            // Checked again because the call may have ended while the peer manager and
            // notification were being set up.
            if (callManager.isCallEnded(callInfo?.callId ?: "")) {
                throw IllegalStateException("call is ended")
            }

            // Category of the active notification posted for this call, if any
            val category = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .activeNotifications.find {
                    // Matches on sortKey, so only a notification whose sort key equals this call
                    // id counts.
                    it.notification.sortKey == callInfo?.callId
                }?.notification?.category

            // A missed-call notification for this id means the call is already over. A device
            // already in a call also stops setup.
            if (category == "chat_call_message_missed") {
                throw IllegalStateException("call is ended")
            } else if (callManager.isCallEnded(callInfo?.callId ?: "")) {
                throw IllegalStateException("call is ended")
            } else if (isDeviceCalling()) {
                throw IllegalStateException("device is calling")
            }

            // The first state is applied with isResume false, so the ringtone and notification
            // alert normally.
            if (callManager.callDirection == CallDirection.INCOMING) {
                updateState(CallStatus.INCOMING, false)
            } else {
                updateState(CallStatus.OUTGOING, false)
            }
            onStartWork()

        } ?: run {
            throw IllegalArgumentException("callInfo is null")
        }
    }

    private fun onStartWork() {
        // While "key_is_start_chat" is false, showCallScreen does nothing. The subscription
        // replays the current state on each StartChatEvent, so an INCOMING call is shown once the
        // chat has started.
        val isStartChat = UserInstance.instance.preference.preferences().getBoolean("key_is_start_chat", false)
        if (!isStartChat) {
            // Wait for the chat start event before handling the call
            disposables.add(EventBus.observe(StartChatEvent::class.java).subscribe { _ ->
                updateState(state, false)
            })
        }
    }

    override fun isDeviceCalling() = callManager.isDeviceCalling()

    override fun finishWork(t: Throwable?) {
        super.finishWork(t)
    }

    /**
     * Shows an incoming call only after chat start. With notifications enabled and
     * MANAGE_OWN_CALLS granted, it posts a CallStyle notification as the foreground notification.
     * Otherwise it opens CallActivity directly, unless the app is not alive and cannot draw
     * overlays, in which case the call is dropped through cleanup.
     */
    private fun showCallScreen(isResume: Boolean) {
        val preference = AppSettingsCache.instance.getPrefs()
        val isStartChat = UserInstance.instance.preference.preferences().getBoolean("key_is_start_chat", false)
        if (isStartChat) {
            val areNotificationsEnabled =
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            var notification: Notification? = null
            if (areNotificationsEnabled &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.MANAGE_OWN_CALLS) == PackageManager.PERMISSION_GRANTED) {
                // isResume is passed to the ringtone as well, matching the silent flag set on the
                // notification below.
                ringtone?.let { RingtonePlayer.startRingtone(it, isResume) }
                val session = callSession
                if (session != null) {
                    // runBlocking holds this thread until the avatar loads. A null bitmap gives a
                    // Person with no icon.
                    val bitmap: Bitmap? = runBlocking { session.loadAvatar() }
                    val sessionContext = session.context
                    val sessionId = session.sessionId
                    val callId = session.callId
                    // The answer and full-screen intents differ only in the last
                    // createIncomingIntent argument, true versus false. Each PendingIntent here
                    // uses its own request code, so one does not replace another.
                    val answerIntent = PendingIntent.getActivity(
                        sessionContext,
                        91,
                        CallActivity.CallIntentFactory.createIncomingIntent(sessionContext, sessionId, callId, true),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val declineIntent = Intent(sessionContext, CallDeclineReceiver::class.java)
                    declineIntent.putExtra("key_session_id", sessionId)
                    declineIntent.putExtra("key_call_id", callId)
                    // A fresh action per build makes the Intent unequal to earlier ones, so the
                    // system does not hand back an older PendingIntent that carries stale extras.
                    declineIntent.action = System.currentTimeMillis().toString()
                    val declineBroadcast = PendingIntent.getBroadcast(
                        sessionContext,
                        90,
                        declineIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val fullScreenIntent = PendingIntent.getActivity(
                        sessionContext,
                        99,
                        CallActivity.CallIntentFactory.createIncomingIntent(sessionContext, sessionId, callId, false),
                        PendingIntent.FLAG_MUTABLE
                    )
                    val caller = session.user
                    val title = caller?.displayName
                    val text = UiText.getInstance()
                        .getString(R.string.tag_notification_034, R.string.def_notification_034)
                    val person = Person.Builder()
                        .setName(caller?.displayName)
                        .setIcon(bitmap?.let { IconCompat.createWithBitmap(it) })
                        .setImportant(true)
                        .build()
                    val style = NotificationCompat.CallStyle.forIncomingCall(person, declineBroadcast, answerIntent)
                    val builder = NotificationCompat.Builder(sessionContext, "call_id")
                        .setSmallIcon(2131231085)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setSilent(isResume)
                        .setStyle(style)
                        .setOngoing(true)
                        .setAutoCancel(false)
                    val notificationManager = sessionContext.getSystemService(NotificationManager::class.java)
                    // Below Android 14 the full-screen intent is always attached. From Android 14
                    // it is attached only if the app may still use full-screen intents; otherwise
                    // the notification is posted without it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
                        notificationManager!!.canUseFullScreenIntent()) {
                        builder.setFullScreenIntent(fullScreenIntent, true)
                    }
                    notification = builder.build()
                }
                // If there is no callSession, the notification stays null and startForeground does
                // nothing.
                startForeground(notification)
            } else {
                val isAlive = AppSettingsCache.instance.getPrefs().preferences
                    .getBoolean("key_is_app_alive", false)
                // With no live app and no overlay permission, the activity cannot be shown, so the
                // call is cleaned up instead.
                if (!isAlive && !Settings.canDrawOverlays(context)) {
                    cleanup()
                } else {
                    ringtone?.let { RingtonePlayer.startRingtone(it, isResume) }
                    context.startActivity(
                        CallActivity.CallIntentFactory.createIncomingIntent(
                            context,
                            callInfo?.sessionId,
                            callInfo?.callId,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Picks the service type. Example: state ACCEPTED, RECORD_AUDIO granted and API 33 gives
     * microphone. State INCOMING with MANAGE_OWN_CALLS on API 33 gives phone call. Neither
     * permission on API 30 or later throws. API 29 without MANAGE_OWN_CALLS uses type 0. UPGRADED
     * never gets the microphone type.
     */
    private fun startForeground(info: Notification?) {
        // A stopped worker must not promote itself to the foreground.
        if (isStopped) return
        runCatching {
            info?.let {
                if ((state == CallStatus.CALLING || state == CallStatus.ACCEPTED) &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ) {
                    // Every call state reuses id 991, so each new notification replaces the
                    // previous one, and cleanup cancels that same id.
                    setForegroundAsync(
                        ForegroundInfo(991, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
                    )
                } else if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.MANAGE_OWN_CALLS
                    ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ) {
                    setForegroundAsync(
                        ForegroundInfo(991, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                    )
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    throw Throwable("Not support foreground service type")
                } else {
                    setForegroundAsync(ForegroundInfo(991, it, 0))
                }
            }
        }.onFailure {
            // Any failure, including the unsupported-type throw, ends the work with that error
            // instead of leaving it running in the background.
            super.finishWork(it)
        }
    }

    private fun cleanup() {
        // The work is finished first. The teardown below runs inside runCatching, so a failing
        // unregister is passed to finishWork instead of being thrown into a callback.
        finishWork(null)
        runCatching {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancel(991)
            ringtone?.stopMediaPlayer()

            // The ringtone's receivers are removed only while it is active, and it is then marked
            // inactive, so a second cleanup skips them.
            ringtone?.let {
                if (it.isActive) {
                    it.context.unregisterReceiver(it.ringerModeReceiver)
                    it.context.unregisterReceiver(it.volumeButtonReceiver)
                    it.isActive = false
                }
            }

            if (isReceiverRegistered) {
                context.unregisterReceiver(cancelReceiver)
                isReceiverRegistered = false
            }

            // Removes this call's started flag. With a null callInfo, the key is built with an
            // empty id.
            val preference = AppSettingsCache.instance.getPrefs()
            preference.preferences.edit()
                .remove("key_worker_stated_call_{call_id}".replace("{call_id}", callInfo?.callId ?: ""))
                .apply()

        }.onFailure { t -> super.finishWork(t) }
    }

    /**
     * Records the new state even for statuses with no branch here. It does nothing once the worker
     * is stopped, so late callbacks after cleanup have no effect.
     */
    private fun updateState(state: CallStatus, isResume: Boolean) {
        if (isStopped) return
        this.state = state

        when (this.state) {
            CallStatus.OUTGOING -> {
                // An outgoing call shows a silent, low-priority ongoing notification whose hang-up
                // action broadcasts to CallCancelReceiver. It then plays the call sound.
                var notification: Notification? = null
                val session = callSession
                if (session != null) {
                    val bitmap: Bitmap? = runBlocking { session.loadAvatar() }
                    val sessionContext = session.context
                    val sessionId = session.sessionId
                    val callId = session.callId
                    val cancelIntent = Intent(sessionContext, CallCancelReceiver::class.java)
                    cancelIntent.putExtra("key_session_id", sessionId)
                    cancelIntent.putExtra("key_call_id", callId)
                    // Same unique-action approach as the decline intent, so each cancel
                    // PendingIntent carries the current extras.
                    cancelIntent.action = System.currentTimeMillis().toString()
                    val cancelBroadcast = PendingIntent.getBroadcast(
                        sessionContext,
                        93,
                        cancelIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val caller = session.user
                    val person = Person.Builder()
                        .setName(caller?.displayName)
                        .setIcon(bitmap?.let { IconCompat.createWithBitmap(it) })
                        .setImportant(true)
                        .build()
                    val contentIntent = PendingIntent.getActivity(
                        sessionContext,
                        99,
                        CallActivity.CallIntentFactory.createOngoingIntent(sessionContext, sessionId, callId),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val style = NotificationCompat.CallStyle.forOngoingCall(person, cancelBroadcast)
                    val title = caller?.displayName
                    val text = UiText.getInstance()
                        .getString(R.string.tag_notification_038, R.string.def_notification_038)
                    notification = NotificationCompat.Builder(sessionContext, "call_id")
                        .setSmallIcon(2131231088)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentIntent(contentIntent)
                        .setOngoing(true)
                        .setSilent(true)
                        .setAutoCancel(false)
                        .setLargeIcon(null as Bitmap?)
                        .setStyle(style)
                        .build()
                }
                startForeground(notification)
                ringtone?.let { tone ->
                    RingtonePlayer.playSound(tone, tone.getResourceUri(R.raw.sound_call)!!)
                }
            }

            CallStatus.INCOMING -> {
                showCallScreen(isResume)
            }

            // ENDED skips any end sound and tears down at once.
            CallStatus.ENDED -> cleanup()

            // ACCEPTED and UPGRADED both stop the ringing and swap in the ongoing notification.
            // Only ACCEPTED can qualify for the microphone service type in startForeground.
            CallStatus.ACCEPTED -> {
                isConnected = true
                ringtone?.stopMediaPlayer()
                callSession?.createOngoingNotification()?.let { startForeground(it) }
            }

            CallStatus.UPGRADED -> {
                isConnected = true
                ringtone?.stopMediaPlayer()
                callSession?.createOngoingNotification()?.let { startForeground(it) }
            }

            // After a connected call, cleanup waits for the end sound to finish. A call that never
            // connected is cleaned up at once.
            // END is what CallClient.releaseCall reports for every end but BUSY (a declined call's
            // worker went on ringing under its notification).
            CallStatus.END, CallStatus.DECLINED, CallStatus.CANCELED, CallStatus.MISSED -> {
                if (isConnected) ringtone?.let { tone ->
                    RingtonePlayer.playSound(tone, tone.getResourceUri(R.raw.sound_end_call)!!, onCompletion = {
                        cleanup()
                    })
                } else cleanup()
            }

            // BUSY plays the busy tone whether or not the call connected, and cleans up only when
            // the tone completes.
            CallStatus.BUSY -> {
                ringtone?.let { tone ->
                    RingtonePlayer.playSound(tone, tone.getResourceUri(R.raw.sound_busy_call)!!, onCompletion = {
                        cleanup()
                    })
                }
            }

            // The connecting sound has no completion handler, so the state stays as it is until
            // the next update.
            CallStatus.ROUTING -> ringtone?.let { tone ->
                RingtonePlayer.playSound(tone, tone.getResourceUri(R.raw.sound_connecting_call)!!)
            }

            else -> {

            }
        }
    }

    /**
     * Routes the ringtone's player to the chosen output on API 28 and above. If no matching
     * AudioDeviceInfo is found, the current routing is kept.
     */
    override fun onAudioOutputChange(output: AudioOutputDevice) {
        ringtone?.let { tone ->
            val mediaPlayer = tone.mediaPlayer
            if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val device = tone.context.findAudioDeviceInfo(output)
                if (device != null) {
                    mediaPlayer.setPreferredDevice(device)
                }
            }
        }
    }

    /**
     * WAITING_ACCEPT replays the current state with isResume true, so an INCOMING call re-posts
     * its notification silently. Other states are applied only when they differ from the current
     * one, so a repeated ACCEPTED does not rebuild the notification.
     */
    override fun onForegroundStateChange(state: CallStatus) {
        when (state) {
            CallStatus.WAITING_ACCEPT -> {
                updateState(this.state, true)
            }
            else -> {
                if (this.state != state)
                    updateState(state, false)
            }
        }
    }
}
