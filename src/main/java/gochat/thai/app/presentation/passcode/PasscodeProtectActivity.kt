/*
 * Locks the app behind a four-digit passcode or, where the device allows it, a biometric prompt.
 * Keypad digits build up passcodeInput, and at four digits the AES-encrypted code is compared with
 * the stored passcode; a mismatch goes to the view model's secure-passcode check instead.
 * Acceptance, whether from the keypad or from biometrics, is posted as an OnSuccessPasscode event.
 * The outcome then comes back through the view model's LiveData: passcodeMatched closes the
 * screen, while invalidPasscode and apiError clear the entry and show an error. Intent extras read
 * in onViewBound decide whether a successful unlock also starts Home.
 */
package gochat.thai.app.presentation.passcode

import androidx.core.content.ContextCompat

import androidx.biometric.BiometricPrompt

import androidx.biometric.BiometricManager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.databinding.PinScreenBinding
import app.event.EventBus
import app.event.OnSuccessPasscode
import app.callback.ImageUtils
import app.storage.UiText2
import app.passcode.PasscodeProtectViewModel
import app.passcode.PasscodeSuccessConsumer
import app.passcode.PasscodeSuccessHandler
import gochat.thai.app.data.entity.deep_link.DeepLinkValue
import gochat.thai.app.presentation.home.HomeActivity
import app.ui.BiometricAuthCallback
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.utils.BiometricAuthListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.Executor
import app.storage.UiTextProvider
import app.databinding.label
import app.databinding.pinCodeView

/**
 * Implements BiometricAuthListener so the BiometricAuthCallback built in setupViews can report
 * prompt results back to this activity.
 */
class PasscodeProtectActivity : ProgressActivity<PinScreenBinding>(), BiometricAuthListener {

    val viewModel: PasscodeProtectViewModel by viewModel()

    var isSplashScreen = false
    var isChangeLanguage = false

