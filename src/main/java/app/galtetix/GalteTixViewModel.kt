package app.galtetix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import activity.observers.ChatRoomViewModel
import enums.OtpStatusCode
import gochat.thai.app.data.pref.UserPreference
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import io.reactivex.subjects.BehaviorSubject
import galtetix.GalteTixRepository
import app.event.GalteTixEvent

/**
 * Holds secure space state; its live data is set from main-dispatcher coroutines.
 */
class GalteTixViewModel(
        val userPreference: UserPreference,
        val galteTixRepo: GalteTixRepository
) : ChatRoomViewModel(), CoroutineScope {

    /**
     * Lazy, so the container is created on first use.
     */
    val disposables by lazy { CompositeDisposable() }
    val disabledSignal = BehaviorSubject.create<Unit>()
    val disabledLiveData = MutableLiveData<Unit>()
    val clearedLiveData = MutableLiveData<Unit>()
    val dialogMessage = MutableLiveData<Pair<String, Boolean>>()

    /** Clears the secure space data; ClearSecurePasscodeCoroutine reports each status here. */
    fun clearDataSecurePasscode() = viewModelScope.launch { ClearSecurePasscodeCoroutine(this@GalteTixViewModel)() }

    /**
     * A secure space turned off elsewhere is reported like a confirmed disable, so the screen's
     * toggle goes off; postValue, as the bus delivers on the poster's thread.
     */
    fun onGalteTixEvent(event: GalteTixEvent) {
        if (!event.isSecure) disabledLiveData.postValue(Unit)
    }

    /**
     * Main dispatcher lets launched work set live data values directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Shows the message in a dialog for the first status code,
     * any other code shows it as a plain message.
     * */
    companion object {
        fun dispatchResult(viewModel: GalteTixViewModel, code: String, message: String) {
            when (OtpStatusCode.fromCode(code).ordinal) {
                0 -> {
                    // True in the pair is the dialog flag passed on by the status handler.
                    viewModel.dialogMessage.value = Pair(message, true)
                }
                else -> {
                    // Every other status code goes to the plain message instead of a dialog.
                    viewModel.setMessage(message)
                }
            }
        }
    }

    /**
     * Terminates disabledSignal before disposing held subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        disabledSignal.onComplete()
        disposables.dispose()
    }

}
