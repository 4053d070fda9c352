/*
 * Builds the composable for one position of a lazy user list: invoke looks up the user at that
 * index and returns an item lambda that draws a UserRow. A section header comes before the row at
 * the first position, and an add button comes after the row at position headerItems.size - 1. The
 * header count and the button position both come from headerItems, while the row's user comes from
 * users.
 */
package app.callexception.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme3.ColorPalette

class UserListSection(val users: List<UserListItem>, val title: String, val headerItems: List<UserListItem>, val isDeletable: Boolean, val onItemClick: (UserListItem) -> Unit, val onRemoveClick: (UserListItem) -> Unit, val onAddUser: () -> Unit, val addButtonText: String): (Int) -> Any? {

    /**
     * The user is read when invoke runs, before composition, so an index outside users throws
     * here. The returned lambda ignores its own Int argument and uses invoke's index.
     */
    override fun invoke(index: Int): @Composable LazyItemScope.(index: Int) -> Unit {
        val item = users.get(index)
        return (@Composable {
            if (index == 0) {
                Text(
                    text = title + " " + headerItems.size,
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                    color = ColorPalette.shadow,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            UserRow(
                isDeletable = isDeletable,
                user = item,
                onItemClick = onItemClick,
                onRemoveClick = onRemoveClick
            )
            // With three headerItems the button follows index 2; with none the target is -1, and
            // no button appears.
            if (index == headerItems.size - 1) {
                Button(
                    onClick = { onAddUser() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    border = BorderStroke(1.dp, Color.Red)
                ) {
                    Text(
                        text = addButtonText, color = Color.Red
                    )
                }
            }
        })

    }

}
