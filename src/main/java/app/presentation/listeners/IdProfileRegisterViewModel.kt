package app.presentation.listeners

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.validation.IdValidationState

class IdProfileRegisterViewModel : ViewModel() {
    /**
     * Debounce for the gochat id input.
     */
    val handler: Handler = Handler()
    /**
     * Validation states of gochat id
     */
    val idValidationState = MutableLiveData<IdValidationState>()
    val validationState: IdValidationState
    var isSubmitting: Boolean
    var isFirstLoad: Boolean
    /**
     * Null until the first non-empty edit, then reused by IdInputWatcher.
     */
    var pendingValidation: IdValidationTask? = null

    init {
        validationState = IdValidationState()
        isSubmitting = false
        isFirstLoad = true
    }
}
