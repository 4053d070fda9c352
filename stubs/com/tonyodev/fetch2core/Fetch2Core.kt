// Stand-in for Fetch's core types (com.tonyodev.fetch2:fetch2core, not served on Maven Central):
// only the members the app calls.
package com.tonyodev.fetch2core

/** Key/value data carried by a request and handed back on its Download. */
open class Extras(val map: Map<String, String>)

/** One byte range of a download; this stand-in downloads in one block. */
interface DownloadBlock {
    val downloadId: Int
    val blockPosition: Int
    val downloadedBytes: Long
}
