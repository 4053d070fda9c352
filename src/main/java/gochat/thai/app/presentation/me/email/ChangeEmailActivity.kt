/*
 * Implements the screen for entering an email address. onViewBound reads the step from the intent
 * extra "extra_email_setting_type", and observeData uses that step to pick the toolbar title. Each
 * edit is checked against Android's Patterns.EMAIL_ADDRESS after zero-width spaces are removed.
 * The result is posted to verifiedData, whose observer enables or disables the toolbar's end
 * button. updateEmailState either shows an alert dialog or toggles the hint and action views under
 * the field, and observeData calls it once to reset them.
 */
package gochat.thai.app.presentation.me.email

import android.view.View

import app.auth.showAlertMessage

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.core.view.isVisible
import com.snocko.goochat.R
import app.presentation.email.ChangeEmailViewModel
import app.presentation.email.EmailEditorActionListener
import app.presentation.email.EmailFocusListener
import app.presentation.email.EmailTouchListener
import app.callback.ImageUtils
import gochat.thai.app.presentation.base.ProgressActivity
import app.chat.groups.NavigationClickListener
import app.chat.mediapicker.ViewClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.storage.UiText2
import app.databinding.EditTitleToolbarBinding
import app.mivovia.web.EndMenuClickListener

class ChangeEmailActivity : ProgressActivity<EditTitleToolbarBinding>() {

    // region view model
    val viewModel: ChangeEmailViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ChangeEmailViewModel>() }
    @JvmField
    var pendingEmail = ""
    // endregion

    companion object {
        const val initialIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_change_email)
    }

    override fun onViewBound() {
        intent?.let {
            // Defaults to 1 when the extra is absent, so the screen then behaves as step 1.
            viewModel.step = it.getIntExtra("extra_email_setting_type", 1)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(3, this))
        binding.lnContent.setOnClickListener(ViewClickListener(4, this))
        binding.edtTitle.onFocusChangeListener = EmailFocusListener(this)
        binding.edtTitle.setOnTouchListener(EmailTouchListener(this))

        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.verifiedData.postValue(
                        Patterns.EMAIL_ADDRESS.matcher(ImageUtils.removeZeroWidthSpaces(s.toString())).matches()
                    )
                }
            }
        })

        binding.edtTitle.setOnEditorActionListener(EmailEditorActionListener(this))

        binding.toolbar.endMenuOnClickListener = EndMenuClickListener(2, this)

        // The observer is tied to this activity's lifecycle, so the end button follows validity
        // only while the screen is active.
        viewModel.verifiedData.observe(this) {
            binding.toolbar.setEndMenuButtonTextEnabled(it)
        }
    }

    override fun observeData() {
        // Any step other than 1 or 2 leaves the toolbar title as it was.
        when (viewModel.step) {
            1 -> binding.toolbar.setTitle(
                localizer.getString(R.string.tag_email_setting_010, R.string.def_email_setting_010)
            )
            2 -> binding.toolbar.setTitle(
                localizer.getString(R.string.tag_email_setting_009, R.string.def_email_setting_009)
            )
        }

        // Resets the hint area: with isShow false and hintDisplay true, tvFirst and ivAction hide,
        // tvSecond shows, and tvFirst's text is cleared.
        updateEmailState("", "", false, true)
        binding.toolbar.setEndMenuButtonText(
            UiText2.getInstance().getString(R.string.tag_general_015, R.string.def_general_015)
        )
    }

    fun updateEmailState(
        t1: String = "",
        t2: String = "",
        isShow: Boolean,
        hintDisplay: Boolean = true
    ) {
        // When t2 equals this code, t1 is shown as an alert message and no views change.
        if (t2 == "4444") {
            showAlertMessage(supportFragmentManager, t1, null)
        } else {
            // With hintDisplay false, only ivAction is toggled and the texts are left alone.
            // Otherwise tvFirst and tvSecond are always shown opposite to each other, and tvFirst
            // always takes t1.
            if (!hintDisplay) {
                binding.ivAction.isVisible = isShow
            } else {
                binding.tvFirst.isVisible = isShow
                binding.ivAction.isVisible = isShow
                binding.tvSecond.isVisible = !isShow
                binding.tvFirst.text = t1
            }
        }
    }

}
