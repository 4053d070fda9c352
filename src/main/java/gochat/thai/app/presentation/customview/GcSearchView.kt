package gochat.thai.app.presentation.customview

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.snocko.goochat.R

import app.databinding.SearchBarBinding4
import app.presentation.callbacks.GcSearchViewTextWatcher
import app.presentation.callbacks.SearchEditorActionListener
import app.presentation.callbacks.SearchFocusListener

class GcSearchView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, DEFAULT_ZERO, 0) {
    /**
     * Get the current text of the text input field.
     *
     * @return The text in the text input field.
     */
    val text: String
        get() {
            return binding.input.text.toString()
        }

    /**
     * Set the text of the text input field to the given text.
     *
     * @param text The text to be set in the text input field.
     */
    fun setText(text: String) {
        binding.input.setText(text)
    }

    private fun setTextSize(size: Int) {
        if (size > 0) {
            binding.input.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }

    fun setHint(label: String) {
        binding.input.hint = label
    }

    fun setSearchViewEnabled(enable: Boolean) {
        // TYPE_NULL together with non-focusable stops editing and the keyboard. Enabling again
        // restores plain text input.
        binding.input.inputType = if (enable) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
        binding.input.isFocusable = enable
        binding.input.isFocusableInTouchMode = enable
        binding.input.isCursorVisible = enable
    }

    /**
     * Set text color.
     * This method is used to change the default text color of the widget.
     *
     * @param color The color to set to the text.
     * It should be passed as an int.
     */
    fun setTextColor(color: Int) {
        binding.input.setTextColor(color)
    }

    /**
     * Sets the hint text color of the input field.
     *
     * @param color The color to set to the hint text.
     */
    private fun setTextColorHint(color: Int) {
        binding.input.setHintTextColor(color)
    }

    /**
     * Set the font of the input text.
     *
     * @param font The font resource id of the input text.
     */
    private fun setTextFontFamily(font: Int) {
        if (!isInEditMode && font > 0) {
            val typeface = ResourcesCompat.getFont(context, font)
            binding.input.typeface = typeface
        }
    }

    /**
     * Sets the search icon of the widget.
     * @param res The resource ID of the icon.
     */
    private fun setSearchIcon(res: Int) {
        binding.searchButton.setImageResource(res)
    }

    /**
     * Set the close icon
     *
     * @param i The close icon resource id
     */
    private fun setCloseIcon(@DrawableRes i: Int) {
        binding.clearButton.setImageResource(i)
    }

    val binding: SearchBarBinding4
    fun setOnButtonCloseClickListener(action: Function1<Boolean, Unit>) {
        closeButtonCallback = action
    }

    /**
     * Updates the visibility of the clear button depending on whether there is any text in the input field or not.
     */
    fun updateClearButtonVisibility() {
        // Visibility is written only when it actually changes.
        val shouldShowClearButton = binding.input.text.toString().isNotEmpty()
        if (shouldShowClearButton) {
            if (binding.frame.visibility != VISIBLE) {
                binding.frame.visibility = VISIBLE
            }
        } else {
            if (binding.frame.visibility == VISIBLE) {
                binding.frame.visibility = GONE
            }
        }
    }

    /**
     * Close search view
     *
     * @param hasIcon close the search view even when the input is not empty
     * @param isSetQuery clear the input text
     */
    fun closeSearch(hasIcon: Boolean, isSetQuery: Boolean) {
        // If the input is empty or hasIcon is true, the field loses focus, the keyboard is hidden
        // and the close listener is notified. Otherwise the text is only cleared and the search
        // stays open, so a second call with the now-empty input closes it.
        val isIconGone = binding.input.text.toString().isEmpty()
        if (isIconGone || hasIcon) {
            binding.input.clearFocus()
            if (binding.input != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.input.windowToken, 0)
            }
            // The clear button is hidden only when the input was empty on entry. With hasIcon and
            // text present, its visibility is left as it was.
            if (isIconGone) {
                if (binding.frame.visibility == VISIBLE) {
                    binding.frame.visibility = GONE
                }
            }
            // The query is cleared before onClose, so the listener sees empty text only when
            // isSetQuery is true.
            if (isSetQuery) {
                binding.input.setText("")
            }
            closeListener?.onClose()
        } else {
            binding.input.setText("")
        }
    }

