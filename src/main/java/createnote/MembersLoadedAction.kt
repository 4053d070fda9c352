package createnote

import app.listeners.CreateNoteViewModel
import gochat.thai.app.data.entity.realm.Member

/** The room's members, once loaded, feed the mention setup. */
class MembersLoadedAction(private val viewModel: CreateNoteViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.members.value = (result as? List<*>)?.filterIsInstance<Member>() ?: emptyList()
    }
}
