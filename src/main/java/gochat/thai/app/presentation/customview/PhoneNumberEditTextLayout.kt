/*
 * Builds a phone-number input widget. It inflates a data-bound layout into this FrameLayout, lets
 * the user pick a country, and checks the typed number against that country's regex and
 * libphonenumber. When the host is an AppCompatActivity, init passes the edit text to
 * ImageUtils.attachPhoneFormatter along with helper objects built on this view, keeps the returned
 * PhoneNumberUtil as validator, and wires up the picker, clear and search buttons. A picked
 * country comes back through onActivityResult, and setMobileCodeSelected stores the dial code and
 * regex that validatePhoneNumber reads later. Validation switches the field between normal and
 * error styling and reports errors through errorCallback.
 */
package gochat.thai.app.presentation.customview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import app.databinding.SearchBarBinding2
import app.presentation.callbacks.PhoneNumberClearTouchListener
import app.presentation.callbacks.PhoneNumberFocusListener
import app.presentation.callbacks.PhoneNumberFocusRunnable
import app.presentation.callbacks.PhoneNumberValueGetter
import app.presentation.callbacks.PhoneUtilSetter
import app.presentation.callbacks.VisibilityToggler
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MobileCountry
import app.contacts2.ContactActionClickListener
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.storage.UiText2
import app.callback.ImageUtils
import app.databinding.edtPhoneNumber
import app.databinding.ivMobileCode

class PhoneNumberEditTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    // widget_phone_number_edit_text_layout binds as PhoneSearchBinding: searchEdit =
    // edt_phone_number, clearIcon = iv_mobile_code, searchIcon = iv_error_text, titleText =
    // tv_error, subtitleText = tv_mobile_code, leftLayout = rl_phone_number, rightLayout =
    // rl_search_by_phone, clearFrame = frm_clear_data, searchFrame = frm_search_by_phone.
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    lateinit var binding: SearchBarBinding2
    @JvmField var errorCallback: ((Boolean) -> Unit)? = null
    @JvmField var textChangeCallback: ((Boolean) -> Unit)? = null
    @JvmField var searchCallback: ((Boolean) -> Unit)? = null
    @JvmField var countryCodeCallback: ((String, String) -> Unit)? = null
    @JvmField var edtFocusCallback: ((AppCompatEditText) -> Unit)? = null

    /**
     * Only setMobileCodeSelected changes this. Until a country is picked it is null, and
     * getCountryCode and getDialCode then return an empty string.
     */
    var country: MobileCountry? = null
        private set
    /**
     * validatePhoneNumber and getPhoneNumber read this parsed number; none of this class's methods
     * assign it.
     */
    @JvmField var phoneNumber: Phonenumber.PhoneNumber? = null
    @JvmField var dialCode: String = ""
    /**
     * Taken from the selected country. validatePhoneNumber compiles it on every call and uses
     * find(), so a match anywhere in the raw input is enough; a full match is not required.
     */
    @JvmField var countryRegex: String = ""
    /**
     * Stays null when the context is not an AppCompatActivity, and validatePhoneNumber then always
     * returns false.
     */
    @JvmField var validator: PhoneNumberUtil? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField var hasError=false

    @JvmField
    val textWatcher = PhoneNumberFocusRunnable(this)


    @JvmField var flag = false
    var edtPhoneNumber: EditText?

    init {
        val inflater = LayoutInflater.from(context)
        // attachToParent is false so that addView below can apply MATCH_PARENT width and
        // WRAP_CONTENT height.
        binding = DataBindingUtil.inflate(inflater, (R.layout.widget_phone_number_edit_text_layout), this, false)
        edtPhoneNumber =binding.edtPhoneNumber
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The formatter and all listeners are attached only for AppCompatActivity hosts. In any
        // other context the field is a plain edit text and the buttons have no click handlers.
        if (context is AppCompatActivity) {
            validator = ImageUtils.attachPhoneFormatter(
                binding.edtPhoneNumber,
                PhoneNumberValueGetter(this),
                VisibilityToggler(this),
                PhoneUtilSetter(this)
            )
        }

        if (context is AppCompatActivity) {
            // Opens the country picker; its result comes back through onActivityResult (43).
            binding.leftLayout.setOnClickListener(ContactActionClickListener(2, context))

            binding.edtPhoneNumber.setOnTouchListener(PhoneNumberClearTouchListener(this))

            binding.edtPhoneNumber.onFocusChangeListener = PhoneNumberFocusListener(this)

            binding.clearFrame.setOnClickListener { clearText() }

            // The search button reports whether the number entered is valid.
            binding.searchFrame.setOnClickListener { searchCallback?.invoke(validatePhoneNumber()) }
        }
    }


    // Aligns the country selector's height and top offset with the phone input
    fun setBindAdjustPositions() {
        // Posted to the edit text's queue so it runs after layout, when screen positions and
        // height hold real values.
        val layoutRunnable = Runnable {
            val leftPosition = IntArray(2)
            val rightPosition = IntArray(2)

            binding.leftLayout.getLocationOnScreen(leftPosition)
            binding.edtPhoneNumber.getLocationOnScreen(rightPosition)

            // Vertical gap between the two views on screen. For example, a selector top at 400px
            // and an input top at 424px give a topMargin of 24.
            val top = (rightPosition[1] - leftPosition[1])

            // This cast requires the selector's parent to be a RelativeLayout; any other parent
            // type throws ClassCastException.
            val layoutParams = binding.leftLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = binding.edtPhoneNumber.height
            layoutParams.topMargin = top
            // Assigning layoutParams again requests a new layout pass that applies the new height
            // and margin.
            binding.leftLayout.layoutParams = layoutParams
        }

        binding.edtPhoneNumber.post(layoutRunnable)
    }

    fun updateClearButton() {
        if (TextUtils.isEmpty("${binding.edtPhoneNumber.text}")) {
            binding.clearFrame.visibility = View.GONE
        } else {
            binding.clearFrame.visibility = View.VISIBLE
        }
    }


    /**
     * Returns true only when all three checks pass: countryRegex finds a match in the raw input,
     * phoneNumber is non-null, and validator accepts the number. A null validator fails the last
     * check, and an invalid countryRegex makes Pattern.compile throw PatternSyntaxException.
     */
    fun validatePhoneNumber(): Boolean {
        val rawPhone = "${phoneNumber?.rawInput}"
        val matcher: Matcher? = Pattern.compile(countryRegex).matcher(rawPhone)
        return if (matcher?.find() == true && phoneNumber != null && validator?.isValidNumber(phoneNumber) == true) {
            setNormalState()
            true
        } else {
            val strRes0 = R.string.tag_sign_in_008
            val defRes0 = R.string.def_sign_in_008
            // Looks up the localized message, falling back to the default string resource.
            val title = UiText2.instance.getStringOrDefault(getResources().getString(strRes0), getResources().getString(defRes0))
            // setErrorState and setErrorMessage each invoke errorCallback, so one failed
            // validation reports false twice.
            setErrorState()
            setErrorMessage(title)
            false
        }
    }

    fun clearText() {
        binding.edtPhoneNumber.text?.clear()
    }


    /**
     * Restores the unfocused background and hides the error icon and the message text.
     */
    fun setNormalState() {
        binding.rightLayout.setBackgroundResource(R.drawable.shape_square_edittext_unfocus)
        binding.searchIcon.visibility = View.GONE
        binding.titleText.visibility = View.GONE
    }


    /**
     * Applies the same styling as setErrorState and also shows the given message.
     */
    fun setErrorMessage(error: String) {
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = error
        binding.rightLayout.setBackgroundResource(R.drawable.shape_square_edittext_error)
        binding.clearFrame.visibility = View.GONE
        binding.searchIcon.visibility = View.VISIBLE
        hasError = true
        errorCallback?.invoke(false)
    }


    fun setErrorState() {
        binding.rightLayout.setBackgroundResource(R.drawable.shape_square_edittext_error)
        binding.clearFrame.visibility = View.GONE
        binding.searchIcon.visibility = View.VISIBLE
        hasError = true
        errorCallback?.invoke(false)
    }

    fun setCallbackError(callback: ((Boolean) -> Unit)?) {
        errorCallback = callback
    }

    fun setCallbackSearch(callback: ((Boolean) -> Unit)?) {
        searchCallback = callback
    }

    fun setCallbackTextChange(callback: ((Boolean) -> Unit)?) {
        textChangeCallback = callback
    }

    fun setCallbackEdtFocus(callback: ((AppCompatEditText) -> Unit)?) {
        edtFocusCallback = callback
    }

    fun getRawNumber(): String = "${binding.edtPhoneNumber.text}"
    /**
     * Built from the parsed phoneNumber's raw input passed through stripPhoneFormatting, not from
     * the field text; getRawNumber returns the field text as typed.
     */
    fun getPhoneNumber(): String = ImageUtils.stripPhoneFormatting("${phoneNumber?.rawInput}")

    fun getCountryCode(): String = country?.countryCode?:""

    fun getDialCode(): String = country?.dialCode?:""

    fun setCallbackCountryCode(callback: ((String, String) -> Unit)?) {
        countryCodeCallback = callback
    }

    /**
     * Clears the text first so a number typed for the previous country is not kept under the new
     * dial code and regex; focus is dropped at the end.
     */
    fun setMobileCodeSelected(item: MobileCountry) {
        clearText()
        country = item
        // A null or empty dial code leaves the label blank.
        binding.subtitleText.text = if (!item.dialCode.isNullOrEmpty()) item.dialCode else ""
        binding.edtPhoneNumber.hint = item.placeHolder
        ImageUtils.loadImage(binding.ivMobileCode, item.flag?:"")
        dialCode = item.dialCode ?: ""
        item.countryCode
        countryRegex = item.countryRegex ?: ""
        binding.edtPhoneNumber.clearFocus()
    }

    // View declares a hidden onActivityResult of the same shape, hence override.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request 43, the picker opened in init, updates the country. A
        // cancel or any other request only clears focus from the field.
        if (resultCode == Activity.RESULT_OK && requestCode == 43) {
            val stringExtra = data?.getStringExtra("extra_country_result")?:""
            // Gson turns the JSON extra into a MobileCountry; if parsing yields null, the current
            // selection is kept.
            val jsonCountry = ImageUtils.getGson().fromJson(stringExtra, MobileCountry::class.java)

            if (jsonCountry != null) {
                setMobileCodeSelected(jsonCountry)
            }
        } else {
            binding.searchEdit.clearFocus()
        }
    }

}
