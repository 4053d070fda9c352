/*
 * Collects a four-digit one-time code in four single-character fields and submits it to a
 * view-model flow chosen by the integer otpType. Launcher.start packs the extras, onViewBound
 * reads them into fields, and setupViews wires the text watchers, focus listeners and key
 * listeners that move touch focus from field to field. observeData branches on otpType, so it
 * relies on onViewBound having filled that field first; it sets the labels and subscribes handler
 * objects to the view-model results. Those handlers receive the activity and can call back into
 * its public members, such as showServerError, clearOtpFields, navigateBack, observeOtpRequest and
 * handleVerifySuccess. The shared mutable state is errorCode, the three digit flags and which
 * field currently accepts touch focus.
 */
package gochat.thai.app.presentation.sms_otp

import app.chatroom.actions.UiUpdateTask
import android.annotation.SuppressLint
import android.content.Context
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
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.network.interceptor.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.callbacks.SwitchFocusListener
import app.ui.click.BackClickListener
import app.ui.click.QrShareClickListener
import app.ui.click.ShareImageClickListener
import com.snocko.goochat.R
import app.databinding.AbstractOtpVerificationBinding
import app.event.EmptyEvent
import app.event.EventBus
import app.callback.ImageUtils.gson
import app.callback.putJsonIntentExtra
import app.auth.showAlertMessageWithCallback
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.account.password.SetPasswordActivity
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.account.AccountSettingActivity
import gochat.thai.app.presentation.me.email.ChangeEmailActivity
import gochat.thai.app.presentation.me.email.EmailSettingActivity
import gochat.thai.app.presentation.restore.RestoreActivity
import gochat.thai.app.presentation.signup.SignUpActivity
import gochat.thai.app.presentation.welcome.WelcomeActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.otp.EmailOtpResultObserver
import app.auth.otp.OtpViewModel
import app.auth.otp.onDeleteConfirmed
import app.auth.otp.verifyOtpSignIn
import app.auth.otp.SmsFocusBackgroundListener
import app.auth.otp.SmsFocusFlagListener
import app.auth.otp.SmsFocusStateListener
import app.auth.otp.SmsOtpConfirmHandler
import app.auth.otp.SmsOtpResendHandler
import app.auth.otp.SmsOtpResetHandler
import app.auth.otp.SmsOtpSendHandler
import app.auth.otp.SmsOtpStateHandler
import app.auth.otp.SmsOtpSubmitHandler
import app.auth.otp.SmsOtpVerifyHandler
import app.ui.BackspaceFocusListener
import app.ui.OtpTextWatcher
import app.ui.ViewHelper
import app.databinding.tvError
import app.databinding.tvRequestOtp
import app.databinding.tvOtpInfo
import app.databinding.tvOtpDescription
import app.databinding.tvChange
import app.databinding.tvMessage
import app.databinding.imgOtpIcon
import app.databinding.tvSubtitle
import app.databinding.tvTitle

/**
 * Screen built on ProgressActivity with the AbstractOtpVerificationBinding; every view named below
 * is reached through that binding.
 */
class SmsAutoOtpActivity : ProgressActivity<AbstractOtpVerificationBinding>() {

    /**
     * Koin supplies the view model lazily on first access; it holds the trigger and result
     * LiveData, termsAccepted and the dialCode that the email flows send as the address.
     */
    val viewModel: OtpViewModel by viewModel()

    /**
     * Phone number from the intent, or "" when the extra is absent; sent as the target for the
     * phone flows.
     */
    private var phoneNumber: String = ""
    private var dialCode: String = ""
    /**
     * Replaced in onViewBound by the JSON extra; when that extra is missing or blank it stays an
     * empty DataSmsOtp, whose referenceCode still goes into every verification request.
     */
    var smsOtpData: DataSmsOtp = DataSmsOtp()
    private var mobileCode: String = ""
    /**
     * Selects the flow in every when block of this class; the values handled somewhere are 0 to
     * 10, and any other value falls into the else branches or does nothing.
     */
    var otpType = 0
    /**
     * Read by clearOtpFields and by the countdown observer; this class only ever holds the empty
     * default, so any other value must be written from outside.
     */
    var errorCode: String = ""
    @JvmField
    var digit2Enabled = false
    @JvmField
    var digit3Enabled = false
    @JvmField
    var digit4Enabled = false

