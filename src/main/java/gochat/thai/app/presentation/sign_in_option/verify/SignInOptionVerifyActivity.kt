/*
 * Collects a four-digit code through four single-character fields and hands it to the view model
 * for verification. Typing moves focus forward, and backspace moves it back. The
 * isFocusableInTouchMode flag on each field marks which field is active, and several listeners
 * read and change it, so they have to stay consistent with each other. When the fourth field gets
 * its digit, the four fields are joined and passed to performVerification. Cancel and back close
 * the screen without an exit animation, and they also open the home screen when this activity is
 * the task root.
 */
package gochat.thai.app.presentation.sign_in_option.verify

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import app.ui.BackspaceFocusListener
import app.ui.OtpTextWatcher
import app.chat.SignInOptionAuth
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.home.HomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.EditTextsBinding
import signinoption.callbacks.SignInOptionViewModel
import vt.FocusListenerDigit1
import vt.FocusListenerDigit2
import vt.FocusListenerDigit3
import vt.FocusRunnable
import vt.ObserveAttemptHandler
import vt.ObserveCountHandler
import vt.ObserveErrorHandler
import vt.ObserveLoadingHandler
import vt.ObserveNavigateOtherHandler
import vt.ObserveResultHandler
import vt.ObserveTimerHandler
import vt.ObserveUiStateHandler
import app.databinding.edtDigit1
import app.databinding.edtDigit2
import app.databinding.edtDigit3
import app.databinding.edtDigit4
import app.databinding.tvCancelButton

class SignInOptionVerifyActivity : ProgressActivity<EditTextsBinding>() {
    /**
     * Injected through Koin and created lazily on first access, so it is only touched from
     * lifecycle callbacks and listeners.
     */
    val viewModel: SignInOptionViewModel by viewModel()
    /**
     * The split flags start false, so a paste fills only the first field until they are set to
     * true.
     */
    var splitDigit2: Boolean = false
    var splitDigit3: Boolean = false
    @JvmField
    var splitDigit4: Boolean = false
    
    /*
     * Reads the sign-in data passed in the intent extras into the view model.
     */
    override fun onViewBound() {
        val bundle = intent.extras
        // If the extras are null, nothing is copied and the view model keeps its defaults.
        bundle?.let {
            val code = bundle.getString("key_qr_code")
            val number = bundle.getString("key_device_id")
            val code2 = bundle.getString("key_platform")
            // The three strings are copied only when key_qr_code is present, so a missing
            // key_qr_code also leaves phoneNumber and countryCode unset.
            if (code != null) {
                viewModel.verificationCode = code
                viewModel.phoneNumber = number
                viewModel.countryCode = code2
            }
            // key_auth is read whether or not key_qr_code was present.
            viewModel.currentUser = bundle.getParcelable<SignInOptionAuth>("key_auth")
        }
    }

