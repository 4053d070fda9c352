/*
 * Singleton supplier that always yields the focus-search event object.
 */
package app.chat.search

object FocusSearchProvider : () -> ChatSearchEvent {
    override fun invoke(): ChatSearchEvent {
        return ChatSearchEvent.OnFocusSearch
    }
}
