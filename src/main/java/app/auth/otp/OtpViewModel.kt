/*
 * Runs the OTP verification screens: each flow is started by putting a VerifyOtpValue into its
 * trigger, and switchMap then builds a new repository liveData that does the network call and,
 * where given, a save step, and exposes it as a result stream. A single countdown timer is kept in
 * shared state. It is always cancelled before a new one starts and again when the view model is
 * cleared. Status codes from the server are routed either to errorEvent or to setMessage.
 */
package app.auth.otp

import account.otp.AccountSettingRepository
import account.otp.changePhoneOtpVerifyRequest
import account.otp.changePhoneOtpVerifyResult
import account.otp.forgetOtpVerifyRequest
import account.otp.forgetOtpVerifyResult
import account.otp.registerOtpVerifyRequest
import account.otp.registerOtpVerifyResult
import android.text.Spannable
import activity.observers.ChatRoomViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.storage.UiTextStore
import app.ui.ProgressCountdownTimer
import app.ui.SingleEventLiveData
import app.user.UserRepository
import app.user.VerifyCheckEmailContinuation
import app.user.VerifyEmailContinuation
import app.user.VerifyEmailResultContinuation
import galtetix.GalteTixRepository
import enums.OtpStatusCode
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.data.remote.model.DataSmsOtpVerify
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.base.ProgressActivity

