/*
 * Combines a multi-permission Dexter report into one boolean: true when no permission was denied
 * and false otherwise. Because showSettingsOnDenial is fixed at true, any permanent denial always
 * shows a non-cancelable settings dialog with the profile-register message before false is sent.
 * Plain denials return false with no dialog.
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
 * MultiPermissionDialogListener — multi-permission Dexter listener with
 * settings-redirect prompt.
 *
 * Shows a non-cancelable dialog pointing the user to the app settings
 * when one or more permissions are permanently denied.
 */
class MultiPermissionDialogListener(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val resultCallback: (Boolean) -> Unit
) : MultiplePermissionsListener {

    /**
     * Fixed at true, which reduces the check at 248 to anyPermanentlyDenied alone.
     */
    private val showSettingsOnDenial: Boolean = true

    override fun onPermissionRationaleShouldBeShown(
        permission: MutableList<PermissionRequest>,
        permissionToken: PermissionToken?
    ) {
        permissionToken?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        val anyPermanentlyDenied = report?.isAnyPermissionPermanentlyDenied ?: false
        // Either signal counts as a denial, and a null report counts as none, which gives true.
        val anyDenied = anyPermanentlyDenied || (report?.deniedPermissionResponses?.size ?: 0) > 0

        if (anyDenied) {
            if (anyPermanentlyDenied && showSettingsOnDenial) {
                val message = UiText2.getInstance().getString(
                    tagRes = R.string.tag_profile_register_24,
                    defaultRes = R.string.def_profile_register_24
                )
                val dialog = showPermissionSettingsDialogDefaults(fragmentManager, activity, message)
                dialog.setCancelable(false)
                // Showing the dialog does not block; resultCallback(false) follows at once.
                dialog.showAlert(fragmentManager)
            }
            resultCallback(false)
        } else {
            resultCallback(true)
        }
    }
}
