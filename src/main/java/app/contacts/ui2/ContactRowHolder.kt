/*
 * Fills a contact card row either from a room or from a user, highlighting the query inside the
 * shown name. The checkbox drawable follows the model's isSelected flag. Both binders set the same
 * views, so binding one kind after the other leaves no visibility from the earlier call.
 */
package app.contacts.ui2

import android.content.Context
import android.view.View
import app.callback.ImageUtils
import model.SessionType
import app.model.UserSectionType
import app.databinding.MediaCardBinding
import app.ui.ViewHelper
import app.viewholder.SimpleViewHolder
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User

class ContactRowHolder(val binding: MediaCardBinding) : SimpleViewHolder(binding.root) {

    /**
     * One-to-one chat rooms show the other user's avatar with the placeholder loader and that
     * user's display name. Any other session type shows the group thumbnail with the
     * error-placeholder loader and the group name.
     */
    fun bindRoom(context: Context, model: Room, selectable: Boolean, sectionType: UserSectionType, query: String) {
        // Load Room image
        if (model.sessionType == SessionType.CHAT) {
            ImageUtils.loadImageWithPlaceholder(binding.ivEletterLogoGallery, model.userInfo?.avatar ?: "")
        } else {
            ImageUtils.loadImageWithErrorPlaceholder(binding.ivEletterLogoGallery, model.groupAvatar?.thumbnail ?: "")
        }
        // Load Room name
        binding.tvMaxNumEt.text = ViewHelper.highlightText(
            context,
            if (model.sessionType == SessionType.CHAT) model.userInfo?.userDisplayName ?: "" else model.groupName ?: "",
            query,
        )

        binding.cardView16.visibility = View.GONE
        binding.tvChooseText.visibility = View.GONE

        // The badge appears only for chat rooms flagged as official; every other session type
        // hides it.
        when (model.sessionType) {
            SessionType.CHAT -> binding.ivEditTextRemove.visibility =
                if (model.isOfficial) View.VISIBLE else View.GONE

            else -> binding.ivEditTextRemove.visibility = View.GONE
        }

        binding.background.visibility = if (selectable) View.VISIBLE else View.GONE
        // Rooms have no status line, so it is hidden here, which also keeps any text left by
        // bindUser out of sight.
        binding.tvMaxNumEtGallery.visibility = View.GONE
        binding.buttonEditImgGallery.visibility = View.VISIBLE
        binding.lnDetiliderBottomGallery.visibility = View.GONE
        binding.ivEletterUncheckGallery.setImageResource(if (model.isSelected) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox)
    }

    fun bindUser(context: Context, model: User, selectable: Boolean, sectionType: UserSectionType, query: String) {
        // With no avatars, an empty source is loaded so the image view shows the placeholder.
        ImageUtils.loadImageWithPlaceholder(binding.ivEletterLogoGallery, model.avatars?.source ?: "")
        binding.tvMaxNumEt.text = ViewHelper.highlightText(context, model.userDisplayName, query)

        // isOa is compared with true, so a null flag hides the badge.
        binding.ivEditTextRemove.visibility = if (model.isOa == true) View.VISIBLE else View.GONE
        binding.background.visibility = if (selectable) View.VISIBLE else View.GONE

        binding.tvMaxNumEtGallery.apply {
            text = model.statusMessage
            // An empty status message hides the line.
            visibility = if (model.statusMessage.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.buttonEditImgGallery.visibility = View.VISIBLE
        binding.lnDetiliderBottomGallery.visibility = View.GONE
        binding.ivEletterUncheckGallery.setImageResource(if (model.isSelected) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox)
        binding.cardView16.visibility = View.GONE
        binding.tvChooseText.visibility = View.GONE
    }

    /**
     * The listener is set on rlCardHolderTextStoryItem rather than on the root view.
     */
    fun setItemClickListener(listener: View.OnClickListener) {
        binding.rlCardHolderTextStoryItem.setOnClickListener(listener)
    }
}