    /**
     * Request focus and show the keyboard
     */
    fun requestSearchFocus() {
        binding.input.requestFocus()
        if (binding.input != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not user-initiated, so the system may decline to
            // show the keyboard.
            imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Set on-click callback
     *
     * @param action On-click callback
     */
    fun setOnClickListener(action: Function0<Unit>) {
        // The click, focus, query, close and close-button setters only store their targets.
        // Nothing in this class calls them directly.
        clickCallback = action
    }

    /**
     * Set callback on-focus change when on focus and loss focus of the input field using input method.
     *
     * @param action On-focus change callback of the input method.
     */
    fun setOnFocusChangeListener(action: Function1<Boolean, Unit>) {
        focusChangeCallback = action
    }

    /**
     * Set on query text listener
     *
     * Listen for query text change event.
     *
     * @param l The interface to listen for query text change event.
     */
    fun setOnQueryTextListener(l: SearchView.OnQueryTextListener) {
        queryListener = l
    }

    /**
     * Set on-close listener
     *
     * @param l The close listener
     */
    fun setOnCloseListener(l: SearchView.OnCloseListener) {
        closeListener = l
    }

    fun getTextHint(): String {
        return binding.input.hint.toString()
    }

    val textQuery: String
        get() {
            // This reads the same field as text and returns the same value.
            return binding.input.text.toString()
        }
    /**
     * This stays null unless attributes were given and contain this value, and it is written only
     * in init.
     */
    var uiCode: String? = null
        private set
    // Read by the input's listeners in app.presentation.callbacks.
    @JvmField var queryListener: SearchView.OnQueryTextListener? = null
    private var closeListener: SearchView.OnCloseListener? = null
    @JvmField var closeButtonCallback: Function1<Boolean, Unit>? = null
    @JvmField var focusChangeCallback: Function1<Boolean, Unit>? = null
    @JvmField var clickCallback: Function0<Unit>? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_gc_search_view_layout, this, true)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.GCSearchView)
            val textFont = ta.getResourceId(1, 0)
            val textSize = ta.getDimensionPixelSize(2, 0)
            val textHint = ta.getString(3) ?: ""
            // The colors default to black and label_light when the attributes are absent.
            val colorTextSearch = ta.getColor(
                5, ContextCompat.getColor(
                    context, R.color.black
                )
            )
            val colorTextHintSearch = ta.getColor(
                6, ContextCompat.getColor(
                    context, R.color.label_light
                )
            )
            // These fixed drawable ids are the fallback icons used when the attribute is unset.
            val iconSearch = ta.getResourceId(4, 2131231332)
            val iconClose = ta.getResourceId(0, 2131231331)
            uiCode = ta.getString(7)
            ta.recycle()
            setTextFontFamily(textFont)
            setTextSize(textSize)
            setHint(textHint)
            setTextColor(colorTextSearch)
            setTextColorHint(colorTextHintSearch)
            setSearchIcon(iconSearch)
            setCloseIcon(iconClose)
        }
        binding.input.onFocusChangeListener = SearchFocusListener(this)
        binding.input.addTextChangedListener(GcSearchViewTextWatcher(this))
        binding.input.setOnEditorActionListener(SearchEditorActionListener(this))
        // The close button closes the search, then reports whether the input still has focus.
        binding.frame.setOnClickListener {
            closeSearch(false, false)
            closeButtonCallback?.invoke(binding.input.hasFocus())
        }
        // The sources also start a startAnims() here that this view does not have; only the
        // callback runs.
        binding.container.setOnClickListener { clickCallback?.invoke() }
        binding.root.setOnClickListener { clickCallback?.invoke() }
        // The click callback runs before the search field requests focus.
        binding.input.setOnClickListener {
            clickCallback?.invoke()
            requestSearchFocus()
        }
    }
}
