package app.settings

import android.view.View
import app.databinding.MessageCardBinding2

/**
 * Run once the settings header is laid out: the user's name may take at most its parent's inner
 * width, so a long name is cut rather than pushing the row.
 */
class NameWidthRunnable(private val kind: Int, private val binding: MessageCardBinding2) : Runnable {
    override fun run() {
        val parent = binding.textMessage.parent as View
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        if (width > 0) {
            binding.textMessage.maxWidth = width
        }
    }
}
