/*
 * A single shared click handler that accepts any view and does nothing.
 */
package app.chatroom.actions

import android.view.View

object NoOpViewClickAction : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
