/*
 * Event callback that finishes the activity on every Unit event it receives.
 */
package signinoption.callbacks

import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class FinishOnEvent(private val activity: SignInOptionActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = activity.finish()
}
