/*
 * Drives a four-field one-time-code entry screen: it reads phone and reference values plus
 * optional code data from the launching intent, wires the four single-character EditText fields so
 * focus steps forward on input and back on delete, and sends the joined code to the OtpViewModel
 * once the last field holds one character. Which field may take touch focus is passed along the
 * chain by toggling isFocusableInTouchMode, and the same flags are read by onKeyDown and reset by
 * the alert dialog. ViewModel LiveData feeds the messages, errors, loading state and the move on
 * to GalteTixActivity after a successful check.
 */
package gochat.thai.app.presentation.settings.privacy.secure_space.sms_otp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import android.widget.EditText

import androidx.core.content.ContextCompat

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.snocko.goochat.R

import app.databinding.EditFormBinding2
import app.databinding.edtDigit1
import app.databinding.edtDigit2
import app.databinding.edtDigit3
import app.databinding.edtDigit4


import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage

import app.storage.UiText2

import app.auth.otp.OtpViewModel
import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity

import smsotp.ui.OtpFocusBackgroundListener
import smsotp.ui.OtpFocusDigit2Listener
import smsotp.ui.OtpFocusDigit4Listener
import app.auth.otp.changeSecurePasscodeVerify
import app.auth.otp.setSecurePasscodeVerify
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import smsotp.ui.RequestOtpFocusRunnable

import app.ui.BackspaceFocusListener
import app.ui.OtpTextWatcher

import app.callback.getGson

class SmsAutoOtpGalteTixActivity : ProgressActivity<EditFormBinding2>() {
    val viewModel: OtpViewModel by viewModel()
    /**
     * Bound to the main looper; showAlertDialog uses it to re-focus the first field after a short
     * delay.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as an empty DataSmsOtp and is replaced first from the intent JSON and later by each
     * non-null viewModel.otpData value; showOtpData always renders the current one.
     */
    var otpData = DataSmsOtp()
    @JvmField
    var autoFillDigit2 = false
    var autoFillDigit3 = false
    @JvmField
    var autoFillDigit4 = false

    companion object {
        const val defaultIndex = 0
    }

    override fun onViewBound() {
        val intent = intent
        // Each extra is copied as-is into the view-model field on the left, with a missing extra
        // becoming an empty string.
        viewModel.mobileCode = intent.getStringExtra("extra_secure_space_spc").orEmpty()
        viewModel.dialCode = intent.getStringExtra("extra_secure_space_email").orEmpty()
        viewModel.phoneNumber = intent.getStringExtra("extra_secure_space_reference_code").orEmpty()

        val otpJson = intent.getStringExtra("extra_otp_data_model")
        // Gson parsing is skipped for a null or empty extra, and the default DataSmsOtp is used
        // instead.
        val otp = if (!otpJson.isNullOrEmpty()) getGson().fromJson(otpJson, DataSmsOtp::class.java) else null
        otpData = otp ?: DataSmsOtp()

        // Left null when the extra is absent; the last field's watcher uses that null to choose
        // setSecurePasscodeVerify over changeSecurePasscodeVerify.
        viewModel.otpCode = intent.getStringExtra("extra_secure_space_state")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_sms_auto_otp_secure_space)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.thirdText.setOnClickListener { finish() }

        binding.edtDigit1.setOnFocusChangeListener(OtpFocusBackgroundListener(this))
        binding.edtDigit2.setOnFocusChangeListener(OtpFocusDigit2Listener(this))
        // This field's focus flag is tracked inline, while the other three use listener classes
        // built with this activity.
        binding.thirdEdit.setOnFocusChangeListener { _, hasFocus -> autoFillDigit3 = hasFocus }
        binding.edtDigit4.setOnFocusChangeListener(OtpFocusDigit4Listener(this))

