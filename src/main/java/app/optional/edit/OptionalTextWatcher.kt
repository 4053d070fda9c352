/*
 * Feeds the second field's state into the view model, in the same way as the name watcher. Each
 * edit marks the field as typing and posts true to optionalTyping. afterTextChanged then copies
 * the text, runs the shared length check and posts the same Optional2Validation instance to
 * optionalValidationLiveData for OptionalCounterUpdater to redraw.
 */
package app.optional.edit

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

class OptionalTextWatcher(
    private val optionalAddViewModel: OptionalAddViewModel,
    private val editText: AppCompatEditText
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        with (optionalAddViewModel) {
            // The flag is set by onTextChanged just before, so this runs once per change and
            // clears it straight away.
            if (optionalValidation.isTyping) {
                optionalValidation.isTyping = false
                optionalValidation.data = editable.toString()

                val context = editText.context
                val optionalChange = optionalValidationLiveData
                val validation = optionalValidation

                // The length check runs only on non-empty text; cleared text is reset to empty and
                // marked invalid.
                if (editable?.isNotEmpty() == true) {
                    validation.isCharacterLongComplete  = OptionalAddViewModel.isValidLength(
                        context,
                        editable.toString()
                    )
                    validation.isTyping = false
                    optionalChange.postValue(validation)
                } else {
                    validation.isCharacterLongComplete = false
                    validation.data = ""
                    validation.isTyping = false
                    optionalChange.postValue(validation)
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        optionalAddViewModel.optionalValidation.isTyping = true
        optionalAddViewModel.optionalTyping.postValue(true)
    }

}