class OtpViewModel(
    val uiText: UiTextStore,
    val accRepo: AccountSettingRepository,
    val userRepo: UserRepository,
    val userPreference: UserPreference,
    val galteTixRepo: GalteTixRepository
) : ChatRoomViewModel() {

    /**
     * Nullable, with no default value; nothing in this class assigns it.
     */
    var referenceCode: String? = null
    var countDownTimer: ProgressCountdownTimer? = null
    /**
     * Starts as true, so terms count as accepted unless a caller sets this to false.
     */
    var termsAccepted = true

    var mobileCode = ""
    var dialCode = ""
    var phoneNumber = ""
    var otpStatus = ""
    /** The secure-space flow's state ("CHANGE" for a passcode change); null sets a new one. */
    var otpCode: String? = null

    /**
     * Exposed as a plain public field, so Java callers read it without a getter.
     */
    @JvmField
    val spannableMessage = MutableLiveData<Spannable>()

    // ── Verify OTP ───────────────────────────────────────────────────────────

    val sendOtpTrigger = SingleEventLiveData<VerifyOtpValue>()
    /**
     * switchMap swaps in a new liveData for each trigger value, so only the result of the latest
     * request is delivered.
     */
    val sendOtpResult: LiveData<Resource<BaseResponse>> = sendOtpTrigger.switchMap {
        liveData(
            networkCall = { accRepo.forgetOtpVerifyRequest(it.mobileCode, it.phoneNumber, it.otpCode, it.referenceCode) },
            saveCallResult = { result -> accRepo.forgetOtpVerifyResult(result) }
        )
    }

    val verifyOtpTrigger = SingleEventLiveData<VerifyOtpValue>()
    val verifyOtpResult: LiveData<Resource<Containers<DataSmsOtpVerify>>> =
        verifyOtpTrigger.switchMap {
        // This is the only flow that sends termsAndCondition and dialCode together with the OTP
        // fields.
        liveData(
            networkCall = {
                accRepo.registerOtpVerifyRequest(
                    it.mobileCode,
                    it.dialCode,
                    it.phoneNumber,
                    it.otpCode,
                    it.referenceCode,
                    it.termsAndCondition
                )
            },
            saveCallResult = { result -> accRepo.registerOtpVerifyResult(result) }
        )
    }

    // ── Verify Email ─────────────────────────────────────────────────────────

    val emailTrigger = MutableLiveData<Resource<Containers<DataUser>>>()
    val emailTriggerRequest = SingleEventLiveData<VerifyOtpValue>()
    val emailResult: LiveData<Resource<Containers<DataUser>>> = emailTriggerRequest.switchMap {
        // The network and save steps are bound method references on continuation objects, not
        // lambdas. Only email, otpCode and referenceCode are read from the trigger value.
        liveData(networkCall = VerifyEmailContinuation(userRepo, it.email, it.otpCode, it.referenceCode)::invoke, saveCallResult = VerifyEmailResultContinuation(userRepo)::invoke)
    }

    val resendOtpTrigger = SingleEventLiveData<VerifyOtpValue>()
    val resendOtpResult: LiveData<Resource<Containers<DataUser>>> = resendOtpTrigger.switchMap {
        liveData(
            networkCall = {
                accRepo.changePhoneOtpVerifyRequest(it.mobileCode, it.dialCode, it.phoneNumber, it.otpCode, it.referenceCode)
            },
            saveCallResult = { result -> accRepo.changePhoneOtpVerifyResult(result) }
        )
    }

    val termsTrigger = SingleEventLiveData<VerifyOtpValue>()
    val termsResult: LiveData<Resource<Containers<DataUser>>> = termsTrigger.switchMap {
        // Only networkCall is passed here, so this flow has no save step.
        liveData(networkCall = VerifyCheckEmailContinuation(userRepo, it.email, it.otpCode, it.referenceCode)::invoke)
    }

    // ── OTP status ───────────────────────────────────────────────────────────

    fun handleOtpStatus(otpStatusType: String, message: String) {
        // The raw code string is kept even when fromCode does not map it to ALERT.
        otpStatus = otpStatusType
        when (OtpStatusCode.fromCode(otpStatusType)) {
            // The true in the Pair is sent along with the message. Every status other than ALERT
            // goes to setMessage instead.
            OtpStatusCode.ALERT -> errorEvent.value = Pair(message, true)
            else -> setMessage(message)
        }
    }

    val finishEvent = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<String>()

    val navigationEvent = MutableLiveData<Unit?>()

    /**
     * Declared after handleOtpStatus, but it is set up when the object is built, so it exists
     * before any call from outside.
     */
    val errorEvent = MutableLiveData<Pair<String, Boolean>>()

    // ── Countdown ────────────────────────────────────────────────────────────

    fun startCountdown(activity: ProgressActivity<*>, mUiText: UiTextStore, totalSec: Double, otpType: Int) {
        // Cancelling and dropping the old timer first keeps a second timer from running alongside
        // the new one.
        countDownTimer?.cancel()
        countDownTimer = null

        // The prefix text comes from this view model's own text store and depends on the OTP type
        val prefix = when (otpType) {
            // Types 4 and 9 share one prefix and type 11 uses the secure-space prefix. Any other
            // type, such as 1, gets the default prefix.
            4, 9 -> uiText.resolveText(com.snocko.goochat.R.string.tag_sms_otp_011, com.snocko.goochat.R.string.def_sms_otp_011)
            11 -> uiText.resolveText(
                com.snocko.goochat.R.string.tag_sms_otp_secure_space_007,
                com.snocko.goochat.R.string.def_sms_otp_secure_space_007
            )
            else -> uiText.resolveText(com.snocko.goochat.R.string.tag_sms_otp_004, com.snocko.goochat.R.string.def_sms_otp_004)
        }

        // The suffix and template come from the mUiText parameter, while the prefix above comes
        // from the uiText field.
        val suffix   = mUiText.resolveText(com.snocko.goochat.R.string.tag_sms_otp_006, com.snocko.goochat.R.string.def_sms_otp_006)
        val template = mUiText.resolveText(com.snocko.goochat.R.string.tag_sms_otp_007, com.snocko.goochat.R.string.def_sms_otp_007)

        countDownTimer = ProgressCountdownTimer(activity, prefix, totalSec, suffix, template)
        // Observing with the activity as lifecycle owner ties these updates to that activity's
        // lifecycle.
        countDownTimer?.text?.observe(activity, SpannableObserver(this))
        countDownTimer?.start()
    }

    /**
     * The timer is stopped before super.onCleared, so it does not keep ticking after the view
     * model is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    val otpData = MutableLiveData<DataSmsOtp?>()

    companion object {
        fun buildReferenceMessage(otp: DataSmsOtp, mUiText: UiTextStore): String {
            val tmpl = mUiText.resolveText(com.snocko.goochat.R.string.tag_sms_otp_010, com.snocko.goochat.R.string.def_sms_otp_010)
            // Every "{ref}" is replaced, so a template "Ref: {ref}" with code "AB12" gives "Ref:
            // AB12". A template without the placeholder comes back unchanged.
            return tmpl.replace("{ref}", otp.referenceCode)
        }
    }

    /**
     * Every field has a default, so each flow sets only the fields its request reads.
     */
    data class VerifyOtpValue(
        val mobileCode: String = "",
        val dialCode: String = "",
        val phoneNumber: String = "",
        val otpCode: String = "",
        val referenceCode: String = "",
        val termsAndCondition: Boolean = false,
        val email: String = ""
    )
}
