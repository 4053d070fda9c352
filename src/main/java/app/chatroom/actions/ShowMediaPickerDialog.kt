/*
 * Starts the media capture permission request through the fragment's child fragment manager and
 * routes the outcome to an OnMediaPickResult bound to the same fragment.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.callback.ImageUtils.requestMediaCapturePermissions

class ShowMediaPickerDialog(private val chatRoomFragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        chatRoomFragment.apply {
            requestMediaCapturePermissions(activity, childFragmentManager, OnMediaPickResult(this))
        }
    }
}
