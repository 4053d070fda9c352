/*
 * Maps each UrlAnnotation to its URLSpan; keys are weakly held, so entries vanish once annotations
 * are unreferenced.
 */
package app.text

import android.text.style.URLSpan
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import java.util.WeakHashMap

@OptIn(ExperimentalTextApi::class)
class UrlSpanCache {

    val urlSpans = WeakHashMap<UrlAnnotation, URLSpan>()
}
