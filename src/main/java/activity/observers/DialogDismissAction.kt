/*
 * Runs when an app-update alert is dismissed and acts on the event code. UPDATE opens the event's
 * url. NOTIFY_UPDATE schedules an ActivityEventRunnable, built from the activity and event, on the
 * main looper one second later. RECONNECT posts a RetryCallService on the EventBus.
 */
package activity.observers

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.callback.openUrl
import model.AppUpdateCode
import app.event.AppUpdateEvent
import app.event.EventBus
import app.event.RetryCallService
import gochat.thai.app.presentation.base.BaseActivity
import java.util.concurrent.TimeUnit

class DialogDismissAction(private val activity: BaseActivity<ViewDataBinding>, private val event: AppUpdateEvent) : Function1<DialogFragment, Unit> {
    override fun invoke(it: DialogFragment) {
        // This runs before the when, so dismissing the alert resets dialogShowing whatever the
        // code is.
        activity.dialogShowing = false
        when (event.code) {
            AppUpdateCode.UPDATE -> openUrl(activity, event.url ?: "")
            AppUpdateCode.MAINTENANCE -> {
            }
            AppUpdateCode.NOTIFY_UPDATE -> {
                Handler(Looper.getMainLooper()).postDelayed(ActivityEventRunnable(activity, event), TimeUnit.SECONDS.toMillis(1))
            }
            AppUpdateCode.RECONNECT -> {
                EventBus.post(RetryCallService(Unit))
            }
            AppUpdateCode.CLEAR_CACHE -> {

            }
            // The other codes close the dialog and do nothing more.
            else -> {}
        }
    }
}
