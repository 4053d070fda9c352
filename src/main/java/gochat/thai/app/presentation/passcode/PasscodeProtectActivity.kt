package gochat.thai.app.presentation.passcode

import a2.i3_2
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricFragment
import androidx.biometric.o_2
import androidx.biometric.q_2
import androidx.biometric.s_2
import androidx.biometric.u_2
import androidx.biometric.w_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.b_2
import androidx.lifecycle.ViewModelProvider
import app.databinding.PinScreenBinding
import app.event.EventBus
import app.event.OnSuccessPasscode
import app.extensions.applyTranslations
import app.storage.UiText2
import app.passcode.BiometricSuccessRunnable
import app.passcode.PasscodeProtectViewModel
import app.passcode.PasscodeSuccessConsumer
import app.ui.BiometricAuthCallback
import app.ui.WindowHelper
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.utils.BiometricAuthListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.Executor

class PasscodeProtectActivity : ProgressActivity<PinScreenBinding>(), BiometricAuthListener {

    val viewModel: PasscodeProtectViewModel by viewModel()

    var isSplashScreen = false
    var isChangeLanguage = false

    var passcodeInput = ""
    /**
     * Bound to the main looper, so delayed work touching binding and the view model runs on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onViewBound() {
        intent?.extras?.apply {
            // If there are no extras, both flags stay false.
            isSplashScreen = getBoolean("key_is_splash_screen", false)
            isChangeLanguage = getBoolean("key_is_change_language", false)
        }
    }

    override fun setupViews() {
        binding.pinKeyboard.keyListener = {
            passcodeInput = passcodeInput + it
            binding.pinCodeView.setText(passcodeInput)

            if (passcodeInput.length == 4) {
                // The block reads passcodeInput when it runs, 100 ms after the fourth digit, not
                // when it is posted. The short delay lets the fourth dot be drawn before the check
                // starts.
                handler.postDelayed({
                    viewModel.checkSecurePasscode(passcodeInput)
                }, 100)
            }
        }

        binding.pinKeyboard.onSubmitClick = {
            if (passcodeInput.isNotEmpty()) {
                // The pattern ".$" matches only the last character, so "123" becomes "12". The
                // isNotEmpty guard makes this a no-op on empty input.
                passcodeInput = passcodeInput.replaceFirst(".$".toRegex(), "")
                binding.pinCodeView.setText(passcodeInput)
            }
        }
        binding.pinKeyboard.onDeleteClick = {
            // 32783 = strong biometric or device credential, 33023 = weak biometric or device credential
            if (
                o_2.c(this@PasscodeProtectActivity).a(32783) == 0 ||
                o_2.c(this@PasscodeProtectActivity).a(33023) == 0
            ) {

                val title = UiText2.getInstance().getString(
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
                val showNegativeButton: Boolean? = true

                (
                    if (showNegativeButton == true) {
                        val builder = s_2.a_2()
                        builder.a = title
                        builder.b = subTitle
                        builder.c = desc
                        builder.d = UiText2.getInstance().getString(
                            R.string.tag_general_dialog_014,
                            R.string.def_general_dialog_014
                        )
                        builder.a()
                    } else {
                        val builder = s_2.a_2()
                        builder.a = title
                        builder.b = subTitle
                        builder.c = desc
                        builder.e = 32783
                        builder.a()
                    }
                ).let { info ->
                    val executor: Executor = s4.a_2.c(this@PasscodeProtectActivity)
                    val callback = BiometricAuthCallback(this@PasscodeProtectActivity)
                    val fm = supportFragmentManager
                    val viewModel =
                        ViewModelProvider(this@PasscodeProtectActivity).get(
                            u_2::class.java
                        )
                    if (viewModel != null) {
                        viewModel.s = executor
                        viewModel.t = callback
                    }

                    var fragment: BiometricFragment? = null
                    // Both failure checks only log. The fragment stays null, so no prompt is shown
                    // and neither listener callback fires.
                    if (fm == null) {
                        i3_2.e(
                            "BiometricPromptCompat",
                            "Unable to start authentication. Client fragment manager was null."
                        )
                    } else if (app.contact.remote.M()) {
                        i3_2.e(
                            "BiometricPromptCompat",
                            "Unable to start authentication. Called after onSaveInstanceState()."
                        )
                    } else {
                        // An existing fragment found under this tag is reused, so repeated taps
                        // never add a second one. Only a newly created fragment goes through the
                        // add and commit steps.
                        fragment = app.contact.remote.B("androidx.biometric.BiometricFragment") as BiometricFragment?
                        if (fragment == null) {
                            fragment = BiometricFragment()
                            b_2(fm).let {
                                it.d(0, fragment, "androidx.biometric.BiometricFragment", 1)
                                it.g(true)
                            }

                            fm.x(true)
                            app.contact.remote.C()
                        }
                    }

                    if (fragment != null ) {
                        val frag = fragment
                        val fragmentActivity: FragmentActivity? = fragment.k()
                        if (fragmentActivity == null) {
                            i3_2.e(
                                "BiometricFragment",
                                "Not launching prompt. Client activity was null."
                            )
                        } else {
                            val promptInfo: s_2 = info
                            frag.r0.u = promptInfo
                            val allowedAuthenticators = promptInfo.e
                            // An authenticator value of 0 is replaced with 255 before the
                            // API-level comparison below.
                            val authenticators = if (allowedAuthenticators == 0) 255 else allowedAuthenticators
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && authenticators == 15 ){
                                frag.r0.v = w_2.a()
                            } else {
                                // The fragment can be reused, so this value is set on every
                                // launch. Clearing it stops a value from an earlier prompt
                                // carrying over.
                                frag.r0.v = null
                            }

                            if (frag.i0()) {
                                frag.r0.z = frag.r(R.string.confirm_device_credential_password)
                            } else {
                                // Reset for the same reason as v above, because the fragment may
                                // come from an earlier launch.
                                frag.r0.z = null
                            }
                            if (!frag.i0() || o_2.c(fragmentActivity)
                                    .a(255) == 0
                            ) {
                                // When r0.E is set, the prompt starts after a 600 ms delay through
                                // a posted runnable. Otherwise p0 starts it at once.
                                if (frag.r0.E) {
                                    frag.q0.postDelayed(
                                        BiometricFragment.g_2(frag),
                                        600
                                    )
                                } else {
                                    frag.p0()
                                }
                            } else {
                                frag.r0.C = true
                                frag.k0()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.activity_passcode_protect)
        WindowHelper.setupWindow(this)
        // The keyboard option is enabled under the same two authenticator checks as the tap
        // handler in setupViews, and also requires the stored preference. If the preference is
        // missing it counts as off.
        if (viewModel.storage.preferences().getBoolean("key_passcode_face_detect_activate", false)
            && (o_2.c(this).a(32783) == 0 || o_2.c(this).a(33023) == 0)
        ) {
            binding.pinKeyboard.setActivationOption(true)
            binding.pinKeyboard.setImageResourceButtonOption(2131231201)
        } else {
            binding.pinKeyboard.setActivationOption(false)
        }
    }

    /**
     * The override does not call super, so the back button never closes this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onResume() {
        super.onResume()
        // Input is cleared on every resume, so returning to the screen always starts from an empty
        // PIN with no error shown.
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
        val subscriber = rv.c_2(PasscodeSuccessConsumer(passcodeViewModel), pv.a_2.d)
        EventBus.listen(OnSuccessPasscode::class.java).d(subscriber)
        passcodeViewModel.compositeDisposable.b(subscriber)
        viewModel.validPasscode.observe(this, ::handleCheckSecurePasscode)
        viewModel.invalidPasscode.observe(this, ::handleCheckSecurePasscodeFail)
        viewModel.passcodeMatched.observe(this, ::handleIsSuccessPasscode)
        viewModel.apiError.observe(this, ::showApiError)
        viewModel.loading.observe(this, ::showLoading)
        binding.pinCodeView.setBackGroundColor(s4.a_2.d_2.a(this, R.color.white))
        if (binding.root is ViewGroup) {
            (binding.root as ViewGroup).applyTranslations(getStringProvider())
        }
        setupPasscodeLabels()
    }

    fun setupPasscodeLabels() {
        binding.pinCodeView.showErrorTexts(
            UiText2.getInstance().getString(R.string.tag_passcode_001, R.string.def_passcode_001),
            UiText2.getInstance().getString(R.string.tag_passcode_002, R.string.def_passcode_002)
        )
        val pinCodeView = binding.pinCodeView
        val label: TextView = pinCodeView.binding.labelText
        label.setTextColor(s4.a_2.d_2.a(pinCodeView.context, R.color.light_text))
    }

    override fun onBiometricAuthenticateSuccess(result: q_2) {
        viewModel.onBiometricVerified()
        // The view model is told first. The success runnable follows 500 ms later on the
        // main-thread handler.
        handler.postDelayed(BiometricSuccessRunnable(this), 500)
    }

    override fun onBiometricAuthenticateError(errorCode: Int, errMsg: String) {
        Toast.makeText(applicationContext, errMsg, Toast.LENGTH_SHORT).show()
    }


}
