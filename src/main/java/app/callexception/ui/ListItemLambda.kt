/*
 * Indexed function over user items; invoke reads items[index], returns null.
 */
package app.callexception.ui

class ListItemLambda (val items: List<UserListItem>): (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }

}
