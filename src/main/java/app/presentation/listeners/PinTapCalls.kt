package app.presentation.listeners

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout

/*
 * The names RegisterClickListener's pinned-message tap (kind 2) uses for members the chat room
 * screen and the pin bar hold under other names.
 */

/** The room's views (toolbar, input, pin bar) are brought up to date with the room. */
fun ChatRoomFragment.updateView() = refreshRoomUi()

/**
 * The pin bar goes back to showing the one pin it is on (showPinAt counts one ahead of the
 * position), with its list/close button for the number of pins.
 */
fun PinMessageLayout.collapse() = showPinAt(currentPosition + 1, false)
