/*
 * Wraps an inflated input layout in a FrameLayout and, when XML attributes are given, sets font,
 * size, hint, length limit, counter, end icon mode, padding, divider widths and box background
 * once in init. After that, setCounterText keeps the "n/max" counter, the left icon and the choice
 * of top or bottom divider in step with the typed length, reading the maxLength and endIconMode
 * fields. Focus and text changes go to listener objects built with this view. A tap on the root
 * focuses the field and asks for the keyboard, and a tap on the frame root empties it.
 */
package gochat.thai.app.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import androidx.databinding.DataBindingUtil
import com.snocko.goochat.R

import app.databinding.SearchBarBinding3
import app.presentation.callbacks.GcEdittextTextWatcher
import app.presentation.callbacks.SwitchFocusListener
import app.ui.ViewHelper

class GcEdittext(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_ONE, 0) {
    @JvmField
    val binding: SearchBarBinding3
    private fun setTextFontFamily(font: Int) {
        // Skipped in the layout editor and for resource id 0, which the attribute read yields when
        // no font is given, so the layout's own typeface stays.
        if (!isInEditMode && font > 0) {
            val typeface = ResourcesCompat.getFont(context, font)
            binding.inputText.typeface = typeface
        }
    }

    private fun setTextSize(size: Int) {
        // The size is in raw pixels as read by getDimensionPixelSize; 0 means the attribute was
        // absent and the layout's size stays.
        if (size > 0) {
            binding.inputText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }

    val textHint: String
        get() = binding.inputText.hint.toString()

    fun setHint(label: String) {
        binding.inputText.hint = label
    }

    /**
     * Sets the maximum number of characters allowed in the EditText field.
     *
     * @param length The maximum length of the text.
     */
    private fun setMaxLength(length: Int) {
        // The field feeds the counter text, and the new filter array replaces any filters already
        // on the input.
        maxLength = length
        binding.inputText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    /**
     * Set the text counter and display the current length of the input.
     * If the endIconMode is DROPDOWN_MENU and the length is greater than 0, the left icon is shown.
     *
     * @param length The current length of the input text.
     */
    @SuppressLint("SetTextI18n")
    fun setCounterText(length: Int) {
        binding.textHint.setText("$length/$maxLength")
        // Only the dropdown mode shows the left icon, and only once text exists: mode 2 with
        // length 3 shows it, length 0 or mode 0 hides it.
        val showLeftIcon = endIconMode == END_ICON_DROPDOWN_MENU && length > 0
        binding.iconLeft.visibility = if (showLeftIcon) View.VISIBLE else View.GONE
        // Either icon being visible moves the divider to the top; with both hidden the bottom one
        // shows, so exactly one divider is visible after each call.
        if (binding.iconLeft.visibility == View.VISIBLE || binding.iconRight.visibility == View.VISIBLE) {
            binding.dividerBottom.visibility = View.GONE
            binding.dividerTop.visibility = View.VISIBLE
        } else {
            binding.dividerBottom.visibility = View.VISIBLE
            binding.dividerTop.visibility = View.GONE
        }
    }

    fun setText(text: String) {
        binding.inputText.setText(text)
    }

    val text: Editable?
        get() = binding.inputText.text

    /**
     * Only the inner field loses focus; the frame's own clearFocus is not called.
     */
    override fun clearFocus() {
        binding.inputText.clearFocus()
    }

    fun setTextChangedListener(listener: TextWatcher) {
        textChangedListener = listener
    }

    /**
     * Sets the mode of the end icon.
     *
     * @param iconMode The mode of the end icon. Must be one of [END_ICON_DROPDOWN_MENU] or any other value to use [END_ICON_NONE].
     */
    private fun setEndIconMode(iconMode: Int) {
        // Any mode other than END_ICON_DROPDOWN_MENU collapses to END_ICON_NONE, so 1 becomes 0
        // and the counter check only meets these two values.
        endIconMode = iconMode
        if (endIconMode != END_ICON_DROPDOWN_MENU) {
            endIconMode = END_ICON_NONE
        }
    }

    @JvmField
    var boxStyle = 0
    /**
     * Both stay 0 when no attributes are given, so the counter then reads "n/0" and the left icon
     * never shows.
     */
    private var maxLength = 0
    private var endIconMode = 0
    internal var textChangedListener: TextWatcher? = null

    companion object {
        const val DEFAULT_ONE = 0
        const val END_ICON_DROPDOWN_MENU = 2
        const val END_ICON_NONE = 0
        const val BOX_STYLE_NONE = 0
        const val BOX_STYLE_BOX = 1
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_gc_edittext_layout, this, true)
        // BOX is the default; without attributes it stays set, but no background is applied
        // because that only happens inside the attribute block.
        boxStyle = BOX_STYLE_BOX
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GCInputText)
            // Values are read by position in the GCInputText styleable, falling back to 0 or an
            // empty hint; all are copied to locals, so the array is recycled before any setter
            // runs.
            val textFont = ta.getResourceId(2, 0)
            val textSize = ta.getDimensionPixelSize(3, 0)
            val textHint = ta.getString(4) ?: ""
            val maxLength = ta.getInteger(5, 0)
            val showCounter = ta.getBoolean(10, true)
            val endIconMode = ta.getInt(1, END_ICON_NONE)
            boxStyle = ta.getInt(0, BOX_STYLE_BOX)
            val paddingLeft = ta.getDimensionPixelSize(8, 0)
            val endIconWidth = ta.getDimensionPixelSize(7, 0)
            val paddingTop = ta.getDimensionPixelSize(9, 0)
            val paddingBottom = ta.getDimensionPixelSize(6, 0)
            ta.recycle()
            setTextFontFamily(textFont)
            setTextSize(textSize)
            setHint(textHint)
            setMaxLength(maxLength)
            // this.maxLength is the field just set, not the local of the same name; the counter
            // hides when no limit was given or showCounter is false.
            binding.textHint.visibility =
                if (this.maxLength == 0 || !showCounter) GONE else VISIBLE
            // Runs before setEndIconMode, so endIconMode is still 0 here; with length 0 the left
            // icon is hidden either way and the bottom divider shows.
            setCounterText(0)
            setEndIconMode(endIconMode)
            val endIconOffsetSmall = ViewHelper.dimenToPixels(context, R.dimen.offset_gc_input_end_icon)
            binding.layoutInner.setPadding(paddingLeft, paddingTop, 0, paddingBottom)
            binding.dividerBottom.layoutParams.width = endIconWidth
            // The top divider is the end icon width minus the small offset, or 0 when not wider:
            // 48px with a 16px offset gives 32px, and 12px gives 0.
            binding.dividerTop.layoutParams.width =
                if (endIconWidth > endIconOffsetSmall) endIconWidth - endIconOffsetSmall else 0
            if (boxStyle == BOX_STYLE_NONE) {
                binding.frameClear.setBackgroundResource(0)
            } else {
                binding.frameClear.setBackgroundResource(R.drawable.shape_gc_input_inactive)
            }
        }
        binding.inputText.onFocusChangeListener = SwitchFocusListener(this, 0)
        binding.inputText.addTextChangedListener(GcEdittextTextWatcher(this))
        // A tap anywhere focuses the field before the keyboard is shown, so the soft input opens on
        // it.
        binding.root.setOnClickListener {
            binding.inputText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputText, InputMethodManager.SHOW_IMPLICIT)
        }
        // The clear frame empties the field.
        binding.frameRoot.setOnClickListener { binding.inputText.setText("") }
    }
}
