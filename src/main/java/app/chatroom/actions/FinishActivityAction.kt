/*
 * Stateless singleton callback that finishes whichever BaseActivity it is given.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.base.BaseActivity

object FinishActivityAction : Function1<BaseActivity<*>, Unit> {

    override fun invoke(activity: BaseActivity<*>) {
        activity.finish()
    }

}
