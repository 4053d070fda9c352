package app.mediapreview

import cache.CacheKeyProvider
import com.google.android.exoplayer2.upstream.DataSpec

class FallbackUriResolver(
    val fallbackUri: String
) : CacheKeyProvider {

    override fun buildKey(dataSpec: DataSpec): String {
        // Every request without its own cache key shares fallbackUri as its key.
        return dataSpec.key ?: fallbackUri
    }
}
