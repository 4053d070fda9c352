/*
 * Adapts one target object to several roles by casting it to whatever type each method needs, so
 * each call only works if target is of that type. It forwards download errors and connectivity
 * checks, applies items as paths, and swaps one entry in a download list.
 */
package net.zendezo

import android.graphics.Path
import com.tonyodev.fetch2.Download
import ik.j_2
import j8.h_2
import net.listener.DownloadListener
import util.rx.ConnectionListener
import util.rx.DownloadErrorHandler
import z7.t_2

class DownloadTracker(val target: Any) : DownloadListener, ConnectionListener {

    override fun onDownloadError(
        url: String?, code: Int, error: Throwable?, bytes: ByteArray?, headers: Map<String, List<String>>?
    ) = (target as DownloadErrorHandler).onDownloadError(url, code, error, bytes, headers)

    override fun isConnected(): Boolean = (target as NetworkStatus).isConnected()

    fun drawPaths(path: Path) {
        @Suppress("UNCHECKED_CAST")
        val items = target as MutableList<t_2?>
        // Walks from the end, skipping null entries and those whose flag a is set; the three
        // values are scaled by 100, 100 and 360 before use.
        for (index in items.indices.reversed()) {
            val t = items[index]
            if (t == null || t.a) {
                continue
            }
            h_2.a(path, t.d.k() / 100f, t.e.k() / 100f, t.f.k() / 360f)
        }
    }

    fun updateDownload(id: Int, download: Download): ArrayList<Download> {
        val list = (target as j_2).O0(id) as ArrayList<Download>
        // Matches by e(); if nothing matches, the list comes back unchanged.
        val index = list.indexOfFirst { it.e() == download.e() }
        if (index != -1) {
            list[index] = download
        }
        return list
    }

    constructor() : this(arrayListOf<Any>())
}
