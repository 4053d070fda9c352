/*
 * Lets the user edit the current user's first and last name. setupViews wires the toolbar's back
 * arrow, the save button that hands both fields to the view model's nameInput, and input callbacks
 * on each field that recompute whether saving is allowed. observeData subscribes
 * FullNameStateHandler to the save result, sets the localized button text and hints, and then
 * fills the fields from the stored user. The save button is enabled only while both fields hold
 * text.
 */
package gochat.thai.app.presentation.me.general_account.full_name

import androidx.lifecycle.Observer
import android.view.View

import app.account.FullNameStateHandler
import app.account.GeneralAccountFullNameViewModel
import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.TextInputToolbarBinding
import gochat.thai.app.presentation.base.ProgressActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class GeneralAccountFullNameActivity : ProgressActivity<TextInputToolbarBinding>() {

    val viewModel: GeneralAccountFullNameViewModel by viewModel()

    /**
     * Holds only the first field's non-empty state and is written only by updateSaveButton; the
     * second field's state is a local there.
     */
    private var canSave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_general_account_full_name)
    }

    override fun setupViews() {
        binding?.toolbar?.setNavigationOnClickListener {
            finish()
        }
        // Both values are read when the button is tapped; a missing field counts as empty.
        binding?.toolbar?.endMenuOnClickListener = View.OnClickListener {
            val firstName = binding?.firstInput?.binding?.editText?.text?.toString()
            val lastName = binding?.secondInput?.binding?.editText?.text?.toString()
            // The pair is ordered first name, then last name.
            viewModel.nameInput.setValue(firstName.orEmpty() to lastName.orEmpty())
        }
        binding?.firstInput?.setCallbackSuccessInput {
            updateSaveButton()
        }
        binding?.secondInput?.setCallbackSuccessInput {
            updateSaveButton()
        }
    }

    override fun observeData() {
        viewModel.saveResult.observe(this, Observer(FullNameStateHandler(this)))

        binding?.toolbar?.setEndMenuButtonText(stringProvider.getString(R.string.tag_general_011, R.string.def_general_011))
        binding?.firstInput?.setHint(stringProvider.getString(R.string.tag_general_account_full_name_002, R.string.def_general_account_full_name_002))
        binding?.secondInput?.setHint(stringProvider.getString(R.string.tag_general_account_full_name_003, R.string.def_general_account_full_name_003))

        // Populate existing data
        val user = viewModel.userPreference.getCurrentUser()
        val firstName = user?.general?.fullName?.firstName
        val lastName = viewModel.userPreference.getCurrentUser()?.general?.fullName?.lastName

        // A null or empty stored name leaves the field blank and skips the recompute, so with
        // neither name stored the button keeps whatever enabled state the layout gives it.
        if (!firstName.isNullOrEmpty()) {
            binding?.firstInput?.setText(firstName)
            updateSaveButton()
        }

        if (!lastName.isNullOrEmpty()) {
            binding?.secondInput?.setText(lastName)
            // Each fill recomputes against both fields, so the last call decides: a stored first
            // name of "Ann" with no last name leaves the button disabled.
            updateSaveButton()
        }
    }

    private fun updateSaveButton() {
        // Example: first field "Ann" and second field "" give canSave true and canSaveSecond
        // false, so the button is disabled; a missing binding counts as empty.
        canSave = !binding?.firstInput?.binding?.editText?.text.isNullOrEmpty()
        val canSaveSecond = !binding?.secondInput?.binding?.editText?.text.isNullOrEmpty()
        if (canSave && canSaveSecond) {
            binding?.toolbar?.setEndMenuButtonTextEnabled(true)
        } else {
            binding?.toolbar?.setEndMenuButtonTextEnabled(false)
        }

    }

    companion object {
        const val defaultCode = 0
    }
}
