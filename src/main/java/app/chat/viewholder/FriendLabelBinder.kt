/*
 * Shows or hides a friend label from a saved flag, and is usable wherever a (Boolean) -> Unit
 * callback is expected. When the flag is true, the label gets an underlined string looked up by
 * tag with a default resource. When it is false, the view is removed from layout.
 */
package app.chat.viewholder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.storage.UiText2
import com.snocko.goochat.R
import app.storage.UiText

class FriendLabelBinder(
    private val textView: AppCompatTextView
) : (Boolean) -> Unit {

    override fun invoke(isSaved: Boolean) {

            if (isSaved) {

                textView.visibility = View.VISIBLE

                val string =  UiText.instance.getString(
                    R.string.tag_contacts_friend_011,
                    R.string.def_contacts_friend_011
                )

                val content = SpannableString(string)

                // The underline covers the whole string, from index 0 to its length.
                content.setSpan(UnderlineSpan(), 0, string.length, 33)

                textView.text = content

            } else {

                textView.visibility = View.GONE

            }

    }
}
