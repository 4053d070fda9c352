/*
 * Unit event callback that sends each event to the activity's handleCancel.
 */
package signinoption.callbacks

import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class RetryLoad(private val activity: SignInOptionActivity): (Unit) -> Unit {
    override fun invoke(unit: Unit) = activity.handleCancel()
}
