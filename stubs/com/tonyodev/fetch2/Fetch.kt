// Stand-in for the Fetch download manager (com.tonyodev.fetch2:fetch2, not served on Maven
// Central): only the members the app calls. Downloads really run, with OkHttp, one request after
// another on a background thread (the concurrent limit is kept at most 1 here); listeners hear
// onAdded, onQueued, onStarted, onProgress, onCompleted, onError and onCancelled on the main thread.
package com.tonyodev.fetch2

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Downloads each enqueued request over HTTP with the configured OkHttpClient, one at a time on one
 * background thread, and writes the body to the request's file. Every listener event is posted to
 * the main looper with a copy of the download's status and counters taken at that moment.
 * Cancellation is a set of ids, checked before the request starts and after each buffer read. A
 * failed download is retried up to autoRetryMaxAttempts times before onError, and getInstance
 * keeps one open instance per namespace.
 */
enum class Priority { LOW, NORMAL, HIGH }

enum class NetworkType { GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED }

enum class Status { NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED }

/** Why a download failed. */
class Error(val value: Int, val throwable: Throwable? = null) {
    override fun toString() = "Error(value=$value, throwable=$throwable)"
}

/** What to download (url) and where to (file). */
open class Request(val url: String, val file: String) {
    val id: Int = (url + file).hashCode()
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
    var tag: String? = null
    var extras: Extras = Extras(emptyMap())
    /** How many times a failed download is tried again before onError. */
    var autoRetryMaxAttempts: Int = 0
}

interface Download {
    val id: Int
    val url: String
    val file: String
    val tag: String?
    val extras: Extras
    val status: Status
    val downloaded: Long
    val total: Long
    /** 0..100, or -1 while the total size is unknown. */
    val progress: Int
    val error: Error?
}

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

fun interface Func<T> {
    fun call(result: T)
}

class FetchConfiguration private constructor(
    val context: Context,
    val namespace: String,
    val progressReportingIntervalMillis: Long,
    val client: OkHttpClient
) {
    class Builder(private val context: Context) {
        private var namespace = "LibGlobalFetchLib"
        private var interval = 2000L
        private var client: OkHttpClient? = null

        fun setNamespace(namespace: String) = apply { this.namespace = namespace }
        /**
         * The limit is ignored in this stub and downloads always run one at a time on a
         * single-thread executor, unlike Fetch, which runs up to that many downloads at once.
         */
        fun setDownloadConcurrentLimit(limit: Int) = this
        fun setProgressReportingInterval(millis: Long) = apply { interval = millis }
        /**
         * The flag is ignored in this stub, which logs nothing, unlike Fetch, which writes log
         * output when logging is enabled.
         */
        fun enableLogging(enabled: Boolean) = this
        fun setHttpDownloader(downloader: OkHttpDownloader) = apply { client = downloader.client }
        fun build() = FetchConfiguration(context, namespace, interval, client ?: OkHttpClient())
    }
}

interface Fetch {
    val isClosed: Boolean
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch
    fun cancel(id: Int): Fetch
    fun close()

    class Impl private constructor(private val config: FetchConfiguration) : Fetch {
        private val listeners = java.util.concurrent.CopyOnWriteArraySet<FetchListener>()
        private val cancelled = java.util.concurrent.ConcurrentHashMap.newKeySet<Int>()
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())
        @Volatile override var isClosed = false
            private set

        override fun addListener(listener: FetchListener) = apply { listeners.add(listener) }
        override fun removeListener(listener: FetchListener) = apply { listeners.remove(listener) }
        override fun cancel(id: Int) = apply { cancelled.add(id) }

        override fun close() {
            isClosed = true
            executor.shutdownNow()
            listeners.clear()
        }

        override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
            check(!isClosed) { "Fetch instance ${config.namespace} is closed" }
            val item = Item(request)
            emit { it.onAdded(item.copy()) }
            item.status = Status.QUEUED
            emit { it.onQueued(item.copy(), false) }
            executor.execute { run(item) }
            func?.let { main.post { it.call(request) } }
            return this
        }

        private fun run(item: Item, attempt: Int = 0) {
            val request = item.request
            try {
                if (cancelled.remove(request.id)) return cancelledNow(item)
                item.status = Status.DOWNLOADING
                emit { it.onStarted(item.copy(), emptyList(), 1) }
                // Nothing in this stub reads the request's priority or networkType, so each
                // download starts whenever the executor reaches it, on any network. Fetch instead
                // orders queued downloads by priority and holds a WIFI_ONLY download until Wi-Fi
                // is available.
                config.client.newCall(HttpRequest.Builder().url(request.url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                    val body = response.body ?: throw java.io.IOException("empty body")
                    item.total = body.contentLength()
                    val target = File(request.file)
                    target.parentFile?.mkdirs()
                    var lastReport = 0L
                    body.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                if (isClosed || cancelled.remove(request.id)) {
                                    output.close(); target.delete()
                                    return cancelledNow(item)
                                }
                                output.write(buffer, 0, read)
                                item.downloaded += read
                                val now = System.currentTimeMillis()
                                if (now - lastReport >= config.progressReportingIntervalMillis) {
                                    lastReport = now
                                    emit { it.onProgress(item.copy(), -1L, -1L) }
                                }
                            }
                        }
                    }
                }
                if (item.total < 0) item.total = item.downloaded
                item.status = Status.COMPLETED
                emit { it.onCompleted(item.copy()) }
            } catch (e: Exception) {
                if (isClosed) return
                if (attempt < request.autoRetryMaxAttempts) {
                    item.downloaded = 0L
                    return run(item, attempt + 1)
                }
                item.status = Status.FAILED
                item.error = Error(1, e)
                emit { it.onError(item.copy(), item.error!!, e) }
            }
        }

        private fun cancelledNow(item: Item) {
            item.status = Status.CANCELLED
            emit { it.onCancelled(item.copy()) }
        }

        private fun emit(call: (FetchListener) -> Unit) {
            main.post { listeners.forEach(call) }
        }

        private class Item(val request: Request) : Download {
            override val id get() = request.id
            override val url get() = request.url
            override val file get() = request.file
            override val tag get() = request.tag
            override val extras get() = request.extras
            override var status = Status.ADDED
            override var downloaded = 0L
            override var total = -1L
            override var error: Error? = null
            override val progress: Int
                get() = if (total > 0) (downloaded * 100 / total).toInt() else if (status == Status.COMPLETED) 100 else -1

            fun copy() = Item(request).also {
                it.status = status; it.downloaded = downloaded; it.total = total; it.error = error
            }
        }

        companion object {
            private val instances = HashMap<String, Impl>()

            /** One open instance per namespace; a closed one is replaced. */
            @JvmStatic
            @Synchronized
            fun getInstance(configuration: FetchConfiguration): Fetch {
                val current = instances[configuration.namespace]
                if (current != null && !current.isClosed) return current
                return Impl(configuration).also { instances[configuration.namespace] = it }
            }
        }
    }
}
