/*
 * Passes a Boolean result straight into the chat room activity's initialized flag whenever it is
 * invoked as a callback.
 */
package activity.observers

import androidx.databinding.ViewDataBinding
import gochat.thai.app.presentation.base.BaseChatRoomActivity

class ActivityFlagSetter(private val activity: BaseChatRoomActivity<ViewDataBinding>) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        activity.initialized = isSuccess
    }
}
