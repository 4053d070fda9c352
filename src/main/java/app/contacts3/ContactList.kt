/*
 * Lays out contacts two ways: ContactList as a full-width vertical list of toggleable rows with a
 * heading, and ContactRowList as a horizontal strip of clickable avatars. Both index straight into
 * the given list by position and hand that position to the callbacks along with the item. Neither
 * keeps any state of its own; a row's checked look comes from the item's own state.
 */
package app.contacts3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme3.ColorPalette
import com.snocko.goochat.R
import app.prefs.rememberPreferences
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun ContactList(contacts: List<ContactItem>, onChecked: (ContactItem, Int, Boolean) -> Unit) {
    LazyColumn(modifier = Modifier
        .background(Color.White, RectangleShape)
        .fillMaxWidth()) {
        items(count = contacts.size) {
            // The heading is emitted inside item 0, so it scrolls away with the first row and does
            // not appear at all when the list is empty.
            if (it == 0) {
                val context = LocalContext.current
                // The heading text is read from preferences, using a resource string as the key
                // and another as the default, and falls back to "text" if the lookup returns null.
                Text(rememberPreferences().getString(context.getString(R.string.tag_contacts_friend_003), context.getString(R.string.def_contacts_friend_003)) ?: "text", modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp), color = ColorPalette.shadow, style = MaterialTheme.typography.titleSmall)
            }
            ContactRow(it, contacts[it], onChecked)
        }
    }
}

@Composable
fun ContactRowList(contacts: List<ContactItem>, onClick: ((ContactItem, Int) -> Unit)? = null) {
    // The height cap of 90dp leaves room for each 60dp item plus its 6dp padding on both sides.
    Box(modifier = Modifier
        .background(ColorPalette.scrim)
        .fillMaxWidth()
        .heightIn(max = 90.dp), contentAlignment = Alignment.Center) {
        LazyRow {
            items(count = contacts.size) {
                ContactRowClickable(it, contacts[it], onClick)
            }
        }
    }
}
