package chatadapter

import app.chatroom.adapter.ChatMessageAdapter
import app.chatroom.adapter.ScrollToMessageTask

/**
 * The chat list's scroll-then-highlight step under the name the chat view model posts it by: once
 * the row at the index is laid out, it is tinted (and the keyword's media shown) for a while.
 */
typealias HighlightRunnable = ScrollToMessageTask

/** The adapter's index setter (writes the index a removal moved to into an IntRef). */
typealias IndexUpdater = ChatMessageAdapter.IndexSetter
