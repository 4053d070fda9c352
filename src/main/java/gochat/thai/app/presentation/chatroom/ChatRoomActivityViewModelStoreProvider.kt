/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels obtained through it are
 * shared with the activity.
 */
package gochat.thai.app.presentation.chatroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChatRoomActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
