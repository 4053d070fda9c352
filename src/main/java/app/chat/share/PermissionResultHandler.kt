/*
 * Reacts to a permission result for the share activity. When the permission is granted it runs the
 * supplied action and stops. Otherwise it shows the permission settings dialog with a localized
 * message, and both its accept and its cancel button finish the activity.
 */
package app.chat.share

import app.callback.ImageUtils
import app.callback.showPermissionSettingsDialog
import app.storage.UiText2 as UiText
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import kotlin.jvm.internal.Lambda

class PermissionResultHandler(
    private val onAllowed: () -> Unit,
    private val activity: ShareMessagesActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(allowed: Boolean) {
        if (allowed) {
            onAllowed()
            return
        }

        val fragmentManager = activity.supportFragmentManager
        val message = UiText.instance.getString(
            R.string.tag_dialog_setting_permission_005,
            R.string.def_dialog_setting_permission_005
        )

        ImageUtils.showPermissionSettingsDialog(
            fm = fragmentManager,
            lifecycleOwner = activity,
            message = message,
            onAcceptedCallback = CloseActivityOnOkHandler(activity),
            onCancelCallback = CloseActivityOnCancelHandler(activity)
        ).apply {
            // With cancelling turned off, back and outside taps do not close the dialog, so it
            // ends only through one of the two buttons.
            isCancelable = false
            showAlert(this@PermissionResultHandler.activity.supportFragmentManager)
        }
    }
}
