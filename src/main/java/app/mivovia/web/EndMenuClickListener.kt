package app.mivovia.web

import android.view.View
import app.callback.ImageUtils
import app.presentation.email.ChangeEmailOtpHandler
import gochat.thai.app.presentation.me.email.ChangeEmailActivity

/**
 * The toolbar end-menu button of the email-change screen (kind 2, the only kind the project
 * uses): the typed address, with zero-width spaces removed as in the screen's validation, is sent
 * for its OTP, and ChangeEmailOtpHandler follows the request (progress, error row, OTP screen).
 */
class EndMenuClickListener(private val kind: Int, private val activity: ChangeEmailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val email = ImageUtils.removeZeroWidthSpaces(activity.binding.edtTitle.text.toString())
                activity.viewModel.requestEmailOtp(email).observe(activity) { ChangeEmailOtpHandler(activity, email)(it) }
            }
        }
    }
}
