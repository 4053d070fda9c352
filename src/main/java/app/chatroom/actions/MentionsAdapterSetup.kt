/*
 * Creates an empty mention adapter for the given activity and stores it on the chat tool layout.
 * It then attaches the adapter read back from that layout to the stickers recycler view, so both
 * views use that one adapter.
 */
package app.chatroom.actions

import app.chatroom.adapter.MentionAdapter
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class MentionsAdapterSetup(
    private val chatFragment: ChatRoomFragment
) : Function1<BaseActivity<*>, Unit> {

    override operator fun invoke(activity: BaseActivity<*>) {
        val mentionsAdapter = MentionAdapter(activity, ArrayList())
        chatFragment.binding.chatToolLayout.mentionsAdapter = mentionsAdapter
        chatFragment.binding.recyclerViewStickers.adapter = chatFragment.binding.chatToolLayout.mentionsAdapter
    }
}
