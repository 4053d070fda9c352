/*
 * Handles a single Dexter permission request and reports the outcome as a boolean. When the
 * permission is granted, it first gets ContactsSyncManager from Koin and registers its contacts
 * observer, then sends true. When it is denied, it sends false, and a settings dialog appears
 * first only if the denial is permanent and showSettingsOnDenial is set.
 */
package app.callback

import android.app.Activity
import androidx.fragment.app.FragmentManager
import org.koin.java.KoinJavaComponent
import app.storage.UiText2
import app.ui.ContactsSyncManager
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.snocko.goochat.R

/**
 * GrantPermissionListener — single-permission Dexter listener that
 * forwards a boolean result to the supplied callback.
 *
 * On grant it registers the contacts observer of [ContactsSyncManager]
 * before reporting the result.
 */
class GrantPermissionListener(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val resultCallback: (Boolean) -> Unit,
    private val showSettingsOnDenial: Boolean
) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        // Registration happens before the callback, so code run by resultCallback(true) already
        // has the observer in place.
        KoinJavaComponent.get<ContactsSyncManager>(ContactsSyncManager::class.java).registerContactsObserver()
        resultCallback(true)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        // A null response or a non-permanent denial yields no dialog; both conditions must hold to
        // build one.
        val dialog = if (response?.isPermanentlyDenied == true && showSettingsOnDenial) {
            val message = UiText2.getInstance().getString(
                tagRes = R.string.tag_dialog_setting_permission_004,
                defaultRes = R.string.def_dialog_setting_permission_004
            )
            showPermissionSettingsDialogDefaults(fragmentManager, activity, message)
        } else {
            null
        }
        // setCancelable is not called here, so the dialog keeps whatever cancelability it was
        // created with.
        dialog?.showAlert(fragmentManager)
        resultCallback(false)
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Lets Dexter proceed to the system prompt without showing a rationale.
        token?.continuePermissionRequest()
    }
}
