package app.ui

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * Removes every dynamic share shortcut of the app, so no chat is offered in the share sheet
 * (run after sign-out and while chats are locked).
 */
class ContextAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}
