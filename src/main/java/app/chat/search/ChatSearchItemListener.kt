/*
 * Forwards each clicked search item unchanged to the wrapped callback.
 */
package app.chat.search

class ChatSearchItemListener(
    private val callback: (ChatSearchItem) -> Unit
) : (ChatSearchItem) -> Unit {

    override fun invoke(item: ChatSearchItem) {
        callback(item)
    }
}
