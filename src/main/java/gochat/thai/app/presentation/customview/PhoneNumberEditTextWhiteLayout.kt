/*
 * Provides a light-styled phone-number field. It inflates its data-bound layout, wires a country
 * picker and a clear button, and attaches the shared phone formatter, whose returned
 * PhoneNumberUtil is kept as validator. Picking a country through setMobileCodeSelected empties
 * the field, updates the dial-code label, hint and flag, and ends with reset so any earlier error
 * styling is removed. setErrorMessage and reset move the hasError flag between a red error look
 * and the default hint text. There is no validation method or error callback here; callers show
 * errors through setErrorMessage.
 */
package gochat.thai.app.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import app.databinding.ComposeBarBinding
import app.presentation.callbacks.PhoneNumberSetterCallback
import app.presentation.callbacks.PhoneNumberValidityCallback
import app.presentation.callbacks.PhoneNumberWhiteValueGetter
import app.presentation.callbacks.WhiteLayoutFocusListener
import app.presentation.callbacks.WhiteLayoutTouchListener
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import app.contacts2.ContactActionClickListener
import gochat.thai.app.data.entity.realm.MobileCountry
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import app.storage.UiText2
import app.callback.ImageUtils
import app.databinding.edtPhoneNumber
import app.databinding.ivMobileCode

class PhoneNumberEditTextWhiteLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    // widget_phone_number_edit_text_white_layout binds as PhoneEntryBinding2: edtMessage =
    // edt_phone_number, frmLeft = frm_clear_data, frmRight = frm_mobile_county, ivFirst =
    // iv_error_text, ivSecond = iv_mobile_code, tvFirst = tv_error, tvSecond = tv_mobile_code.
    lateinit var binding: ComposeBarBinding
    @JvmField var countryCodeCallback: ((String, String) -> Unit)? = null
    @JvmField var textChangeCallback: ((Boolean) -> Unit)? = null
    @JvmField var edtFocusCallback: ((AppCompatEditText) -> Unit)? = null

    companion object {
        const val DEFAULT_FLAG = 0
        const val STABLE_FLAG = 0
    }
    @JvmField var country: MobileCountry? = null
    /**
     * Within this class, only getPhoneNumber reads this.
     */
    @JvmField var phoneNumber: Phonenumber.PhoneNumber? = null
    @JvmField var dialCode: String = ""
    @JvmField var countryRegex: String = ""
    /**
     * True from setErrorMessage until the next reset; reset does nothing while it is false.
     */
    @JvmField var hasError=false

    @JvmField var validator: PhoneNumberUtil? = null
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, (R.layout.widget_phone_number_edit_text_white_layout), this, false)
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The formatter, picker and touch and focus listeners are attached only when the host is
        // an AppCompatActivity; otherwise validator stays null.
        if (context is AppCompatActivity) {
            validator = ImageUtils.attachPhoneFormatter(
                binding.edtPhoneNumber,
                PhoneNumberWhiteValueGetter(this),
                PhoneNumberValidityCallback(this),
                PhoneNumberSetterCallback(this)
            )
        }

        if (context is AppCompatActivity) {
            binding.frmRight.setOnClickListener(ContactActionClickListener(2, context))
            binding.edtPhoneNumber.setOnTouchListener(WhiteLayoutTouchListener(this))
            binding.edtPhoneNumber.onFocusChangeListener = WhiteLayoutFocusListener(this)

            // The clear frame empties the field.
            binding.frmLeft.setOnClickListener { binding.edtMessage.text?.clear() }
        }
    }

    fun reset() {
        // Only undoes the error look. It clears the text, shows the default hint message in the
        // light color, restores the dark input color, and hides the error icon and clear frame.
        if (hasError) {
            binding.edtPhoneNumber.text?.clear()
            binding.tvFirst.visibility = View.VISIBLE
            binding.tvFirst.text = UiText2.instance.getString(R.string.tag_new_number_setting_002, R.string.def_new_number_setting_002)
            binding.tvFirst.setTextColor(ContextCompat.getColor(context, R.color.light_text))
            binding.edtMessage.setTextColor(ContextCompat.getColor(context, R.color.dark_text))
            binding.ivFirst.visibility = View.GONE
            binding.frmLeft.visibility = View.GONE
            hasError = false
        }
    }

    /**
     * Colors both the input and the message carmine pink, swaps the clear frame for the error
     * icon, and drops focus.
     */
    fun setErrorMessage(error: String) {
        binding.tvFirst.visibility = View.VISIBLE
        binding.tvFirst.text = error
        binding.edtMessage.setTextColor(ContextCompat.getColor(context, R.color.carmine_pink))
        binding.tvFirst.setTextColor(ContextCompat.getColor(context, R.color.carmine_pink))
        binding.frmLeft.visibility = View.GONE
        binding.ivFirst.visibility = View.VISIBLE
        binding.edtMessage.clearFocus()
        hasError = true
    }

    fun setCallbackCountryCode(callback: ((String, String) -> Unit)?) {
        countryCodeCallback = callback
    }
    fun setCallbackTextChange(callback: ((Boolean) -> Unit)?) {
        textChangeCallback = callback
    }

    fun setCallbackEdtFocus(callback: ((AppCompatEditText) -> Unit)?) {
        edtFocusCallback = callback
    }

    /**
     * Strips formatting from the parsed number's raw input instead of reading the field text.
     */
    fun getPhoneNumber(): String = ImageUtils.stripPhoneFormatting("${phoneNumber?.rawInput}")

    /**
     * This getter and getDialCode return an empty string until a country is chosen.
     */
    fun getCountryCode(): String = country?.countryCode?:""

    fun getDialCode(): String = country?.dialCode?:""

    fun setMobileCodeSelected(item: MobileCountry) {
        binding.edtPhoneNumber.text?.clear()
        binding.edtPhoneNumber.requestFocus()
        country = item
        // The label combines dial code and country name, for example "+1 (Canada)". A null or
        // empty dial code blanks the label even when a name exists.
        binding.tvSecond.text = if (!item.dialCode.isNullOrEmpty()) "${item.dialCode} (${item.countryName})" else ""
        binding.edtPhoneNumber.hint = item.placeHolder
        ImageUtils.loadImage(binding.ivMobileCode, item.flag?:"")
        dialCode = item.dialCode ?: ""
        item.countryCode
        countryRegex = item.countryRegex ?: ""
        binding.edtMessage.clearFocus()
        // Runs last so a previous error is cleared after the new country is shown; when hasError
        // is false it changes nothing.
        reset()
    }

}
