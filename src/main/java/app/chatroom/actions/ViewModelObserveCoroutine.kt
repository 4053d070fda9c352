/*
 * observe finishes the activity that hosts the fragment, using the fragment's withActivity.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ViewModelObserveCoroutine(private val fragment: ChatRoomFragment) {
    fun observe() {
        fragment.withActivity(ActivityFinisher)
    }

    /**
     * A stateless singleton, so each call to observe reuses the same callback.
     */
    object ActivityFinisher : (BaseActivity<*>) -> Unit {
        override fun invoke(activity: BaseActivity<*>) {
            activity.finish()
        }
    }
}
