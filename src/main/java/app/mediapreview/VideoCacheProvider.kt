package app.mediapreview

import android.content.Context
import android.os.Environment
import java.io.File

/** Lazily creates and holds the chat video cache. */
internal object VideoCacheProvider {

    private var cache: com.google.android.exoplayer2.upstream.cache.c_2? = null
    private val contextLazy : Lazy<Context> = KoinJavaComponent.inject(Context::class.java)

    fun getCache() : com.google.android.exoplayer2.upstream.cache.c_2{
        if (cache == null) {
            // The path is the chosen cache directory plus "cache/chat/video", e.g.
            // <externalCacheDir>/cache/chat/video.
            cache = com.google.android.exoplayer2.upstream.cache.c_2(
                File(
                    (if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                        || !Environment.isExternalStorageRemovable()
                    ) {
                        // Used when external storage is mounted or not removable; otherwise the
                        // internal cache directory is used.
                        contextLazy.value.getExternalCacheDir()!!.path
                    } else {
                        contextLazy.value.getCacheDir()!!
                            .path
                    }).toString() + File.separator + "cache/chat/video"
                ).absoluteFile,
                hc.j_2(), la.b_2(contextLazy.value.applicationContext, "exoplayer_internal.db", null, 1)
            )
        }
        // Created on the first call and reused afterwards.
        return cache!!
    }
}
