/*
 * Reacts to app-update events for one activity. The UPDATE, MAINTENANCE, RECONNECT and
 * NOTIFY_UPDATE codes each pass the event to BaseActivity.showAlertForState. Any other code is
 * ignored.
 */
package activity.observers

import androidx.databinding.ViewDataBinding
import model.AppUpdateCode
import app.event.AppUpdateEvent
import io.reactivex.functions.Consumer
import gochat.thai.app.presentation.base.BaseActivity

class ActionDispatchConsumer<T : ViewDataBinding>(private val activity: BaseActivity<T>) :
        Consumer<AppUpdateEvent> {

    override fun accept(it: AppUpdateEvent) {
        // The four handled codes take the same path, so this branch only decides whether an alert
        // is shown.
        when (it.code) {
            AppUpdateCode.UPDATE -> {
                BaseActivity.showAlertForState(activity, it)
            }
            AppUpdateCode.MAINTENANCE -> {
                BaseActivity.showAlertForState(activity, it)
            }
            AppUpdateCode.RECONNECT -> {
                BaseActivity.showAlertForState(activity, it)
            }
            AppUpdateCode.NOTIFY_UPDATE -> {
                BaseActivity.showAlertForState(activity, it)
            }
            else -> {

            }
        }
    }
}
