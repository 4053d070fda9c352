package grouplisteners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.chatroom.actions.DeclineGroupLambda
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.launch

/**
 * The decline button of a group invitation (kind 3: the ChatRoomFragment target), beside the join
 * button: the invitation is declined in the view model's scope (the join's counterpart,
 * JoinGroupClickCallback).
 */
class GroupActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = (target as ChatRoomFragment).viewModel
        viewModel.viewModelScope.launch { DeclineGroupLambda(viewModel)() }
    }
}
