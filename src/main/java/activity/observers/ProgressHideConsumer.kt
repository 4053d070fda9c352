/*
 * Calls the activity's redirectToSignInOption for every AuthValidator event, without reading the
 * event's contents.
 */
package activity.observers

import androidx.databinding.ViewDataBinding
import app.event.AuthValidator
import io.reactivex.functions.Consumer
import gochat.thai.app.presentation.base.BaseActivity

class ProgressHideConsumer<T : ViewDataBinding>(private val activity: BaseActivity<T>) : Consumer<AuthValidator> {
    override fun accept(it: AuthValidator) {
        activity.redirectToSignInOption()
    }
}
