/*
 * A process-wide holder that builds one ExoPlayer SimpleCache on the first getCache call and
 * returns that same instance afterwards. The directory is cache/chat/video under the external
 * cache dir when external storage is mounted or not removable, and under the internal cache dir
 * otherwise. Nothing is ever evicted, and the cache index database is opened with the application
 * context of the Context injected through Koin.
 */
package app.mediapreview

import android.content.Context
import android.os.Environment
import java.io.File
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.java.KoinJavaComponent

/** Lazily creates and holds the chat video cache. */
internal object VideoCacheProvider {

    /**
     * SimpleCache allows one instance per directory at a time, so this single instance is kept for
     * reuse.
     */
    private var cache: SimpleCache? = null
    /**
     * The Context is resolved through Koin on first access to value, so it must be registered
     * before getCache runs.
     */
    private val contextLazy : Lazy<Context> = KoinJavaComponent.inject(Context::class.java)

    fun getCache() : SimpleCache{
        if (cache == null) {
            cache = SimpleCache(
                File(
                    (if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                        || !Environment.isExternalStorageRemovable()
                    ) {
                        // If getExternalCacheDir returns null, the !! here throws.
                        contextLazy.value.getExternalCacheDir()!!.path
                    } else {
                        contextLazy.value.getCacheDir()!!
                            .path
                    }).toString() + File.separator + "cache/chat/video"
                ).absoluteFile,
                NoOpCacheEvictor(), StandaloneDatabaseProvider(contextLazy.value.applicationContext)
            )
        }
        return cache!!
    }
}
