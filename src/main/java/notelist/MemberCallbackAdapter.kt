/*
 * Forwards each member, null included, to the wrapped lambda.
 */
package notelist

import gochat.thai.app.data.entity.realm.Member

class MemberCallbackAdapter(private val callback: ((Member?) -> Unit)) : Function1<Member?, Unit> {
    override fun invoke(member: Member?) {
        callback.invoke(member)
    }
}
