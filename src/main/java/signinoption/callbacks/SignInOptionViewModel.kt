/*
 * Holds the sign-in option screen's state and starts its network calls, exposing results as
 * LiveData for the activity to observe. The init block subscribes to four EventBus event types and
 * turns each into a navigation signal. performVerification and scanQrCode launch repository flows
 * whose statuses set loading, errorMessage, signInDone, verifiedToken or userUpdates. currentUser,
 * verificationCode, phoneNumber and countryCode should be filled before those calls, since null
 * values are sent as blank strings.
 */
package signinoption.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.SignInOptionAuth
import app.event.AuthHolder
import events.AuthOtherEvent
import app.event.AuthValidator
import app.event.AuthWrapper
import app.event.EventBus
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import app.user.UserRepository

class SignInOptionViewModel(
    val repository: UserRepository
) : ViewModel() {

    var currentUser: SignInOptionAuth? = null
    /**
     * A non-null value selects the QR code or link path in performVerification, through
     * hasVerificationCode.
     */
    var verificationCode: String? = null
    var phoneNumber: String? = null
    var countryCode: String? = null

    /**
     * Gathers the EventBus subscriptions so that onCleared can dispose them together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val signInDone = MutableLiveData<Unit>()
    val navigateHome = MutableLiveData<Unit>()
    val navigateVerify = MutableLiveData<Unit>()
    val navigateRegister = MutableLiveData<Unit>()
    val navigateOther = MutableLiveData<Unit>()
    val userUpdates = MutableLiveData<SignInOptionAuth>()
    val verifiedToken = MutableLiveData<String>()

    /**
     * MobileVerifyResultCollector compares these as strings against BaseResponse.code.
     */
    val successCode = "1007"
    val pendingCode = "1029"

    /**
     * Each handler posts through viewModelScope.launch, so the LiveData is set on the main
     * dispatcher whatever thread the bus uses. The AuthWrapper and AuthHolder handlers act only
     * when the event's reference code equals the current user's; with no current user, they match
     * only events whose code is also null. AuthValidator and AuthOtherEvent fire for every event.
     */
    init {
        // ===== AuthWrapper =====
        EventBus.observe(AuthWrapper::class.java)
            .subscribe { event ->
                if (event.auth.getReferenceCode() == currentUser?.getReferenceCode()) {
                    viewModelScope.launch { navigateHome.value = Unit }
                }
            }.also { disposables.add(it) }

        // ===== AuthHolder =====
        EventBus.observe(AuthHolder::class.java)
            .subscribe { event ->
                if (event.auth.getReferenceCode() == currentUser?.getReferenceCode()) {
                    viewModelScope.launch { navigateVerify.value = Unit }
                }
            }.also { disposables.add(it) }

        // ===== AuthValidator =====
        EventBus.observe(AuthValidator::class.java)
            .subscribe { event ->
                viewModelScope.launch { navigateRegister.value = Unit }
            }.also { disposables.add(it) }

        // ===== AuthOtherEvent =====
        EventBus.observe(AuthOtherEvent::class.java)
            .subscribe { event ->
                viewModelScope.launch { navigateOther.value = Unit }
            }.also { disposables.add(it) }
    }

    fun hasVerificationCode(): Boolean = verificationCode != null

    /** Sends the entered code for the pending sign-in; MobileVerifyCoroutine reports the result. */
    fun performVerification(code: String) {
        // Set synchronously so the indicator appears before the request starts; hideLoading in the
        // collector turns it off.
        loading.value = true
        // A request from a QR code or link is approved by auth/{platform}/qrcode/verify, for the device and
        // platform the link named; its result is read as the mobile one's.
        if (hasVerificationCode()) {
            viewModelScope.launch {
                repository.qrCodeVerify(currentUser?.getReferenceCode() ?: "", code, phoneNumber ?: "", countryCode ?: "")
                    .asFlow().collect(MobileVerifyCoroutine.MobileVerifyResultCollector(this@SignInOptionViewModel))
            }
            // Returning here stops the mobile verify call from also running.
            return
        }
        viewModelScope.launch { MobileVerifyCoroutine(this@SignInOptionViewModel, code).run() }
    }

    /**
     * QR code or link: reports the code to the server (auth/{platform}/qrcode/scan); the request it
     * answers goes to userUpdates, which opens the code screen, and a refusal shows its message.
     */
    fun scanQrCode() {
        loading.value = true
        viewModelScope.launch {
            repository.scanQrCode(countryCode ?: "", verificationCode ?: "").asFlow().collect { answer ->
                if (answer.status == Resource.ResourceStatus.LOADING) return@collect
                // Loading emissions are skipped above, and any other answer hides the indicator.
                // Only a SUCCESS with non-null inner data reaches userUpdates; every other case
                // sets errorMessage to the message, or to a blank string.
                hideLoading(this@SignInOptionViewModel)
                answer.data?.data?.takeIf { answer.status == Resource.ResourceStatus.SUCCESS }
                    ?.let { userUpdates.value = it } ?: run { errorMessage.value = answer.message ?: "" }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the bus callbacks from reaching this view model once it is cleared.
        disposables.dispose()
    }

    companion object {
        /**
         * Used by both result collectors and by scanQrCode to end the loading state.
         */
        fun hideLoading(viewModel: SignInOptionViewModel) {
            viewModel.loading.value = false
        }
    }

}
