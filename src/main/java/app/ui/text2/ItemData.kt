/*
 * List entry that pairs an option with a title and exposes id as itemId.
 */
package app.ui.text2

import model.DestructTimeOption

class ItemData(
    val id: Int,
    val option: DestructTimeOption,
    override val title: String
) : ListItem {
    override val itemId: Int get() = id
    var tag: Any? = null
}
