/*
 * Turns a grouped Dexter permission report into one boolean, where true means no permission was
 * denied. A permanent denial shows a non-cancelable settings dialog with the profile-register
 * message and then reports false. A plain denial reports false without any dialog.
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
 * MultiPermissionListener — multi-permission Dexter listener.
 *
 * Used when requesting a group of permissions simultaneously. Resolves
 * to `true` when no permission in the group was denied.
 */
class MultiPermissionListener(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val resultCallback: (Boolean) -> Unit
) : MultiplePermissionsListener {

    /**
     * Always true, so every permanent denial triggers the dialog.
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
        // A null report contributes size 0 and false, so it resolves to true.
        val anyDenied = anyPermanentlyDenied || (report?.deniedPermissionResponses?.size ?: 0) > 0

        if (anyDenied) {
            if (anyPermanentlyDenied && showSettingsOnDenial) {
                val message = UiText2.getInstance().getString(
                    tagRes = R.string.tag_profile_register_24,
                    defaultRes = R.string.def_profile_register_24
                )
                val dialog = showPermissionSettingsDialogDefaults(fragmentManager, activity, message)
                // Non-cancelable: back press or an outside tap will not dismiss it.
                dialog.setCancelable(false)
                dialog.showAlert(fragmentManager)
            }
            // Sent right after showing the dialog, not after the user responds.
            resultCallback(false)
        } else {
            resultCallback(true)
        }
    }
}
