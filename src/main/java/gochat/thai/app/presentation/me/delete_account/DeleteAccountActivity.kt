/*
 * Gates the account-deletion submit button behind two checkboxes and hooks observers to the view
 * model's deleted and error data. A change to either checkbox recomputes the button state through
 * updateConfirmButton, which passes the result to setDeleteEnabled. observeData starts the button
 * disabled, so it becomes active only after a checkbox change that leaves both boxes checked.
 */
package gochat.thai.app.presentation.me.delete_account

import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.SubmitDialogBinding
import androidx.lifecycle.Observer
import app.deleteaccount.DeleteAccountViewModel
import app.deleteaccount.ShowDeleteAccountDialog
import app.deleteaccount.ShowLogoutConfirmDialog
import gochat.thai.app.presentation.base.ProgressActivity
import app.groupinvite.InviteLinkClickListener
import app.groupinvite.MultiClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountActivity : ProgressActivity<SubmitDialogBinding>() {

    val viewModel: DeleteAccountViewModel by viewModel()

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(InviteLinkClickListener(this, 1))
        binding.agreeCheckBox.setOnCheckedChangeListener { _, _ -> updateConfirmButton() }
        binding.notifyCheckBox.setOnCheckedChangeListener { _, _ -> updateConfirmButton() }
        binding.submitButton.setOnClickListener(MultiClickListener(2, this))
    }

    override fun observeData() {
        viewModel.deleted.observe(this, Observer(ShowLogoutConfirmDialog(this)))
        viewModel.error.observe(this, Observer(ShowDeleteAccountDialog(this)))
        // The button starts disabled here; only a later checkbox change can enable it.
        setDeleteEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_delete_account)
    }

    fun updateConfirmButton() {
        // Both boxes must be checked, so unchecking either one disables the button again.
        val isEnabled = binding.agreeCheckBox.isChecked && binding.notifyCheckBox.isChecked
        setDeleteEnabled(isEnabled)
    }

    fun setDeleteEnabled(isEnabled: Boolean) {
        val alpha: Float
        // Enabled state and dimming move together: setDeleteEnabled(false) gives alpha 0.7 and no
        // clicks, while true gives full opacity and clicks.
        if (isEnabled) {
            alpha = 1F
        } else {
            alpha = 0.7F
        }
        binding.submitButton.alpha = alpha
        binding.submitButton.isEnabled = isEnabled
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val STABLE_FLAGS = 0
    }
}
