/*
 * Result callback that finishes the activity on every Unit value it receives.
 */
package signinoption.callbacks

import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class FinishOnResult(private val activity: SignInOptionActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = activity.finish()
}
