/*
 * A click listener that starts the join-group coroutine in the view model's scope and ignores the
 * clicked view.
 */
package app.chatroom.actions

import android.view.View
import androidx.lifecycle.viewModelScope
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.launch

internal class JoinGroupClickCallback(private val fragment: ChatRoomFragment) : (View) -> Unit {
   override fun invoke(it: View) {
      with(fragment.viewModel) { viewModelScope.launch { joinGroupCoroutine() } }
   }
}
