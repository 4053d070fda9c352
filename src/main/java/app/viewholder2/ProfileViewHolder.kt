/*
 * Exposes views of a MessageContentBinding to BindingViewHolder for a received message item
 * through getter overrides. Each getter returns a binding view as it stands, and only the avatar
 * and name getters are declared non-null.
 */
package app.viewholder2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.messages.ReceivedMessageItem
import app.chat.viewholder.BindingViewHolder
import app.databinding.MessageContentBinding
import app.databinding.rootLayout
import app.databinding.ivAvatar
import app.databinding.contentLayout

class ProfileViewHolder(val binding: MessageContentBinding) :
    BindingViewHolder<ReceivedMessageItem>(binding.root) {

    /**
     * linkLayout is returned as the bubble, while the content role goes to contentLayout below.
     */
    override fun getBubbleView(): View? {
        return binding.linkLayout
    }

    override fun getContentView(): View? {
        return binding.contentLayout
    }

    override fun getAvatarView(): ImageView {
        return binding.ivAvatar
    }

    override fun getNameView(): TextView {
        return binding.tvDisplayName
    }

    override fun getTimeView(): TextView? {
        return binding.timeView
    }

    override fun getSelfDestructContainer(): ViewGroup? {
        return binding.tapLayout
    }

    override fun getPaddingView(): ViewGroup? {
        return binding.rootLayout
    }
}
