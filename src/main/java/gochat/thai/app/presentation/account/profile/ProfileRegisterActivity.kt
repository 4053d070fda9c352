package gochat.thai.app.presentation.account.profile

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.fragment.app.FragmentActivity
import app.auth.showAlertMessage
import app.callback.ImageUtils
import app.databinding.LoginFormBinding
import app.presentation.listeners.ProfileRegisterFinishHandler
import app.presentation.listeners.ProfileRegisterResultHandler
import app.presentation.listeners.ProfileRegisterUploadHandler
import app.presentation.listeners.ProfileRegisterViewModel
import app.presentation.listeners.RegisterResultCallback
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DialogLauncher

/**
 * Profile set-up after sign-up: a display name (required), an optional ID and the avatar the
 * avatar screen posted. Next checks the ID when one is given, saves the name, saves the ID,
 * uploads the avatar and then opens the welcome screen (see the result handlers).
 */
class ProfileRegisterActivity : ProgressActivity<LoginFormBinding>() {

    val viewModel: ProfileRegisterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_profile_register)
    }

    override fun setupViews() {
        binding.buttonNext.setOnClickListener { submit() }
    }

    override fun observeData() {
        viewModel.owner = this
        viewModel.checkPhoneResult.observe(this, Observer { RegisterResultCallback(this).invoke(it) })
        viewModel.searchResult.observe(this, Observer(ProfileRegisterResultHandler(this)))
        viewModel.checkIdResult.observe(this, Observer(ProfileRegisterUploadHandler(this)))
        viewModel.registerResult.observe(this, Observer(ProfileRegisterFinishHandler(this)))
    }

    /** The display name is required; a given ID is checked before the name is saved. */
    fun submit() {
        val name = ImageUtils.removeZeroWidthSpaces(binding.editPassword.text?.toString().orEmpty()).trim()
        if (name.isEmpty()) return
        val gochatId = binding.edtGochatId.text?.toString().orEmpty().trim()
        if (gochatId.isNotEmpty()) {
            viewModel.checkPhoneQuery.value = gochatId
        } else {
            viewModel.searchQuery.value = name
        }
    }

    /** How a field looks after an ID check. */
    enum class ValidationState { SUCCESS, ERROR, NORMAL }

    companion object {
        /** The server's message, or the general network text when it sent none. */
        fun showError(activity: FragmentActivity, statusCode: Int?, message: String?) {
            if (message.isNullOrEmpty()) {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            } else {
                showAlertMessage(activity.supportFragmentManager, message, null)
            }
        }

        fun showServerError(activity: FragmentActivity, statusCode: Int?, message: String?) =
            showError(activity, statusCode, message)
    }
}