    /**
     * Holds the digits typed so far in plain form; they are encrypted only when compared, and
     * resetPasscode empties them.
     */
    var passcodeInput = ""
    /**
     * Main-looper handler used for the short delays before a code is checked and after a biometric
     * success.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onViewBound() {
        // Both flags stay false when the intent has no extras or lacks these keys.
        intent?.extras?.apply {
            isSplashScreen = getBoolean("key_is_splash_screen", false)
            isChangeLanguage = getBoolean("key_is_change_language", false)
        }
    }

    override fun setupViews() {
        // Each key press appends its value, and the check fires only when the length reaches
        // exactly 4. Pressing "1", "2", "3", "4" gives "1234" and schedules one check; any digit
        // past four adds no further check until the input is cleared.
        binding.pinKeyboard.keyListener = {
            passcodeInput = passcodeInput + it
            binding.pinCode.text = passcodeInput

            if (passcodeInput.length == 4) {
                // The check runs 100 ms later on the main thread and reads passcodeInput as it is
                // at that moment.
                handler.postDelayed({
                    // The app's passcode lets the user in; any other code is checked as the
                    // secure space's passcode (secure/passcode).
                    val code = ImageUtils.encryptAes(passcodeInput)
                    // Matching is done on the encrypted form, so getPassCode must hold the value
                    // encryptAes gives for the same digits.
                    if (code == viewModel.userPreference.getPassCode()) handleCheckSecurePasscode(Unit)
                    else viewModel.checkSecurePasscode(code)
                }, 100)
            }
        }

        // Despite its name, this handler removes the last digit: ".$" matches the final character,
        // so "123" becomes "12", and an empty input is left alone.
        binding.pinKeyboard.onSubmitClick = {
            if (passcodeInput.isNotEmpty()) {
                passcodeInput = passcodeInput.replaceFirst(".$".toRegex(), "")
                binding.pinCode.text = passcodeInput
            }
        }
        // Despite its name, this key opens the biometric prompt, and only when canUseBiometrics
        // passes; otherwise the press does nothing.
        binding.pinKeyboard.onDeleteClick = {
            // Strong or weak biometrics, either with the device credential as fallback.
            if (canUseBiometrics()) {
                val title = UiTextProvider.getInstance().getString(
                    R.string.tag_biometric_authentication_001,
                    R.string.def_biometric_authentication_001
                )
                val subTitle = UiText2.getInstance().getString(
                    R.string.tag_biometric_authentication_002,
                    R.string.def_biometric_authentication_002
                )
                val desc = UiText2.getInstance().getString(
                    R.string.tag_biometric_authentication_003,
                    R.string.def_biometric_authentication_003
                )
                // The prompt offers a cancel button instead of the device credential.
                val info = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subTitle)
                    .setDescription(desc)
                    .setNegativeButtonText(
                        UiText2.getInstance().getString(
                            R.string.tag_general_dialog_014,
                            R.string.def_general_dialog_014
                        )
                    )
                    .build()
                // The main executor delivers callback results on the UI thread, where
                // onBiometricAuthenticateSuccess uses the handler and the view model.
                val executor: Executor = ContextCompat.getMainExecutor(this@PasscodeProtectActivity)
                val callback = BiometricAuthCallback(this@PasscodeProtectActivity)
                // BiometricPrompt reuses its fragment, so repeated taps never add a second one.
                BiometricPrompt(this@PasscodeProtectActivity, executor, callback).authenticate(info)
            }
        }
    }

    /** True when strong or weak biometrics (with the device credential) can authenticate. */
    fun canUseBiometrics(): Boolean {
        // The strong combination is asked first, and the weak one only when that fails, because
        // the || short-circuits.
        val manager = BiometricManager.from(this)
        return manager.canAuthenticate(STRONG_OR_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS ||
            manager.canAuthenticate(WEAK_OR_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_passcode_protect)
        applyStatusBarStyle(R.color.white)
        // The biometric key is enabled only when the preference is on and the device can still
        // authenticate; otherwise it is deactivated even if the preference is set.
        if (viewModel.userPreference.sharedPreferences().getBoolean("key_passcode_face_detect_activate", false)
            && canUseBiometrics()
        ) {
            binding.pinKeyboard.setActivationOption(true)
            binding.pinKeyboard.setImageResourceButtonOption(2131231201)
        } else {
            binding.pinKeyboard.setActivationOption(false)
        }
    }

    /**
     * Back presses are swallowed, so the screen cannot be dismissed without unlocking.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen starts with an empty entry and no error shown.
        resetPasscode()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun shouldCheckPasscode() = false

    fun resetPasscode() {
        passcodeInput = ""
        binding.pinCodeView.clearError()
        binding.pinCodeView.clearPin()
    }

    override fun observeData() {
        // listen for passcode success events and keep the subscription in the view model's disposables
        val passcodeViewModel = viewModel
        // The event subscription is added to the view model's disposables rather than held by this
        // activity.
        passcodeViewModel.disposables.add(
            EventBus.observe(OnSuccessPasscode::class.java).subscribe(PasscodeSuccessConsumer(passcodeViewModel))
        )
        viewModel.validPasscode.observe(this, PasscodeSuccessHandler(this))
        // invalidPasscode and apiError both reset the entry and show an error; only the message
        // differs.
        viewModel.invalidPasscode.observe(this, ::handleCheckSecurePasscodeFail)
        // passcodeMatched is the only observer here that closes the screen.
        viewModel.passcodeMatched.observe(this, ::handleIsSuccessPasscode)
        viewModel.apiError.observe(this, ::showApiError)
        viewModel.loading.observe(this, ::showLoading)
        binding.pinCode.setBackGroundColor(ContextCompat.getColor(this, R.color.white))
        // Translations are applied only when the root view is a ViewGroup.
        if (binding.root is ViewGroup) {
            ImageUtils.applyTranslations(binding.root as ViewGroup, stringProvider)
        }
        setupPasscodeLabels()
    }

    /** The passcode was accepted: every screen waiting on it is told, this one included. */
    fun handleCheckSecurePasscode(value: Unit) {
        // Both the keypad match and the delayed biometric success end up here.
        EventBus.post(OnSuccessPasscode(true))
    }

    /** A wrong passcode: the error text shows and the entry starts again. */
    fun handleCheckSecurePasscodeFail(value: Unit) {
        resetPasscode()
        binding.pinCode.setError(getString(R.string.passcode_wrong))
    }

    /**
     * Unlocked: the screen closes with an OK result and the app goes on where it was; at the start
     * (the splash has closed) it goes on to Home with the splash's deep link and language flag.
     */
    fun handleIsSuccessPasscode(value: Unit) {
        // Home is started only when this screen was opened from the splash. The deep link is read
        // back from the JSON string in the "key_deep_link" extra, and isChangeLanguage is passed
        // on. In either case the result is RESULT_OK and the screen finishes.
        if (isSplashScreen) HomeActivity.start(this, ImageUtils.gson.fromJson(intent.getStringExtra("key_deep_link"), DeepLinkValue::class.java), isChangeLanguage)
        setResult(RESULT_OK)
        finish()
    }

    fun showApiError(message: String) {
        resetPasscode()
        binding.pinCode.setError(message)
    }

    fun setupPasscodeLabels() {
        binding.pinCodeView.showErrorTexts(
            UiText2.getInstance().getString(R.string.tag_passcode_001, R.string.def_passcode_001),
            UiText2.getInstance().getString(R.string.tag_passcode_002, R.string.def_passcode_002)
        )
        val pinCodeView = binding.pinCodeView
        // The tvThree label inside pinCodeView's own binding is given the light text colour.
        val label: TextView = pinCodeView.binding.tvThree
        label.setTextColor(ContextCompat.getColor(pinCodeView.context, R.color.light_text))
    }

    override fun onBiometricAuthenticateSuccess(getResult: BiometricPrompt.AuthenticationResult?) {
        viewModel.onBiometricVerified()
        // The success event is posted 500 ms after onBiometricVerified is called, not at once.
        handler.postDelayed({ handleCheckSecurePasscode(Unit) }, 500)
    }

    override fun onBiometricAuthenticateError(errorCode: Int, errMsg: String) {
        // A biometric error only shows a toast, and the keypad stays usable for entering the code.
        Toast.makeText(applicationContext, errMsg, Toast.LENGTH_SHORT).show()
    }


}

/** BIOMETRIC_STRONG or BIOMETRIC_WEAK, each with DEVICE_CREDENTIAL. */
private const val STRONG_OR_CREDENTIAL =
    BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
/**
 * Used alongside STRONG_OR_CREDENTIAL in canUseBiometrics as the fallback check.
 */
private const val WEAK_OR_CREDENTIAL =
    BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
