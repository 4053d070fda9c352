/*
 * Serves as a no-argument callback that opens this app's system details settings screen, launching
 * it through the activity's notificationPermissionLauncher so that launcher's registered result
 * callback runs on return.
 */
package gochat.thai.app.presentation.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.databinding.ViewDataBinding

class OpenAppSettingsAction(private val activity: BaseActivity<ViewDataBinding>) : () -> Unit {
    override fun invoke() {
        activity.notificationPermissionLauncher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:${activity.packageName}"))
        )
    }
}
