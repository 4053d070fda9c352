/*
 * Provides a composable lambda that draws a centered circular progress spinner inside a full-width
 * box with 16 dp of vertical padding; wrapContentSize keeps the box to its content's size within
 * the width it is given.
 */
package app.chat.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Loading indicator shown while search results are being fetched
internal val searchBarContent: @Composable () -> Unit = {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp)
        .wrapContentSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
