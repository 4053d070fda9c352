/*
 * Lets a host supply the view that snackbars anchor to, or null.
 */
package gochat.thai.app.presentation.chatroom

import android.view.View

interface ChatRoomFragmentListener {
    fun getSnackbarAnchorView(): View?
}
