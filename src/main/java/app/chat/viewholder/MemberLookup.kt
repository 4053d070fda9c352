package app.chat.viewholder

import gochat.thai.app.data.entity.realm.Member
import activity.observers.ChatMessageItem
import kotlin.jvm.internal.Lambda

class MemberLookup(private val owner: MessageViewHolder<ChatMessageItem>) : Lambda<Member?>(1), (String) -> Member? {

    /**
     * May return null; resolution is left to owner.getMemberById.
     */
    override fun invoke(id: String): Member? = owner.getMemberById(id)
}
