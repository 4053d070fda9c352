package gochat.thai.app.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SearchBarBinding
import app.presentation.callbacks.TextBoxFocusListener
import app.presentation.callbacks.TextBoxSearchTextWatcher
import com.snocko.goochat.R

/**
 * Search box: the search button or the keyboard's search action hands the query to the search
 * callback; with isAutoSearch the watcher also runs it once typing pauses. The clear button
 * empties the box.
 */
class TextBoxSearchView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val binding: SearchBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_text_box_search_view, this, true)

    var isAutoSearch = false

    private var callbackSearch: ((String?) -> Unit)? = null

    /** Runs the search with the current text; posted by the button and by the watcher. */
    @JvmField
    val runnableSearch = Runnable { callbackSearch?.invoke(binding.edtQuery.text?.toString()) }

    val text: String
        get() = binding.edtQuery.text?.toString() ?: ""

    init {
        binding.edtQuery.addTextChangedListener(TextBoxSearchTextWatcher(this))
        binding.edtQuery.onFocusChangeListener = TextBoxFocusListener(this)
        binding.edtQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                runnableSearch.run()
                true
            } else {
                false
            }
        }
        // getHandler is null while detached, so the search is then skipped.
        binding.btnSearch.setOnClickListener { handler?.post(runnableSearch) }
        binding.btnClose.setOnClickListener { binding.edtQuery.text?.clear() }
    }

    fun setCallbackSearch(callback: (String?) -> Unit) {
        callbackSearch = callback
    }

    fun setHint(hint: String) {
        binding.edtQuery.hint = hint
    }

    companion object {
        const val NO_VALUE = 0
    }
}
