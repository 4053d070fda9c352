package app.presentation.email

import android.view.View
import gochat.thai.app.presentation.me.email.EmailSettingActivity

/**
 * The email settings screen's verify link (kind 6, the only kind the project uses): the stored
 * address is sent again, and EmailSettingOtpHandler follows the request to the OTP screen (flow
 * 5, which comes back to the email settings).
 */
class ActionClickListener(private val kind: Int, private val activity: EmailSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            6 -> {
                val viewModel = activity.viewModel
                viewModel.repo.updateEmail(viewModel.email.orEmpty()).observe(activity) { EmailSettingOtpHandler(activity)(it) }
            }
        }
    }
}
