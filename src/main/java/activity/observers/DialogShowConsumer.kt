/*
 * Shows one sign-out alert for user-expired events, using pendingPermissionCheck as a guard. The
 * flag is set before the alert appears, so later events are dropped until SignOutAction clears it
 * on dismissal.
 */
package activity.observers

import androidx.databinding.ViewDataBinding
import app.callback.showAlert
import app.event.UserExpiredEvent
import io.reactivex.functions.Consumer
import gochat.thai.app.presentation.base.BaseActivity

class DialogShowConsumer<T : ViewDataBinding>(private val activity: BaseActivity<T>) : Consumer<UserExpiredEvent> {

    override fun accept(it: UserExpiredEvent) {
        if (!activity.pendingPermissionCheck) {
            activity.pendingPermissionCheck = true
            showAlert(
                activity.supportFragmentManager,
                it.message,
                false,
                SignOutAction(activity as BaseActivity<ViewDataBinding>)
            )
        }
    }
}
