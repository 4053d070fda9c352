/*
 * Binds a shared profile or shared contact message to an ActionButtonsBinding layout by mapping
 * its views onto the slots that ShareMessageViewHolder asks for. bindShareMessage runs the base
 * bind, wires touch and long-click handling, then lets updateShareTypeVisibility choose between
 * bindContactData and bindProfileShare. Each of those fills the card and sets the label on
 * confirmButton.
 */
package app.chat.listeners2

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import activity.observers.ChatMessageItem
import app.call.ui.ShareClickListener
import app.callback.loadImageWithPlaceholder
import app.chat.messages.ExtendedMessageItem
import app.chat.viewholder.MessageViewHolder
import app.databinding.ActionButtonsBinding
import app.storage.UiText2 as UiText
import com.snocko.goochat.R
import unnamed.isStoredValue

class ContactShareViewHolder (private val binding: ActionButtonsBinding) :
    ShareMessageViewHolder<ChatMessageItem>(binding.root) {

    override fun getAvatarView(): ImageView = binding.ivAvatar
    override fun getBubbleView(): View = binding.optionOne
    override fun getContentView() = binding.lnContent
    override fun getNameView() = binding.tvDisplayName
    override fun getSelfDestructContainer() = binding.optionFour
    override fun getTimeView() = binding.linkTwo
    override fun getPaddingView() = binding.constraint

    /**
     * Positional order matters: optionTwo is the layout shown for profile shares, optionThree the
     * one shown for contact shares, and confirmButton gets the ProfileClickListener. A new
     * ActionViews is built on every call.
     */
    override fun getButtons(): ActionViews {
        val rootView = with(binding) {
            ActionViews(optionTwo, optionThree, confirmButton)
        }

        return rootView
    }

    override fun bindProfileShare() {
        item?.messageContent?.shareContact?.userProfile?.let { userProfile ->
            binding.apply {
                // A missing avatar is passed to the loader as an empty string.
                ivAvatarGoochatContact.loadImageWithPlaceholder(userProfile.getAvatarContact?: "")
                linkOne.text = userProfile.getDisplayNameContact
                confirmButton.text = UiText.instance.getString(R.string.tag_contacts_message_type_014, R.string.def_contacts_message_type_014)
            }
        }
    }

    override fun bindContactData() {
        item?.messageContent?.shareContact?.contactData?.let { data ->
            binding.apply {
                titleOne.text = data.name
                // Only the first entry of the contact's list is shown, and a null or empty list
                // leaves mobileContact null.
                val mobileContact = data.contacts?.firstOrNull()

                tvContactNumber.apply {
                    // The number row is visible only when that first entry has a non-empty mobile
                    // value.
                    isVisible = mobileContact?.mobile.orEmpty().isNotEmpty()
                    text = mobileContact?.mobile.toString()
                }

                confirmButton.text = UiText.instance.getString(R.string.tag_contacts_message_type_015, R.string.def_contacts_message_type_015)
            }
        }
    }

    /**
     * bind runs before anything else here, because updateShareTypeVisibility and both bind methods
     * read the holder's own item rather than this parameter.
     */
    fun bindShareMessage(item: ExtendedMessageItem, type: Int, position: Int) {
        bind(item, type, position)
        binding.apply {
            setupTouchListener(frmContent)
            setupLongClick(frmContent)

            // This also sets confirmButton's text, through whichever bind method matches the share
            // type.
            updateShareTypeVisibility()

            val content = item.messageContent
            val userID = content.shareContact?.userProfile?.userId
            // confirmButton is hidden whenever isStoredValue() is true for the shared profile's
            // user id, including for contact shares.
            confirmButton.isVisible = userID.isStoredValue().not()

            setupTouchListener(lnContent)
            setupLongClick(lnContent)
            MessageViewHolder.bindCheckbox(this@ContactShareViewHolder, binding.lnChecker)
            constraint.setOnClickListener(ShareClickListener(2, this@ContactShareViewHolder))
            // lnContent must be a ConstraintLayout, because setItemClickListeners casts it. This
            // call also attaches the ProfileClickListener to confirmButton.
            setItemClickListeners(lnContent, content, position)
        }
    }
}
