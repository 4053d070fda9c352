/*
 * Runs a CameraX preview and binds either an ImageCapture (photo mode) or a VideoCapture<Recorder>
 * (video mode) to the camera that cameraIndex selects. Each rebind first unbinds every earlier use
 * case. onViewCreated wires listener objects to the buttons, the mode list and the preview's
 * gestures. It then waits for CameraFaceSetupCoroutine before the first startCamera. isRecording
 * follows pendingRecording, and the recorder event kept in recordingState decides toggling and
 * pausing; updateUi derives the visibility of the controls from both. Captured media leave through
 * addCapturedMedia, which calls mediaCallback and then dismissCallback.
 */
package gochat.thai.app.presentation.camera

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import app.camera.*
import gochat.thai.app.utils.SwipeActionAdapter
import gochat.thai.app.utils.SwipeGestureDetector
import app.chat.Media
import app.databinding.CameraPreviewBinding
import app.media.CameraMode
import app.model.MediaKind
import com.snocko.goochat.R
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

/**
 * The in-app camera (CameraX): a preview with photo and video modes, flash, switching between
 * the device's cameras and a recording limited to [MAX_RECORD_SECONDS]. A taken photo or recorded
 * video is handed to [mediaCallback] as a [Media]; the host dialog reads the arguments
 * "key_camera_type" and "key_is_photo_only".
 */
class CameraFragment : Fragment() {

    /** Each camera the device offers, with the video qualities it supports. */
    data class SupportedCamera(val selector: CameraSelector, val qualities: List<Quality>)

    /** The result type of the camera set-up step; CameraFragmentReference carries the fragment. */
    open class CameraFaceResult

    /**
     * updateUi treats RECORDING, PAUSE and RESUME alike as recording; IDLE and FINALIZED show the
     * idle controls.
     */
    enum class UiState { IDLE, RECORDING, PAUSE, RESUME, FINALIZED }

    /**
     * Called by addCapturedMedia with the built Media and the isFlashOn flag, just before
     * dismissCallback.
     */
    var mediaCallback: ((media: Media, isFlashOn: Boolean) -> Unit)? = null
    /**
     * Called with true at the end of onViewCreated and with false in onDestroyView.
     */
    var openCameraCallback: ((Boolean) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * By default this forwards to dismissCallback, which is read when the listener runs, so a
     * dismissCallback assigned later is still used.
     */
    @JvmField
    @JvmSuppressWildcards
    var closeListener: ((Boolean) -> Unit)? = { dismissCallback?.invoke() }

    /**
     * Null before onCreateView and after onDestroyView, which is why every use goes through a safe
     * call.
     */
    @JvmField
    var binding: CameraPreviewBinding? = null
    val previewBinding: CameraPreviewBinding? get() = binding

    @JvmField
    var cameraMode: CameraMode = CameraMode.PHOTO
    val modeTab = MutableLiveData(0)
    var isPhotoOnly = false

    var isFlashOn = false
    var flashMode: Int = ImageCapture.FLASH_MODE_OFF
    /**
     * True while flashMode is AUTO or ON; only cycleFlashMode sets it.
     */
    var isFlashEnabled = false
    @JvmField
    var isLocked = false
    /**
     * Reset to false at the start of each recording.
     */
    @JvmField
    var isMaxDurationReached = false

    var camera: Camera? = null
    @JvmField
    var imageCapture: ImageCapture? = null
    var imageAnalysis: ImageAnalysis? = null
    var videoCapture: VideoCapture<Recorder>? = null
    @JvmField
    var pendingRecording: Recording? = null
    @JvmField
    var recordingState: VideoRecordEvent? = null
    /**
     * This depends on the field and not on recorder events, so it turns false as soon as
     * stopRecording clears pendingRecording, even before the recorder finalizes.
     */
    val isRecording: Boolean get() = pendingRecording != null

    val supportedCameras = mutableListOf<SupportedCamera>()
    /**
     * With no supported cameras listed, it falls back to the default back and front cameras, so
     * the size is never zero for the modulo in switchCamera and bind.
     */
    val availableCameras: List<CameraSelector>
        get() = supportedCameras.map { it.selector }
            .ifEmpty { listOf(CameraSelector.DEFAULT_BACK_CAMERA, CameraSelector.DEFAULT_FRONT_CAMERA) }
    /**
     * The index into availableCameras. bind reduces it modulo the list size, while initialVideo
     * looks it up directly in supportedCameras.
     */
    @JvmField
    var cameraIndex = 0

    /**
     * Lazy, so that requireContext is only called once the display manager is first needed.
     */
    val displayManagerDelegate: Lazy<DisplayManager> = lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /** Keeps the capture rotation in step with the display. */
    val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // Without an attached view or display, nothing changes. The capture that is not bound is
        // null, so only the bound one takes the new rotation.
        override fun onDisplayChanged(displayId: Int) {
            val rotation = view?.display?.rotation ?: return
            imageCapture?.targetRotation = rotation
            videoCapture?.targetRotation = rotation
        }
    }

