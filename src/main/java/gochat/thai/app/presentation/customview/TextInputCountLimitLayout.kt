package gochat.thai.app.presentation.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.InputRowBinding
import app.presentation.callbacks.TextInputCountLimitWatcher
import com.snocko.goochat.R

/**
 * Text input with a "length/limit" counter and a clear icon. The limit is [MAX_LENGTH_DEFAULT]
 * characters unless set with setMaxLength; callbackSuccessInput hears whether the field holds any
 * text after each edit.
 */
class TextInputCountLimitLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: InputRowBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_text_input_count_limit_layout, this, true)

    @JvmField
    var callbackSuccessInput: ((Boolean) -> Unit)? = null

    private var maxLength = MAX_LENGTH_DEFAULT

    val text: Editable?
        get() = binding.editText.text

    init {
        setMaxLength(MAX_LENGTH_DEFAULT)
        binding.editText.addTextChangedListener(TextInputCountLimitWatcher(this))
        binding.imageView.setOnClickListener { binding.editText.text?.clear() }
    }

    fun setCallbackSuccessInput(callback: (Boolean) -> Unit) {
        callbackSuccessInput = callback
    }

    fun setText(text: String) {
        binding.editText.setText(text)
        binding.editText.setSelection(binding.editText.length())
    }

    fun setHint(hint: String) {
        binding.editText.hint = hint
    }

    fun setMaxLength(length: Int) {
        maxLength = length
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        forwardTextChange(binding.editText.text?.toString() ?: "")
    }

    /** Updates the counter, e.g. "12/50", and shows the clear icon only while there is text. */
    fun forwardTextChange(text: String) {
        binding.textView.text = "${text.length}/$maxLength"
        binding.imageView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun clearFocus() {
        binding.editText.clearFocus()
    }

    companion object {
        const val MAX_LENGTH_DEFAULT = 50
    }
}
