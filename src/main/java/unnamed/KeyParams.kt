/*
 * An immutable value made of a string, an index and a scroll offset, compared by value.
 */
package unnamed

data class KeyParams(val params: String, val index: Int, val scrollOffset: Int) {
}
