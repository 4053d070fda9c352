/*
 * Prepares an avatar crop screen from a photo path and a value passed in the intent. onViewBound
 * stores the intent extras, setupViews attaches listeners to the toolbar and crop view, and
 * observeData replaces the crop overlay's shape with a PassThroughCropper and sets image offsets.
 * Finally a runnable is posted to the crop view, so it runs on the UI thread after the current
 * message, not during setup.
 */
package gochat.thai.app.presentation.me.edit

import android.view.View

import android.annotation.SuppressLint
import android.os.Bundle
import com.snocko.goochat.R
import app.camera2.control.CallbackAdapter
import crop.CropSaveCompleteListener
import app.presentation.callbacks.PassThroughCropper
import app.databinding.CropToolbarBinding
import gochat.thai.app.presentation.base.ProgressActivity
import groupmember.NavigationClickListener
import app.listeners.EditClickListener
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.AvatarSettingViewModel
import profile.AvatarTouchListener
import runnable.CropReadyRunnable

class AvatarSettingActivity : ProgressActivity<CropToolbarBinding>() {

    val viewModel: AvatarSettingViewModel by viewModel()
    /**
     * Stays empty when the intent has no "extra_photo_path" extra.
     */
    var photoPath: String = ""


    override fun onViewBound() {
        intent?.let {
            photoPath = it.getStringExtra("extra_photo_path") ?: ""
            // The "extra_user_id" extra is stored as the view model's displayName, or an empty
            // string if it is absent.
            viewModel.displayName = it.getStringExtra("extra_user_id") ?: ""
        }
    }

    /**
     * The touch listener on the crop view does not go through performClick, which this suppression
     * silences in lint.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(2, this))
        binding.cropView.setCropSaveCompleteListener(CropSaveCompleteListener(this))
        binding.cropView.setErrorListener(CallbackAdapter(3, this))
        binding.cropView.setOnTouchListener(AvatarTouchListener(this))
        binding.toolbar.endMenuOnClickListener = EditClickListener(3, this)
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        // Swap the overlay's crop shape for the custom one, detaching the previous shape first
        val overlayConfig = binding.cropView.overlayConfig
        val cropShape = PassThroughCropper(binding.cropView.overlayConfig)
        val previousShape = overlayConfig.overlay
        // When no shape is set yet, the removal is skipped and the new shape is simply assigned.
        if (previousShape != null) {
            overlayConfig.queued.remove(previousShape)
        }
        overlayConfig.overlay = cropShape
        // flushPending is called only after the new shape is in place.
        overlayConfig.flushPending()
        val imageConfig = binding.cropView.imageConfig
        imageConfig.enabled = true
        imageConfig.offsetY = 0.1F
        imageConfig.offsetX = 3.0F
        // A single notification follows all three assignments, so listeners see enabled with
        // offsets 0.1 and 3.0 together.
        imageConfig.notifyListeners()
        // The button text is resolved from a tag resource, with a second resource given as the
        // default.
        binding.toolbar.setEndMenuButtonText(stringProvider.resolveText(R.string.tag_general_011, R.string.def_general_011))
        binding.cropView.post(CropReadyRunnable(6, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_avatar_setting)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
