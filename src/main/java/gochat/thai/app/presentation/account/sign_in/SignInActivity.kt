/*
 * Runs the sign-in screen: it binds the layout, wires the segmented toggle, the text watchers and
 * the touch, focus and click listeners, and builds the linked notice and forgot-password texts.
 * Edits reach updateSignInButton through the two watchers and the phone layout's text callback; it
 * counts the filled inputs and switches the submit button through setSignInEnabled. Focusing a
 * field first animates the form's top margin to 0 and only then requests focus. resetSegment and
 * onTouchOutside animate the margin back to the defaultTopMargin recorded in observeData. The
 * extension properties at the end give binding views the names this code uses.
 */
package gochat.thai.app.presentation.account.sign_in

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.snocko.goochat.R
import app.ui.ViewHelper
import navigation.NavigationType
import gochat.thai.app.presentation.base.ProgressActivity
import java.util.regex.Pattern
import app.databinding.PhoneEntryBinding
import gochat.thai.app.presentation.customview.PhoneNumberEditTextLayout
import app.listener.ActionClickListener
import app.listener.ActivityClickListener
import app.listener.ActivityTouchListener
import app.listener.EmailFocusListener
import app.listener.MarginAnimatorListener
import app.listener.MarginUpdateListenerTwo
import app.listener.NavigationClickListener
import app.listener.PasswordFocusListener
import app.listener.SignInEditorActionListener
import app.listener.SignInTouchListener
import app.listener.SignInTouchListener2
import app.listener.SignInViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.creageek.segmentedbutton.SegmentedButton
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class SignInActivity : ProgressActivity<PhoneEntryBinding>() {
    companion object {
        /**
         * The tempCounter value that SegmentCheckListener sets for the tag_sign_in_002 segment;
         * any other value demands two filled inputs.
         */
        const val DEFAULT_VALUE = 0
        /**
         * Lives in the companion so the watchers and the phone layout callback share one rule. It
         * takes the activity explicitly to read the layout visibility and the view model.
         */
        private fun updateSignInButton(
            activity: SignInActivity,
            phoneNo: String,
            email: String,
            password: String
        ) {
            // Counts the filled inputs: the phone segment needs one, the email segment two.
            var counter = 0

            // The visibility of the phone layout decides which input counts. When it is visible,
            // the first argument must contain a digit; otherwise the second must be a non-empty
            // string that isValidEmail accepts.
            if (activity.binding.edtPhoneNumberLayout.visibility == View.VISIBLE) {
                // find() matches a digit anywhere, so "abc1" counts and "abc" does not.
                if (Pattern.compile("([0-9])").matcher(phoneNo).find()) {
                    counter++
                }
            } else if (email.isNotEmpty() && SignInViewModel.isValidEmail(email)) {
                counter++
            }

            if (password.isNotEmpty()
            ) {
                counter++
            }

            // Example with tempCounter 1: an address that isValidEmail accepts plus password "x"
            // gives 2, which enables the button. Clearing the password drops the count to 1, which
            // disables it.
            if (activity.viewModel.tempCounter == DEFAULT_VALUE) {
                if (counter >= 1) {
                    activity.setSignInEnabled(true)
                } else {
                    activity.setSignInEnabled(false)
                }
            } else {
                if (counter >= 2) {
                    activity.setSignInEnabled(true)
                } else {
                    activity.setSignInEnabled(false)
                }
            }
        }
    }

    val viewModel: SignInViewModel by viewModel()

    /**
     * Both watchers act only in afterTextChanged, once the Editable already holds the new text.
     */
    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateSignInButton(
                this@SignInActivity,
                viewModel.email,
                s.toString(),
                binding.codeInput.text.toString()
            )

        }
    }

    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            updateSignInButton(
                this@SignInActivity,
                viewModel.email,
                binding.phoneInput.text.toString(),
                s.toString()
            )

        }
    }

    override fun onViewBound() {
        // The focus flag is read but not used on this screen.
        intent?.getBooleanExtra("extra_focus", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_sign_in)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the phone layout first; resetSegment then restores the margin,
        // clears focus and hides the keyboard.
        binding.edtPhoneNumberLayout.onActivityResult(requestCode, resultCode, data)
        resetSegment(this)
    }

    override fun getToolbar(): Toolbar = binding.mainToolbar

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        binding.mainToolbar.tag = false

        binding.segmentedToggle {
            onSegmentChecked(SegmentCheckListener(this@SignInActivity))
        }

        binding.phoneInput.addTextChangedListener(phoneWatcher)
        binding.codeInput.addTextChangedListener(passwordWatcher)

        val mobileCodeLayout = binding.edtPhoneNumberLayout
        // The callback's second value is kept as viewModel.email, which both watchers pass to
        // updateSignInButton.
        mobileCodeLayout.setCallbackCountryCode { _, email ->
            viewModel.email = email
        }
        // Focus inside the phone layout goes through focusEditText, so the form slides up before
        // the field takes focus.
        mobileCodeLayout.setCallbackEdtFocus {
            focusEditText(it)
        }

        mobileCodeLayout.setCallbackTextChange {
            // The raw phone number goes in as the first argument, which is the one checked for a
            // digit while the phone layout is visible.
            updateSignInButton(
                this@SignInActivity,
                binding.edtPhoneNumberLayout.getRawNumber(),
                binding.phoneInput.text.toString(),
                binding.codeInput.text.toString()
            )
        }

        binding.phoneInput.setOnTouchListener(ActivityTouchListener(this, 0))
        binding.codeInput.setOnTouchListener(SignInTouchListener2(this))

        binding.phoneInput.onFocusChangeListener = EmailFocusListener(this)
        binding.codeInput.onFocusChangeListener = PasswordFocusListener(this)

        binding.codeInput.setOnEditorActionListener(SignInEditorActionListener(this))

        binding.submitButton.setOnClickListener(ActivityClickListener(0, this))
        binding.codeLabel.setOnClickListener(NavigationClickListener(0, this))
        binding.mainToolbar.setNavigationOnClickListener(ActionClickListener(0, this))

        // Touches on the toolbar or the bottom row run SignInTouchListener, and their direct
        // children get the hide-keyboard listener.
        setupTouchToHide(this, binding.mainToolbar)
        setupTouchToHide(this, binding.lnBottom)

    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        title = stringProvider.getString(R.string.tag_sign_in_001, R.string.def_sign_in_001)

        binding.segmentedToggle {
            setInitialCheckedIndex(0)
        }
        adjustToolbarTitle(false)

        binding.edtPhoneNumberLayout.setBindAdjustPositions()
        // The button starts disabled; only updateSignInButton or a segment switch turns it on.
        setSignInEnabled(false)

        val term = stringProvider.getString(R.string.tag_sign_in_012, R.string.def_sign_in_012)

        val notice = stringProvider.getString(R.string.tag_sign_in_005, R.string.def_sign_in_005)

        // Example: a notice "Read the Terms" with the term "Terms" gives start 9 and end 14. A
        // term missing from the notice gives -1 and an end one short of its length.
        val startTerm = notice.indexOf(term)

        val endTerm = startTerm + term.length

        val termSpannable = ViewHelper.createLinkedText(
            activity = this,
            context = this,
            start = startTerm,
            end = endTerm,
            text = notice,
            type = 0,
            view = binding.edtPhoneNumberLayout
        )

        binding.noticeText.text = termSpannable
        binding.noticeText.movementMethod = LinkMovementMethod()

        val forgotPass =
            stringProvider.getString(R.string.tag_sign_in_013, R.string.def_sign_in_013)

        // The range is located in the tag_sign_in_006 string but applied to the label's current
        // text, so both need the same wording for the link to cover the term.
        val start =
            stringProvider.getString(R.string.tag_sign_in_006, R.string.def_sign_in_006).indexOf(forgotPass)

        val end = start + forgotPass.length


        val sourceString = binding.codeLabel.text.toString()

        val linkString = ViewHelper.createLinkedText(
            activity = this,
            context = this,
            start = start,
            end = end,
            text = sourceString,
            type = 1,
            view = binding.edtPhoneNumberLayout
        )


        binding.codeLabel.text = linkString
        binding.codeLabel.movementMethod = LinkMovementMethod()

        val country = viewModel.appSettings.defaultCountry

        val code = country.countryCode
        val phone = country.placeHolder

        // Preselects the app settings' default country in the phone layout.
        binding.edtPhoneNumberLayout.setMobileCodeSelected(country)

        // Falls back to 0 when the params are not margin params. resetSegment, onTouchOutside and
        // SegmentCheckListener all compare against this value.
        viewModel.defaultTopMargin =
            (binding.lnSegment.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    }

    fun validatePhone() {

        // The field passes only when it is non-empty and isValidEmail accepts it; otherwise error
        // mode is turned on with an empty message.
        if (binding.phoneInput.text?.length != 0 && SignInViewModel.isValidEmail(binding.phoneInput.text.toString())) {
            binding.phoneInputLayout.isErrorEnabled = false
        } else {
            binding.phoneInputLayout.isErrorEnabled = true
            binding.phoneInputLayout.error = ""
        }

    }

    fun clearErrors() {
        binding.tilPhoneCode.error = ""
        binding.phoneInputLayout.error = ""
        binding.phoneLabel.visibility = View.GONE
    }

    fun setSignInEnabled(enabled: Boolean) {
        // The background and the enabled state change together, so the button's look matches
        // whether it can be clicked.
        if (enabled) {
            binding.submitButton.setBackgroundResource(R.drawable.button_shadow)
        } else {
            binding.submitButton.setBackgroundResource(R.drawable.button_disable)
        }

        binding.submitButton.isEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchToHide(mainActivity: Activity, view: ViewGroup) {
        // Only containers that are not EditText get the touch listener. The loop then attaches the
        // hide-keyboard listener to direct children, not to deeper descendants.
        if ((view as View) !is EditText) {
            view.setOnTouchListener(SignInTouchListener(mainActivity, this))
        }

        for (i in 0..view.childCount) {
            val innerView = view.getChildAt(i)
            innerView?.let {
                ViewHelper.attachHideKeyboardListener(
                    mainActivity,
                    it
                )
            }
        }
    }

    fun resetSegment(activity: Activity) {
        val layoutParams = binding.lnSegment.layoutParams as ViewGroup.MarginLayoutParams
        // Only a shifted margin triggers the 500 ms animation back, resets retryCount and flags an
        // entered address that isValidEmail rejects. At the default margin, focus is just cleared.
        if (layoutParams.topMargin.equals(viewModel.defaultTopMargin).not()) {
            ValueAnimator.ofInt(
                (binding.lnSegment.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0, viewModel.defaultTopMargin
            )
                .apply {
                    duration = 500
                    addUpdateListener(MarginAnimatorListener(this@SignInActivity))
                }.start()

            binding.phoneInput.clearFocus()
            binding.edtPhoneNumberLayout.clearFocus()
            binding.codeInput.clearFocus()
            viewModel.retryCount = 0
            if (SignInViewModel.isValidEmail(binding.phoneInput.text.toString()).not()
                && (binding.phoneInput.text?.length ?: 0) > 0
            ) {
                // A single space is a non-empty error, so the layout shows its error state without
                // readable text.
                binding.phoneInputLayout.error = " "
            }
        } else {
            binding.phoneInput.clearFocus()
            binding.edtPhoneNumberLayout.clearFocus()
            binding.codeInput.clearFocus()
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard, whether or not it was showing.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                activity.window.decorView.windowToken,
                0
            )
        }
    }

    fun onTouchOutside(activity: SignInActivity) {
        ViewHelper.hideKeyboard(activity)
        val layoutParams = binding.lnSegment.layoutParams as ViewGroup.MarginLayoutParams
        // Unlike resetSegment, this animates back only when some view also holds focus, and it
        // drives the margin through MarginUpdateListenerTwo.
        if (layoutParams.topMargin.equals(viewModel.defaultTopMargin).not() && activity.currentFocus != null) {
            ValueAnimator.ofInt(
                (binding.lnSegment.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0, viewModel.defaultTopMargin
            )
                .apply {
                    duration = 500
                    addUpdateListener(MarginUpdateListenerTwo(this@SignInActivity))
                }.start()

            binding.phoneInput.clearFocus()
            binding.edtPhoneNumberLayout.clearFocus()
            binding.codeInput.clearFocus()
            viewModel.retryCount = 0
            if (SignInViewModel.isValidEmail(binding.phoneInput.text.toString()).not()
                && (binding.phoneInput.text?.length ?: 0) > 0
            ) {
                binding.phoneInputLayout.error = " "
            }
        }
        // Runs on every outside touch, whether or not the margin moved.
        binding.edtPhoneNumberLayout.setErrorState()
    }

    fun focusEditText(editText: AppCompatEditText) {

        // Posting defers reading the margin and starting the animation until the UI thread's queue
        // reaches this task.
        binding.mainToolbar.post {
            val topMargin =
                (binding.lnSegment.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0

            // Example: a margin of 48 animates to 0 over 500 ms, and FocusAfterAnimation then
            // focuses the field.
            val animator = ValueAnimator.ofInt(topMargin, 0)

            animator.addListener(FocusAfterAnimation(editText))
            animator.duration = 500
            animator.addUpdateListener(MarginAnimatorListener(this))

            animator.start()
        }

    }

}

/**
 * Focus is requested only in onAnimationEnd, which the animator also calls after a cancel, so the
 * field gains focus once the slide stops either way.
 */
internal class FocusAfterAnimation(val editText: AppCompatEditText) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        editText.requestFocus()
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationStart(p0: Animator) {
    }

}

/*
 * The sign-in screen's views under the names the sign-in code gives them (the toolbar, segment and
 * bottom rows as in activity_sign_in: main_toolbar, ln_segment, ln_bottom).
 */
val PhoneEntryBinding.mainToolbar: MaterialToolbar get() = myToolbar
/**
 * lnSegment returns lnBodyId, the same view SegmentCheckListener reads, so every margin check and
 * animation works on one view.
 */
val PhoneEntryBinding.lnSegment: LinearLayout get() = lnBodyId
val PhoneEntryBinding.lnBottom: LinearLayout get() = lnButtonId
val PhoneEntryBinding.segmentedToggle: SegmentedButton get() = segmentedButton
val PhoneEntryBinding.phoneInputLayout: TextInputLayout get() = tilPhoneCode
/**
 * These return the email and password edit texts, which the watchers and the focus listeners are
 * attached to.
 */
val PhoneEntryBinding.phoneInput: TextInputEditText get() = edtEmail
val PhoneEntryBinding.codeInput: TextInputEditText get() = edtPassword
val PhoneEntryBinding.codeLabel: AppCompatTextView get() = tvCodeId
val PhoneEntryBinding.submitButton: AppCompatButton get() = btnSubmit
val PhoneEntryBinding.noticeText: AppCompatTextView get() = tvTitleBody
val PhoneEntryBinding.phoneLabel: AppCompatTextView get() = tvPhoneNumberId

/* The sign-in form body, as the margin listeners name it. */
val PhoneEntryBinding.formLayout: LinearLayout get() = lnBodyId

/** The phone number field under the name the sign-in result handlers use. */
val PhoneEntryBinding.phoneLayout: PhoneNumberEditTextLayout get() = edtPhoneNumberLayout
