/*
 * Copies a message's text, as produced by getContentMsg for the given activity, to the system
 * clipboard as plain text, then shows a short localized toast.
 */
package app.chatroom.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.base.BaseActivity

class CopyMessageAction(private val content: MessageContent) : (BaseActivity<*>) -> Unit {

    override fun invoke(activity: BaseActivity<*>) {
        val clipboard =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip =
            ClipData.newPlainText("Label", content.getContentMsg(activity))
        // The non-null assertion throws if the clipboard service lookup returned null, and in that
        // case no toast is shown.
        clipboard!!.setPrimaryClip(clip)
        Toast.makeText(
            activity,
            UiText2.getInstance()
                .getString(R.string.tag_chat_room_069, R.string.def_chat_room_069),
            Toast.LENGTH_SHORT
        ).show()
    }

}
