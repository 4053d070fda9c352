package roomactions

import app.callback.ImageUtils
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/** Shows the text in the fragment's toast; a toast still showing is cancelled first. */
class ShowToastAction(private val fragment: ChatRoomFragment, private val text: String) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        val toast = ImageUtils.makeToast(activity, text, fragment.toast)
        fragment.toast = toast
        toast.show()
    }
}
