/*
 * Checks a typed GoChat ID after each edit and publishes the result through
 * ProfileRegisterViewModel. onTextChanged marks the shared validation state as typing and posts
 * isTyping. afterTextChanged then runs the character and length checks once, clears the typing
 * flag, and posts the same IdValidationState object to idValidationState. Uniqueness is not
 * decided here: both branches reset isUniqueId to false.
 */
package app.presentation.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.snocko.goochat.R

class GochatIdTextWatcher(val viewModel: ProfileRegisterViewModel, val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        viewModel.validationState.isTyping = true
        viewModel.isTyping.postValue(true)
    }

    override fun afterTextChanged(editable: Editable?) {
        // The flag set in onTextChanged gates the checks, so an afterTextChanged call with no
        // change before it does nothing.
        if (viewModel.validationState.isTyping) {
            viewModel.validationState.isTyping = false
            viewModel.validationState.data = editable.toString()
            viewModel.validationState.isCheckUniqueComplete = null
            val context = editText.context
            val liveData = viewModel.idValidationState
            if (editable != null && editable.length != 0) {
                viewModel.validationState.isCheckUniqueComplete = false

                // Validate character
                var isAlphanumeric = true
                // A char outside allowedIdChars that is also not '-', '_' or '.' fails the check;
                // e.g. "ab$c" stops at '$' and records false.
                for (c in editable.toString().toCharArray()) {
                    if (!viewModel.allowedIdChars.contains(c)) {
                        if ('-' != c && '_' != c && '.' != c) {
                            isAlphanumeric = false
                            break
                        }
                    }
                }
                viewModel.validationState.isAlphanumericComplete = isAlphanumeric

                // Validate length
                val lengthLimitStart = context.resources.getInteger(R.integer.min_gochat_id_count)
                val lengthLimitEnd = context.resources.getInteger(R.integer.max_gochat_id_count)
                val match = editable.toString()
                // Both bounds come from integer resources and are inclusive, so an ID whose length
                // equals either limit passes.
                viewModel.validationState.isCharacterLongComplete =
                    lengthLimitStart <= match.length && match.length <= lengthLimitEnd
                viewModel.validationState.isUniqueId = false
                viewModel.validationState.isTyping = false
                liveData.postValue(viewModel.validationState)
            } else {
                viewModel.validationState.isAlphanumericComplete = false
                viewModel.validationState.isCharacterLongComplete = false
                viewModel.validationState.isUniqueId = false
                viewModel.validationState.data = (""
                        )
                viewModel.validationState.isCheckUniqueComplete = null
                viewModel.validationState.isTyping = false
                liveData.postValue(viewModel.validationState)
            }
        }
    }
}
