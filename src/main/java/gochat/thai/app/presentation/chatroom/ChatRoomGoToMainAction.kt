/*
 * Starts MainActivity from the given activity with a plain explicit Intent, without finishing the
 * caller.
 */
package gochat.thai.app.presentation.chatroom

import android.content.Intent
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.main.MainActivity

val ChatRoomGoToMainAction: (BaseActivity<*>) -> Unit = {
    it.startActivity(
        Intent(
            it,
            MainActivity::class.java
        )
    )
}
