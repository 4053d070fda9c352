/*
 * Shows the privacy and security settings screen and keeps its switches in step with stored
 * preferences and the signed-in user's flags. onCreate inflates the layout and calls bindSettings,
 * which fills every row and sets the two local toggles from shared preferences. setupViews wires
 * row clicks and makes those toggles write their keys straight back. observeData sets the
 * add-by-id and from-stranger switches from the current user and hands the view model's results to
 * callbacks that receive this activity. The paused flag makes onResume rebind all rows only after
 * a real pause.
 */
package gochat.thai.app.presentation.settings.privacy

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import app.chat.mediapicker.ActionClickListener as RowClickListener
import android.widget.CompoundButton
import app.chat.mediapicker.ViewClickListener
import app.databinding.SettingsBinding
import app.auth.showAlertMessage
import app.listeners.SecondaryClickListener
import app.listeners2.ActionClickListener
import app.listeners2.DispatchingClickListener
import navigation.NavigationType
import app.privacy.ui.PrivacyAddByIdCallback
import app.privacy.ui.PrivacyFromStrangerCallback
import app.privacy.ui.PrivacySettingsViewModel
import app.settings.click.GroupTransferClickListener
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DialogLauncher
import app.databinding.row
import app.databinding.incCall
import app.databinding.incGalteTix
import app.databinding.incPasscode
import app.databinding.ivStrangerAcceptSwitch
import app.databinding.ivSwitch
import app.databinding.swtStrangerAccept
import app.databinding.toolbar

/**
 * Displays settings for preference of application related to privacy.
 *
 */
