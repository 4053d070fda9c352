/*
 * Binds an outgoing shared profile or contact message to a WorkingHoursBinding layout. It fills
 * the same slots as the incoming holder, minus the avatar and name views. bindShareMessage runs
 * the base bind and the checkbox, picks the card through updateShareTypeVisibility, then adjusts
 * state for failed sends. It attaches a ResendMessageClickListener to closeIcon, and the item,
 * touch, long-click and share listeners to the content views.
 */
package app.chat.listeners2

import androidx.core.view.isVisible
import activity.observers.ChatMessageItem
import app.call.ui.ShareClickListener
import app.callback.loadImageWithPlaceholder
import app.chat.messages.ExtendedMessageItem
import app.chat.viewholder.MessageViewHolder
import app.databinding.WorkingHoursBinding
import app.storage.UiText2 as UiText
import com.snocko.goochat.R
import enums.MessageStatus
import unnamed.isStoredValue

class OutgoingShareViewHolder(@JvmField val binding: WorkingHoursBinding) :
    ShareMessageViewHolder<ChatMessageItem>(binding.root) {

    override fun getBubbleView() = binding.minusLayout
    override fun getContentView() = binding.lnContent
    override fun getSelfDestructContainer() = binding.statusLayout
    override fun getTimeView() = binding.dividerView
    override fun getPaddingView() = binding.constraint

    /**
     * The order is avatarLayout for profile shares, onlineLayout for contact shares and saveButton
     * as the action button. ShareMessageViewHolder toggles and wires these.
     */
    override fun getButtons(): ActionViews {
        val rootView = with(binding) {
            ActionViews(avatarLayout, onlineLayout, saveButton)
        }

        return rootView
    }

    override fun bindProfileShare() {
        item?.messageContent?.shareContact?.userProfile?.let { userProfile ->
            binding.apply {
                // A null avatar becomes an empty string before it reaches the loader.
                ivAvatarGoochatContact.loadImageWithPlaceholder(userProfile.getAvatarContact?: "")
                permissionView.text = userProfile.getDisplayNameContact
                saveButton.text = UiText.instance.getString(R.string.tag_contacts_message_type_014, R.string.def_contacts_message_type_014)
            }
        }
    }

    override fun bindContactData() {
        item?.messageContent?.shareContact?.contactData?.let { data ->
            binding.apply {
                nameView.text = data.name
                // Only the first contact entry is shown, and a null or empty list leaves
                // mobileContact null.
                val mobileContact = data.contacts?.firstOrNull()
                tvContactNumber.apply {
                    // The number row stays hidden unless the first entry carries a non-empty
                    // mobile value.
                    isVisible = mobileContact?.mobile.orEmpty().isNotEmpty()
                    text = mobileContact?.mobile.toString()
                }
                saveButton.text = UiText.instance.getString(R.string.tag_contacts_message_type_015, R.string.def_contacts_message_type_015)
            }
        }
    }

    /**
     * Unlike the incoming holder, this one never reads the position parameter after bind. The item
     * listeners receive adapterPosition instead.
     */
    fun bindShareMessage(item: ExtendedMessageItem, type: Int, position: Int) {
        bind(item, type, position)
        binding.apply {
            MessageViewHolder.bindCheckbox(this@OutgoingShareViewHolder, lnChecker)
            updateShareTypeVisibility()

            val content = item.messageContent

            // isEnabled is assigned only for failed messages and is false when displayMode is 3.
            // For other statuses it is left as the view last had it.
            if(content.status == MessageStatus.FAIL) {
                checkerLayout?.isEnabled = this@OutgoingShareViewHolder.displayMode != 3
            }

            val userID = content.shareContact?.userProfile?.userId
            // saveButton is shown only when isStoredValue() is false for the shared profile's user
            // id. This is checked after the bind methods have set its text.
            saveButton.isVisible = userID.isStoredValue().not()

            // The listener is created with this message's content, so a tap on closeIcon acts on
            // the message bound here.
            val closeIconListener = ResendMessageClickListener(this@OutgoingShareViewHolder, content)
            closeIcon.setOnClickListener(closeIconListener)

            setItemClickListeners(lnContent, content,adapterPosition)
            setupTouchListener(lnContent)
            setupLongClick(lnContent)
            constraint.setOnClickListener(ShareClickListener(2, this@OutgoingShareViewHolder))
        }
    }
}
