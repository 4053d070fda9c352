package app.chatroom.actions

import gochat.thai.app.data.entity.ChatMediaBucket
import gochat.thai.app.data.entity.ChatMediaBucketItem
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.chat.Media

/**
 * Groups the picked images into buckets of up to ten and hands them to the chat room.
 */
class ChatRoomImagesHandler(
    private val fragment: ChatRoomFragment,
) : (List<Media>) -> Unit {

    /**
     * Position is 1-based, so every tenth image closes a bucket. For example, 23 images give
     * buckets of 10, 10 and 3. An empty list adds no buckets.
     */
    override fun invoke(images: List<Media>) {
        fragment.hideInputPanels()
        fragment.getViewModel()

        val invokeOb = ChatMediaBucket()
        var currentBucketItems: MutableList<Media?> = mutableListOf()

        if (images.isNotEmpty()) {
            for ((index, item) in images.withIndex()) {
                val position = index + 1
                currentBucketItems.add(item)
                // Close a bucket every ten images and after the last one
                if (position % 10 == 0 || index >= images.size - 1) {
                    val bucket = ChatMediaBucketItem(currentBucketItems)
                    invokeOb.items.add(bucket)
                    currentBucketItems = mutableListOf()
                }
            }
        }

        if (invokeOb.isSingle()) {
            val singleItem = invokeOb.getSingleItem()
            fragment.sendSingleImage(singleItem)
        } else {
            // The original flat list is sent here, not the buckets built above.
            fragment.sendImages(images)
        }
    }
}
