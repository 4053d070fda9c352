/*
 * An immutable user entry whose data-class equality compares id, image and name.
 */
package app.callexception.ui

data class UserListItem(
    val id: String,
    val image: String,
    val name: String
)
