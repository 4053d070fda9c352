/*
 * Runs as a two-argument callback that refreshes ChatToolLayout's mentions from textContent for
 * non-CHAT sessions. When skipMentionCheck is set, the call only clears the flag, so exactly one
 * check is skipped.
 */
package gochat.thai.app.presentation.customview

import gochat.thai.app.data.entity.realm.MentionTag
import model.SessionType

class MentionRefreshAction(
    private val toolLayout: ChatToolLayout
) : Function2<Int, Int, Unit> {

    override fun invoke(start: Int, count: Int) {
        toolLayout.apply {
            // Only (negative, negative), such as (-1, -1), fails the range test and clears the
            // flag like a skip.
            if (!skipMentionCheck && (start >= 0 || count >= 0)) {
                val sessionType = chatTool?.rooms?.sessionType
                if (
                    sessionType != SessionType.CHAT
                ) {
                    updateMentions(
                        textContent,
                        allMention ?: ArrayList<MentionTag>()
                    )
                }
            } else {
                skipMentionCheck = false
            }
        }
    }
}
