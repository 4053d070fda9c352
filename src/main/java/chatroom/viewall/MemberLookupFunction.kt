/*
 * Looks up a member by id through the view model's member repository; the argument must be a
 * String, otherwise the cast throws.
 */
package chatroom.viewall

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity

class MemberLookupFunction(val activity: ViewAllMessageActivity) : Function1<Any?, Member?>{
    override fun invoke(value: Any?): Member? {
        val id = (value as String)
        val member = activity.viewModel.memberRepo.value.findMember(id)
        return member
    }
}
