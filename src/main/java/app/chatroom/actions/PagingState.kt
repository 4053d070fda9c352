/*
 * Holds mutable paging flags and counters, which start at false and zero.
 */
package app.chatroom.actions

class PagingState {
    var isLoading: Boolean = false
    var hasMore: Boolean = false
    var pageIndex: Int = 0
    var pageSize: Int = 0
}
