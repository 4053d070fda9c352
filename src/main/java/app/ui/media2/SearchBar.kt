/*
 * Draws a full-width search strip: a coloured background padded around a 40 dp card that holds the
 * package's single-line TextField. Text is controlled by the caller, since the current text comes
 * in as a parameter and every edit goes back through onTextChange. The trailing slot is given the
 * current text and the optional onSearch callback.
 */
package app.ui.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme3.ColorPalette

/**
 * The default focusRequester is built anew on every call that omits it, so a caller who needs to
 * move focus must pass its own.
 */
@Composable
fun SearchBar(
    text: String,
    placeholder: String = "Search...",
    padding: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
    focusRequester: FocusRequester = FocusRequester(),
    onTextChange: (String) -> Unit,
    onSearch: (() -> Unit)? = null
) {
    // The outer padding goes inside the coloured background, so the strip colour shows around the
    // card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.onPrimary, RectangleShape)
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        ) {
            // The remembered wrapper keeps the same lambda across recompositions until
            // onTextChange itself changes.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = text,
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = { ClearIconContent(text, onSearch) },
                placeholder = placeholder,
                onValueChange = remember(onTextChange) { { onTextChange(it) } },
                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
            )
        }
    }
}
