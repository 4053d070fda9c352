/*
 * Dexter listener that reduces a multi-permission check to one granted-or-not answer for the
 * caller. It always continues past rationale prompts. If any permission is denied, the callback
 * gets false. When one is permanently denied and showSettingsIfDenied is set, a settings dialog
 * that cannot be cancelled is shown first.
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

class PermissionResultListener(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val callback: (Boolean) -> Unit,
    private val showSettingsIfDenied: Boolean
) : MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continuing here makes the system prompt appear without an explanation first.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A null report counts as all granted, because both tests compare with true and so come
        // out false.
        if (report?.isAnyPermissionPermanentlyDenied == true || report?.deniedPermissionResponses?.isNotEmpty() == true) {
            // A plain denial gets no dialog, only the false result below.
            if (report?.isAnyPermissionPermanentlyDenied == true && showSettingsIfDenied) {
                showPermissionSettingsDialogDefaults(
                    fragmentManager,
                    activity,
                    UiText2.getInstance().getStringFromBundle(
                        R.string.tag_dialog_setting_permission_005,
                        R.string.def_dialog_setting_permission_005
                    )
                ).apply {
                    setCancelable(false)
                    showAlert(this@PermissionResultListener.fragmentManager)
                }
            }
            // False is sent at once, without waiting for the user to act on the settings dialog.
            callback.invoke(false)
        } else {
            callback.invoke(true)
        }
    }

}
