package app.vision

import android.view.View

/**
 * Gives [view] the focus when it runs; posted by the note screen once the keyboard is hidden.
 * [kind] and [owner] are the poster's (its call passes 1 and the activity); the focus step needs
 * neither.
 */
class ViewFocusRunnable(
    private val view: View,
    private val kind: Int,
    private val owner: Any
) : Runnable {
    override fun run() {
        view.requestFocus()
    }
}
