/*
 * Lets the user ask for a password reset, checking the text field on every edit and turning the
 * submit button on or off from flags kept on the view model. setupViews wires up the input, the
 * toolbar and the phone-code widget, and observeData sets the title, styles the label and selects
 * the default country. Each edit updates isSubmitting and the phone widget's callback updates
 * isResending; both then call updateSubmitButton, which reads these flags together with isLoading.
 * Results come back through showVerificationResult, which picks a dialog or the inline hint by
 * tag.
 */
package gochat.thai.app.presentation.forgot_password

import app.auth.showAlertMessage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.Toolbar
import android.view.inputmethod.EditorInfo
import app.ui.ViewHelper
import app.call.ui.SwitchClickListener
import com.snocko.goochat.R
import app.databinding.PhoneInputBinding
import unnamed.DialogLauncher
import app.forgotpassword.ForgotPasswordViewModel
import forgotpassword.PhoneEditTouchListener
import gochat.thai.app.presentation.base.ProgressActivity
import app.groupprofile.FavoriteOrForgotClickListener
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat

class ForgotPasswordActivity : ProgressActivity<PhoneInputBinding>() {


    val viewModel: ForgotPasswordViewModel by viewModel()

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        binding.mainToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.formLayout.setOnClickListener { ViewHelper.hideKeyboard(this); binding.phoneEditText.clearFocus() }
        // Touch handling lives in a separate listener object that is given this activity; the
        // SuppressLint above covers this call.
        binding.phoneEditText.setOnTouchListener(PhoneEditTouchListener(this))
        val callback = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) return
                viewModel.isSubmitting =!TextUtils.isEmpty(binding.phoneEditText.text.toString()) && Patterns.EMAIL_ADDRESS.matcher(editable.toString()).matches()
                updateSubmitButton()
                updateErrorStyle(this@ForgotPasswordActivity, viewModel.isSubmitting)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        binding.phoneEditText.addTextChangedListener(callback)
        // After focus is cleared, returning false leaves the action to the default handling.
        binding.phoneEditText.setOnEditorActionListener { _, actionId, _ -> if (actionId == EditorInfo.IME_ACTION_DONE) binding.phoneEditText.clearFocus(); false }
        binding.submitButton.setOnClickListener(
            FavoriteOrForgotClickListener(
                this,
                2
            )
        )

        // Only the second callback argument is stored as the country.
        binding.phoneLayout.setCallbackCountryCode { code, phone -> viewModel.country = phone }
        binding.phoneLayout.setCallbackTextChange { viewModel.isResending = it; updateSubmitButton() }
        binding.labelText.setOnClickListener(SwitchClickListener(4, this))
    }

    override fun getToolbar(): Toolbar {
        return binding.mainToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_forgot_password)
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        title = stringProvider.getString(R.string.tag_forgot_password_001, R.string.def_forgot_password_001)
        applyStatusBarStyle(R.color.iris)
        adjustToolbarTitle(false)
        binding.labelText.text = buildStyledText(
            binding.labelText.text.toString(),
            binding.labelText.length()
        )
        val country = viewModel.appSettings.defaultCountry
        country.countryCode
        country.placeHolder
        binding.phoneLayout.setMobileCodeSelected(country)
    }

    fun updateSubmitButton() {
        // && binds tighter than ||, so this reads isResending || (isSubmitting && !isLoading):
        // isResending alone turns the button on even while loading, but isSubmitting needs
        // isLoading to be false.
        val mode = if (viewModel.isResending || viewModel.isSubmitting && !viewModel.isLoading) true else false
        setSubmitEnabled(mode)
    }

    fun setSubmitEnabled(isEnable:Boolean){
        if (isEnable){
            binding.submitButton.setBackgroundResource(R.drawable.button_shadow)
        }else{
            binding.submitButton.setBackgroundResource(R.drawable.button_disable)
        }
        binding.submitButton.isEnabled = isEnable
    }
    companion object{
        const val DEFAULT_STATE = 0
        /**
         * When noError is true the end icon is hidden and the stroke is iris; when it is false the
         * error icon is shown with a carmine pink stroke.
         */
        fun updateErrorStyle(act:ForgotPasswordActivity, noError: Boolean) {
            if (noError) {
                act.binding.inputLayout.isEndIconVisible = false
                act.binding.inputLayout.setBoxStrokeColor(act.getColor(R.color.iris))
            } else {
                act.binding.inputLayout.isEndIconVisible = true
                act.binding.inputLayout.setEndIconDrawable(R.drawable.text_input_layout_icon_error_size)
                act.binding.inputLayout.setBoxStrokeColor(act.getColor(R.color.carmine_pink))
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the phone widget after the base handling.
        binding.phoneLayout.onActivityResult(requestCode, resultCode, data)
    }

    fun showVerificationResult(message: String, tag: String, isSuccess: Boolean) {
        // These result codes are reported in a dialog instead of the inline hint
        when (tag) {
            "4444" -> {
                showAlertMessage(supportFragmentManager, message, null)
            }
            "9902" -> {
                // This case shows a fixed localized dialog and ignores message.
                DialogLauncher.show(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    supportFragmentManager,
                    null
                )
            }
            else -> {
                // The message is always written, but the hint is shown only on success and hidden
                // on failure.
                binding.hintText.visibility = if (isSuccess) View.VISIBLE else View.GONE
                binding.hintText.text = message
            }
        }
    }
    fun buildStyledText(source: String, tagLength: Int): SpannableString {
        val spannableString = SpannableString(source)
        spannableString.apply {
            // The spans cover index 0 up to tagLength, which must not exceed the length of source
            // or setSpan throws; observeData passes the label's full length, so the whole text is
            // underlined and coloured. A relative size of 1f leaves the text size unchanged.
            setSpan(RelativeSizeSpan(1f), DEFAULT_STATE, tagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), DEFAULT_STATE, tagLength, DEFAULT_STATE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.purple_text)), DEFAULT_STATE, tagLength, DEFAULT_STATE)
        }
        return spannableString
    }
}
