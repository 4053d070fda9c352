package gochat.thai.app.presentation.account.sign_in

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.creageek.segmentedbutton.SegmentedButton
import com.snocko.goochat.R
import app.ui.ViewHelper

/**
 * Switches the form between the phone segment (tag_sign_in_002) and the other segment
 * (tag_sign_in_003) by comparing the radio button's tag. A tag that matches neither changes
 * nothing.
 */
class SegmentCheckListener(private val activity: SignInActivity) : Function2<SegmentedButton, RadioButton, Unit> {
    override fun invoke(button: SegmentedButton, segment: RadioButton) {
        when {
            (segment.tag == button.context.getString(R.string.tag_sign_in_002)) -> {
                ViewHelper.hideKeyboard(activity)
                activity.binding.phoneInputLayout.error = ""
                activity.binding.edtPhoneNumberLayout.visibility = View.VISIBLE
                activity.binding.buttonLayout.visibility = View.GONE
                activity.binding.noticeText.visibility = View.VISIBLE
                activity.binding.phoneInputLayout.visibility = View.GONE
                activity.binding.codeInputLayout.visibility = View.GONE
                activity.binding.codeLabel.visibility = View.GONE
                // In the phone segment the button is enabled at once, whatever the input.
                activity.setSignInEnabled(true)

                if (activity.binding.phoneInputLayout.error == " ") {
                    activity.binding.phoneLabel.visibility = View.VISIBLE
                } else {
                    activity.binding.phoneLabel.visibility = View.GONE
                }

                // Both fields are emptied on entering this segment, and each edit triggers the
                // text watchers.
                activity.binding.phoneInput.setText("")
                activity.binding.codeInput.setText("")

                // With 0, updateSignInButton needs only one filled input.
                activity.viewModel.tempCounter = 0
                val layoutParams = activity.binding.lnSegment.layoutParams as ViewGroup.MarginLayoutParams
                if (layoutParams.topMargin != activity.viewModel.defaultTopMargin) {
                    activity.resetSegment(activity)
                }


            }

            (segment.tag == button.context.getString(R.string.tag_sign_in_003)) -> {
                ViewHelper.hideKeyboard(activity)

                activity.binding.phoneLabel.visibility = View.GONE
                activity.binding.edtPhoneNumberLayout.visibility = View.GONE
                activity.binding.buttonLayout.visibility = View.VISIBLE
                activity.binding.phoneInputLayout.visibility = View.VISIBLE
                activity.binding.codeInputLayout.visibility = View.VISIBLE
                activity.binding.codeLabel.visibility = View.VISIBLE
                activity.binding.noticeText.visibility = View.GONE
                activity.binding.phoneLabel.visibility = View.GONE

                // Enabled as soon as either field already holds text.
                if (activity.binding.phoneInput.text?.isEmpty() == true && activity.binding.codeInput.text?.isEmpty() == true) {
                    activity.setSignInEnabled(false)
                } else {
                    activity.setSignInEnabled(true)
                }

                // The phone entry is emptied and returned to its normal state, so it starts fresh
                // when the user switches back.
                activity.binding.edtPhoneNumberLayout.clearText()
                activity.binding.edtPhoneNumberLayout.setNormalState()

                // With 1, updateSignInButton needs two filled inputs.
                activity.viewModel.tempCounter = 1
                val layoutParams = activity.binding.lnSegment.layoutParams as ViewGroup.MarginLayoutParams
                // Animates back only when the segment is away from its default margin.
                if (layoutParams.topMargin != activity.viewModel.defaultTopMargin) {
                    activity.resetSegment(activity)

                }

            }
        }
    }
}