    companion object {
        /**
         * Both constants are 0.
         */
        const val DEFAULT_VALUE = 0
        const val ZERO_VALUE = 0

        /**
         * Changes the layout according to a server error code. It resets the fields through
         * clearOtpFields, which reads activity.errorCode and not the errorCode parameter, so
         * whether the first field stays focusable depends on the field. Example: "2009" puts the
         * 009 text in tvRequestOtp, underlines it and colours it purple, hides the description,
         * shows the reference info and the error, empties the fields and gives all four boxes the
         * error background.
         */
        fun showServerError(activity: SmsAutoOtpActivity, errorMsg: String, errorCode: String) {
            when (errorCode) {
                "2008" -> {
                    // "2008": the keyboard and every informational line are hidden, leaving only
                    // the error text.
                    ViewHelper.hideKeyboard(activity)
                    //Hide no mobile number and customize message
                    activity.binding.tvMessage.visibility = View.GONE
                    activity.binding.tvOtpDescription.visibility = View.GONE
                    activity.binding.tvOtpInfo.visibility = View.GONE
                    activity.binding.tvRequestOtp.visibility = View.GONE

                    //Show error message
                    activity.binding.tvError.text = errorMsg
                    activity.binding.tvError.visibility = View.VISIBLE

                    //Reset otp field
                    activity.clearOtpFields()
                }

                "1007", "2009" -> {
                    //Show the request otp text and the otp info
                    if (errorCode == "2009") {
                        // 1007 and 2009 share one branch and differ only in the request-again
                        // text.
                        activity.binding.tvRequestOtp.text = activity.stringProvider.resolveText(
                            R.string.tag_sms_otp_009,
                            R.string.def_sms_otp_009
                        )
                    } else {
                        activity.binding.tvRequestOtp.text = activity.stringProvider.resolveText(
                            R.string.tag_sms_otp_008,
                            R.string.def_sms_otp_008
                        )
                    }
                    activity.binding.tvRequestOtp.visibility = View.VISIBLE
                    // The span is built after the new text is set, so the length read from the
                    // view covers the whole new string.
                    val otpText = activity.createStyledOtpText(
                        activity.binding.tvRequestOtp.text.toString(),
                        activity.binding.tvRequestOtp.length()
                    )
                    activity.binding.tvRequestOtp.text = otpText
                    activity.binding.tvOtpDescription.visibility = View.GONE
                    activity.binding.tvOtpInfo.visibility = View.VISIBLE

                    //Show error message
                    activity.binding.tvError.text = errorMsg
                    activity.binding.tvError.visibility = View.VISIBLE

                    //Reset otp field
                    activity.clearOtpFields()
                    // The error backgrounds are applied after clearOtpFields, which changes text
                    // and focus but not backgrounds, so the red boxes stay visible.
                    activity.binding.edtDigit1.setBackgroundResource(R.drawable.shape_square_box_error)
                    activity.binding.edtDigit2.setBackgroundResource(R.drawable.shape_square_box_error)
                    activity.binding.edtDigit3.setBackgroundResource(R.drawable.shape_square_box_error)
                    activity.binding.edtDigit4.setBackgroundResource(R.drawable.shape_square_box_error)
                }

                "1018", "1006" -> {
                    // "1018" and "1006" get the same layout as "2008"; clearOtpFields also makes
                    // the first field refuse touch focus for these codes when errorCode holds
                    // them.
                    ViewHelper.hideKeyboard(activity)
                    //Hide no mobile number and customize message
                    activity.binding.tvMessage.visibility = View.GONE
                    activity.binding.tvOtpDescription.visibility = View.GONE
                    activity.binding.tvOtpInfo.visibility = View.GONE
                    activity.binding.tvRequestOtp.visibility = View.GONE

                    //Show error message
                    activity.binding.tvError.text = errorMsg
                    activity.binding.tvError.visibility = View.VISIBLE

                    //Reset otp field
                    activity.clearOtpFields()
                }

                "4444" -> activity.supportFragmentManager.showAlertMessageWithCallback(
                    errorMsg,
                    false
                ) {}

                else -> {
                    //Show no mobile number and customize message
                    activity.binding.tvOtpInfo.visibility = View.VISIBLE

                    //Show error message
                    activity.binding.tvError.text = errorMsg
                    activity.binding.tvError.visibility = View.VISIBLE

                    //Reset otp field
                    activity.clearOtpFields()
                }

            }

        }

        /**
         * Runs just before a request goes out: hides the keyboard, takes focus off the last field
         * so it cannot fire again and shows the progress indicator.
         */
        fun hideKeyboardAndProgress(activity: SmsAutoOtpActivity) {
            ViewHelper.hideKeyboard(activity)
            activity.binding.edtDigit4.clearFocus()
            ProgressActivity.showProgress(activity)
        }

    }

