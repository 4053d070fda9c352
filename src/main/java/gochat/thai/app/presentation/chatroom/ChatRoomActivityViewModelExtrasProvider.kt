/*
 * Returns the host activity's default ViewModel creation extras when invoked; requireActivity
 * throws if the fragment is not attached then.
 */
package gochat.thai.app.presentation.chatroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ChatRoomActivityViewModelExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
