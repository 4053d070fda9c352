/*
 * A string callback that accepts any text and does nothing with it.
 */
package app.chatroom.actions

object IgnoreTextAction : (String) -> Unit {
    override fun invoke(text: String) {}
}
