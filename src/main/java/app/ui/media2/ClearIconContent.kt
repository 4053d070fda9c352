package app.ui.media2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The search field's trailing icon: a clear button shown while there is text; a tap hands over to
 * onSearch. Nothing is shown for an empty field.
 */
@Composable
fun ClearIconContent(text: String, onSearch: (() -> Unit)?) {
    if (text.isNotEmpty()) {
        IconButton(onClick = { onSearch?.invoke() }) {
            Icon(Icons.Default.Clear, contentDescription = null)
        }
    }
}
