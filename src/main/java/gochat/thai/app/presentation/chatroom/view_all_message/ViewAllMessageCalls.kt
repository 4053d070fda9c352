package gochat.thai.app.presentation.chatroom.view_all_message

import android.view.View
import gochat.thai.app.presentation.customview.GcToolbar

/** The toolbar's title area click, in the setter form the screen sets it by. */
fun GcToolbar.setCenterContentOnClickListener(listener: View.OnClickListener?) {
    centerContentOnClickListener = listener
}
