/*
 * Singleton supplier that always yields the clear-search event object.
 */
package app.chat.search

object ClearSearchProvider : () -> ChatSearchEvent {
    override fun invoke(): ChatSearchEvent {
        return ChatSearchEvent.OnClearSearch
    }
}
