/*
 * Builds the highlight list for the view-all-message screen. It reads the text to highlight from
 * the activity's view model. When that text is non-empty, it wraps it in one HighlightedText with
 * the white and iris colors resolved against the activity. An empty text yields null rather than
 * an empty list.
 */
package chatroom.viewall

import androidx.core.content.ContextCompat
import app.linkify.HighlightedText
import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity

class HighlightedMessagesProvider(val activity: ViewAllMessageActivity) : Function0<List<HighlightedText>?>{
    override fun invoke(): List<HighlightedText>? {
        // highlightedText is lateinit in ViewAllMessageViewModel, so reading it before it is
        // assigned throws UninitializedPropertyAccessException.
        val textToHighlight = activity.viewModel.highlightedText
        var data: List<HighlightedText>? = null
        if (textToHighlight.isNotEmpty()) {
            data = listOf(
                HighlightedText(
                    textToHighlight,
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    ),
                    ContextCompat.getColor(
                        activity,
                        R.color.iris
                    )
                )
            )
        }
        return data
    }
}
