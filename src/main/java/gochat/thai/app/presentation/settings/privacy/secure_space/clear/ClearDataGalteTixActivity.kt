/*
 * Asks the user to confirm clearing GalteTix data before calling
 * GalteTixViewModel.clearDataSecurePasscode. The button starts disabled and becomes enabled only
 * when both checkboxes are ticked, at which point the clear is sent. After a clear,
 * clearedLiveData unticks both boxes, which disables the button again. Dialog messages from the
 * view model are shown through showMessageDialog.
 */
package gochat.thai.app.presentation.settings.privacy.secure_space.clear

import android.os.Bundle
import app.databinding.CheckableFormBinding
import app.galtetix.GalteTixViewModel
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClearDataGalteTixActivity : ProgressActivity<CheckableFormBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel by viewModel<GalteTixViewModel>()
    
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        
        binding.button.setOnClickListener {
            // Only reachable while the button is enabled, which requires both checkboxes to be
            // ticked.
            viewModel.clearDataSecurePasscode()
        }

        binding.firstCheckBox.setOnCheckedChangeListener { _, _ ->
            updateButtonState()
        }
        binding.secondCheckBox.setOnCheckedChangeListener { _, _ ->
            updateButtonState()
        }
    }

    override fun observeData() {
        viewModel.run {
            clearedLiveData.observe(this@ClearDataGalteTixActivity, this@ClearDataGalteTixActivity::handleClearSecurePasscode)
            // first is the dialog text and second decides whether confirming the dialog closes
            // this screen.
            dialogMessage.observe(this@ClearDataGalteTixActivity) { showMessageDialog(it.first, it.second) }
            // A plain message never closes the screen.
            message.observe(this@ClearDataGalteTixActivity) { showMessageDialog(it, false) }
            loading.observe(this@ClearDataGalteTixActivity, this@ClearDataGalteTixActivity::showLoading)
        }
        // The button starts disabled, and only the checkbox listeners can enable it.
        setButtonEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_clear_data_secure_space)
    }

    private fun handleClearSecurePasscode(unit: Unit) {
        binding.firstCheckBox.isChecked = false
        binding.secondCheckBox.isChecked = false
        // Setting isChecked may already fire the listeners; calling this again still leaves the
        // button disabled, since both boxes are now false.
        updateButtonState()
    }

    fun updateButtonState() {
        // For example, first ticked and second unticked gives false, so the button is disabled at
        // 0.7 alpha.
        val isChecked = binding.firstCheckBox.isChecked && binding.secondCheckBox.isChecked
        setButtonEnabled(isChecked)
    }

    fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.button.alpha = 1.0f
        } else {
            binding.button.alpha = 0.7f
        }
        binding.button.isEnabled = enabled
    }
    /**
     * Behaves the same as in GalteTixActivity: the screen finishes only when finishOnRight is
     * true.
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
