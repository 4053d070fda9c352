/*
 * Handles a single Dexter permission and returns a boolean result. A grant reports true. Any
 * denial reports false, and a permanent denial first shows a non-cancelable settings dialog,
 * because showSettingsOnDenial is fixed at true.
 */
package app.callback

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.storage.UiText2
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.snocko.goochat.R

/**
 * SettingsPermissionListener — single-permission Dexter listener with
 * settings-redirect prompt.
 *
 * When the permission is permanently denied, a non-cancelable dialog
 * pointing the user to the system settings is shown.
 */
class SettingsPermissionListener(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val resultCallback: (Boolean) -> Unit
) : PermissionListener {

    /**
     * Constant true, so the condition at 510 depends only on the response.
     */
    private val showSettingsOnDenial: Boolean = true

    override fun onPermissionRationaleShouldBeShown(
        permissionRequest: PermissionRequest?,
        permissionToken: PermissionToken?
    ) {
        // Lets Dexter continue to the system dialog without rationale UI.
        permissionToken?.continuePermissionRequest()
    }

    override fun onPermissionGranted(grantedResponse: PermissionGrantedResponse?) {
        resultCallback(true)
    }

    override fun onPermissionDenied(deniedResponse: PermissionDeniedResponse?) {
        // A null response or a non-permanent denial skips the dialog.
        if (deniedResponse?.isPermanentlyDenied == true && showSettingsOnDenial) {
            val message = UiText2.getInstance().getString(
                tagRes = R.string.tag_dialog_setting_permission_002,
                defaultRes = R.string.def_dialog_setting_permission_002
            )
            val dialog = showPermissionSettingsDialogDefaults(fragmentManager, activity, message)
            dialog.setCancelable(false)
            // Non-blocking: the false result below is sent while the dialog is still showing.
            dialog.showAlert(fragmentManager)
        }
        resultCallback(false)
    }
}
