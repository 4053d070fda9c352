package app.chat.share

import app.chatroom.selection.SelectedMembersAdapter
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel

// The share screen's view model and picked-rooms strip under the names its tab helpers use.

/** The strip of rooms picked so far (roomListAdapter). */
val ShareMessagesShareViewModel.selectedRoomsAdapter: SelectedMembersAdapter? get() = roomListAdapter

/** The UI texts of the share screen. */
val ShareMessagesShareViewModel.textProvider get() = shareUi

/** The rooms picked so far, in the order they were picked. */
val SelectedMembersAdapter.items: ArrayList<Room> get() = members
