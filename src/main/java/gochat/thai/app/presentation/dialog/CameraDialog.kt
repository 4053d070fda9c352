/*
 * Shows a dialog that hosts a CameraFragment and passes its results back out. newInstance puts two
 * flags into the arguments, and onArguments copies them into fields. bindListeners creates the
 * child fragment once, passes the flags on, swaps it into the container and wires its three
 * callbacks. The callbacks forward media to mediaCallback, lock cancelling while the camera is
 * open, and close the dialog when asked.
 */
package gochat.thai.app.presentation.dialog

import android.os.Bundle
import app.chat.Media
import app.databinding.PlainBinding
import com.snocko.goochat.R
import gochat.thai.app.presentation.camera.CameraFragment
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment

class CameraDialog : BaseDialogFragment<PlainBinding>() {

    private var cameraFragment: CameraFragment? = null
    /**
     * Read when the fragment delivers media, not when it is wired, so callers can assign it after
     * the dialog is shown.
     */
    var mediaCallback: ((media: Media, isFlashOn: Boolean) -> Unit)? = null
    var openCameraFrom = false
    var isPhotoOnly = false

    /**
     * A missing key leaves the flag false.
     */
    override fun onArguments(arguments: Bundle) {
        arguments.apply {
            openCameraFrom = getBoolean("key_open_camera_from", false)
            isPhotoOnly = getBoolean("key_is_photo_only", false)
        }
        super.onArguments(arguments)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_camera_portrait
    }

    override fun initViews() {
    }

    override fun bindListeners() {
        // The elvis operator reuses an existing fragment on later calls. The dialog's
        // openCameraFrom is sent under a different key name, "key_camera_type".
        cameraFragment = cameraFragment?: CameraFragment().apply {
            val bundle = Bundle()
            bundle.apply {
                putBoolean("key_camera_type", this@CameraDialog.openCameraFrom)
                putBoolean("key_is_photo_only", this@CameraDialog.isPhotoOnly)
            }
            arguments = bundle
        }

        // replace keeps at most one fragment in frm_camera_container. The callbacks below are set
        // on the same instance, whenever the transaction runs.
        childFragmentManager.beginTransaction().replace(R.id.frm_camera_container, cameraFragment!!).commit()

        cameraFragment?.let {
            it.mediaCallback = { media, isFlashOn ->
                mediaCallback?.invoke(media, isFlashOn)
            }

            // While the camera is open, the dialog cannot be cancelled by back or an outside tap.
            // For example, isOpened true sets isCancelable to false.
            it.openCameraCallback = { isOpened ->
                isCancelable = !isOpened
            }

            it.dismissCallback = {
                dialog?.dismiss()
            }
        }

    }

    companion object CameraDialogBuilder {

        fun newInstance(isPhotoOnly: Boolean): CameraDialog {
            val dialog = CameraDialog()
            val bundle = Bundle()
            bundle.apply {
                // newInstance always stores false here; only isPhotoOnly varies.
                putBoolean("key_open_camera_from", false)
                putBoolean("key_is_photo_only", isPhotoOnly)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
