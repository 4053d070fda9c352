/*
 * Two row composables share the same item data. ContactRow shows a 20dp toggle icon followed by
 * the named contact, and ContactRowClickable wraps ActionItemRow in a padded 60dp box. Both pass
 * the row index along so the caller can locate the item.
 */
package app.contacts3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.media2.ActionItemRow
import app.ui.media2.NamedItemRow
import com.snocko.goochat.R

@Composable
internal fun ContactRow(index: Int, data: ContactItem, onChecked: (ContactItem, Int, Boolean) -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 12.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(if (data.checked.value) R.drawable.ic_mood else R.drawable.ic_mood_bad), null, modifier = Modifier
                .size(20.dp)
                .clickable {
                    // This only reports the negated value; checked itself is unchanged, so the
                    // icon flips only after the caller writes data.checked.
                    onChecked(data, index, !data.checked.value)
                }
        )
        Spacer(modifier = Modifier.size(12.dp))
        NamedItemRow(Modifier.size(54.dp), data.id, data.name, data.image)
    }
}

@Composable
internal fun ContactRowClickable(index: Int, data: ContactItem, onClick: ((ContactItem, Int) -> Unit)? = null) {
    Box(modifier = Modifier
        .padding(6.dp)
        .height(60.dp), contentAlignment = Alignment.Center) {
        ActionItemRow(Modifier.size(58.dp), data.id, data.name, data.image, true) {
            // With no onClick given, a tap does nothing.
            onClick?.invoke(data, index)
        }
    }
}
