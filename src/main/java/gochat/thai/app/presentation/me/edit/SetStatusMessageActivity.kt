/*
 * Implements the status-message editing screen. It inflates the status-message layout under a
 * toolbar with a back arrow, and keeps a "typed/max" counter label in step with the text field.
 * setupViews wires the toolbar's back and end-menu buttons to click listeners and adds a text
 * watcher that rewrites the counter after every edit. observeData sets the localized toolbar title
 * and end-button text, then prefills the field and counter from the user stored in the view
 * model's preferences.
 */
package gochat.thai.app.presentation.me.edit

import android.view.View

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.profile.UserSessionViewModel
import com.snocko.goochat.R
import navigation.NavigationType
import gochat.thai.app.presentation.base.ProgressActivity
import app.chat.groups.MultiActionClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.databinding.EditTextToolbarBinding
import app.settings.click.GroupTransferClickListener
import app.databinding.titleText
import app.databinding.toolbar

class SetStatusMessageActivity : ProgressActivity<EditTextToolbarBinding>() {

    companion object {
        /**
         * Length shown by the counter when the watcher gets a null Editable, so the label then
         * reads "0/max".
         */
        const val initialCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_set_status_message)
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    // region view model
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<UserSessionViewModel>() }
    // endregion

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(GroupTransferClickListener(2, this))
        binding.editText.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // The count is the length of the whole current text in UTF-16 chars. For example,
                // typing "hello" against a max of 150 gives "5/150".
                binding.titleText.text = "${s?.toString()?.length ?: initialCount}/" +
                        "${resources.getInteger(R.integer.max_status_message_count)}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}

        })

        binding.toolbar.endMenuOnClickListener = MultiActionClickListener(4, this)
    }

    override fun observeData() {
        binding.toolbar.setTitle(
            localizer.getString(R.string.tag_status_message_setting_001, R.string.def_status_message_setting_001)
        )
        binding.toolbar.setEndMenuButtonText(
            localizer.getString(R.string.tag_status_message_setting_003, R.string.def_status_message_setting_003)
        )

        val userData = viewModel.userPreference.getUser()
        // With no stored user, the field keeps its layout default and the counter stays unset
        // until the first edit.
        if (userData == null) return
        binding.editText.setText(userData.statusMessage)
        // The counter is set directly from the stored message, so it matches the prefilled text
        // without relying on the watcher.
        binding.titleText.text = "${userData.statusMessage.length}/" +
                "${resources.getInteger(R.integer.max_status_message_count)}"
    }

}
