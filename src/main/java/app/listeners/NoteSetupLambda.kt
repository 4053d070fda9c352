/*
 * Sets up mentions for the note input once the room members are known. It builds a MentionHelper
 * over the input field and members and attaches a suggestion adapter to the sticker list.
 */
package app.listeners

import app.chatroom.adapter.MentionAdapter
import app.ui.MentionHelper
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

class NoteSetupLambda(private val activity: CreateNoteActivity) : Function1<List<Member>, Unit> {
    override fun invoke(members: List<Member>) {
        with(activity) {
            viewModel.mentionSource = MentionHelper(activity, binding.inputEdit, members)
            viewModel.mentionSource?.stringResolver = stringProvider
            viewModel.mentionSource?.mentionSuggester = MentionAdapter(activity, ArrayList<Member>())
            binding.stickerList.adapter = viewModel.mentionSource?.mentionSuggester
            viewModel.mentionSource?.run {
                // In edit mode the saved note's mentions are reapplied as spans so existing
                // mentions show in the text.
                if (viewModel.mode == NoteMode.EDIT) {
                    viewModel.note?.mentionsNote?.forEach { applyMentionSpan(it) }
                }
                // Mention count changes set the chat layout's visibility, and reaching the mention
                // limit is handled by MentionLimitLambda.
                onMentionCountChanged = ToolbarVisibilityLambda(activity)
                onMentionLimitReached = MentionLimitLambda(this, activity)
            }
        }
    }
}
