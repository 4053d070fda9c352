/*
 * Runs the video call screen: it binds the video layout, starts the local camera preview through
 * the RTC client held by the activity-scoped CallViewModel, asks that view model to start the
 * outgoing call, and renders the view model's LiveData streams through handler objects that each
 * receive this fragment. The fragment is the local-surface listener, so the RTC client's media
 * manager draws the local camera into localSurfaceView. When no RTC client exists yet, starting
 * the camera is retried once the call state reaches WAITING. initView attaches the drag and click
 * handlers.
 */
package gochat.thai.app.presentation.call.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.call.ui.ActionClickListener
import app.call.ui.CameraClickListener
import app.call.ui.CaptureClickListener
import app.call.ui.ControlClickListener
import app.call.ui.DraggableVideoTouchListener
import app.call.ui.SwitchClickListener
import app.call.ui.VideoCallClickListener
import app.call.ui.VideoCallCameraStateHandler
import app.call.ui.MicToggleToastAction
import app.call.ui.VideoCallPeerInfoUpdater
import app.call.ui.VideoCallRemoteRenderer
import app.call.ui.VideoCallSelectionUpdater
import app.call.ui.VideoCallSpeakerIconUpdater
import app.call.ui.VideoCallStatusTextAction
import app.call.ui.VideoCallStatusTextUpdater
import app.storage.UiText2
import app.databinding.VideoCallBinding
import app.presentation.call.CallViewModel
import com.snocko.goochat.R
import gochat.thai.app.data.call.media.MediaSteamLocalSurfaceListener
import app.call.camera.CameraFacing
import bl.CallState
import gochat.thai.app.presentation.base.BaseFragment
import org.webrtc.SurfaceViewRenderer
import app.databinding.actionView
import app.databinding.cameraView
import app.databinding.captureView
import app.databinding.controlView
import app.databinding.draggableView
import app.databinding.localSurfaceView
import app.databinding.switchView
import app.databinding.videoCallView

class VideoCallFragment : BaseFragment<VideoCallBinding>(), MediaSteamLocalSurfaceListener {

    companion object{
        const val INIT_FLAG = 0
        private const val DEFAULT_FLAG :Int = 0
    }
    /**
     * Scoped to the hosting activity, so every fragment of that activity that uses
     * activityViewModels sees the same CallViewModel and call client.
     */
    val viewModel : CallViewModel by activityViewModels()
    @JvmName("requireViewModel")
    fun getViewModel(): CallViewModel  {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBindingView(R.layout.fragment_video_call, inflater, container)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // captureView and actionView start selected before any LiveData observer below runs.
        binding?.captureView?.isSelected = true
        binding?.actionView?.isSelected = true

        // With a room present, the local camera-off cover is hidden; with no room it keeps its
        // layout visibility.
        getViewModel().room?.let {
            binding?.frLocalStopCamera?.visibility = View.GONE
        }
        // The callee's name, as the voice screen shows it (the video screen set it only when the other side's camera went off).
        binding?.tvDisplayName?.text = getViewModel().room?.userInfo?.userDisplayName

        // Runs before startOutgoingCall; if the RTC client is still null here, it only publishes
        // CameraFacing.OFF.
        startLocalCamera()
        // An outgoing call's RTC client is made once its request is answered and the call joined
        // (WAITING): the camera starts then.
        if (getViewModel().callClient.rtcClient == null) getViewModel().callStatusEvents.observe(viewLifecycleOwner) { if (it == CallState.WAITING) startLocalCamera() }

        getViewModel().startOutgoingCall()

        getViewModel().micMutedEvents.observe (viewLifecycleOwner, VideoCallSelectionUpdater(this))
        getViewModel().audioOutputEvents.observe (viewLifecycleOwner, VideoCallSpeakerIconUpdater(this))
        getViewModel().remoteStateEvents.observe(viewLifecycleOwner, VideoCallCameraStateHandler(this))
        // Null remote streams are skipped, and each non-null one is handed to a new
        // VideoCallRemoteRenderer.
        getViewModel().remoteStreamEvents.observe(viewLifecycleOwner) { remote -> remote?.let(VideoCallRemoteRenderer(this)) }
        getViewModel().cameraOnEvents.observe (viewLifecycleOwner, VideoCallPeerInfoUpdater(this))
        getViewModel().speakerOnEvents.observe (viewLifecycleOwner, MicToggleToastAction(this))
        // A null duration is shown as an empty string.
        getViewModel().durationEvents.observe (viewLifecycleOwner) { text -> VideoCallStatusTextAction(this).invoke(text.orEmpty()) }
        getViewModel().statusTextEvents.observe (viewLifecycleOwner, VideoCallStatusTextUpdater(this))
        // A failed call request (a refused call/request) shows the call as failed, as the voice screen shows it.
        getViewModel().callStateEvents.observe(viewLifecycleOwner) {
            // The emitted value is not read, so every emission shows the same text, looked up
            // through UiText2 with the tag_call_status_003 and def_call_status_003 resources.
            VideoCallStatusTextUpdater(this)(UiText2.instance.getText(R.string.tag_call_status_003, R.string.def_call_status_003))
        }

    }

    private fun startLocalCamera() {
        // Registers this fragment on the RTC client's media manager before
        // updateLocalRender, which can then reach getLocalSurfaceViewRenderer.
        getViewModel().callClient.rtcClient?.also {
            it.mediaManager.localSurfaceListener = this
        }
        getViewModel().callClient.rtcClient?.updateLocalRender()

        // Without an RTC client the camera shows as off
        val cameraMode = getViewModel().callClient.rtcClient?.toggleCapture() ?: CameraFacing.OFF
        // toggleCapture's returned facing, or OFF, is posted; postValue applies it later on the
        // main thread, and of two posts made before then only the last is delivered.
        getViewModel().remoteStateLiveData.postValue(cameraMode)
    }

    override fun getLocalSurfaceViewRenderer(): SurfaceViewRenderer? {
        // setZOrderMediaOverlay(true) places this surface above the window's other regular
        // SurfaceViews, so the local preview is not hidden behind them; the method returns null
        // once the binding is gone.
        binding?.localSurfaceView?.setZOrderMediaOverlay(true)
        return binding?.localSurfaceView
    }

    /**
     * Suppresses the lint warning for a touch listener that does not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding?.draggableView?.setOnTouchListener(DraggableVideoTouchListener(this))
        // Each of these click listeners gets DEFAULT_FLAG and this fragment;
        // VideoCallClickListener alone gets neither.
        binding?.switchView?.setOnClickListener(SwitchClickListener(DEFAULT_FLAG, this))
        binding?.controlView?.setOnClickListener(ControlClickListener(DEFAULT_FLAG, this))
        binding?.captureView?.setOnClickListener(CaptureClickListener(DEFAULT_FLAG, this))
        binding?.actionView?.setOnClickListener(ActionClickListener(DEFAULT_FLAG, this))
        binding?.cameraView?.setOnClickListener(CameraClickListener(DEFAULT_FLAG, this))
        binding?.videoCallView?.setOnClickListener(VideoCallClickListener())
    }
}
