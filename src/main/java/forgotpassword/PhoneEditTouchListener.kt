package forgotpassword

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity

/**
 * Touching the forgot-password input clears its error style (as the password screens' touch
 * listeners clear theirs); the touch is left unconsumed, so focus and typing work as usual.
 */
class PhoneEditTouchListener(private val activity: ForgotPasswordActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        ForgotPasswordActivity.updateErrorStyle(activity, true)
        return false
    }
}
