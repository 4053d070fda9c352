/*
 * Returns the host activity's default ViewModel factory when invoked, so a fragment can create
 * ViewModels scoped to its activity.
 */
package gochat.thai.app.presentation.chatroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChatRoomActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
