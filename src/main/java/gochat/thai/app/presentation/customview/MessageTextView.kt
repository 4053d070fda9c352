/*
 * Displays message text whose auto-detected links respond to taps through AutoLinkMovementMethod,
 * while staying out of keyboard focus and input. The view is its own selection action-mode
 * callback, so any selection menu it opens offers only copy.
 */
package gochat.thai.app.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import app.linkify.AutoLinkMovementMethod
import linkify.AutoLinkTextView
import com.snocko.goochat.R

@SuppressLint("AppCompatCustomView")
class MessageTextView : AutoLinkTextView, ActionMode.Callback {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        isFocusable = false
        isClickable = true
        isFocusableInTouchMode = false
        isVerticalScrollBarEnabled = false
        setHorizontallyScrolling(false)
        customSelectionActionModeCallback = this
        setTextIsSelectable(false)
        highlightColor = ContextCompat.getColor(context, R.color.iris_30)
        movementMethod = AutoLinkMovementMethod()
    }

    /**
     * Hides every item except copy and returns true so the mode still starts; returning false from
     * onActionItemClicked leaves copy to TextView's default handling.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        menu?.let {
            for (i in 0 until it.size()) {
                val menuItem = it.getItem(i)
                if (menuItem.itemId != android.R.id.copy) {
                    menuItem.isVisible = false
                }
            }
        }
        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

    override fun onDestroyActionMode(mode: ActionMode?) {}

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

    /**
     * Reporting no text editor and returning null from focusSearch keep the keyboard and focus
     * navigation away from this view.
     */
    override fun onCheckIsTextEditor() = false

    override fun focusSearch(direction: Int): View? = null
}
