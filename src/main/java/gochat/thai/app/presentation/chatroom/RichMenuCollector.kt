package gochat.thai.app.presentation.chatroom

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.official.Rich
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector
import menu.EditMode

/**
 * Hands each step of the rich menu request to the screen (richMenu, see OfficialMenuStateHandler):
 * loading, the stored user (NONE: the menu the user's details allow), the menu that came
 * (AVAILABLE), no connection (ERROR) or any other failure (UNAVAILABLE).
 */
class RichMenuCollector(private val viewModel: ChatRoomViewModel) : FlowCollector<Resource<Any?>> {
    override suspend fun emit(value: Resource<Any?>) {
        val state = when (value.status) {
            Resource.ResourceStatus.LOADING -> ChatRoomEffect2.RichMenu(state = EditMode.LOADING)
            Resource.ResourceStatus.CACHED -> ChatRoomEffect2.RichMenu(state = EditMode.NONE)
            Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.UPTODATE ->
                ChatRoomEffect2.RichMenu((value.data as Containers<*>?)?.data as Rich?, EditMode.AVAILABLE)
            Resource.ResourceStatus.NETWORK_ERROR -> ChatRoomEffect2.RichMenu(state = EditMode.ERROR)
            else -> ChatRoomEffect2.RichMenu(state = EditMode.UNAVAILABLE)
        }
        viewModel.richMenu.value = state
    }
}
