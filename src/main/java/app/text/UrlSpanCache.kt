package app.text

import android.text.style.URLSpan
import o3.d0_2
import java.util.WeakHashMap

class UrlSpanCache {

    /**
     * Weak keys let an entry drop once its key is no longer referenced elsewhere.
     */
    val urlSpans = WeakHashMap<d0_2, URLSpan>()
}
