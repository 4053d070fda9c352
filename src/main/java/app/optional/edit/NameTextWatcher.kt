/*
 * Feeds the name field's state into the view model. Each edit first marks the name as typing and
 * posts true to nameTyping. afterTextChanged then copies the text, checks its length against the
 * resource bounds and posts the shared OptionalNameValidation to nameValidationLiveData. Observers
 * receive the same mutable instance every time, not a copy.
 */
package app.optional.edit

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

class NameTextWatcher(
    private val optionalAddViewModel: OptionalAddViewModel,
    private val editText: AppCompatEditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        with(optionalAddViewModel) {
            // onTextChanged always runs before this and sets the flag, so the guard passes once
            // per change, and the flag is cleared at once.
            if (nameValidation.isTyping) {
                nameValidation.isTyping = false
                nameValidation.data = editable.toString()

                val context = editText.context
                val nameChange = nameValidationLiveData
                val validation = nameValidation

                // The null-safe check also sends a null editable down the empty branch.
                if (editable?.isNotEmpty() == true) {
                    validation.isCharacterLongComplete  = OptionalAddViewModel.isValidLength(
                        context,
                        editable.toString()
                    )
                    validation.isTyping = false
                    // postValue delivers on the main thread; several posts made before delivery
                    // collapse into the last one.
                    nameChange.postValue(validation)
                } else {
                    // Empty text never counts as valid, whatever the minimum bound is.
                    validation.isCharacterLongComplete = false
                    validation.data = ""
                    validation.isTyping = false
                    nameChange.postValue(validation)
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        optionalAddViewModel.nameValidation.isTyping = true
        optionalAddViewModel.nameTyping.postValue(true)
    }
}
