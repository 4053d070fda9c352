package app.ui.media2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Round avatar: the shared placeholder image (app.ui.components) clipped to a circle. */
@Composable
fun PlaceholderImage(modifier: Modifier = Modifier, image: String?) =
    app.ui.components.PlaceholderImage(modifier.clip(CircleShape), image.orEmpty())

/** Avatar (sized by the modifier) followed by the name. */
@Composable
fun NamedItemRow(modifier: Modifier, id: String, name: String, image: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        PlaceholderImage(modifier = modifier, image = image)
        Text(text = name, modifier = Modifier.padding(horizontal = 12.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** Avatar with the name beside it (the caller's box is only as tall as the avatar); when removable a clear badge marks that a tap removes it. */
@Composable
fun ActionItemRow(modifier: Modifier, id: String, name: String, image: String?, removable: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        Box {
            PlaceholderImage(modifier = modifier, image = image)
            if (removable) {
                Icon(Icons.Filled.Clear, contentDescription = null, modifier = Modifier.size(16.dp).align(Alignment.TopEnd))
            }
        }
        Text(text = name, modifier = Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
