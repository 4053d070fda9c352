/*
 * Paging callback for older messages that prepends the loaded page to the chat list while keeping
 * the on-screen row steady. It builds chat items, marks which need a sender header, inserts the
 * ones not already present ahead of any top placeholder, and rebuilds the date label item for each
 * date group. The first visible row and its pixel offset are recorded before the list changes and
 * restored afterwards.
 */
package app.chatroom.actions

import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.adapter.ChatItemFactory
import app.chat.messages.MediaMessageItem
import app.chat.messages.EmptyMediaMessageItem as MediaMessageItemPlaceholder
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import message.SyncType
import timber.log.Timber
import app.callback.isValidIndex
import java.util.Date

class OlderMessagesPagingCallback(
    private val viewModel: ChatRoomViewModel
) : IWeltaVexRequest {

    override fun onSuccess(
        requestId: String,
        messages: List<MessageContent>,
        syncType: SyncType
    ) {

        if (messages.isNotEmpty()) {

            val chatAdapter = viewModel.adapter

            val chatItems = ChatItemFactory.createItemsForContents(messages)

            chatAdapter.addMessages(chatItems, prepend = true)

            // Each item compares with the item before it in the new page; the first item compares
            // with null, and a missing content is treated as an empty MessageContent.
            chatItems.forEachIndexed { index, item ->

                val current = item.messageContent ?: MessageContent()

                val previous = chatItems.getOrNull(index - 1)?.messageContent

                item.selected = with(ChatItemFactory) { current.needsSenderHeader(previous) }

            }

            val layoutManager = chatAdapter.recyclerView?.layoutManager as LinearLayoutManager

            // Remember the first visible row so the list does not jump after prepending
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

            val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition)
            val offset = firstVisibleView?.top ?: 0

            val currentItems = chatAdapter.items

            val topLoadingIndex = currentItems.indexOfFirst {
                it is MediaMessageItemPlaceholder
            }

            Timber.d("MessageSyncListener MessagesPaging addTopItems" + " topLoading" + " index = " + topLoadingIndex)

            // Example: placeholder at index 3 puts new items at 3, just before it; a placeholder
            // at 0 or none found (-1) puts them at 0.
            val insertionPointTemp = if (topLoadingIndex > 0) topLoadingIndex else 0

            // Items whose messageId already appears in the list are skipped; two null ids also
            // count as equal, so an item without content matches any existing item without
            // content.
            val validItems = chatItems.filter { newItem ->
                currentItems.none {
                    it.messageContent?.messageId == newItem.messageContent?.messageId
                }
            }

            currentItems.addAll(insertionPointTemp, validItems)

            // The notification covers only the filtered items, which matches the number actually
            // added.
            chatAdapter.notifyItemRangeInserted(insertionPointTemp, validItems.size)

            // groupBy keeps the order in which each date first appears in the page.
            val media = chatItems.groupBy {
                it.groupDataTime
            }

            media.forEach { group ->

                val groupDate = group.key

                val target =
                    currentItems.find {
                        it.groupDataTime == groupDate && it is MediaMessageItem
                    }

                // When no label item exists for the date, target is null and index is -1.
                val index = currentItems.indexOf(target)

                // objIndex is where the group's first new item sits now, taken before any removal
                // below.
                val objIndex = currentItems.indexOf(group.value.firstOrNull())

                // The old label for this date is removed only when one exists and the group's
                // first item was found by isValidIndex.
                if (target is MediaMessageItem && isValidIndex(objIndex, currentItems)) {
                    currentItems.removeAt(index)
                    chatAdapter.notifyItemRemoved(index)
                }

                // A new label is built from the old one's date and put where the group's first
                // item was, pushing that item down by one.
                target?.let { media ->
                    val title = ChatItemFactory.formatDateLabel(media.groupDataTime)
                    val mediaItem = MediaMessageItem(
                        content = title,
                        date = Date(media.groupDataTime)
                    )

                    if (isValidIndex(objIndex, currentItems)) {
                        currentItems.add(objIndex, mediaItem)
                        chatAdapter.notifyItemInserted(objIndex)
                    }
                }

            }

            // Example: first visible row 5 before the load and 20 items loaded gives row 25,
            // placed at the same top offset so the content does not jump.
            layoutManager.scrollToPositionWithOffset(firstVisiblePosition + chatItems.size, offset)

            viewModel.olderMessages.value = messages.toMutableList()

        }

        // These resets run even for an empty page, so the header loading placeholder is always
        // cleared.
        viewModel.adapter.isHighlighted = false
        viewModel.adapter.setHeaderPlaceholder(false)
    }
}
