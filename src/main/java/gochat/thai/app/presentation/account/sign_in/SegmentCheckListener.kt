/*
 * Switches the sign-in screen between its two input groups when a segment of the segmented button
 * is checked. The tag_sign_in_002 segment shows the phone number layout and the notice text, hides
 * the code and number fields, clears both text fields and enables sign-in. The tag_sign_in_003
 * segment does the reverse: it clears the phone number layout and enables sign-in unless both
 * fields are empty. Each branch stores a tempCounter value that updateSignInButton later reads,
 * and calls resetSegment when the body has moved off its default margin.
 */
package gochat.thai.app.presentation.account.sign_in

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.creageek.segmentedbutton.SegmentedButton
import com.snocko.goochat.R
import app.ui.ViewHelper

/**
 * Passed to onSegmentChecked, so it receives the segmented button and the segment just checked. It
 * holds the activity so it can reach the binding and the view model.
 */
class SegmentCheckListener(private val activity: SignInActivity) : Function2<SegmentedButton, RadioButton, Unit> {
    override fun invoke(button: SegmentedButton, segment: RadioButton) {
        // A segment whose tag matches neither string falls through, and nothing changes.
        when {
            (segment.tag == button.context.getString(R.string.tag_sign_in_002)) -> {
                ViewHelper.hideKeyboard(activity)
                activity.binding.tilPhoneCode.error = ""
                activity.binding.edtPhoneNumberLayout.visibility = View.VISIBLE
                activity.binding.lnButtonId.visibility = View.GONE
                activity.binding.tvTitleBody.visibility = View.VISIBLE
                activity.binding.tilPhoneCode.visibility = View.GONE
                activity.binding.tilPhoneNumber.visibility = View.GONE
                activity.binding.tvCodeId.visibility = View.GONE
                activity.setSignInEnabled(true)

                if (activity.binding.tilPhoneCode.error == " ") {
                    activity.binding.tvPhoneNumberId.visibility = View.VISIBLE
                } else {
                    activity.binding.tvPhoneNumberId.visibility = View.GONE
                }

                activity.binding.edtPhoneCode.setText("")
                activity.binding.edtPhoneNumber.setText("")

                // 0 equals SignInActivity.DEFAULT_VALUE, so while this segment is shown,
                // updateSignInButton enables the button once a single input is filled.
                activity.viewModel.tempCounter = 0
                val layoutParams = activity.binding.lnBodyId.layoutParams as ViewGroup.MarginLayoutParams
                // defaultTopMargin is recorded in observeData. If the body has slid up, for
                // example to 0 after focusEditText, resetSegment animates it back and hides the
                // keyboard.
                if (layoutParams.topMargin != activity.viewModel.defaultTopMargin) {
                    activity.resetSegment(activity)
                }


            }

            (segment.tag == button.context.getString(R.string.tag_sign_in_003)) -> {
                ViewHelper.hideKeyboard(activity)

                activity.binding.tvPhoneNumberId.visibility = View.GONE
                activity.binding.edtPhoneNumberLayout.visibility = View.GONE
                activity.binding.lnButtonId.visibility = View.VISIBLE
                activity.binding.tilPhoneCode.visibility = View.VISIBLE
                activity.binding.tilPhoneNumber.visibility = View.VISIBLE
                activity.binding.tvCodeId.visibility = View.VISIBLE
                activity.binding.tvTitleBody.visibility = View.GONE
                activity.binding.tvPhoneNumberId.visibility = View.GONE

                // Only two empty fields disable the button here. After the switch, tempCounter is
                // 1, so later edits go through updateSignInButton and need two filled inputs.
                if (activity.binding.edtPhoneCode.text?.isEmpty() == true && activity.binding.edtPhoneNumber.text?.isEmpty() == true) {
                    activity.setSignInEnabled(false)
                } else {
                    activity.setSignInEnabled(true)
                }

                activity.binding.edtPhoneNumberLayout.clearText()
                activity.binding.edtPhoneNumberLayout.setNormalState()

                activity.viewModel.tempCounter = 1
                val layoutParams = activity.binding.lnBodyId.layoutParams as ViewGroup.MarginLayoutParams
                if (layoutParams.topMargin != activity.viewModel.defaultTopMargin) {
                    activity.resetSegment(activity)

                }

            }
        }
    }
}
