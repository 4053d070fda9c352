/*
 * Runs the phone-number sign-up screen. It wires the phone field's callbacks into view model
 * flags, builds the terms checkbox text with two clickable links, and keeps the action button
 * enabled only while the form is complete. The phone field reports validity and error state
 * through callbacks. updateSignUpButton reads those flags together with the checkbox and switches
 * the button through setButtonEnabled. The view model's selected country is read with a non-null
 * assertion in observeData, so it must be set before that runs.
 */
package gochat.thai.app.presentation.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import app.databinding.PhoneNumberInputBinding
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout
import gochat.thai.app.presentation.base.ProgressActivity
import app.presentation.listeners.ProfileClickDispatcher
import app.presentation.listeners.RegisterClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import signup.SignUpViewModel
import androidx.lifecycle.Observer
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import signup.PolicyClickableSpan
import signup.SignUpCheckedListener
import signup.TermClickableSpan
import app.storage.UiText2
import app.ui.ViewHelper

class SignUpActivity : ProgressActivity<PhoneNumberInputBinding>() {

    val viewModel by viewModel<SignUpViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_sign_up)
    }

    override fun onViewBound() {
        if (intent != null) {
            // Creates the view model before the extra is read
            viewModel
            // The focus extra defaults to false, so the phone field only takes focus when the
            // launching intent asks for it. The safe call skips this if the inner edit text is
            // null.
            intent.getBooleanExtra(EXTRA_FOCUS_PHONE_NUMBER_KEY, false)
                .let { if (it) binding.edtPhoneNumberLayout.edtPhoneNumber?.requestFocus() }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        val dispatcher = ProfileClickDispatcher(4, this)
        binding.container.setOnClickListener(dispatcher)
        binding.edtPhoneNumberLayout.setCallbackCountryCode { code, phone ->
            viewModel
            viewModel
        }
        // Each text change stores the field's validity and re-evaluates the button at once.
        binding.edtPhoneNumberLayout.setCallbackTextChange {  text ->
            viewModel.phoneValid = text
            updateSignUpButton()
        }

        // Storing the error state does not re-evaluate the button; the new value only counts at
        // the next updateSignUpButton call.
        binding.edtPhoneNumberLayout.setCallbackError {  text ->
            viewModel.errorState = text
        }


        val registerClickListener = RegisterClickListener(4, this)
        binding.actionButton.setOnClickListener(registerClickListener)
        val signup = SignUpCheckedListener(this)
        binding.checkBox.setOnCheckedChangeListener(signup)
    }

    override fun observeData() {
        val uiText = UiText2.instance
        val termPrefix = uiText.getString(R.string.tag_sign_up_009, R.string.def_sign_up_009)
        val policy = uiText.getString(R.string.tag_sign_up_007   , R.string.def_sign_up_007)
        val term   = uiText.getString(R.string.tag_sign_up_008   , R.string.def_sign_up_008)

        // The template carries {term} and {policy} placeholders. For example, "Accept {term} and
        // {policy}" with "Terms" and "Privacy" becomes "Accept Terms and Privacy".
        val fullText = termPrefix.replace("{term}", term).replace("{policy}", policy)

        // Spans go on the first occurrence of each word in the filled text. In the example, term
        // covers 7 to 12 and policy covers 17 to 24, with the end exclusive.
        val termStart = fullText.indexOf(term)
        val termEnd   = termStart + term.length
        val policyStart = fullText.indexOf(policy)
        val policyEnd   = policyStart + policy.length

        val purpleColor = ContextCompat.getColor(this, R.color.purple_text)

        val spannable = SpannableString(fullText)

        val termClickable = TermClickableSpan(this ,purpleColor)

        val policyClickable = PolicyClickableSpan(this ,purpleColor)

        // Exclusive-exclusive spans do not grow when text is inserted at their edges.
        spannable.setSpan(termClickable, termStart   , termEnd  , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(policyClickable, policyStart , policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.checkBox.text = spannable
        // LinkMovementMethod lets taps on the clickable spans reach them.
        binding.checkBox.movementMethod = LinkMovementMethod()

        binding.titleText.text = ViewHelper.createLinkedText(this,this,0,binding.titleText.length(),binding.titleText.text.toString(),
                3,binding.edtPhoneNumberLayout)
        binding.titleText.movementMethod = LinkMovementMethod()
        binding.phoneNumberLayout.setBindAdjustPositions()
        // Throws if the view model holds no selected country; the country is then handed to the
        // phone field.
        val selectedCountry = viewModel.selectedCountry.get()!!
        selectedCountry.countryCode
        selectedCountry.placeHolder
        binding.edtPhoneNumberLayout.setMobileCodeSelected(selectedCountry)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the phone field so requests it started itself get their
        // answers.
        binding.edtPhoneNumberLayout.onActivityResult(requestCode,resultCode,data)
    }


    fun updateSignUpButton() {
        // All four conditions must hold: a valid number, the terms box checked, no view model
        // error, and errorState true. If any one fails, the button is disabled.
        if (viewModel.phoneValid && binding.checkBox.isChecked && !viewModel.hasError && viewModel.errorState) {
            setButtonEnabled(true)
        } else {
            setButtonEnabled(false)
        }
    }

    /** The terms box changed: the button follows the form's state again. */
    fun refreshSignUpState() = updateSignUpButton()

    /** Hands each answer of the sign-up OTP request to its callback. */
    class SignUpObserver(
        private val callback: (Resource<Containers<DataSmsOtp>>) -> Unit
    ) : Observer<Resource<Containers<DataSmsOtp>>> {
        override fun onChanged(value: Resource<Containers<DataSmsOtp>>) = callback(value)
    }

    fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            // Background and enabled state change together, so the button's look always matches
            // whether it accepts taps.
            binding.actionButton.setBackgroundResource(R.drawable.button_shadow)
        } else {
            binding.actionButton.setBackgroundResource(R.drawable.button_disable)
        }
        // Enable or disable touch
        binding.actionButton.isEnabled = enabled
    }


    /**
     * The body is empty and super is not called, so Back does nothing on this screen.
     */
    override fun onBackPressed() {}
    companion object {
        /**
         * Read in onViewBound with a default of false.
         */
        const val EXTRA_FOCUS_PHONE_NUMBER_KEY = "extra_focus"
    }
}

/** The phone number field under the name the sign-up code uses. */
val PhoneNumberInputBinding.edtPhoneNumberLayout: PhoneNumberEditTextLayout get() = phoneNumberLayout
