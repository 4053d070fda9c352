/*
 * Observer for name validation updates. It redraws the name counter as current length over the
 * resource maximum and shows the name-side icon only while text is present. It then asks the
 * activity to re-check its submit button.
 */
package app.optional.edit

import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity

import com.snocko.goochat.R

import android.view.View

class NameCounterUpdater(
    private val activity: OptionalAddActivity
) : Function1<OptionalNameValidation, Unit> {

    override fun invoke(nameValidation: OptionalNameValidation) {
        with(activity.binding) {
            // For example, a 5-character name with a maximum of 20 reads 5/20.
            textViewSecond.text =
                "${nameValidation.data.length}/${activity.resources.getInteger(R.integer.max_optional_count)}"

            if (nameValidation.data.isNotEmpty()) {
                imageViewSecond.visibility = View.VISIBLE
            } else {
                imageViewSecond.visibility = View.GONE
            }
            activity.updateSubmitButton()
        }
    }
}
