/*
 * Receives Dexter's multi-permission result and turns it into a single boolean: true only when
 * nothing in the group was denied. When a permission is permanently denied and the constructor
 * flag allows it, a non-cancelable settings dialog appears first. The false result is sent right
 * after the dialog is shown, without waiting for the user's choice.
 */
package app.callback

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.storage.UiText2
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.snocko.goochat.R

/**
 * FlaggedMultiPermissionListener — multi-permission Dexter listener
 * that shows the settings-redirect prompt only when [showSettingsOnDenial]
 * is set.
 */
class FlaggedMultiPermissionListener(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val resultCallback: (Boolean) -> Unit,
    private val showSettingsOnDenial: Boolean
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permission: MutableList<PermissionRequest>,
        permissionToken: PermissionToken?
    ) {
        // Continuing the token makes Dexter move on to the system prompt without showing any
        // rationale UI.
        permissionToken?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        val anyPermanentlyDenied = report?.isAnyPermissionPermanentlyDenied ?: false
        // A null report counts as no denials; for example report = null gives anyPermanentlyDenied
        // = false and size 0, so the callback gets true.
        val anyDenied = anyPermanentlyDenied || (report?.deniedPermissionResponses?.size ?: 0) > 0

        if (anyDenied) {
            // An ordinary denial skips the dialog and still returns false.
            if (anyPermanentlyDenied && showSettingsOnDenial) {
                val message = UiText2.getInstance().getString(
                    tagRes = R.string.tag_dialog_setting_permission_005,
                    defaultRes = R.string.def_dialog_setting_permission_005
                )
                val dialog = showPermissionSettingsDialogDefaults(fragmentManager, activity, message)
                // Non-cancelable, so the user must act on one of the dialog's own buttons.
                dialog.setCancelable(false)
                dialog.showAlert(fragmentManager)
            }
            resultCallback(false)
        } else {
            resultCallback(true)
        }
    }
}
