/*
 * Hides the sticker bar, then launches SettingStickerActivity from the sticker bar layout's own
 * context rather than from the fragment.
 */
package app.chatroom.actions

import android.content.Intent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity

class OpenStickerSettings(
    val chatRoomFragment: ChatRoomFragment,
    val stickerBarLayout: StickerBarLayout
) : () -> Unit {
    override fun invoke() {
        chatRoomFragment.hideStickerBar()
        stickerBarLayout.context.apply {
            startActivity(Intent(this, SettingStickerActivity::class.java))
        }
    }
}
