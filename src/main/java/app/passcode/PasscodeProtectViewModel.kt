package app.passcode

import androidx.lifecycle.MutableLiveData
import activity.observers.ChatRoomViewModel
import app.storage.AppPreferences
import gochat.thai.app.data.pref.UserPreference
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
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
    val resultRelay: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val validPasscode = MutableLiveData<Unit>()
    val invalidPasscode = MutableLiveData<Unit>()
    val passcodeMatched = MutableLiveData<Unit>()
    /** The server's message when the check fails. */
    val apiError: LiveData<String> get() = message

    /** Checks the entered passcode with the server; the result comes as validPasscode or invalidPasscode. */
    fun checkSecurePasscode(passcode: String) {
        launch { CheckSecurePasscodeCoroutine(this@PasscodeProtectViewModel, passcode)() }
    }

    /** A biometric check passed: the relay keeps it as the latest result. */
    fun onBiometricVerified() {
        resultRelay.onNext(true)
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Ends the result relay with a terminal signal, then disposes held subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        resultRelay.onComplete()
        disposables.dispose()
    }

}
