package search

/** Which way the in-chat search steps to the next match. */
enum class SearchDirection {
    UP,
    DOWN,
}
