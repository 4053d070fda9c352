/*
 * Handles the outcome of a single Dexter contacts permission request for the ID profile screen. A
 * grant sets the activity's notify switch to enableByPhone. A denial shows a long Snackbar on the
 * root layout, sets the same switch to enableByPhone, and makes the privacy switch unclickable.
 * When Dexter asks for a rationale the request just continues, so no explanation is shown before
 * the system prompt.
 */
package app.presentation.listeners

import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity
import app.databinding.privacySwitch

class ContactsPermissionListener(val activity: IdProfileRegisterActivity, val enableByPhone: Boolean) : PermissionListener {
    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {
        activity.setSwitchCheckedSilently(activity.binding.notifySwitch, enableByPhone)
        activity.setSwitchCheckedSilently(activity.binding.notifySwitch, enableByPhone)
    }

    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
        Snackbar.make(activity.binding.rootLayout, "Contacts access is needed.", Snackbar.LENGTH_LONG)
            .show()
        activity.setSwitchCheckedSilently(activity.binding.notifySwitch, enableByPhone)
        activity.binding.privacySwitch.setClickable(false)
    }

    override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest?, permissionToken: PermissionToken?) {
        permissionToken?.continuePermissionRequest()
    }
}
