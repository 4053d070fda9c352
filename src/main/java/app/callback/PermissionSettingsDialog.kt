package app.callback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage

/**
 * The alert shown after a permission was denied for good: [errorMessage] with a settings button,
 * which opens the app's system settings page and then runs [onRetry], and a cancel button that
 * only closes it. The caller shows it (showAlert), after setting it cancelable or not.
 * [fragmentManager] is the one the caller will show it on.
 */
fun showPermissionSettingsDialogDefaults(
    fragmentManager: FragmentManager,
    activity: Activity,
    errorMessage: String,
    onRetry: (() -> Unit)? = null
): DialogAlertMessage {
    val dialog = DialogAlertMessage.newInstance(
        title = UiText2.instance.getString(R.string.tag_dialog_setting_permission_001, R.string.def_dialog_setting_permission_001),
        message = errorMessage,
        okButtonText = UiText2.instance.getString(R.string.tag_dialog_setting_permission_003, R.string.def_dialog_setting_permission_003),
        showBoth = true,
        declineButtonText = UiText2.instance.getString(R.string.tag_general_dialog_019, R.string.def_general_dialog_019)
    )
    dialog.onLeftClick = {
        dismiss()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:${activity.packageName}"))
        )
        onRetry?.invoke()
    }
    dialog.onRightClick = { dismiss() }
    return dialog
}

/**
 * The same alert, with the cancel button reported too: [onAcceptedCallback] runs after the settings
 * page opens, [onCancelCallback] after the alert closes on cancel. [lifecycleOwner] is the activity
 * that opens the settings page.
 */
fun ImageUtils.showPermissionSettingsDialog(
    fm: FragmentManager,
    lifecycleOwner: Activity,
    message: String,
    onAcceptedCallback: (() -> Unit)? = null,
    onCancelCallback: (() -> Unit)? = null
): DialogAlertMessage {
    val dialog = showPermissionSettingsDialogDefaults(fm, lifecycleOwner, message, onAcceptedCallback)
    dialog.onRightClick = {
        dismiss()
        onCancelCallback?.invoke()
    }
    return dialog
}
