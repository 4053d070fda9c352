/*
 * Opens the share-with-contact dialog for a pair of an id and a list of message contents. Its
 * share callback is a DismissShareDialogCallback that holds the dialog.
 */
package notelist

import gochat.thai.app.data.entity.realm.MessageContent

import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareDialogHandler(private val fragment: NoteListFragment) : Function1<Pair<String, List<MessageContent>>, Unit> {
    override fun invoke(idsToPosition: Pair<String, List<MessageContent>>) {
        // The id goes in as the first argument and the list as the third; the other arguments are
        // fixed.
        val dialog = ShareWithContactDialog.newInstance(idsToPosition.first, null, idsToPosition.second, null, true, false)
        dialog.showDialog(fragment.childFragmentManager)
        dialog.onShared = DismissShareDialogCallback(dialog)
    }
}
