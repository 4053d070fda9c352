/*
 * Shows the GalteTix privacy settings screen, made of a toggle row, a row handled by
 * ProfileActionListener and a row that opens ClearDataGalteTixActivity. onCreate inflates the
 * layout and fills the rows' text and initial toggle state. GalteTixViewModel drives the screen
 * through LiveData: disabledLiveData unchecks the toggle, dialogMessage and message go to
 * GalteTixStatusHandler and GalteTixPasscodeHandler, and loading goes to showLoading. EventBus
 * also feeds it: a GalteTixEvent is passed to the view model, and an EmptyEvent closes the screen.
 */
package gochat.thai.app.presentation.settings.privacy.secure_space

import android.content.Intent
import android.os.Bundle
import app.databinding.ProfileLayoutBinding
import app.event.EmptyEvent
import app.event.EventBus
import app.event.GalteTixEvent
import app.galtetix.GalteTixViewModel
import app.storage.UiText2
import app.ui.ViewHelper
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.privacy.secure_space.clear.ClearDataGalteTixActivity
import io.reactivex.disposables.Disposable
import androidx.lifecycle.Observer
import app.galtetix.GalteTixPasscodeHandler
import app.galtetix.GalteTixStatusHandler
import app.ui.click.GroupSettingsClickListener
import app.ui.click.ProfileActionListener
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.storage.UiTextProvider
import app.databinding.row
import app.databinding.incClearDataGalteTix
import app.databinding.incTurnOnGalteTix
import app.databinding.toolbar

class GalteTixActivity : ProgressActivity<ProfileLayoutBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel by viewModel<GalteTixViewModel>()
    private var subscription: Disposable? = null

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        
        // The whole row takes the tap, because the toggle itself is made non-clickable in
        // onCreate. The toggle's current state picks the action: when checked, the tap goes to
        // GroupSettingsClickListener with code 4; when unchecked, PassCodeSettingsActivity opens
        // with extra_action_type 7.
        binding.incTurnOnGalteTix.root.setOnClickListener {
            if (binding.incTurnOnGalteTix.toggle.isChecked) {
                GroupSettingsClickListener(4, this).onClick(it)
            } else {
                startActivity(Intent(this, PassCodeSettingsActivity::class.java).putExtra("extra_action_type", 7))
            }
        }
        
        binding.firstPanel.root.setOnClickListener(ProfileActionListener(3, this))
        binding.incClearDataGalteTix.root.setOnClickListener { startActivity(Intent(this, ClearDataGalteTixActivity::class.java)) }
        // Close this screen when an EmptyEvent is posted
        subscription = EventBus
            .observe(EmptyEvent::class.java)
            .subscribe { finish() }
    }

    override fun observeData() {
        viewModel.run {
            // This subscription goes into disposables rather than into subscription, so onDestroy
            // here does not dispose it.
            disposables.add(
                EventBus.observe(GalteTixEvent::class.java)
                    .subscribe { onGalteTixEvent(it) }
            )

            // disabledLiveData carries no data; any emission unchecks the toggle row.
            disabledLiveData.observe(this@GalteTixActivity, this@GalteTixActivity::handleDisableSecurePasscode)
            // Each handler gets this activity so it can act on the screen, for example through
            // showMessageDialog.
            dialogMessage.observe(this@GalteTixActivity, Observer(GalteTixStatusHandler(this@GalteTixActivity)))
            message.observe(this@GalteTixActivity, Observer(GalteTixPasscodeHandler(this@GalteTixActivity)))
            loading.observe(this@GalteTixActivity, this@GalteTixActivity::showLoading)
        }
        // The toolbar title is looked up by tag, with a default string resource used as the
        // fallback.
        binding.toolbar.title = UiTextProvider.instance.getString(R.string.tag_secure_space_setting_001, R.string.def_secure_space_setting_001)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and is null-safe, so it does nothing if setupViews never
        // assigned the EmptyEvent subscription.
        subscription?.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindContentView must run first, because every binding access below depends on it.
        bindContentView(R.layout.activity_secure_space)

        // All three rows use the same icon size from the privacy menu dimensions. Each row differs
        // only in its tagged strings and flags; this row uses setting texts 003 and 004.
        ViewHelper.bindNotice(
            this,
            binding.incTurnOnGalteTix,
            0,
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width),
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height),
            stringProvider.getString(R.string.tag_secure_space_setting_003, R.string.def_secure_space_setting_003),
            false,
            "",
            false,
            stringProvider.getString(R.string.tag_secure_space_setting_004, R.string.def_secure_space_setting_004),
            true
        )
        // Uses the current user's isSecure as the starting state; with no current user it falls
        // back to false.
        binding.thirdPanel.toggle.isChecked = viewModel.userPreference.getCurrentUser()?.isSecure ?: false
        // Left visible but not clickable, so the toggle only reflects state and taps reach the row
        // listener.
        binding.incTurnOnGalteTix.toggle.isClickable = false
        binding.incTurnOnGalteTix.toggle.visibility = android.view.View.VISIBLE

        ViewHelper.bindNotice(
            this,
            binding.firstPanel,
            0,
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width),
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height),
            stringProvider.getString(R.string.tag_secure_space_setting_005, R.string.def_secure_space_setting_005),
            false,
            "",
            false
        )
        ViewHelper.bindNotice(
            this,
            binding.incClearDataGalteTix,
            0,
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_width),
            ViewHelper.dimenToPixels(this, R.dimen.iv_settings_tab_privacy_menu_height),
            stringProvider.getString(R.string.tag_secure_space_setting_006, R.string.def_secure_space_setting_006),
            true,
            "",
            false,
            stringProvider.getString(R.string.tag_secure_space_setting_007, R.string.def_secure_space_setting_007),
            false
        )
    }

    /**
     * The Unit argument exists only to match the observer signature and is ignored.
     */
    private fun handleDisableSecurePasscode(unit: Unit) {
        binding.incTurnOnGalteTix.toggle.isChecked = false
    }

    /**
     * Builds a dialog with one right button. Tapping it dismisses the dialog while allowing state
     * loss, then finishes the activity only when finishOnRight is exactly true; null or false
     * keeps the screen open.
     */
    fun showMessageDialog(message: String?, finishOnRight: Boolean?) {
        val dialogAlertMessage = DialogAlertMessage.DialogAlertMessageFactory.createWithButtons(
            message = message, textLeft = null,
            textRight = UiText2.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
        )

        dialogAlertMessage.onRightClick = {
            dialogAlertMessage.dismissAllowingStateLoss()
            if(finishOnRight == true) finish()
        }
        dialogAlertMessage.showAlert(supportFragmentManager)
    }
}
