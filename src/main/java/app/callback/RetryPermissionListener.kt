/*
 * Handles a single Dexter permission and reports the outcome as a boolean. On a permanent denial
 * with showSettingsOnDenial set, it shows a settings dialog that carries onRetry as its action.
 * The false result is reported straight away, and a retry can only come later through that dialog.
 */
package app.callback

import android.app.Activity
import androidx.fragment.app.FragmentManager
import app.storage.UiText2
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.snocko.goochat.R

/**
 * RetryPermissionListener — Dexter [PermissionListener] with a retry hook.
 *
 * When the permission is permanently denied, the settings-redirect
 * dialog is shown and [onRetry] is handed to it as its action.
 */
class RetryPermissionListener(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val onRetry: (() -> Unit)?,
    private val resultCallback: (Boolean) -> Unit,
    private val showSettingsOnDenial: Boolean
) : PermissionListener {

    override fun onPermissionRationaleShouldBeShown(
        permissionRequest: PermissionRequest?,
        permissionToken: PermissionToken?
    ) {
        // Continues straight to the system prompt with no rationale shown.
        permissionToken?.continuePermissionRequest()
    }

    override fun onPermissionGranted(grantedResponse: PermissionGrantedResponse?) {
        resultCallback(true)
    }

    override fun onPermissionDenied(deniedResponse: PermissionDeniedResponse?) {
        // Needs both a permanent denial and the flag; a null response gives no dialog.
        val dialog = if (deniedResponse?.isPermanentlyDenied == true && showSettingsOnDenial) {
            val message = UiText2.getInstance().getString(
                tagRes = R.string.tag_dialog_setting_permission_006,
                defaultRes = R.string.def_dialog_setting_permission_006
            )
            showPermissionSettingsDialogDefaults(
                fragmentManager = fragmentManager,
                activity = activity,
                errorMessage = message,
                onRetry = { onRetry?.invoke() }
            )
        } else {
            null
        }
        // setCancelable is not called, so the dialog keeps its default dismiss behaviour.
        dialog?.showAlert(fragmentManager)
        // Reported without waiting for the dialog; a retry through onRetry happens separately.
        resultCallback(false)
    }
}
