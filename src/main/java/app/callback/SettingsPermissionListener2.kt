/*
 * Dexter listener that reduces a multi-permission check to one granted-or-not answer and always
 * continues past rationale prompts. If any permission is denied, the answer is false. When one is
 * permanently denied and showSettingsIfDenied is set, the answer waits for the user to press the
 * left button of a settings dialog that cannot be cancelled.
 */
package app.callback

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.storage.UiText2
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.snocko.goochat.R

class SettingsPermissionListener2(
    activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val callback: (Boolean) -> Unit,
    private val showSettingsIfDenied: Boolean
) : MultiplePermissionsListener {

    private val activity: Activity = activity

    override fun onPermissionRationaleShouldBeShown(
        permission: List<PermissionRequest>,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A null report counts as all granted, because both tests compare with true and so come
        // out false.
        if (report?.isAnyPermissionPermanentlyDenied == true || report?.deniedPermissionResponses?.isNotEmpty() == true) {
            if (report?.isAnyPermissionPermanentlyDenied == true && showSettingsIfDenied) {
                showPermissionSettingsDialogDefaults(
                    fragmentManager,
                    activity,
                    UiText2.getInstance().getStringFromBundle(
                        R.string.tag_dialog_setting_permission_007,
                        R.string.def_dialog_setting_permission_007
                    )
                ).apply {
                    setCancelable(false)
                    showAlert(this@SettingsPermissionListener2.fragmentManager)
                    // Only the left button is wired here. On this path the callback hears nothing
                    // unless that button is pressed.
                    onLeftClick = {
                        callback.invoke(false)
                    }
                }
            } else {
                // A plain denial, or a permanent one with the flag off, answers false immediately.
                callback.invoke(false)
            }
        } else {
            callback.invoke(true)
        }
    }
}
