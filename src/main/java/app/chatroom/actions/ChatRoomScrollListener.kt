/*
 * Turns the messages adapter's scroll callbacks into chat room UI work: hiding the keyboard and
 * previews, fading the reply bar, timing the fragment's scroll runnable, moving the pin bar and
 * paging older or newer messages through the view model. Each binding use casts fragment.binding
 * to ChatRoomBinding, which throws if the binding is of another type.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.replyLayout
import gochat.thai.app.presentation.chatroom.lnPreviewMessage
import android.view.View
import app.databinding.ChatRoomBinding
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ChatRoomScrollListener(private val fragment: ChatRoomFragment) : OnMessagesScrollListener {
    override fun onHideKeyboard() {
        fragment.hideKeyboard(Unit)
    }

    override fun onHidePreviewMessage(visible: Boolean) {
        fragment.hidePreviewMessage()
    }

    /**
     * The scroll runnable runs 1000 ms after scrolling stops unless onMessageTopScreenScrolling
     * removes it first; messages are then reloaded only when scrollState is 3, 6 or 7.
     */
    override fun onEndScrolling() {
        (fragment.binding as ChatRoomBinding).lnContact.run {
            postDelayed(fragment.scrollRunnable, TimeUnit.SECONDS.toMillis(1))
        }
        if (fragment.scrollState == 3 ||
            fragment.scrollState == 6 ||
            fragment.scrollState == 7
        ) {
            fragment.loadMessages()
        }
    }

    /**
     * True makes the bar visible and fades it in over 300 ms; false fades it out and sets
     * INVISIBLE only when the fade ends, so the bar keeps its layout space.
     */
    override fun onShowBottomArrowScroll(slowly: Boolean) {
        Timber.d("DEBUG onShowBottomArrowScroll: $slowly")
        (fragment.binding as ChatRoomBinding).replyRelativeLayout.run {
            post {
                if (slowly) {
                    animate().setDuration(300).alpha(1f).withStartAction { visibility = View.VISIBLE }.start()
                } else {
                    animate().setDuration(300).alpha(0f).withEndAction {
                        visibility = View.INVISIBLE
                    }.start()
                }
            }
        }
    }


    /**
     * The preview is shown only when the tag of lnPreviewMessage holds a MessageContent that the
     * adapter reports as previewable; a null or other tag does nothing.
     */
    override fun onLastItemVisibleInScreen(firstVisible: Int) {
        (fragment.binding as ChatRoomBinding).lnPreviewMessage.getTag()?.let {
            if (it is MessageContent && fragment.viewModel.adapter.isPreviewable(it)) {
                ChatRoomFragment.showPreview(item = it, fragment = fragment)
            }
        }
    }

    /**
     * When the cancelled message has the same id as the message being replied to, the tag pair is
     * rebuilt with the given message and the old reply text; two null ids also count as a match.
     */
    override fun onMessageCancel(message: MessageContent?) {
        val reply = (fragment.binding as ChatRoomBinding).replyLayout.tag as? Pair<MessageContent?, String?>
        val replyingId = reply?.first?.messageId
        if (replyingId == message?.messageId) {
            val replyText = reply?.second
            (fragment.binding as ChatRoomBinding).replyLayout.tag = message to replyText
        }
    }

    /**
     * Removing the runnable first keeps the delayed callback set by onEndScrolling from firing
     * while scrolling goes on; an empty day label posts nothing.
     */
    override fun onMessageTopScreenScrolling(content: MessageContent?, day: String) {
        (fragment.binding as ChatRoomBinding).run {
            lnContact.removeCallbacks(fragment.scrollRunnable)
            if (day.isNotEmpty()) {
                lnContact.post(ObserveAttemptHandler(fragment, 0, day))
            }
        }
    }

    override fun onMessageBottomScreenScrolling(message: MessageContent?) {
    }

    /**
     * The hasFooterItem check keeps a new request from starting while the adapter has a footer
     * item; otherwise loading is flagged, a trailing placeholder is shown and paging goes below
     * message.
     */
    override fun onLoadLastMessage(message: MessageContent) {
        with(fragment.viewModel) {
            if (!chatAdapter.hasFooterItem) {
                chatAdapter.isLoading = true
                chatAdapter.setTrailingPlaceholder(true)
                messagesPagingHelper.below(message, this, NewMessagesPagingCallback(this))
            }
        }
    }

    /**
     * Mirrors onLoadLastMessage, but checks for a header item and pages above message.
     */
    override fun onLoadMessagesAfter(message: MessageContent) {
        with(fragment.viewModel) {
            if (!chatAdapter.hasHeaderItem) {
                chatAdapter.isLoading = true
                chatAdapter.setHeaderPlaceholder(true)
                messagesPagingHelper.above(message, this, OlderMessagesPagingCallback(this))
            }
        }
    }

    /**
     * Direction 1 is passed here, and 0 in the bottom-to-top case.
     */
    override fun onMessageTopToBottomScrolling(message: MessageContent?, top: Boolean) {
        (fragment.binding as ChatRoomBinding).pinMessageLayout.scrollToChangedPin(1, message, top)
    }

    override fun onMessageBottomToTopScrolling(message: MessageContent?, top: Boolean) {
        (fragment.binding as ChatRoomBinding).pinMessageLayout.scrollToChangedPin(0, message, top)
    }
}
