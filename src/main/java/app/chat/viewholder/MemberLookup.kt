/*
 * Adapts the owner's getMemberById into a one-argument function and passes its nullable result
 * through unchanged.
 */
package app.chat.viewholder

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.base.BaseItemChatMessage
import kotlin.jvm.internal.Lambda

class MemberLookup(private val owner: MessageViewHolder<BaseItemChatMessage>) : Lambda<Member?>(1), (String) -> Member? {

    override fun invoke(id: String): Member? = owner.getMemberById(id)
}
