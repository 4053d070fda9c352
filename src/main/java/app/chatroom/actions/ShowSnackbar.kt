/*
 * Shows a snackbar with the given text over the fragment's root view, anchored to the view
 * returned by getSnackbarAnchorView and drawn with a rounded-border background.
 */
package app.chatroom.actions

import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.callback.ImageUtils

class ShowSnackbar(
    private val chatRoomFragment: ChatRoomFragment,
    private val text: String
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        // ContextCompat.getDrawable can return null, and that value is passed to showSnackbar
        // unchanged.
        val c = ContextCompat.getDrawable(activity, R.drawable.border_round_snackbar)
        chatRoomFragment.binding.apply {
            ImageUtils.showSnackbar(
                text,
                c,
                root,
                chatRoomFragment.getSnackbarAnchorView(),
                alpha = 0.70f
            ).show()
        }
    }
}
