/*
 * Shared singleton action; invoking it does nothing and keeps no state.
 */
package app.chatroom.actions

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