    /**
     * Underlines and colours the range 0 until otpLength; RelativeSizeSpan(1f) leaves the size
     * unchanged. Every caller here passes the view's full text length, so the whole label is
     * styled. otpLength must not exceed baseText.length, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private fun createStyledOtpText(baseText: String, otpLength: Int): SpannableString {
        val spannableString = SpannableString(baseText)
        spannableString.setSpan(RelativeSizeSpan(1f), 0, otpLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 0, otpLength, 0)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this@SmsAutoOtpActivity, R.color.purple_text)
            ), 0, otpLength, 0
        )
        return spannableString
    }

    /**
     * Reads the launch extras: a missing string becomes "", a missing terms flag becomes true, and
     * the email extra is stored in viewModel.dialCode.
     */
    override fun onViewBound() {
        intent?.apply {
            otpType = getIntExtra(Launcher.EXTRA_OTP_TYPE, 0)
            // A missing or empty JSON string skips gson and yields a new DataSmsOtp, so smsOtpData
            // is never null.
            smsOtpData = getStringExtra(Launcher.EXTRA_OTP_DATA_MODEL)?.takeIf { it.isNotEmpty() }
                ?.let { gson.fromJson(it, DataSmsOtp::class.java) } ?: DataSmsOtp()
            phoneNumber = getStringExtra(Launcher.EXTRA_PHONE_NUMBER) ?: ""
            dialCode = getStringExtra(Launcher.EXTRA_DIAL_CODE) ?: ""
            getStringExtra(Launcher.EXTRA_ACCESS_TOKEN)
            mobileCode = getStringExtra(Launcher.EXTRA_MOBILE_CODE) ?: ""
            viewModel.termsAccepted = getBooleanExtra(Launcher.EXTRA_TERMS_AND_CONDITION, true)
            viewModel.dialCode = getStringExtra(Launcher.EXTRA_EMAIL) ?: ""
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {

        binding.tvResend.setOnClickListener(ShareImageClickListener(3, this))
        binding.tvRequestOtp.setOnClickListener(QrShareClickListener(3, this))

        binding.tvChange.setOnClickListener(
            BackClickListener(3, this)
        )

        // Set focus change listeners
        binding.edtDigit1.onFocusChangeListener = SmsFocusBackgroundListener(this)
        binding.edtDigit2.onFocusChangeListener = SmsFocusStateListener(this)
        binding.edtDigit3.onFocusChangeListener = SwitchFocusListener(this, 1)
        binding.edtDigit4.onFocusChangeListener = SmsFocusFlagListener(this)

        // Only the first field handles a paste or autofill, which arrives as a single edit
        // inserting more than one character.
        val otpTextWatcher1 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A later field receives the character at its index only when its flag is set, the
                // text is at most that many characters long and the field before it is non-empty.
                // Example: pasting "12" with only digit2Enabled set puts "2" in edtDigit2.
                if (count > 1) {
                    val length = s?.length ?: 0
                    if (length <= 1) {
                        val firstDigit = s?.subSequence(0, 1).toString()
                        binding.edtDigit1.setText(firstDigit)

                    }
                    if (digit2Enabled && length <= 2 && !TextUtils.isEmpty(binding.edtDigit1.text.toString())) {
                        val twoDigit = s?.subSequence(1, 2).toString()
                        binding.edtDigit2.setText(twoDigit)
                    }
                    if (digit3Enabled && length <= 3 && !TextUtils.isEmpty(binding.edtDigit2.text.toString())) {
                        val threeDigit = s?.subSequence(2, 3)?.toString()
                        binding.edtDigit3.setText(threeDigit)
                    }
                    if (digit4Enabled && length <= 4 && !TextUtils.isEmpty(binding.edtDigit3.text.toString())) {
                        val fourDigit = s?.subSequence(3, 4)?.toString()
                        binding.edtDigit4.setText(fourDigit)
                    }
                }
            }

            // The framework passes a non-null Editable, so this also runs when the field is
            // emptied; then the length is 0 and focus is posted to digit 4, as it is for more than
            // one character.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Hand touch focus to digit 2; a single digit clears the error, anything else focuses digit 4
                    binding.edtDigit1.isFocusableInTouchMode = false
                    binding.edtDigit2.isFocusableInTouchMode = true
                    if (it.length == 1) {
                        binding.tvError.text = ""
                        binding.tvError.visibility = View.GONE
                    } else {
                        focusDigitField(binding.edtDigit4)
                    }
                }
            }
        }
        // TextWatchers run in the order they are added, so this one runs before the OtpTextWatcher
        // added further down.
        binding.edtDigit1.addTextChangedListener(otpTextWatcher1)

        // For digit 2 only
        binding.edtDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Passes touch focusability from field 2 to field 3 on every change, deletions
            // included.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    //When text is entered focus on next digit field
                    binding.edtDigit2.isFocusableInTouchMode = false
                    binding.edtDigit3.isFocusableInTouchMode = true
                }
            }
        })

        // For digit 3 only
        binding.edtDigit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Same hand-over from field 3 to field 4.
                s?.let {
                    //When text is entered focus on next digit field
                    binding.edtDigit3.isFocusableInTouchMode = false
                    binding.edtDigit4.isFocusableInTouchMode = true
                }
            }
        })

        // For digit 4 only
        binding.edtDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Submission happens only when field 4 holds exactly one character; clearing it
                // does nothing.
                s?.let { editable ->
                    if (editable.length == 1) {
                        // Types 1, 4, 5, 9 and 10 send viewModel.dialCode, which onViewBound
                        // filled from the email extra; every other type sends the phone number.
                        val phoneNumberOrEmail =
                            if (otpType !in listOf(1, 4, 5, 9, 10)) phoneNumber else viewModel.dialCode
                        // The code is the four field texts joined in order, e.g. "1", "2", "3",
                        // "4" gives "1234"; the same address value is passed twice.
                        val request = OtpViewModel.VerifyOtpValue(
                            mobileCode,
                            dialCode,
                            phoneNumberOrEmail,
                            "" + binding.edtDigit1.text + binding.edtDigit2.text + binding.edtDigit3.text + binding.edtDigit4.text,
                            smsOtpData.referenceCode,
                            viewModel.termsAccepted,
                            phoneNumberOrEmail
                        )
                        // Submit the entered code to the flow of this otp type
                        when (otpType) {
                            // Each trigger LiveData is presumably observed by the view model;
                            // types 1, 2 and 3 and unknown types build the request but submit
                            // nothing.
                            0 -> viewModel.verifyOtpTrigger.value = request
                            4, 5 -> viewModel.emailTriggerRequest.value = request
                            6 -> viewModel.sendOtpTrigger.value = request
                            // Type 7 calls the suspending sign-in verification directly in the
                            // view model's scope instead of through a trigger.
                            7 -> viewModel.viewModelScope.launch {
                                viewModel.verifyOtpSignIn(this@SmsAutoOtpActivity, request)
                            }
                            8 -> viewModel.resendOtpTrigger.value = request
                            9, 10 -> viewModel.termsTrigger.value = request
                        }
                    }
                }

            }
        })

        // Runs after the custom watchers added above, for fields 1 to 3 only; field 4 has no next
        // field.
        binding.edtDigit1.addTextChangedListener(OtpTextWatcher(binding.edtDigit1, binding.edtDigit2))
        binding.edtDigit2.addTextChangedListener(OtpTextWatcher(binding.edtDigit2, binding.edtDigit3))
        binding.edtDigit3.addTextChangedListener(OtpTextWatcher(binding.edtDigit3, binding.edtDigit4))

        // Each field is paired with the one before it, and the first field has none.
        binding.edtDigit1.setOnKeyListener(BackspaceFocusListener(binding.edtDigit1, null))
        binding.edtDigit2.setOnKeyListener(BackspaceFocusListener(binding.edtDigit2, binding.edtDigit1))
        binding.edtDigit3.setOnKeyListener(BackspaceFocusListener(binding.edtDigit3, binding.edtDigit2))
        binding.edtDigit4.setOnKeyListener(BackspaceFocusListener(binding.edtDigit4, binding.edtDigit3))

        // While errorCode is "1006" countdown updates are ignored. A non-null message shows the
        // countdown and hides the description and request-again label; null hides the countdown
        // and shows the description again.
        viewModel.spannableMessage.observe(this) { messageSpan ->
            if (errorCode != "1006") {
                messageSpan?.let {
                    binding.tvCountdown.visibility = View.VISIBLE
                    binding.tvOtpDescription.visibility = View.GONE
                    binding.tvRequestOtp.visibility = View.GONE
                    binding.tvMessage.text = messageSpan
                } ?: run {
                    binding.tvCountdown.visibility = View.GONE
                    binding.tvOtpDescription.visibility = View.VISIBLE
                }
            }
        }
    }

    fun hasToolbar() = false

    fun hasBackButton() = false

    /**
     * The layout is bound right after the platform's onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_sms_auto_otp)
    }

    /**
     * Applies the per-type icon, title, subtitle and change label, styles the clickable labels,
     * shows the reference info, focuses field 1 and subscribes to the results.
     */
    override fun observeData() {

        // Drawable resource ids of the otp icons
        val OtpIcon = when (otpType) {
            4 -> 2131231011

            5 -> 2131231103

            9, 10 -> 2131231058

            else -> 2131231371
        }
        // The icon ids are raw drawable resource ids.
        binding.imgOtpIcon.setImageResource(OtpIcon)

        // Types 4, 5, 9 and 10 are the email variants and share one title; the others keep the
        // layout's title.
        if (otpType == 5 || otpType == 4 || otpType == 9 || otpType == 10) {
            binding.tvTitle.text = stringProvider.resolveText(
                R.string.tag_email_setting_018,
                R.string.def_email_setting_018
            )
        }

        when (otpType) {
            4, 5 -> {
                binding.tvChange.text = stringProvider.resolveText(
                    R.string.tag_email_setting_021,
                    R.string.def_email_setting_021
                )
            }

            9, 10 -> binding.tvChange.text =
                stringProvider.resolveText(
                    R.string.tag_email_setting_022,
                    R.string.def_email_setting_022
                )

            else -> binding.tvChange.text = stringProvider.resolveText(
                R.string.tag_sms_otp_005,
                R.string.def_sms_otp_005
            )
        }


        if (otpType == 4 || otpType == 9 || otpType == 5 || otpType == 10) {
            binding.tvSubtitle.text =
                stringProvider.resolveText(R.string.tag_email_setting_020, R.string.def_email_setting_020)

        }

        // Styling must come after the texts are set, because each span is built from the current
        // text and covers its full length.
        val styledOtpText =
            createStyledOtpText(binding.tvChange.text.toString(), binding.tvChange.length())
        binding.tvChange.text = styledOtpText

        val styledOtpText1 = createStyledOtpText(binding.tvResend.text.toString(), binding.tvResend.length())
        binding.tvResend.text = styledOtpText1

        val styledOtpText2 =
            createStyledOtpText(binding.tvRequestOtp.text.toString(), binding.tvRequestOtp.length())
        binding.tvRequestOtp.text = styledOtpText2

        showOtpInfo()
        focusDigitField(binding.edtDigit1)

        // Each handler receives this activity so it can call back into it; observers bound to this
        // activity stop receiving updates when it is destroyed.
        viewModel.sendOtpResult.observe(this, Observer(SmsOtpResetHandler(this)))
        viewModel.emailTrigger.observe(this, Observer(SmsOtpSendHandler(this)))
        viewModel.verifyOtpResult.observe(this, Observer(SmsOtpVerifyHandler(this)))
        viewModel.resendOtpResult.observe(this, Observer(SmsOtpResendHandler(this)))
        viewModel.emailResult.observe(this, Observer(SmsOtpConfirmHandler(this)))
        viewModel.termsResult.observe(this, Observer(SmsOtpSubmitHandler(this)))
        // Completion or failure of the email delete flow arrives here, not through
        // handleVerifySuccess.
        viewModel.finishEvent.observe(this, this::handleDeleteEmailSuccess)
        viewModel.errorMessage.observe(this, this::handleDeleteEmailFail)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an existing email settings screen in the task by
     * finishing the activities above it, and then this screen finishes.
     */
    private fun handleDeleteEmailSuccess(unit: Unit) {
        val i = Intent(this@SmsAutoOtpActivity, EmailSettingActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        finish()
    }

    /**
     * Shows the message without resetting the fields.
     */
    private fun handleDeleteEmailFail(message: String) {
        binding.tvError.text = message
        binding.tvError.visibility = View.VISIBLE
    }

    /**
     * The reference text is built from smsOtpData, so it is empty-valued when no OTP data came
     * with the intent.
     */
    fun showOtpInfo() {
        viewModel.run {
            binding.tvOtpInfo.visibility = View.VISIBLE
            binding.tvOtpInfo.text = OtpViewModel.buildReferenceMessage(smsOtpData, stringProvider)
        }
    }

    /**
     * Empties all four fields and removes focus, then lets only the first field accept touch focus
     * again, so entry restarts from field 1.
     */
    fun clearOtpFields() {
        binding.edtDigit1.text = null
        binding.edtDigit2.text = null
        binding.edtDigit3.text = null
        binding.edtDigit4.text = null

        binding.edtDigit1.clearFocus()
        binding.edtDigit2.clearFocus()
        binding.edtDigit3.clearFocus()
        binding.edtDigit4.clearFocus()

        //Preventing digit2, digit3 and digit4 focus to be enable
        binding.edtDigit1.isFocusableInTouchMode =
            (errorCode != "1006" && errorCode != "1018" && errorCode != "2008")
        binding.edtDigit2.isFocusableInTouchMode = false
        binding.edtDigit3.isFocusableInTouchMode = false
        binding.edtDigit4.isFocusableInTouchMode = false

        // After "1007" focus is not posted back to field 1; the request-again label is shown
        // instead.
        if (errorCode != "1007") {
            focusDigitField(binding.edtDigit1)
        }
    }

    override fun onBackPressed() {
        // While termsAccepted is true, which is the default when the extra is missing, the back
        // action is ignored.
        if (viewModel.termsAccepted) {
            return
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Leaves the screen in a way that depends on the type; the flag tells whether the call follows
     * a server error.
     */
    fun navigateBack(isBackFromServerError: Boolean) {
        ViewHelper.hideKeyboard(this)
        when (otpType) {
            // Types 0 and 7 act only after a server error: they restart sign-up or sign-in with
            // extra_focus set and finish every activity of this affinity below it.
            0 -> {
                if (isBackFromServerError) {
                    val i = Intent(this@SmsAutoOtpActivity, SignUpActivity::class.java)
                    i.putExtra("extra_focus", true)
                    this@SmsAutoOtpActivity.startActivity(i)
                    ActivityCompat.finishAffinity(this@SmsAutoOtpActivity)
                }
            }

            // Type 1 always returns to sign-up, whatever the flag.
            1 -> {
                val i = Intent(this@SmsAutoOtpActivity, SignUpActivity::class.java)
                i.putExtra("extra_focus", true)
                startActivity(i)
                ActivityCompat.finishAffinity(this)
            }

            // After a server error, type 5 clears back to email settings; type 4 rebuilds the
            // stack as account settings with email settings on top.
            4, 5 -> {
                if (isBackFromServerError) {
                    ViewHelper.hideKeyboard(this)
                    if (otpType == 5) {
                        val i = Intent(this@SmsAutoOtpActivity, EmailSettingActivity::class.java)
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(i)
                    } else {
                        val i =
                            Intent(this@SmsAutoOtpActivity, AccountSettingActivity::class.java)
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivities(
                            arrayOf(
                                i,
                                Intent(this@SmsAutoOtpActivity, EmailSettingActivity::class.java)
                            )
                        )
                    }
                    finish()
                }
            }

            // Type 6 hides the keyboard always but finishes only after a server error.
            6 -> {
                ViewHelper.hideKeyboard(this)
                if (isBackFromServerError) {
                    //Directly move to previous screen.
                    this@SmsAutoOtpActivity.finish()
                }
            }

            7 -> {
                if (isBackFromServerError) {
                    ViewHelper.hideKeyboard(this@SmsAutoOtpActivity)
                    val i = Intent(this@SmsAutoOtpActivity, SignInActivity::class.java)
                    i.putExtra("extra_focus", true)
                    this@SmsAutoOtpActivity.startActivity(i)
                    ActivityCompat.finishAffinity(this@SmsAutoOtpActivity)
                }
            }

            else -> {
                this@SmsAutoOtpActivity.finish()
            }
        }
    }

    /**
     * Delete keys that reach the activity move touch focus back one field. The fields are checked
     * in the order 2, 3, 4, and only the first that accepts touch focus is changed, so one press
     * steps back one field.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On delete, move touch focus back to the previous digit field
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // Handle digit 2 only
            if (binding.edtDigit2.isFocusableInTouchMode) {
                binding.edtDigit2.isFocusableInTouchMode = false
                binding.edtDigit1.isFocusableInTouchMode = true
                focusDigitField(binding.edtDigit1)
            }

            // Handle digit 3 only
            else if (binding.edtDigit3.isFocusableInTouchMode) {
                binding.edtDigit3.isFocusableInTouchMode = false
                binding.edtDigit2.isFocusableInTouchMode = true
                focusDigitField(binding.edtDigit2)
            }

            // Handle digit 4 only
            else if (binding.edtDigit4.isFocusableInTouchMode) {
                binding.edtDigit4.isFocusableInTouchMode = false
                binding.edtDigit3.isFocusableInTouchMode = true
                focusDigitField(binding.edtDigit3)
            }
        }

        // Back goes on to the parent, which tracks it so that its release calls onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        // The key event is never reported as handled
        return false
    }

    /**
     * Posting to the field's message queue runs the focus change after the current event and
     * layout pass, not inside the watcher call that asked for it.
     */
    fun focusDigitField(digitField: AppCompatEditText) {
        digitField.post(
            UiUpdateTask(
                digitField,
                1, this@SmsAutoOtpActivity
            )
        )
    }

    /**
     * Requests or re-requests a code for the current type and reports the outcome to
     * SmsOtpStateHandler.
     */
    fun observeOtpRequest() {
        // Unlike the submit path, types 9 and 10 take the phone number here, but their branch
        // below uses viewModel.dialCode directly.
        val phoneNumberOrEmail =
            if (otpType != 1 && otpType != 4 && otpType != 5) {
                phoneNumber
            } else {
                viewModel.dialCode
            }
        val sendOrResendOtp: LiveData<*>? = when (otpType) {
            0 -> viewModel.accRepo.requestRegisterOtp(mobileCode, dialCode, phoneNumberOrEmail)

            // The email repository calls are relayed through EmailOtpResultObserver into a new
            // MutableLiveData, so every branch ends up with a LiveData to observe.
            4, 5 -> {
                val result = MutableLiveData<Any?>()
                viewModel.userRepo.updateEmail(phoneNumberOrEmail)
                    .observe(this, EmailOtpResultObserver(result))
                result
            }

            6 -> viewModel.accRepo.requestForgetOtp(mobileCode, phoneNumberOrEmail)

            7 -> viewModel.userRepo.loginWithOtp(mobileCode, phoneNumberOrEmail, dialCode)

            8 -> viewModel.accRepo.requestChangePhoneOtp(mobileCode, dialCode, phoneNumberOrEmail)

            9, 10 -> {
                val result = MutableLiveData<Any?>()
                viewModel.userRepo.checkEmail(viewModel.dialCode)
                    .observe(this, EmailOtpResultObserver(result))
                result
            }

            else -> null
        }
        (sendOrResendOtp as LiveData<Resource<*>>?)?.observe(this, Observer(SmsOtpStateHandler(this)))
    }

    /**
     * Moves on after a successful verification. data is inspected only for type 7; types 0, 6 and
     * 7 open the next screen and leave this one in the stack.
     */
    fun handleVerifySuccess(data: Any?) {
        when (otpType) {
            0 -> {
                startActivity(
                    Intent(
                        this,
                        ProfileRegisterActivity::class.java
                    )
                )
            }

            // Types 1, 2 and 3 only show a toast and stay on this screen.
            1, 2, 3 -> {
                Toast.makeText(this, "addAccountComplete", Toast.LENGTH_SHORT).show()
            }

            4, 5 -> {
                if (otpType == 5) {
                    val i = Intent(this@SmsAutoOtpActivity, EmailSettingActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(i)
                } else {
                    val i =
                        Intent(this@SmsAutoOtpActivity, AccountSettingActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivities(
                        arrayOf(
                            i,
                            Intent(this@SmsAutoOtpActivity, EmailSettingActivity::class.java)
                        )
                    )
                }
                finish()
            }

            // Type 6 hands the phone number and mobile code to the password screen with setting
            // type 3.
            6 -> {
                val i = Intent(this, SetPasswordActivity::class.java)
                i.putExtra("extra_mobile_number", phoneNumber)
                i.putExtra(
                    "extra_account_setting_type",
                    3
                )
                i.putExtra("extra_mobile_code", mobileCode)
                startActivity(i)
            }

            7 -> {
                // Type 7 does nothing unless the result is a DataUser; an empty display name sends
                // the user to profile registration without marking them logged in.
                if (data is DataUser) {
                    if (data.user.displayName == "") {
                        this@SmsAutoOtpActivity.startActivity(
                            Intent(
                                this@SmsAutoOtpActivity,
                                ProfileRegisterActivity::class.java
                            )
                        )
                    } else {
                        viewModel.userPreference.markLoggedIn()
                        // With the backup feature enabled a logged-in user goes to restore,
                        // otherwise to the welcome screen.
                        if (AppSettingsCache.PreferenceAccess.instance
                                .isFeatureBackupEnabled()
                        ) {
                            this@SmsAutoOtpActivity.startActivity(
                                Intent(
                                    this@SmsAutoOtpActivity,
                                    RestoreActivity::class.java
                                )
                            )
                        } else {
                            this@SmsAutoOtpActivity.startActivity(
                                Intent(
                                    this@SmsAutoOtpActivity,
                                    WelcomeActivity::class.java
                                )
                            )
                        }
                    }
                }
            }

            8 -> {
                // Type 8 broadcasts an EmptyEvent on the app's event bus and closes.
                EventBus.post(EmptyEvent())
                this@SmsAutoOtpActivity.finish()
            }

            9 -> {
                val i = Intent(
                    this@SmsAutoOtpActivity,
                    ChangeEmailActivity::class.java
                )
                i.putExtra(
                    "extra_email_setting_type",
                    2
                )
                startActivity(i)
                this@SmsAutoOtpActivity.finish()
            }

            10 -> {
                // Type 10 only starts onDeleteConfirmed and does not finish here; the finishEvent
                // and errorMessage observers set up in observeData are what react afterwards.
                viewModel.viewModelScope.launch {
                    viewModel.onDeleteConfirmed()
                }
            }
        }
    }

    /**
     * These keys are shared by start, which writes them, and onViewBound, which reads them.
     */
    object Launcher {
        const val EXTRA_OTP_TYPE = "extra_sms_otp_type"
        const val EXTRA_OTP_DATA_MODEL = "extra_otp_data_model"
        const val EXTRA_PHONE_NUMBER = "extra_phone_number"
        const val EXTRA_DIAL_CODE = "extra_dial_code"
        const val EXTRA_ACCESS_TOKEN = "extra_access_token"
        const val EXTRA_MOBILE_CODE = "extra_mobile_code"
        const val EXTRA_TERMS_AND_CONDITION = "extra_terms_and_condition"
        const val EXTRA_EMAIL = "extra_email"

        /**
         * Packs every extra and starts the screen. dialCode has no default and follows parameters
         * that do, so callers that skip those defaults must pass it by name.
         */
        fun start(
            context: Context,
            otpType: Int,
            data: DataSmsOtp?,
            phoneNumber: String,
            mobileCode: String,
            accessToken: String = "",
            termsAndCondition: Boolean = true,
            dialCode: String,
            email: String = ""
        ) {
            context.startActivity(
                Intent(context, SmsAutoOtpActivity::class.java).apply {
                    putExtra(EXTRA_OTP_TYPE, otpType)
                    // The OTP data is stored as JSON and parsed back with gson in onViewBound.
                    putJsonIntentExtra(EXTRA_OTP_DATA_MODEL, data)
                    putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                    putExtra(EXTRA_MOBILE_CODE, mobileCode)
                    putExtra(EXTRA_ACCESS_TOKEN, accessToken)
                    putExtra(EXTRA_TERMS_AND_CONDITION, termsAndCondition)
                    putExtra(EXTRA_EMAIL, email)
                    putExtra(EXTRA_DIAL_CODE, dialCode)
                }
            )
        }
    }
}
