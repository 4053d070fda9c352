/*
 * Drives the passcode settings screen, whose rows and button open PassCodeSettingsActivity at
 * different steps through the private navigator. refreshPasscodeState sets each row from the
 * stored passcode, the device's biometric support and the saved biometric flag. Returning from a
 * PIN step or from any pause sets a flag, and onResume then redraws the rows. Turning the passcode
 * off resets the preferences through the view model and redraws at once.
 */
package gochat.thai.app.presentation.settings.privacy.pass_code

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.ToolbarNavBinding
import app.storage.UiText2
import app.ui.ViewHelper
import gochat.thai.app.presentation.base.ProgressActivity
import passcode.PassCodeSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.snocko.goochat.R
import app.databinding.incChangePasscode
import app.databinding.incTurnPasscodeOff
import app.databinding.incUseBiometrics
import app.databinding.rlTurnOnPasscode
import app.storage.UiTextProvider

class PassCodeActivity : ProgressActivity<ToolbarNavBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // With a stored passcode the button first asks for it (step 4); with none it starts
        // creation (step 0). needsRefresh makes onResume redraw when the PIN screen closes.
        binding.button.setOnClickListener {
            if (viewModel.userPreference.getPassCode() != null) {
                navigator.openPinCheckActivity(this, false)
                needsRefresh = true
            } else {
                navigator.openPinCreateActivity(this, 0)
                needsRefresh = true
            }
        }

        binding.incChangePasscode.root.setOnClickListener {
            navigator.openPinCheckActivity(this, true)
            needsRefresh = true
        }
        // Turning the passcode off needs confirmation; the negative button only closes the dialog.
        binding.incTurnPasscodeOff.root.setOnClickListener {
            AlertDialog.Builder(this, R.style.RoundedCornersDialog)
                .setTitle(
                    UiText2.getInstance().getString(
                        R.string.tag_passcode_setting_010,
                        R.string.def_passcode_setting_010
                    )
                )
                .setMessage(
                    UiText2.getInstance().getString(
                        R.string.tag_passcode_setting_011,
                        R.string.def_passcode_setting_011
                    )
                )
                .setNegativeButton(
                    UiText2.getInstance().getString(
                        R.string.tag_passcode_setting_012,
                        R.string.def_passcode_setting_012
                    )
                ) { _, _ -> }
                .setPositiveButton(
                    UiText2.getInstance().getString(
                        R.string.tag_passcode_setting_013,
                        R.string.def_passcode_setting_013
                    )
                ) { _, _ ->
                    viewModel.initialUserPreference()
                    // Redraws at once, because the dialog closes without pausing the activity, so
                    // onResume would not refresh the rows.
                    refreshPasscodeState()
                }
                .show()
        }
        // The toggle itself is not clickable (see refreshPasscodeState), so a tap on the row flips
        // it by hand and passes the new value to the view model.
        binding.incUseBiometrics.root.setOnClickListener {
            val switchValue = !binding.incUseBiometrics.toggle.isChecked
            binding.incUseBiometrics.toggle.isChecked = switchValue
            viewModel.updateBlockDetect(switchValue)
        }
    }

    override fun observeData() {
        // The toolbar title comes from the localized text provider, with the def_ resource as its
        // fallback.
        binding.toolbar.title = UiTextProvider.getInstance().getString(
            R.string.tag_passcode_setting_001,
            R.string.def_passcode_setting_001
        )
    }

    /**
     * Created lazily by Koin; its userPreference is the source for both the passcode and the
     * biometric flag.
     */
    val viewModel by viewModel<PassCodeSharedViewModel>()

    /** Opens the PIN screen (PassCodeSettingsActivity) in the step each row asks for. */
    private val navigator = object {
        /** Step [actionType] of the PIN screen; 0 creates a passcode. */
        fun openPinCreateActivity(activity: PassCodeActivity, actionType: Int) {
            activity.startActivity(Intent(activity, PassCodeSettingsActivity::class.java).putExtra("extra_action_type", actionType))
        }

        /** The stored passcode is checked first: then changed (step 5) or the settings opened (step 4). */
        fun openPinCheckActivity(activity: PassCodeActivity, isChange: Boolean) {
            openPinCreateActivity(activity, if (isChange) 5 else 4)
        }
    }

    /**
     * Set on every pause, so any return to the foreground redraws the rows.
     */
    var wasPaused = false
    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var needsRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_pass_code)
        // Runs after bindContentView because it writes to the binding.
        refreshPasscodeState()
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Both flags are cleared before the redraw. For example, the first onResume after onCreate
        // finds both false and skips the redraw onCreate just did.
        if (wasPaused || needsRefresh) {
            wasPaused = false
            needsRefresh = false
            refreshPasscodeState()
        }
    }

    fun refreshPasscodeState() {
        // A non-null passcode hides the turn-on row; null shows it.
        val pinCode = viewModel.userPreference.getPassCode()
        if (pinCode != null) {
            binding.rlTurnOnPasscode.isGone = true
        } else {
            binding.rlTurnOnPasscode.isVisible = true
        }
        // The turn-off row is rebound on each refresh with menu-sized dimensions, a localized
        // label and purple text.
        ViewHelper.bindNotice(
            this,
            binding.incTurnPasscodeOff,
            0,
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width),
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height),
            stringProvider.resolveText(R.string.tag_passcode_setting_005, R.string.def_passcode_setting_005),
            false,
            "",
            false,
            colorResId = R.color.purple_text
        )
        // Biometrics count as supported if either strong or weak biometrics, each allowed together
        // with the device credential, return BIOMETRIC_SUCCESS; if neither does, the row is
        // hidden.
        val isBiometricSupport = BiometricManager.from(this).canAuthenticate(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
                || BiometricManager.from(this).canAuthenticate(Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
        if (!isBiometricSupport) {
            binding.incUseBiometrics.root.isGone = true
        } else {
            binding.incUseBiometrics.root.isVisible = true
            ViewHelper.bindNotice(
                this,
                binding.incUseBiometrics,
                0,
                ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width),
                ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height),
                stringProvider.resolveText(R.string.tag_passcode_setting_006, R.string.def_passcode_setting_006),
                false,
                "",
                false,
                null,
                true
            )
            // The toggle shows the saved flag, which is false when nothing has been stored.
            binding.incUseBiometrics.toggle.isChecked = viewModel.userPreference.getPreferences().getBoolean("key_passcode_face_detect_activate", false)
            // Making the toggle not clickable sends taps to the row's click listener, which
            // handles both flipping and saving.
            binding.incUseBiometrics.toggle.isClickable = false
            binding.incUseBiometrics.toggle.isVisible = true
        }
        // The change-passcode row is bound on each refresh whether or not a passcode exists.
        ViewHelper.bindNotice(
            this,
            binding.incChangePasscode,
            0,
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width),
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height),
            stringProvider.resolveText(R.string.tag_passcode_setting_007, R.string.def_passcode_setting_007),
            false,
            "",
            false
        )
    }
}
