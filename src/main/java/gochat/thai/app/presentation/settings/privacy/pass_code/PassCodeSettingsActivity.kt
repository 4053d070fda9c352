/*
 * Runs a passcode screen as a numbered step machine: actionType decides what each completed entry
 * does and which title, message and hint are shown. Each entry does one of four things: it moves
 * to a paired confirmation step while the view model keeps the first code, it compares a
 * confirmation with that code, it checks the code against the saved passcode in encrypted form, or
 * it starts a server check through the view model. Results come back through LiveData observers
 * that switch steps, show errors, open other screens or finish. Step changes go through
 * setActionType so the header stays in line with actionType.
 */
package gochat.thai.app.presentation.settings.privacy.pass_code

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.snocko.goochat.R
import app.databinding.PinCodeLayoutBinding
import app.event.EventBus
import app.callback.ImageUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import passcode.CheckPasscodeCoroutine
import passcode.FailPasscodeAttemptAction
import passcode.OpenGalteTixHandler
import passcode.OpenPassCodeActivityAction
import passcode.OpenSmsOtpSpaceHandler
import passcode.OpenSmsOtpWithStateHandler
import passcode.SavePasscodeAction
import passcode.SubmitPasscodeChangeAction
import passcode.SubmitStoredPasscodeAction
import passcode.ToggleFaceDetectAction
import passcode.UpdatePasscodeStateHandler
import passcode.UpdatePasscodeStatusHandler
import app.event.EmptyEvent
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.storage.UiText2
import language.LanguageManager
import language.getLangValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import passcode.PassCodeSettingViewModel
import app.ui.ViewHelper

class PassCodeSettingsActivity : ProgressActivity<PinCodeLayoutBinding>() {

