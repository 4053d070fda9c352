package app.presentation.listeners

import android.content.Context
import android.text.Editable
import com.snocko.goochat.R

/**
 * The delayed check that IdInputWatcher schedules after the last edit of the gochat id: the
 * character and length rules of the id (the same as GochatIdTextWatcher's), then the state is
 * posted to idValidationState. Uniqueness stays unconfirmed until the server answers.
 */
class IdValidationTask(
    private val editable: Editable,
    private val viewModel: IdProfileRegisterViewModel,
    private val context: Context
) : Runnable {

    override fun run() {
        val state = viewModel.validationState
        val id = editable.toString()
        state.isTyping = false
        state.data = id
        state.isCheckUniqueComplete = false
        // Letters, digits and "_-." only, as in ProfileRegisterViewModel.allowedIdChars.
        state.isAlphanumericComplete = id.all { it in ALLOWED_ID_CHARS }
        val min = context.resources.getInteger(R.integer.min_gochat_id_count)
        val max = context.resources.getInteger(R.integer.max_gochat_id_count)
        state.isCharacterLongComplete = id.length in min..max
        state.isUniqueId = false
        viewModel.idValidationState.postValue(state)
    }

    private companion object {
        const val ALLOWED_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_-."
    }
}
