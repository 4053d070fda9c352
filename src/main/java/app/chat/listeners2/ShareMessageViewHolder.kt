/*
 * Provides the shared base for message holders that display a shared profile or contact.
 * Subclasses supply an ActionViews trio plus the two bind methods. updateShareTypeVisibility reads
 * the current item's share type, shows one layout, hides the other and calls the matching bind
 * method. setItemClickListeners attaches the message click listener to a ConstraintLayout and the
 * profile listener to the action button.
 */
package app.chat.listeners2

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import activity.observers.ChatMessageItem
import app.chat.viewholder.MessageViewHolder
import gochat.thai.app.data.entity.realm.MessageContent
import enums.ShareType

abstract class ShareMessageViewHolder<T : ChatMessageItem>(view: View) : MessageViewHolder<T>(view) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /** Told the shared contact when the action button is tapped (ProfileClickListener). */
    @JvmField var onShareContact: ((gochat.thai.app.data.entity.realm.ShareContact?) -> Unit)? = null

    /**
     * Holds the layout used for profile shares, the layout used for contact shares and the action
     * button. Any of them may be null and is then skipped.
     */
    class ActionViews(
        val defaultLayout: LinearLayout?,
        val contactLayout: LinearLayout?,
        val actionButton: AppCompatButton?
    )

    /**
     * The view must be a ConstraintLayout or the cast throws ClassCastException. A null
     * ActionViews or action button leaves the button without a listener.
     */
    fun setItemClickListeners(view: View, item: MessageContent, position: Int) {
        val layout = view as ConstraintLayout

        layout.setOnClickListener(ChatMessageClickListener(this, layout, item, position))

        getButtons()?.actionButton?.setOnClickListener(ProfileClickListener(INITIAL_STATE, this))
    }

    abstract fun getButtons(): ActionViews?
    abstract fun bindProfileShare()
    abstract fun bindContactData()

    fun updateShareTypeVisibility() {
        // This is null when the item, its content or its shareContact is missing, and null takes
        // the profile branch below.
        val shareType = this.item?.messageContent?.shareContact?.shareType

        // When getButtons returns null, neither layout changes and no bind method runs.
        getButtons()?.apply {
            when (shareType) {
                // Only CONTACT selects the contact layout. Any other value, null included, shows
                // the profile layout and calls bindProfileShare.
                ShareType.CONTACT -> {
                    defaultLayout?.visibility = View.GONE
                    contactLayout?.visibility = View.VISIBLE
                    bindContactData()
                }
                else -> {
                    defaultLayout?.visibility = View.VISIBLE
                    contactLayout?.visibility = View.GONE
                    bindProfileShare()
                }
            }
        }
    }
 }
