package app.presentation.listeners

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.user.UpdateGochatIdContinuation
import app.user.UpdateGochatIdResultContinuation
import app.user.UserRepository
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import org.koin.java.KoinJavaComponent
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

    /** The account repository, for saving the chosen GoChat ID. */
    val repository: Lazy<UserRepository> = KoinJavaComponent.inject(UserRepository::class.java)

    /** The GoChat ID the save button submits. */
    val saveQuery = MutableLiveData<String>()

    /**
     * Each submitted id is saved as the account's GoChat ID and the returned user stored, the same
     * update ProfileRegisterViewModel runs for checkIdQuery.
     */
    val saveResult: LiveData<Resource<Containers<DataUser>>> = saveQuery.switchMap { input ->
        liveData(
            networkCall = { UpdateGochatIdContinuation(repository.value, input)() },
            saveCallResult = { UpdateGochatIdResultContinuation(repository.value)(it) }
        )
    }
}
