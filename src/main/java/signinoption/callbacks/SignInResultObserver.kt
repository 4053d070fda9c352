/*
 * Callback that receives a sign-in request and hands it to the activity's navigateToVerify to open
 * the verify screen.
 */
package signinoption.callbacks

import app.chat.SignInOptionAuth
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class SignInResultObserver(private val activity: SignInOptionActivity) : (SignInOptionAuth) -> Unit {
    override fun invoke(auth: SignInOptionAuth) {
        activity.navigateToVerify(auth)
    }
}
