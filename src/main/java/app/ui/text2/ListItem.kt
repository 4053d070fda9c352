/*
 * Contract for list entries that expose a display title and an integer id.
 */
package app.ui.text2

interface ListItem {
    val title: String
    val itemId: Int
}