    /**
     * Koin-provided view model; it holds storedCode (the first entry of a pair, or the plain code
     * sent to the server check), cachedEmail and every LiveData observed below.
     */
    val viewModel: PassCodeSettingViewModel by viewModel()
    /**
     * Current step, 0 to 13; both the text listener and updateHeader branch on it, and any other
     * value makes an entry do nothing and leaves the header as it was.
     */
    var actionType = DEFAULT_ACTION_TYPE
    /**
     * Main-looper handler used to queue the step reset after a mismatch in steps 1 and 3.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A missing extra_action_type gives step 0; a missing extra_action_state leaves cachedEmail as
     * it was.
     */
    override fun onViewBound() {
        intent?.let { intent ->
            actionType = intent.getIntExtra("extra_action_type", DEFAULT_ACTION_TYPE)
            intent.getStringExtra("extra_action_state")?.let { state ->
                viewModel.cachedEmail = state
            }
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Tapping the content area brings back focus and the keyboard, but only when the field
        // isn't already focused, so a tap while typing posts nothing.
        binding.pinCodeInput.lnContent?.setOnClickListener {
            if (binding.pinCodeInput.edtPin?.isFocused != true) {
                requestPinFocus()
            }
        }

        // Steps 0→1, 2→3, 7→8 and 12→13 are pairs: the first entry is kept in storedCode and the
        // second is compared with it. Example: typing 1234 at step 0 stores 1234 and moves to step
        // 1; typing 1235 there is a mismatch, so the field is emptied and the screen returns to
        // step 0.
        binding.pinCodeInput.textListener = { pinCode ->
            when(actionType) {
                0 -> { advanceStep(nextType = 1, code = pinCode)}
                // The return to step 0 is posted to the main handler, so it runs after this
                // listener call has returned instead of inside it.
                1 -> { verifyPin(storedCode = viewModel.storedCode, inputCode = pinCode,
                    onMatch = { SavePasscodeAction(this)() }, onMismatch = {
                        mainHandler.post { setActionType(0) }
                    })
                }
                2 -> { advanceStep(nextType = 3, code = pinCode)}
                3 -> { verifyPin(storedCode = viewModel.storedCode, inputCode = pinCode,
                    onMatch = { SavePasscodeAction(this)() }, onMismatch = {
                        mainHandler.post { setActionType(2) }
                    })
                }
                // Steps 4, 5 and 6 first require the saved passcode; only on a match do they open
                // the passcode activity, move to step 2, or toggle face detection.
                4 -> { verifyStoredPin(code = pinCode, onVerified = { OpenPassCodeActivityAction(this)() }) }
                5 -> { verifyStoredPin(code = pinCode, onVerified = { setActionType(2) }) }
                6 -> {
                    verifyStoredPin(code = pinCode, onVerified = {
                        ToggleFaceDetectAction(this)()
                    })
                }

                7 -> { advanceStep(nextType = 8, code = pinCode)}
                // On a match the plain confirmed code goes to SubmitPasscodeChangeAction; a
                // mismatch returns to step 7 at once, without posting.
                8 -> {
                    verifyPin(storedCode = viewModel.storedCode, inputCode = pinCode,
                        onMatch = { SubmitPasscodeChangeAction(this, pinCode)() }, onMismatch = { setActionType(7) })
                }

                // The plain code is kept for the step-10 comparison, while only its encrypted
                // form, tagged with 9, goes to CheckPasscodeCoroutine on the view model's scope;
                // its outcome arrives later through the observers.
                9 -> {
                    viewModel.storedCode = pinCode
                    val encryptedCode = ImageUtils.encryptAes(pinCode)
                    viewModel.viewModelScope.launch { CheckPasscodeCoroutine(viewModel, encryptedCode, 9)() }
                }
                // Step 10 compares with the plain code kept at step 9; a match hands the code to
                // FailPasscodeAttemptAction, and a mismatch goes back to step 9.
                10 -> {
                    verifyPin(storedCode = viewModel.storedCode, inputCode = pinCode,
                        onMatch = { FailPasscodeAttemptAction(this, pinCode)() }, onMismatch = { setActionType(9) })
                }

                // Same server check as step 9, tagged with 11 instead.
                11 -> {
                    viewModel.storedCode = pinCode
                    val encryptedCode = ImageUtils.encryptAes(pinCode)
                    viewModel.viewModelScope.launch { CheckPasscodeCoroutine(viewModel, encryptedCode, 11)() }
                }
                12 -> { advanceStep(nextType = 13, code = pinCode)}
                // On a match the confirmed code goes to SubmitStoredPasscodeAction; a mismatch
                // returns to step 12.
                13 -> {
                    verifyPin(storedCode = viewModel.storedCode, inputCode = pinCode,
                        onMatch = { SubmitStoredPasscodeAction(this, pinCode)() }, onMismatch = { setActionType(12) })
                }
            }
        }
    }

    /**
     * The title is set directly, then the whole root view is translated with stringProvider, and
     * the message and hint go to the pin input's showErrorTexts.
     */
    private fun setHeaderTexts(title: String, message: String, hint: String) {
        binding.toolbar.title = title
        if (binding.root is ViewGroup) {
            ImageUtils.applyTranslations(binding.root as ViewGroup, stringProvider)
        }
        binding.pinCodeInput.showErrorTexts(message, hint)
    }

    /**
     * Steps that share the same texts are grouped (4 and 6, 7 and 9, 8 and 10); a step not listed
     * leaves the header unchanged.
     */
    private fun updateHeader() {
        when(actionType) {
            0 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_001, R.string.def_passcode_setting_001)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_008, R.string.def_passcode_setting_008)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_009, R.string.def_passcode_setting_009))
            }

            1 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_001, R.string.def_passcode_setting_001)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_010, R.string.def_passcode_setting_010)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_011, R.string.def_passcode_setting_011))
            }

            2 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_007, R.string.def_passcode_setting_007)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_013, R.string.def_passcode_setting_013)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_009, R.string.def_passcode_setting_009))
            }

            3 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_007, R.string.def_passcode_setting_007)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_014, R.string.def_passcode_setting_014)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_011, R.string.def_passcode_setting_011))
            }

            4, 6 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_001, R.string.def_passcode_setting_001)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_018, R.string.def_passcode_setting_018)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_009, R.string.def_passcode_setting_009))
            }

            5 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_007, R.string.def_passcode_setting_007)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_012, R.string.def_passcode_setting_012)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_009, R.string.def_passcode_setting_009))
            }

            7, 9 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_019, R.string.def_passcode_setting_019)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_020, R.string.def_passcode_setting_020)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_009, R.string.def_passcode_setting_009))
            }

            8, 10 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_019, R.string.def_passcode_setting_019)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_021, R.string.def_passcode_setting_021)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_011, R.string.def_passcode_setting_011))
            }

            11 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_023, R.string.def_passcode_setting_023)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_020, R.string.def_passcode_setting_020)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_009, R.string.def_passcode_setting_009))
            }
            12 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_023, R.string.def_passcode_setting_023)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_025, R.string.def_passcode_setting_025)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_009, R.string.def_passcode_setting_009))
            }
            13 -> {
                setHeaderTexts(title = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_023, R.string.def_passcode_setting_023)
                    , message = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_021, R.string.def_passcode_setting_021)
                    , hint = LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_011, R.string.def_passcode_setting_011))
            }
        }
    }

    /**
     * Mapping: genericErrorEvent leads to step 10, retryEvent to step 12, accountLockedEvent to an
     * error text and accountBlockedEvent to closing the screen. The two OTP results open other
     * screens, and loading drives showLoading.
     */
    override fun observeData() {
        viewModel.otpRequestState.observe(this, ::onSetSecurePasscodeRequest)
        viewModel.genericErrorEvent.observe(this, ::onCheckSecurePasscode)
        viewModel.retryEvent.observe(this, ::onCheckUpdateSecurePasscode)
        viewModel.accountLockedEvent.observe(this, ::onCheckSecurePasscodeInCorrect)
        viewModel.accountBlockedEvent.observe(this, ::onCheckSecurePasscodeIsSecureFalse)
        viewModel.securePasscodeRight.observe(this, OpenGalteTixHandler(this))
        viewModel.smsOtpResult.observe(this, ::onChangePasscodeGalteTix)

        viewModel.alertState.observe(this, Observer(UpdatePasscodeStateHandler(this)))
        viewModel.message.observe(this, Observer(UpdatePasscodeStatusHandler(this)))
        viewModel.loading.observe(this, ::showLoading)

        // Shows the texts for whatever step actionType holds at this point.
        updateHeader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_pass_code_settings)

        // Runs after bindContentView, so the focus request can reach the pin field through
        // binding.
        requestPinFocus()
    }

    /**
     * Order: keep the code, clear any error, empty the field, then switch the step, which also
     * refreshes the header.
     */
    fun advanceStep(nextType: Int, code: String) {
        setStoredPin(code)
        binding.pinCodeInput.clearError()
        resetPinInput()
        setActionType(nextType)
    }

    fun setStoredPin(code: String) {
        viewModel.storedCode = code
    }

    /**
     * On the JVM this private method is named applyActionType; Kotlin callers still use
     * setActionType.
     */
    @JvmName("applyActionType")
    private fun setActionType(type: Int) {
        actionType = type
        updateHeader()
    }

    /** Shows the entry of the step already set (12, a new passcode after the unlock): its texts and the keyboard. */
    fun showUnlockLoginDialogWithActivationState() {
        updateHeader()
        requestPinFocus()
    }

    /** Shows the confirmation entry of the changed passcode (step 10) with the keyboard. */
    fun showChangePassCodeDialog() {
        updateHeader()
        requestPinFocus()
    }

    /**
     * Posted to the field so focus and the keyboard come after the current work on the main
     * thread; with no edtPin nothing happens.
     */
    fun requestPinFocus() {
        binding.pinCodeInput.edtPin?.let { edtPin ->
            edtPin.post { edtPin.requestFocus(); ViewHelper.showKeyboard(this) }
        }
    }

    /**
     * Plain string equality. On a match the error is cleared before the field is emptied and
     * onMatch runs; on a mismatch the error text is left as it is, the field is emptied and
     * onMismatch runs.
     */
    private fun verifyPin(storedCode: String, inputCode: String, onMatch: () -> Unit, onMismatch: () -> Unit) {
        if (storedCode == inputCode) {
            binding.pinCodeInput.clearError()
            resetPinInput()
            onMatch()
        } else {
            resetPinInput()
            onMismatch()
        }
    }

    /**
     * The saved passcode is compared with encryptAes of the entry, so a match needs identical
     * encrypted output. With no saved passcode the entry is ignored: no error and the field keeps
     * its digits. A mismatch shows the error and stays on the same step.
     */
    private fun verifyStoredPin(code: String, onVerified: () -> Unit) {
        viewModel.userPreference.getPassCode()?.let {
            verifyPin(storedCode = it, inputCode =  ImageUtils.encryptAes(code),
                onMatch = {
                    onVerified()
                },
                onMismatch = {
                    binding.pinCodeInput.setError(LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_017, R.string.def_passcode_setting_017))
                })
        }
    }

    fun resetPinInput() {
        binding.pinCodeInput.clearPin()
    }

    fun showAlertDialog(text: String, finishActivity: Boolean?, notifyEvent: Boolean?) {
        // A refused code (the server's error response, as at the current-code check) leaves the field, as 11003 does.
        resetPinInput()
        val alertMessage = DialogAlertMessage.DialogAlertMessageFactory.createFull(
            message = text,
            textRight = UiText2.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002),
        )
        // Only finishActivity == true closes the screen, while any non-null notifyEvent, even
        // false, posts EmptyEvent. Example: (text, null, false) dismisses the dialog, keeps the
        // screen and posts the event.
        alertMessage.onRightClick = {
            alertMessage.dismiss()
            if(finishActivity == true) { finish() }
            if(notifyEvent != null){ EventBus.post(EmptyEvent()) }
        }
        alertMessage.showAlert(supportFragmentManager)
    }

    /** The server e-mailed a code for the new secure passcode: its entry screen opens in place of this one. */
    private fun onSetSecurePasscodeRequest(data: DataSmsOtp) {
        resetPinInput()
        OpenSmsOtpSpaceHandler(this)(data)
    }

    /**
     * A generic error from the check moves to step 10, the confirmation entry.
     */
    private fun onCheckSecurePasscode(unit: Unit) {
        resetPinInput()
        setActionType(10)
    }

    /**
     * A retry event moves to step 12, a fresh entry of the passcode.
     */
    private fun onCheckUpdateSecurePasscode(unit: Unit) {
        resetPinInput()
        setActionType(12)
    }

    /**
     * A locked-account event keeps the current step and shows the wrong-passcode error under an
     * empty field.
     */
    private fun onCheckSecurePasscodeInCorrect(unit: Unit) {
        resetPinInput()
        binding.pinCodeInput.setError(LanguageManager.instance.getLangValue(R.string.tag_passcode_setting_017, R.string.def_passcode_setting_017))
    }

    /**
     * A blocked-account event closes the screen without any message.
     */
    private fun onCheckSecurePasscodeIsSecureFalse(unit: Unit) {
        finish()
    }

    /**
     * The field is emptied before the handler opens the OTP screen with the result.
     */
    private fun onChangePasscodeGalteTix(data: DataSmsOtp) {
        resetPinInput()
        OpenSmsOtpWithStateHandler(this)(data)
    }

    // Triple holds the message, whether to finish, and whether to post the event
    private fun showApiErrorWithActionFinish(result: Triple<String, Boolean?, Boolean?>) {
        // Example: ("text", true, null) closes the screen after the button is pressed and posts no
        // event.
        showAlertDialog(result.first, result.second, result.third)
    }

    companion object {
        /**
         * Step used when the intent has no extra_action_type: the first entry of the 0/1 pair that
         * ends in SavePasscodeAction.
         */
        const val DEFAULT_ACTION_TYPE = 0
    }
}
