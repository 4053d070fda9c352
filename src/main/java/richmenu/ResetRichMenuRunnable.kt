package richmenu

import android.view.ViewGroup
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout

/**
 * Posted when the rich menu goes offline, after its image was cleared: the image view drops the
 * height that MenuSizeRunnable gave it for the menu's size and wraps its (now empty) content again.
 */
class ResetRichMenuRunnable(private val menuLayout: OfficialChatMenuLayout) : Runnable {
    override fun run() {
        val view = menuLayout.binding.ivRichMenu
        val params = view.layoutParams ?: return
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }
}
