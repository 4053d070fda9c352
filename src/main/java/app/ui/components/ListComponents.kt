package app.ui.components

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.callback.ImageUtils

/** A spinner centred in a full-width row. */
@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** An image loaded from [url] with the app's placeholder while it loads or when it fails. */
@Composable
fun PlaceholderImage(modifier: Modifier, url: String) {
    AndroidView(
        factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier,
        update = { ImageUtils.loadImageWithPlaceholder(it, url) }
    )
}

/**
 * A lazy list of [items] that asks for the next page ([onLoadMore]) once the last visible row is
 * within [loadMoreThreshold] rows of the end. [showLoading] adds [loadingContent] as a footer.
 * [listKey] names the footer row so it never clashes with an item key.
 */
@Composable
fun <T : Any> PaginatedLazyColumn(
    modifier: Modifier,
    loadMoreThreshold: Int,
    showLoading: Boolean,
    listKey: String,
    items: List<T>,
    key: (T) -> Any,
    itemContent: @Composable (T) -> Unit,
    loadingContent: @Composable () -> Unit,
    onLoadMore: () -> Unit,
) {
    val state = rememberLazyListState()
    LazyColumn(modifier = modifier, state = state) {
        items(items, key = key) { itemContent(it) }
        if (showLoading) {
            item(key = "$listKey-loading") { loadingContent() }
        }
    }
    val nearEnd by remember(items) {
        derivedStateOf {
            val lastVisible = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            items.isNotEmpty() && lastVisible >= items.size - loadMoreThreshold
        }
    }
    LaunchedEffect(nearEnd, items.size) {
        if (nearEnd) onLoadMore()
    }
}
