/*
 * Builds ExoPlayer cache keys from the request's own key, or from the fixed fallback URI when the
 * request has none.
 */
package app.mediapreview

import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.DataSpec

class FallbackUriResolver(
    val fallbackUri: String
) : CacheKeyFactory {

    override fun buildCacheKey(dataSpec: DataSpec): String {
        return dataSpec.key ?: fallbackUri
    }
}