class PrivacyAndSecurityActivity : ProgressActivity<SettingsBinding>() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Set only in onPause and cleared in onResume, so the first onResume after onCreate skips a
     * second bindSettings call.
     */
    private var paused = false

    /**
     * Resolved lazily through Koin, so the view model is first created when setupViews,
     * observeData or bindSettings first touches it.
     */
    val viewModel: PrivacySettingsViewModel by viewModel()
    /** A user toggle of either switch sends the new value; the results come back through the view model. */
    private val switchListener = CompoundButton.OnCheckedChangeListener { button, checked ->
        if (button == binding.notifySwitch) viewModel.searchInput.value = checked.toString() else viewModel.strangerInput.value = checked.toString()
    }

    /**
     * Makes the toolbar show back navigation instead of another navigation type.
     */
    override fun getToolbarMode() = NavigationType.BACK

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(SecondaryClickListener(3, this))
        binding.ivSwitch.setOnClickListener(DispatchingClickListener(5, this))
        binding.ivStrangerAcceptSwitch.setOnClickListener(ActionClickListener(5, this))
        binding.incPasscode.root.setOnClickListener(GroupTransferClickListener(3, this))
        // Each change is saved with apply (an asynchronous write). bindSettings reads the same key
        // back, so the two key strings must stay identical.
        binding.rowFive.toggle.setOnCheckedChangeListener { _, checked -> viewModel.pref.sharedPreferences().edit().putBoolean("key_hide_notification_content", checked).apply() }
        binding.rowFour.toggle.setOnCheckedChangeListener { _, checked -> viewModel.pref.sharedPreferences().edit().putBoolean("key_hide_app_content_in_app_switcher", checked).apply() }

        binding.incCall.root.setOnClickListener(ViewClickListener(5, this))
        binding.incGalteTix.root.setOnClickListener(RowClickListener(3, this))
    }

    override fun observeData() {
        binding.toolbar.setTitle(stringProvider.resolveText(R.string.tag_settings_005, R.string.def_settings_005))
        // A missing current user counts as false, so the switch starts off.
        val addByIdEnabled = viewModel.pref.currentUser()?.addById ?: false
        setAllowAddingId(addByIdEnabled)

        val strangerAccepted = viewModel.pref.currentUser()?.fromStranger ?: false
        setStrangerAccept(strangerAccepted)

        // These LiveData observers are bound to this activity's lifecycle, so results reach the
        // callbacks only while the screen is at least started.
        viewModel.searchResult.observe(this, Observer(PrivacyAddByIdCallback(this)))
        viewModel.strangerResult.observe(this, Observer(PrivacyFromStrangerCallback(this)))
    }

    /**
     * Creates the activity with contained views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be bound before bindSettings, because bindSettings reads the
        // binding's rows.
        bindContentView(R.layout.activity_privacy_and_security)
        bindSettings()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        //Rebind if paused
        if (paused) {
            paused = false
            // Rebinding after a pause shows preference or e-mail changes made while the screen was
            // hidden, for example on the passcode or secure space screens.
            bindSettings()
        }
    }

    /**
     * Computes the notice image size once and reuses it for every row. Of all the rows, only
     * rowFour and rowFive get visible toggles, checked from shared preferences. Can run more than
     * once per activity, because onResume calls it again.
     */
    fun bindSettings() {
        //Bind last seen text
        val message = stringProvider.resolveText(R.string.tag_privacy_setting_006, R.string.def_privacy_setting_006)
        val noticeWidth =
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width)
        val noticeHeight =
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height)

        ViewHelper.bindNotice(
            context = this,
            binding = binding.rowSix,
            imageWidth = noticeWidth,
            imageHeight = noticeHeight,
            textEn = message,
            isTextCenter = true,
            content = stringProvider.resolveText(R.string.tag_privacy_setting_007, R.string.def_privacy_setting_007)
        )

        //Bind app content in multitask privacy
        ViewHelper.bindNotice(context = this,
            binding = binding.rowFour,
            imageWidth = noticeWidth,
            imageHeight = noticeHeight,
            textEn = stringProvider.resolveText(R.string.tag_privacy_setting_010, R.string.def_privacy_setting_010),
            isTextCenter = false,
            content = stringProvider.resolveText(R.string.tag_privacy_setting_011, R.string.def_privacy_setting_011))
        binding.rowFour.toggle.visibility = View.VISIBLE
        // An absent key reads as false, so a fresh install shows the toggle off.
        binding.rowFour.toggle.isChecked = viewModel.pref.sharedPreferences()
            .getBoolean("key_hide_app_content_in_app_switcher", false)

        ViewHelper.bindNotice(context = this,
            binding = binding.rowFive,
            imageWidth = noticeWidth,
            imageHeight = noticeHeight,
            textEn = stringProvider.resolveText(R.string.tag_privacy_setting_008, R.string.def_privacy_setting_008),
            isTextCenter = false,
            content = stringProvider.resolveText(R.string.tag_privacy_setting_009, R.string.def_privacy_setting_009))
        binding.rowFive.toggle.visibility = View.VISIBLE
        binding.rowFive.toggle.isChecked = viewModel.pref.sharedPreferences().getBoolean(
            "key_hide_notification_content", false)

        //Bind audio and video call
        val callTitle = stringProvider.resolveText(R.string.tag_privacy_setting_016, R.string.def_privacy_setting_016)
        ViewHelper.bindNotice(
            context = this,
            binding = binding.rowOne,
            imageWidth = noticeWidth,
            imageHeight = noticeHeight,
            textEn = callTitle,
            isTextCenter = false
        )

        //Bind passcode text
        ViewHelper.bindNotice(
            context = this,
            binding = binding.rowSeven,
            imageWidth = noticeWidth,
            imageHeight = noticeHeight,
            textEn = stringProvider.resolveText(R.string.tag_privacy_setting_013, R.string.def_privacy_setting_013)
        )

        //Bind secure space text, shown only when both the saved e-mail and the user's e-mail are set
        val email = viewModel.pref.accountEmail()
        if (email.isNullOrEmpty() || viewModel.pref.currentUser()?.email.isNullOrEmpty()) {
            binding.incGalteTix.root.visibility = View.GONE
        } else {
            binding.incGalteTix.root.visibility = View.VISIBLE
            ViewHelper.bindNotice(
                context = this,
                binding = binding.rowThree,
                imageWidth = noticeWidth,
                imageHeight = noticeHeight,
                textEn = stringProvider.resolveText(R.string.tag_privacy_setting_014, R.string.def_privacy_setting_014)
            )

        }

        //Bind devices text
        ViewHelper.bindNotice(
            context = this,
            binding = binding.rowTwo,
            imageWidth = noticeWidth,
            imageHeight = noticeHeight,
            textEn = stringProvider.resolveText(R.string.tag_privacy_setting_015, R.string.def_privacy_setting_015)
        )
    }

    /**
     * Clears the listener before setting isChecked, so setting the state here does not fire
     * switchListener and send the value back to searchInput. Then it re-attaches the listener and
     * enables the clickable switch overlay.
     */
    fun setAllowAddingId(enable: Boolean) {
        with(binding.notifySwitch) {
            this.setOnCheckedChangeListener(null)
            this.isChecked = enable
            this.setOnCheckedChangeListener(switchListener)
        }
        binding.ivSwitch.isEnabled = true
    }

    /**
     * Mirrors setAllowAddingId for the stranger switch. The listener is detached while setting
     * isChecked, so strangerInput receives only user toggles.
     */
    fun setStrangerAccept(enable: Boolean) {
        with(binding.swtStrangerAccept) {
            this.setOnCheckedChangeListener(null)
            this.isChecked = enable
            this.setOnCheckedChangeListener(switchListener)
        }
        binding.ivStrangerAcceptSwitch.isEnabled = true
    }

    /**
     * A 400 code with a message shows that message. A 400 code without a message shows nothing.
     * Any other code, including null, shows the generic dialog resource.
     */
    fun showErrorDialog(responseCode: Int?, message: String?) {
        if (responseCode != null && responseCode == 400) {
            if (message != null) {
                showAlertMessage(supportFragmentManager, message, null)
            }
        } else {
            DialogLauncher.show(R.string.tag_general_dialog_034, R.string.def_general_dialog_034,
                supportFragmentManager, null)
        }
    }
}
