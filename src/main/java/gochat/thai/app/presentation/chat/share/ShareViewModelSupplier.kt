/*
 * Resolves ShareMessagesShareViewModel from Koin for the given activity, taking its injection
 * parameters from ActivityScopeSupplier.
 */
package gochat.thai.app.presentation.chat.share

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ShareViewModelSupplier(private val activity: ComponentActivity, private val scope: ActivityScopeSupplier) : Function0<ShareMessagesShareViewModel> {
    override fun invoke(): ShareMessagesShareViewModel {
        return activity.getViewModel<ShareMessagesShareViewModel>(parameters = scope)
    }
}