    /*
     * A method for view listeners is executed to handle event actions.
     */
    override fun setupViews() {
        with(binding) {
            clearIcon.setOnClickListener { handleCancel() }
            tvCancelButton.setOnClickListener { handleCancel() }
            edtDigit1.onFocusChangeListener = FocusListenerDigit1(this@SignInOptionVerifyActivity)
            edtDigit2.onFocusChangeListener = FocusListenerDigit2(this@SignInOptionVerifyActivity)
            edtDigit3.onFocusChangeListener = FocusListenerDigit3(this@SignInOptionVerifyActivity)
            // Focusing the last field always re-enables touch focus on it, so it can be reselected
            // even after onKeyDown clears its flag.
            edtDigit4.setOnFocusChangeListener { _, _ ->
                binding.edtDigit4.isFocusableInTouchMode = true
            }

            edtDigit1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Spreads a pasted code over the digit fields.
                    if (count > 1) {
                        // Example: pasting "1234" gives count 4, so this field keeps "1". Each
                        // later field takes the next character only if its split flag is true and
                        // the field before it is not empty.
                        binding.edtDigit1.setText(charSequence?.subSequence(0, 1)?.toString().toString())
                        if (splitDigit2 && !TextUtils.isEmpty(binding.edtDigit1.text.toString()))
                            binding.edtDigit2.setText(charSequence?.subSequence(1, 2)?.toString().toString())
                        if (splitDigit3 && !TextUtils.isEmpty(binding.edtDigit2.text.toString()))
                            binding.edtDigit3.setText(charSequence?.subSequence(2, 3)?.toString())
                        if (splitDigit4 && !TextUtils.isEmpty(binding.edtDigit3.text.toString()))
                            binding.edtDigit4.setText(charSequence?.subSequence(3, 4)?.toString())
                    }
                }

                // Runs before this field's OtpTextWatcher, because TextView calls watchers in the
                // order they were added.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        binding.edtDigit1.isFocusableInTouchMode = false
                        binding.edtDigit2.isFocusableInTouchMode = true
                        // An empty or multi-character result sends focus to the last field instead
                        // of leaving it on this one.
                        if (editable.length != 1) {
                            focusEditText(binding.edtDigit4)
                        }
                    }
                }
            })
            edtDigit2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        binding.edtDigit2.isFocusableInTouchMode = false
                        binding.edtDigit3.isFocusableInTouchMode = true
                    }
                }
            })
            edtDigit3.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        binding.edtDigit3.isFocusableInTouchMode = false
                        binding.edtDigit4.isFocusableInTouchMode = true
                    }
                }
            })
            edtDigit4.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Fires only when the last field holds exactly one character. Clearing it does
                    // not trigger verification.
                    if (editable?.length == 1) {
                        val text1 = binding.edtDigit1.text
                        val text2 = binding.edtDigit2.text
                        val text3 = binding.edtDigit3.text
                        val text4 = binding.edtDigit4.text
                        // The fields are joined as they are: "1","2","3","4" gives "1234". Their
                        // lengths are not checked, so an empty earlier field gives a shorter
                        // string.
                        val code = "$text1" + "$text2" + "$text3" + "$text4"
                        viewModel.performVerification(code)
                    }
                }
            })
            // The last field has no OtpTextWatcher, since it is the end of the chain.
            edtDigit1.addTextChangedListener(OtpTextWatcher(edtDigit1, edtDigit2))
            edtDigit2.addTextChangedListener(OtpTextWatcher(edtDigit2, edtDigit3))
            edtDigit3.addTextChangedListener(OtpTextWatcher(edtDigit3, edtDigit4))
            // The first field gets null as its previous field, because there is nowhere to move
            // back to.
            edtDigit1.setOnKeyListener(BackspaceFocusListener(edtDigit1, null))
            edtDigit2.setOnKeyListener(BackspaceFocusListener(edtDigit2, edtDigit1))
            edtDigit3.setOnKeyListener(BackspaceFocusListener(edtDigit3, edtDigit2))
            edtDigit4.setOnKeyListener(BackspaceFocusListener(edtDigit4, edtDigit3))
        }
    }

    /*
     * Focuses the first digit and styles the cancel button.
     */
    override fun observeData() {
        focusEditText(binding.edtDigit1)
        // The span range comes from the button's own text, so the spans cover the whole label.
        val string: String = binding.tvCancelButton.text.toString()

        val spannable = SpannableString(string)
        val hintSize: Float = 1f
        val textLength: Int = binding.tvCancelButton.length()
        // A relative size of 1f keeps the text at its current size. The underline and the colour
        // carry the styling.
        spannable.setSpan(RelativeSizeSpan(hintSize), 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), 0, textLength, 0)
        val hintColor = ContextCompat.getColor(this, R.color.tertiary_inverse)
        spannable.setSpan(ForegroundColorSpan(hintColor), 0, textLength, 0)

        binding.tvCancelButton.text = spannable
        // The button is hidden whenever the view model already has a verification code, which is
        // the same test handleCancel uses.
        binding.tvCancelButton.visibility = if (viewModel.hasVerificationCode()) View.GONE else View.VISIBLE
    }

    /*
     * A method for view model data observe is executed to handle and control event actions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before any observer fires, because the handlers receive this
        // activity.
        bindContentView(R.layout.activity_sign_in_option_verify)
        // Each observer uses the activity as its lifecycle owner. It is only called while the
        // activity is at least started, and it is removed on destroy.
        viewModel.loading.observe(this, ObserveUiStateHandler(this))
        viewModel.verifiedToken.observe(this, ObserveLoadingHandler(this))
        viewModel.errorMessage.observe(this, ObserveResultHandler(this))
        viewModel.navigateHome.observe(this, ObserveTimerHandler(this))
        viewModel.navigateVerify.observe(this, ObserveCountHandler(this))
        viewModel.navigateRegister.observe(this, ObserveErrorHandler(this))
        viewModel.navigateOther.observe(this, ObserveNavigateOtherHandler(this))
        viewModel.signInDone.observe(this, ObserveAttemptHandler(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first matching branch runs, checked in the order digit 2, 3, 4. It moves the
        // active flag back one field and focuses that field.
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            when {
                binding.edtDigit2.isFocusableInTouchMode -> {
                    binding.edtDigit2.isFocusableInTouchMode = false
                    binding.edtDigit1.isFocusableInTouchMode = true
                    focusEditText(binding.edtDigit1)
                }
                binding.edtDigit3.isFocusableInTouchMode -> {
                    binding.edtDigit3.isFocusableInTouchMode = false
                    binding.edtDigit2.isFocusableInTouchMode = true
                    focusEditText(binding.edtDigit2)
                }
                binding.edtDigit4.isFocusableInTouchMode -> {
                    binding.edtDigit4.isFocusableInTouchMode = false
                    binding.edtDigit3.isFocusableInTouchMode = true
                    focusEditText(binding.edtDigit3)
                }
            }
        }
        // Back goes on to the parent, which tracks it so that its release calls onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        // Every key other than back returns false here, including a handled delete, so none of
        // them is reported as consumed.
        return false
    }

    fun handleCancel() {
        // With a verification code, onBackPressed is used, and that can also open the home screen.
        // Without one, the activity just finishes.
        if (viewModel.hasVerificationCode()) {
            onBackPressed()
        } else {
            finish()
        }
    }

    fun focusEditText(editText: AppCompatEditText) {
        // Posted to the field's message queue, so the focus change runs after the current event or
        // layout pass instead of during it.
        editText.post(FocusRunnable(editText, this))
    }

    companion object Navigator {
        const val initialFocusIndex = 0
    }

    override fun onBackPressed() {
        // Both branches finish. Only when this activity is the task root is the home screen
        // started as well, so some screen remains after this one closes.
        if (!isTaskRoot) {
            finish()
        } else {
            finish()
            HomeActivity.Navigator.start(this)
        }
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish so that the closing transition has no animation.
        overridePendingTransition(0, 0)
    }
}
