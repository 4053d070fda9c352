/*
 * Builds a Material 3 TopAppBar whose navigation icon calls backBlock. Callers may add trailing
 * actions, which default to none.
 */
package app.ui.media2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** Title bar of the settings screens: a back arrow, the title and optional actions at the end. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaTopBar(
    title: String,
    actionMenuContent: @Composable RowScope.() -> Unit = {},
    backBlock: () -> Unit,
) {
    // TopAppBar is experimental in Material 3, which is why the function carries the OptIn.
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = backBlock) {
                // The icon sits inside the IconButton, so the whole button area takes the tap, not
                // just the arrow.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = actionMenuContent,
    )
}
