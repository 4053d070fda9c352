/*
 * Binds the card list layout's views to the hooks that BaseMediaViewHolder asks for, and marks
 * every item as MEDIA.
 */
package chat.media2

import app.chat.messages.MessageContentItem
import app.databinding.CardListBinding

class ChatMediaViewHolder(
    val binding: CardListBinding
) : BaseMediaViewHolder<MessageContentItem>(binding.root) {

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clears the adapter's selection after the base cleanup, so a reused holder starts with
        // nothing selected; it does nothing when no adapter is set.
        adapter?.clearSelection()
    }

    override fun getRecyclerView() = binding.recyclerView
    override fun getCardRoot() = binding.cardView

    override fun getAvatarView() = binding.ivAvatar
    override fun getDisplayNameView() = binding.tvDisplayName
    override fun getContentRow() = binding.contentRow
    override fun getTitleView() = binding.titleText
    override fun getBottomLayout() = binding.bottomContainer

    override fun getItemType() = ItemType.MEDIA

    override fun getFrameContainer() = binding.frame

}
