/*
 * Observer for the second field's validation. It redraws that field's counter as length over the
 * resource maximum and toggles its icon on non-empty text. It shows textViewFourth only for 1 to 9
 * characters, then re-checks the submit button.
 */
package app.optional.edit

import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity

import com.snocko.goochat.R

import android.view.View

class OptionalCounterUpdater(
    private val activity: OptionalAddActivity
) : Function1<Optional2Validation, Unit> {

    override fun invoke(validation: Optional2Validation) {
        with(activity.binding) {
            textViewFirst.text = "${validation.data.length}/${activity.resources.getInteger(R.integer.max_optional_count)}"

            if (validation.data.isNotEmpty()) {
                imageViewFirst.visibility = View.VISIBLE
            } else {
                imageViewFirst.visibility = View.GONE
            }

            // A 9-character value shows textViewFourth; a 10-character or empty value hides it.
            if (validation.data.isNotEmpty() && validation.data.length <= 9) {
                textViewFourth.visibility = View.VISIBLE
            } else {
                textViewFourth.visibility = View.GONE
            }

            activity.updateSubmitButton()
        }
    }
}
