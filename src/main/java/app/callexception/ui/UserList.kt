/*
 * Shows users in a white, rectangular lazy column, with one row per entry. Each row is built by
 * UserListSection from the title, the bottom menu text, the deletable flag and the item, remove
 * and delete-all callbacks.
 */
package app.callexception.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showUserList(
    title: String,
    textBottomMenu: String,
    isDeletable: Boolean,
    users: List<UserListItem>,
    onItemClick: (UserListItem) -> Unit,
    onRemoveClick: (UserListItem) -> Unit,
    onDeleteAll: () -> Unit

    ) {
    LazyColumn(
        Modifier.background(
            androidx.compose.ui.graphics.Color.White,
            androidx.compose.ui.graphics.RectangleShape
        ),
    ) {
        // An empty list produces no rows. UserListSection receives the users list twice, is
        // invoked with the index, and the result is then called with the item scope and the same
        // index.
        items(users.size) { index ->
            UserListSection(
                users,
                title,
                users,
                isDeletable,
                { item -> onItemClick(item) },
                { item -> onRemoveClick(item) },
                { onDeleteAll() },
                textBottomMenu
            ).invoke(index)(this, index)
        }
    }
}
