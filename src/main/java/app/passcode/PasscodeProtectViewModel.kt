package app.passcode

import androidx.lifecycle.MutableLiveData
import activity.observers.ChatRoomViewModel
import app.storage.AppPreferences
import gochat.thai.app.data.pref.UserPreference
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rx.signal.Signals
import rx.subject.LatestValueSubject
import galtetix.GalteTixRepository

/**
 * Launched coroutines run on the main dispatcher, so live data can be set through value directly.
 */
class PasscodeProtectViewModel(
        val masterPreference: AppPreferences,
        val userPreference: UserPreference,
        val galteTixRepo: GalteTixRepository
) : ChatRoomViewModel(), CoroutineScope {

    /**
     * Lazy, so the container is created on first use.
     */
    val disposables by lazy { CompositeDisposable() }
    val resultRelay = LatestValueSubject<Boolean>()
    val validPasscode = MutableLiveData<Unit>()
    val invalidPasscode = MutableLiveData<Unit>()
    val passcodeMatched = MutableLiveData<Unit>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Ends the result relay with a terminal signal, then disposes held subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        resultRelay.terminate(Signals.terminal)
        disposables.dispose()
    }

}
