/*
 * Event callback that finishes the activity only when the view model already holds a verification
 * code.
 */
package signinoption.callbacks

import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class FinishIfReady(private val activity: SignInOptionActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (activity.viewModel.hasVerificationCode()) activity.finish()
    }
}
