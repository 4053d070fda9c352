/*
 * Debounces GoChat ID input. Each edit cancels the view model's pending IdValidationTask and
 * reposts it 300 ms later on the view model's Handler, so validation runs only after typing pauses
 * for that long. onTextChanged posts the shared state with isTyping set before any task runs.
 */
package app.presentation.listeners

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class IdInputWatcher(val viewModel: IdProfileRegisterViewModel, val editText: TextInputEditText) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        viewModel.validationState.isTyping = true
        viewModel.idValidationState.postValue(viewModel.validationState)
    }

    override fun afterTextChanged(editable: Editable?) {
        val context = editText.context
        val handler = viewModel.handler
        val pendingValidation = viewModel.pendingValidation
        if (pendingValidation != null) {
            handler.removeCallbacks(pendingValidation)
        }
        if (editable != null && editable.length != 0) {
            // The task is built once, from the first non-empty edit, and reused afterwards; later
            // edits only reschedule it.
            if (viewModel.pendingValidation == null) {
                viewModel.pendingValidation = IdValidationTask(editable, viewModel, context)
            }
            val pendingValidation1 = viewModel.pendingValidation!!
            handler.postDelayed(pendingValidation1, 300L)
        } else {
            viewModel.validationState.isAlphanumericComplete = false
            viewModel.validationState.isCharacterLongComplete = false
            viewModel.validationState.isUniqueId = false
            viewModel.validationState.data = ""
            viewModel.validationState.isCheckUniqueComplete = null
            viewModel.validationState.isTyping = false
            viewModel.idValidationState.postValue(viewModel.validationState)
        }
    }

}
