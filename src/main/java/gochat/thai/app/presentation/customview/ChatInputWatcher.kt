/*
 * Listens to the chat input and drives ChatToolLayout: each edit made outside programmatic text
 * setting refreshes mentions for non-CHAT sessions. After each edit it updates the send button,
 * sets the mention flags, and debounces a message suggestion by 150 ms.
 */
package gochat.thai.app.presentation.customview

import android.text.Editable
import android.text.TextWatcher
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MentionTag
import model.SessionType

class ChatInputWatcher(
    private val toolLayout: ChatToolLayout
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NO-OP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        // Only the inserted slice is passed on; typing "@" at offset 5 gives start 5, count 1, so
        // typedText is "@".
        val typedText = s.subSequence(start, start + count).toString()
        // isSettingText marks text the layout writes itself, so mention handling does not react to
        // its own updates.
        if (!toolLayout.isSettingText) {
            val chatTool = toolLayout.chatTool
            val sessionType = chatTool?.rooms?.sessionType
            // A null session type (no chatTool or rooms) also passes this check.
            if (sessionType != SessionType.CHAT) {
                toolLayout.apply {
                    updateMentions(s.toString(), allMention ?: ArrayList<MentionTag>())
                    handleMentionInput(start, typedText)
                    setMentionManual(start)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        toolLayout.apply {
            if (!s.isNullOrEmpty()) {
                // A null tint lets the button's drawable show its own colour, while an empty field
                // gets the page_holder tint and state 0.
                binding.btnSend.backgroundTintList = null
                updateSendButton(1)
            } else {
                binding.btnSend.backgroundTintList =
                    androidx.core.content.ContextCompat.getColorStateList(context, R.color.page_holder)
                updateSendButton(0)
            }

            // The first change only marks the text as initialized; later ones skip the next mention check
            if(!isTextInitialized) {
                isTextInitialized = true
            }else{
                skipMentionCheck = true
            }

            if (!isSettingText) {
                onTextChange?.let {
                    it(s.toString())
                }
                // Cancelling the pending runnable means only the last edit in a burst is
                // suggested: edits at 0 ms and 100 ms give one suggestMessage call at about 250
                // ms.
                if (debounceRunnable != null) {
                    debounceHandler.removeCallbacks(debounceRunnable!!)
                }

                debounceRunnable = Runnable { suggestMessage(s.toString()) }
                debounceHandler.postDelayed(debounceRunnable!!, 150)
            }
        }
    }
}
