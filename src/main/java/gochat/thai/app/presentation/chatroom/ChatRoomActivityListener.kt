/*
 * Gives an implementing host's main ChrToolbar and secondary GcToolbar to callers.
 */
package gochat.thai.app.presentation.chatroom

import gochat.thai.app.presentation.customview.ChrToolbar
import gochat.thai.app.presentation.customview.GcToolbar

interface ChatRoomActivityListener {
    val mainToolbar: ChrToolbar
    val subToolbar: GcToolbar
}