        binding.edtDigit1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // Typing hands touch focus on to the second field by taking it off the first.
                    binding.edtDigit1.isFocusableInTouchMode = false
                    binding.edtDigit2.isFocusableInTouchMode = true
                    // Any length other than one, such as a cleared field (0) or a multi-character
                    // paste, sends focus to the last field.
                    if (length != 1) focusField(binding.edtDigit4)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // A pasted code is spread over the digit fields
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a change inserting more than one character counts as a paste; e.g. pasting
                // "1234" sets this field to "1", which re-enters here with count 1 and stops, then
                // "2", "3" and "4" go to the next fields one by one, each only while its flag is
                // on and the field before it is non-empty.
                if (count > 1) {
                    binding.edtDigit1.setText(s?.subSequence(0, 1).toString())
                    if (autoFillDigit2 && !TextUtils.isEmpty(binding.edtDigit1.text.toString()))
                        binding.edtDigit2.setText(s?.subSequence(1, 2).toString())
                    if (autoFillDigit3 && !TextUtils.isEmpty(binding.edtDigit2.text.toString()))
                        binding.edtDigit3.setText(s?.subSequence(2, 3)?.toString())
                    if (autoFillDigit4 && !TextUtils.isEmpty(binding.edtDigit3.text.toString()))
                        binding.edtDigit4.setText(s?.subSequence(3, 4)?.toString())
                }
            }
        })
        binding.edtDigit2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    binding.edtDigit2.isFocusableInTouchMode = false
                    binding.edtDigit3.isFocusableInTouchMode = true
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.edtDigit3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    binding.edtDigit3.isFocusableInTouchMode = false
                    binding.edtDigit4.isFocusableInTouchMode = true
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.edtDigit4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // Verification starts only when the last field holds exactly one character, so
                    // clearing it sends nothing.
                    if (s.length != 1) return@run
                    val sig = viewModel.otpCode
                    val mobileCode = viewModel.dialCode
                    // The code is read at this point, so it reflects all four fields as they are
                    // when the last digit arrives.
                    val otp = getOtpCode()
                    val ref = viewModel.phoneNumber

                    // The elvis branch runs only when otpCode is null, because also returns the
                    // non-null value unchanged; both calls run inside lifecycleScope and are
                    // cancelled with the activity.
                    lifecycleScope.launch { sig?.also {
                        viewModel.changeSecurePasscodeVerify(mobileCode, otp, ref, it)
                    } ?: viewModel.setSecurePasscodeVerify(mobileCode, otp, ref) }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        // These forward-moving watchers are added after the watchers above, so on each edit they
        // run after them.
        binding.edtDigit1.addTextChangedListener(
            OtpTextWatcher(binding.edtDigit1, binding.edtDigit2)
        )
        binding.edtDigit2.addTextChangedListener(
            OtpTextWatcher(binding.edtDigit2, binding.edtDigit3)
        )
        binding.edtDigit3.addTextChangedListener(
            OtpTextWatcher(binding.edtDigit3, binding.edtDigit4)
        )

        // Each key listener gets its own field and the field before it; the first field has no
        // earlier field, so it gets null.
        binding.edtDigit1.setOnKeyListener(
            BackspaceFocusListener(binding.edtDigit1, null)
        )
        binding.edtDigit2.setOnKeyListener(
            BackspaceFocusListener(binding.edtDigit2, binding.edtDigit1)
        )
        binding.edtDigit3.setOnKeyListener(
            BackspaceFocusListener(binding.edtDigit3, binding.edtDigit2)
        )
        binding.edtDigit4.setOnKeyListener(
            BackspaceFocusListener(binding.edtDigit4, binding.edtDigit3)
        )
    }

    override fun observeData() {
        // The link-style text keeps its size (scale 1), gets an underline and the while_smoke
        // color over its full length.
        val text = binding.thirdText.text.toString()
        val length = binding.thirdText.length()
        val spannableString = SpannableString(text)
        spannableString.setSpan(RelativeSizeSpan(1f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 0, length, 0)
        val getColor = ContextCompat.getColor(this, R.color.while_smoke)
        spannableString.setSpan(ForegroundColorSpan(getColor), 0, length, 0)
        binding.thirdText.text = spannableString

        viewModel.spannableMessage.observe(this) { binding.firstText.text = it }
        viewModel.otpData.observe(this) { it?.let { otp -> otpData = otp; showOtpData() } }
        // A navigation event opens GalteTixActivity and closes this screen, so back does not
        // return to the code entry.
        viewModel.navigationEvent.observe(this) { startActivity(android.content.Intent(this, GalteTixActivity::class.java)); finish() }
        viewModel.errorEvent.observe(this) { showAlertDialog(it.first, false, it.second) }
        viewModel.message.observe(this) { showAlertDialog(it, false, false) }
        viewModel.loading.observe(this, this::showLoading)
        // After the observers are set, the first field is focused and the intent's code data is
        // shown without waiting for the view model.
        focusField(binding.edtDigit1)
        showOtpData()
    }

    fun showAlertDialog(
        messageText: String,
        cancelable: Boolean,
        isFinish: Boolean?
    ) {
        // Only the right button is set up; its click resets the form so a new code can be entered.
        DialogAlertMessage.DialogAlertMessageFactory.createFull(
            message = messageText,
            textRight = UiText2.getInstance().getString(
                R.string.tag_general_dialog_002,
                R.string.def_general_dialog_002
            ),
        ).also { dialog ->
            dialog.onRightClick = {
                dismiss()
                binding.edtDigit1.setText("")
                binding.edtDigit2.setText("")
                binding.edtDigit3.setText("")
                binding.edtDigit4.setText("")
                binding.edtDigit1.clearFocus()
                binding.edtDigit2.clearFocus()
                binding.edtDigit3.clearFocus()
                binding.edtDigit4.clearFocus()
                val isEnabled =
                    viewModel.otpStatus != "1006" &&
                            viewModel.otpStatus != "1018" &&
                            viewModel.otpStatus != "2008"
                binding.edtDigit1.isFocusableInTouchMode = isEnabled
                binding.edtDigit2.isFocusableInTouchMode = false
                binding.edtDigit3.isFocusableInTouchMode = false
                binding.edtDigit4.isFocusableInTouchMode = false
                if (viewModel.otpStatus != "1007") {
                    val edtDigit1 = binding.edtDigit1
                    handler.postDelayed({ focusField(edtDigit1) }, 100L)
                }
                if (isFinish == true) {
                    finish()
                }
            }
            dialog.setCancelable(cancelable)
            dialog.showAlert(supportFragmentManager)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.apply {
            if (action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // Delete moves touch focus back one field; the checks run from the second
                    // field onward and only the first match acts, so for example when the third
                    // field holds it, focus goes to the second.
                    KeyEvent.KEYCODE_DEL -> {
                        if (binding.edtDigit2.isFocusableInTouchMode) {
                            binding.edtDigit2.isFocusableInTouchMode = false
                            binding.edtDigit1.isFocusableInTouchMode = true
                            focusField(binding.edtDigit1)
                        } else if (binding.edtDigit3.isFocusableInTouchMode) {
                            binding.edtDigit3.isFocusableInTouchMode = false
                            binding.edtDigit2.isFocusableInTouchMode = true
                            focusField(binding.edtDigit2)
                        } else if (binding.edtDigit4.isFocusableInTouchMode) {
                            binding.edtDigit4.isFocusableInTouchMode = false
                            binding.edtDigit3.isFocusableInTouchMode = true
                            focusField(binding.edtDigit3)
                        }
                    }
                }
            }
        }
        // Back goes on to the parent, which tracks it so that its release calls onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        // Keys other than back are reported as not handled here.
        return false
    }

    fun focusField(text: EditText) {
        // Focus is requested through the view's message queue, so it runs after the current event
        // or layout pass, not inside it.
        text.post(RequestOtpFocusRunnable(text, this))
    }

    /**
     * The fields are joined in order, e.g. "4", "0", "7", "1" gives "4071"; an empty field makes
     * the result shorter.
     */
    fun getOtpCode(): String =
        binding.edtDigit1.text.toString() +
                binding.edtDigit2.text.toString() +
                binding.edtDigit3.text.toString() +
                binding.edtDigit4.text.toString()

    fun showOtpData() {
        binding.secondText.visibility = View.VISIBLE
        // The text is rebuilt from otpData each time, so a new value from the view model replaces
        // the old message.
        binding.secondText.text = OtpViewModel.buildReferenceMessage(otpData, stringProvider)
    }
}
