/*
 * A shared no-op callback that discards any Boolean passed to it.
 */
package app.chatroom.actions

internal object IgnoreBooleanCallback : (Boolean) -> Unit {
   override fun invoke(value: Boolean) = Unit
}
