/*
 * Runs the voice call screen over the camera-overlay layout, using the activity-scoped
 * CallViewModel. On view creation it first replays the call client's current state (call state,
 * timer text, mic, audio output, remote streams) and the peer's avatar and name. It then registers
 * itself as the RTC client's local-surface listener so local video draws into surfaceView, and if
 * no client exists yet it defers that step and the mic read until the WAITING state. Audio
 * permission is requested next, and the view model's LiveData streams are observed through handler
 * objects given this fragment; initView wires the icon clicks.
 */
package gochat.thai.app.presentation.call.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.call.ui.VoiceCallAvatarAction
import app.call.ui.VoiceCallEndHandler
import app.call.ui.VoiceCallFailureShower
import app.call.ui.VoiceCallMuteAction
import app.call.ui.VoiceCallRefresher
import app.call.ui.VoiceCallRemoteMediaAction
import app.call.ui.VoiceCallSpeakerToggleAction
import app.call.ui.VoiceCallStateAction
import app.call.ui.VoiceCallStatusShower
import app.call.ui.VoiceCallTextUpdater
import app.call.ui.VoiceCallGalleryAction
import app.call.ui.VoiceCallCloseAction
import app.call.ui.VoiceCallSwitchAction
import app.call.ui.VoiceCallToastAction
import app.callback.ImageUtils
import app.databinding.CameraOverlayBinding
import app.presentation.call.CallViewModel
import bl.CallState
import com.snocko.goochat.R
import gochat.thai.app.data.call.media.MediaSteamLocalSurfaceListener
import gochat.thai.app.presentation.base.BaseFragment
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

class VoiceCallFragment : BaseFragment<CameraOverlayBinding> (), MediaSteamLocalSurfaceListener {
    companion object{
        private const val DEFAULT_FLAG :Int = 0
    }
    val viewModel : CallViewModel by activityViewModels()
    /**
     * Renamed on the JVM so it does not clash with the getter Kotlin generates for viewModel.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): CallViewModel  {
        return viewModel
    }
    private val mainHandler = Handler(Looper.getMainLooper())


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return createBindingView(R.layout.fragment_voice_call, inflater, container)
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.w("WebRTCCall : Voice onViewCreated")
        // Initial selection, with close selected and flash and gallery not, set before any
        // observer runs.
        binding?.closeIcon?.isSelected = true
        binding?.flashIcon?.isSelected = false
        binding?.galleryIcon?.isSelected = false

        // Inside this block this is the view model, so the fragment is passed as
        // this@VoiceCallFragment.
        with(getViewModel()) {

            val callClient = getViewModel().callClient
            // Hands the client's current call state and timer text to the view model before any
            // observer is added below.
            onCallStateChange(callClient.callState)
            // With no timer yet, the duration text is empty.
            val text = callClient.callTimer?.durationText ?: ""

            callClient.onCallTimeDuration(text)

            // Mic state defaults to on when there is no RTC client yet
            micMutedLiveData.postValue(callClient.rtcClient?.isMicOn ?: true)
            // The audio output and the remote streams are replayed only when the RTC client and
            // those values exist.
            callClient.rtcClient?.mediaManager?.currentAudioOutput?.apply {
                audioOutputLiveData.postValue(this)
                }
            callClient.rtcClient?.remotes()?.apply {
                onCallRemoteStream(this)
            }
            // With no user, the avatar views and the name are left as they are; a missing avatar
            // URL is passed as an empty string.
            user?.apply {
                binding?.recordIcon?.let { ImageUtils.loadImageWithPlaceholder(it, this.avatars?.medium?:"") }
                binding?.statusIcon?.let { ImageUtils.loadBlurredThumbnail(it, this.avatars?.thumbnail?:"") }
                binding?.durationText?.text = this.userDisplayName
            }
            getViewModel().callClient.rtcClient?.also {
                it.mediaManager.localSurfaceListener = this@VoiceCallFragment
            }
            getViewModel().callClient.rtcClient?.updateLocalRender()
            // An outgoing call's RTC client is made once its request is answered and the call joined
            // (WAITING): the screen registers as its local renderer and reads its mic state then.
            if (callClient.rtcClient == null) callStatusEvents.observe(viewLifecycleOwner) { if (it == CallState.WAITING) callClient.rtcClient?.run { mediaManager.localSurfaceListener = this@VoiceCallFragment; updateLocalRender(); micMutedLiveData.postValue(isMicOn) } }
            // Requests audio permission, passing a VoiceCallEndHandler built with this fragment.
            ImageUtils.requestAudioPermission(requireActivity(), childFragmentManager, VoiceCallEndHandler(this@VoiceCallFragment), true)
            // These observers are added after the replay above; LiveData hands each new observer
            // the latest value once the view is started.
            callStatusEvents.observe (viewLifecycleOwner, VoiceCallStateAction(this@VoiceCallFragment))
            audioOutputEvents.observe (viewLifecycleOwner, VoiceCallAvatarAction(this@VoiceCallFragment))
            micMutedEvents.observe (viewLifecycleOwner, VoiceCallSpeakerToggleAction(this@VoiceCallFragment))
            // Null remote streams are skipped.
            remoteStreamEvents.observe (viewLifecycleOwner) { remote -> remote?.let(VoiceCallRemoteMediaAction(this@VoiceCallFragment)) }
            speakerOnEvents.observe (viewLifecycleOwner, VoiceCallMuteAction(this@VoiceCallFragment))
            isVideoCallLiveData.observe (viewLifecycleOwner, VoiceCallRefresher(this@VoiceCallFragment))
            // A null duration is shown as an empty string.
            durationEvents.observe (viewLifecycleOwner) { text -> VoiceCallTextUpdater(this@VoiceCallFragment).invoke(text.orEmpty()) }
            statusTextEvents.observe (viewLifecycleOwner, VoiceCallStatusShower(this@VoiceCallFragment))
            callStateEvents.observe (viewLifecycleOwner, VoiceCallFailureShower(this@VoiceCallFragment))

        }

    }

    /**
     * No z-order is set on this surface, unlike the video screen's local preview; returns null
     * once the binding is gone.
     */
    override fun getLocalSurfaceViewRenderer(): SurfaceViewRenderer? {
        return binding?.surfaceView
    }

     override fun initView() {
         // The toast action takes no arguments; the other three listeners get DEFAULT_FLAG and
         // this fragment.
         binding?.flashIcon?.setOnClickListener(VoiceCallToastAction())
         binding?.switchIcon?.setOnClickListener(VoiceCallSwitchAction(DEFAULT_FLAG, this))
         binding?.galleryIcon?.setOnClickListener(VoiceCallGalleryAction(DEFAULT_FLAG, this))
         binding?.closeIcon?.setOnClickListener(VoiceCallCloseAction(DEFAULT_FLAG, this))

    }
}
