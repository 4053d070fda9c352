/*
 * Maps the group message card binding onto the BaseMediaViewHolder hooks, including an image
 * layout and an unsent container, and reports MEDIA items with the status always shown.
 */
package chat.media2

import app.chat.messages.MessageContentItem
import app.databinding.MessageCardBinding4

class GroupMediaViewHolder(
    val binding: MessageCardBinding4
) : BaseMediaViewHolder<MessageContentItem>(binding.root) {


    companion object {
        const val GROUP_FLAG = 0
        const val DEFAULT_INDEX = 0
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clears any selection left from the previous item once the base class has finished
        // recycling; it is skipped when no adapter is set.
        adapter?.clearSelection()
    }

    // -------------------------
    // VIEWS
    // -------------------------

    override fun getImageLayout() = binding.imageLayout

    override fun getContentRow() = binding.contentRow

    override fun getTitleView() = binding.messageText

    override fun getRecyclerView() = binding.imageList

    override fun getCardRoot() = binding.cardRoot

    override fun getBottomLayout() = binding.bottomLayout

    override fun getFrameContainer() = binding.frameContainer

    /** unsent_container_view holds the Retry, shown only while the message has failed. */
    override fun getUnsentContainer() = binding.frameContainer

    override fun getItemType(): ItemType {
        return ItemType.MEDIA
    }

    /**
     * Always true, so this holder shows the status for every item.
     */
    override fun isStatusVisible() = true

}
