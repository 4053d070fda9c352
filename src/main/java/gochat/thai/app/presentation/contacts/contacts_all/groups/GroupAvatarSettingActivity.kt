/*
 * Crops a photo chosen for a group avatar. createIntent packs the photo path, group id and request
 * code into extras. onViewBound reads them back, storing the group id in viewModel.croppedPath.
 * setupViews connects the toolbar and crop view to listener objects built around this activity.
 * observeData installs a PassThroughCropper overlay, sets the image offsets, loads photoPath and
 * labels the toolbar's end button. It reads photoPath and croppedPath, so both must already be
 * filled by onViewBound.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import model.RoomUpdateType
import app.official.profile.TargetClickListener
import com.snocko.goochat.R
import app.databinding.CropImageBinding2
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import app.contacts.group.GroupAvatarCropListener
import app.contacts.group.GroupAvatarErrorListener
import app.contacts.group.GroupAvatarViewModel
import app.album.viewmodel.ActionClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presentation.callbacks.PassThroughCropper
import runnables.IndexedRunnable
import app.listener.ActivityTouchListener

class GroupAvatarSettingActivity : BaseChatRoomActivity<CropImageBinding2>() {

    /**
     * Both overrides return null; this screen works from intent extras, not from a loaded room.
     */
    override val room: Room?
        get() = null
    override val updateLabels: MutableMap<RoomUpdateType, String>?
        get() = null
    var photoPath = ""
    /**
     * Kotlin mangles JVM names of internal members, so the getter is pinned to getViewModel for
     * callers outside the module.
     */
    @get:JvmName("getViewModel")
    internal val viewModel by viewModel<GroupAvatarViewModel>()

    companion object {
        // The extra keys must match those read in onViewBound; a null photoPath becomes an empty
        // string there.
        fun createIntent(
            activity: FragmentActivity?,
            photoPath: String?,
            requestCode: Int,
            sessionId: String
        ): Intent {
            val intent = Intent(activity, GroupAvatarSettingActivity::class.java).apply {
                putExtra("extra_photo_path", photoPath)
                putExtra("extra_group_id", sessionId)
                putExtra("extra_request_code", requestCode)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_avatar_setting)
    }

    override fun onViewBound() {
        intent?.apply {
            photoPath = getStringExtra("extra_photo_path") ?: ""
            // The group id passed as sessionId is stored in croppedPath and later becomes the crop
            // view's currentUserId.
            viewModel.croppedPath = getStringExtra("extra_group_id") ?: ""
            getIntExtra("extra_request_code", 0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(TargetClickListener(1, this))
        binding.toolbar.endMenuOnClickListener = ActionClickListener(2, this)
        binding.cropView.setCropSaveCompleteListener(GroupAvatarCropListener(this))
        binding.cropView.setErrorListener(GroupAvatarErrorListener(this))
        binding.cropView.setOnTouchListener(ActivityTouchListener(this, 1))
    }

    override fun observeData() {
        binding.cropView.run {
            // The old overlay is taken out of queued before being replaced, so only the new shape
            // remains registered.
            val scaleAdapter = overlayConfig
            val newShape = PassThroughCropper(binding.cropView.overlayConfig)
            // replace the current crop shape and stop it from receiving config changes
            scaleAdapter.overlay?.let { scaleAdapter.queued.remove(it) }
            scaleAdapter.overlay = newShape
            scaleAdapter.flushPending()
            val limiter = imageConfig
            limiter.apply {
                offsetX = 3f
                offsetY = 0.1f
                notifyListeners()
            }
            setImageUri(Uri.parse(photoPath))
            resetFlags()
            currentUserId = viewModel.croppedPath
            val stringTag =
                stringProvider.resolveText(R.string.tag_general_011, R.string.def_general_011)
            binding.toolbar.setEndMenuButtonText(stringTag)
            // View.post queues the runnable on the UI thread, so it runs after observeData returns
            // and the image and toolbar setup above are done.
            this.post(IndexedRunnable(3, this@GroupAvatarSettingActivity))
        }
    }
}