    val eventListener = RecordingStateObserver(this)

    private val orientationListener by lazy { OrientationChangeListener(this, requireContext()) }

    /** Blinks the recording indicator while a video records. */
    val recordingAnimator: Lazy<ObjectAnimator> = lazy {
        // Created on first use, against the cornerImage of the binding at that moment. It fades
        // from 1 to 0 over 500 ms, then back, until cancelled.
        ObjectAnimator.ofFloat(binding?.cornerImage, View.ALPHA, 1f, 0f).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: CameraPreviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before updateUi and startCamera, so the first layout and the first bind both honour
        // photo-only.
        isPhotoOnly = arguments?.getBoolean("key_is_photo_only", false) ?: false
        view.addOnAttachStateChangeListener(DisplayListenerAttachListener(this))
        binding?.run {
            thirdButton.setOnClickListener { takePictureCoroutine(this@CameraFragment) }
            secondButton.setOnClickListener(ClickActionListener(0, this@CameraFragment))
            firstButton.setOnClickListener(ActionClickListener(0, this@CameraFragment))
            secondImage.setOnClickListener(MultiActionClickListener(0, this@CameraFragment))
            thirdImage.setOnClickListener(NavigationClickListener(0, this@CameraFragment))
            firstImage.setOnClickListener(SettingsClickListener(0, this@CameraFragment))
            recyclerList.adapter = CameraModeAdapter(requireContext(), recyclerList).apply {
                items.addAll(CameraMode.values())
                itemClickListener = ModeClickHandler(this@CameraFragment)
                modeChangeListener = ModeSelectHandler(this@CameraFragment)
                recyclerList.addOnScrollListener(scrollListener)
            }
            // Touches on the preview feed a GestureDetector, whose swipe callbacks go to the photo
            // and video mode handlers, and a ScaleGestureDetector with ZoomScaleListener.
            val swipe = SwipeGestureDetector().apply { callback = SwipeActionAdapter(PhotoModeFallback(this@CameraFragment), VideoModeFallback(this@CameraFragment)) }
            previewView.setOnTouchListener(CameraTouchListener(this@CameraFragment, GestureDetector(requireContext(), swipe),
                ScaleGestureDetector(requireContext(), ZoomScaleListener(this@CameraFragment))))
        }
        updateUi()
        // Setup finishes before startCamera runs, and the whole job is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            CameraFaceSetupCoroutine(this@CameraFragment).invokeSuspend()
            startCamera()
        }
        // This runs at once, before the camera is bound, because launch does not wait for its
        // block.
        openCameraCallback?.invoke(true)
    }

    /**
     * Orientation changes are only followed while the fragment is resumed.
     */
    override fun onResume() = super.onResume().also { orientationListener.enable() }

    override fun onPause() = super.onPause().also { orientationListener.disable() }

    override fun onDestroyView() {
        // Any running recording is stopped before the binding is dropped. The animator is only
        // cancelled if it was created, so the lazy value is not forced here.
        pendingRecording?.stop()
        pendingRecording = null
        if (recordingAnimator.isInitialized()) recordingAnimator.value.cancel()
        openCameraCallback?.invoke(false)
        binding = null
        super.onDestroyView()
    }

    @JvmName("currentFlashMode")
    fun getFlashMode(): Int = flashMode

    /**
     * Cycles the flash mode AUTO -> ON -> OFF -> AUTO (any other value goes to OFF), shows it on the
     * flash icon and hands it to the photo capture.
     */
    fun cycleFlashMode() {
        // Trace: OFF becomes AUTO, AUTO becomes ON, and ON falls to the else branch and becomes
        // OFF.
        val next = when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_ON
            ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_AUTO
            else -> ImageCapture.FLASH_MODE_OFF
        }
        flashMode = next
        binding?.secondImage?.setImageResource(flashIcon())
        isFlashEnabled = flashMode != ImageCapture.FLASH_MODE_OFF
        // The bound photo capture takes the new mode without a rebind. In video mode imageCapture
        // is null, and the mode is applied by setFlashMode at the next bindPhotoCamera.
        imageCapture?.flashMode = next
    }

    /** Moves to the next camera of the device and binds it in the current mode. */
    fun switchCamera() {
        // With two cameras, index 1 becomes 0. During a video recording only the index changes;
        // the new camera is bound at the next initialVideo.
        cameraIndex = (cameraIndex + 1) % availableCameras.size
        if (cameraMode == CameraMode.PHOTO) {
            bindPhotoCamera()
        } else if (!isRecording) {
            initialVideo()
        }
    }

    /** Stops a running recording, or starts one unless the camera is locked. */
    fun toggleRecording() {
        val state = recordingState
        // A recording whose last event is Finalize counts as ended, so a tap starts a new one
        // unless the camera is locked.
        if (isRecording && state !is VideoRecordEvent.Finalize) {
            stopRecording()
        } else if (!isLocked) {
            startRecording()
        }
        // startRecording has already shown RECORDING; this recomputes the state from isRecording,
        // which also covers a stop or a start that did nothing.
        updateUi()
    }

    /** Pauses a recording that runs, resumes one that is paused. */
    fun pauseOrResumeRecording() {
        // Any other event, including none yet, leaves the recording as it is.
        when (recordingState) {
            is VideoRecordEvent.Start, is VideoRecordEvent.Resume -> pendingRecording?.pause()
            is VideoRecordEvent.Pause -> pendingRecording?.resume()
            else -> Unit
        }
    }

    /** Binds the use cases of the current mode to the selected camera. */
    fun startCamera() {
        // Photo-only forces the photo bind even when cameraMode is VIDEO.
        if (cameraMode == CameraMode.VIDEO && !isPhotoOnly) initialVideo() else bindPhotoCamera()
    }

    private fun bind(vararg useCases: androidx.camera.core.UseCase) {
        // get() blocks the calling thread until the provider future completes.
        val provider = ProcessCameraProvider.getInstance(requireContext()).get()
        val preview = Preview.Builder().build()
        binding?.previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
        // Unbinding first removes the previous mode's capture, so only the new preview and use
        // cases stay bound to the lifecycle.
        provider.unbindAll()
        val selector = availableCameras[cameraIndex % availableCameras.size]
        // A combination of use cases the camera cannot bind is logged, and camera is left null
        // instead of throwing.
        camera = try {
            provider.bindToLifecycle(viewLifecycleOwner, selector, preview, *useCases)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Camera use cases could not be bound")
            null
        }
    }

    fun bindPhotoCamera() {
        val capture = ImageCapture.Builder().setFlashMode(flashMode).build()
        imageCapture = capture
        videoCapture = null
        bind(capture)
    }

    fun initialVideo() {
        // The first listed quality of the selected camera is used. When the camera is not in
        // supportedCameras, or it lists no qualities, HD is requested.
        val qualities = supportedCameras.getOrNull(cameraIndex)?.qualities.orEmpty()
        val selector = if (qualities.isEmpty()) QualitySelector.from(Quality.HD)
        else QualitySelector.from(qualities.first())
        val capture = VideoCapture.withOutput(Recorder.Builder().setQualitySelector(selector).build())
        videoCapture = capture
        imageCapture = null
        bind(capture)
    }

    fun showPhotoMode() {
        if (isRecording) return
        cameraMode = CameraMode.PHOTO
        bindPhotoCamera()
        updateUi()
    }

    fun showVideoMode() {
        if (isPhotoOnly) return
        cameraMode = CameraMode.VIDEO
        initialVideo()
        updateUi()
    }

    /** Where taken photos and recorded videos are written. */
    fun outputDirectory(): String = File(requireContext().cacheDir, "camera").absolutePath

    /** Starts recording into a new file of the output directory, with sound when permitted. */
    fun startRecording() {
        val capture = videoCapture ?: return
        val dir = File(outputDirectory()).apply { mkdirs() }
        // The current time in milliseconds in the name gives each recording its own file.
        val file = File(dir, "Vidclip_" + System.currentTimeMillis() + ".mp4")
        val pending = capture.output.prepareRecording(requireContext(), androidx.camera.video.FileOutputOptions.Builder(file).build())
        // Without the RECORD_AUDIO permission, the recording is made without sound instead of
        // failing.
        val withAudio = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.RECORD_AUDIO) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        isMaxDurationReached = false
        pendingRecording = (if (withAudio) pending.withAudioEnabled() else pending)
            .start(ContextCompat.getMainExecutor(requireContext()), eventListener)
        recordingAnimator.value.start()
        updateUi(UiState.RECORDING)
    }

    fun stopRecording() {
        // stop() finalizes the file asynchronously. Clearing the field makes isRecording false at
        // once.
        pendingRecording?.stop()
        pendingRecording = null
        if (recordingAnimator.isInitialized()) recordingAnimator.value.cancel()
    }

    fun onMaxDurationReached() {
        // Logs the limit in seconds, 60 with the constant below.
        Timber.d("Recording reached %d seconds", MAX_RECORD_SECONDS)
    }

    fun updateUi() = updateUi(if (isRecording) UiState.RECORDING else UiState.IDLE)

    /** Shows the controls of the given state: mode and switch controls hide while recording, the shutter shows in PHOTO mode only. */
    fun updateUi(state: UiState) {
        val recording = state == UiState.RECORDING || state == UiState.PAUSE || state == UiState.RESUME
        // The mode list is hidden while recording, and always in photo-only use.
        binding?.recyclerList?.visibility = if (recording || isPhotoOnly) View.INVISIBLE else View.VISIBLE
        binding?.thirdImage?.visibility = if (recording) View.INVISIBLE else View.VISIBLE
        binding?.cornerImage?.visibility = if (recording) View.VISIBLE else View.GONE
        binding?.secondImage?.setImageResource(flashIcon())
        // The shutter and its label are shown only in PHOTO mode.
        val shutter = if (cameraMode == CameraMode.PHOTO) View.VISIBLE else View.GONE
        binding?.thirdButton?.visibility = shutter
        binding?.root?.findViewById<View>(R.id.tv_take_photo)?.visibility = shutter
    }

    /** The flash icon of [flashMode] as ImageCapture reads it (FLASH_MODE_AUTO 0, ON 1, OFF 2). */
    private fun flashIcon(): Int = when (flashMode) {
        ImageCapture.FLASH_MODE_AUTO -> R.drawable.ic_flash_auto_white
        ImageCapture.FLASH_MODE_ON -> R.drawable.ic_flash_on_white
        else -> R.drawable.ic_flash_off_white
    }

    /** Hands a taken photo or a finished video to the host. */
    fun addCapturedMedia(durationMillis: Long, uri: Uri, kind: MediaKind) {
        // The URI's path serves as the id and the origin path; the name is its last segment.
        val path = uri.path.orEmpty()
        val media = Media(
            id = path,
            name = File(path).name,
            originPath = path,
            originUriPath = uri.toString(),
            duration = if (kind == MediaKind.VIDEO) durationMillis.toString() else null,
            mimeType = kind,
        )
        mediaCallback?.invoke(media, isFlashOn)
        // Dismissal comes after the callback, so the host receives the media before the camera
        // closes.
        dismissCallback?.invoke()
    }

    companion object {
        const val MAX_RECORD_SECONDS = 60L
        const val MIN_RECORD_SECONDS = 1L
    }
}
