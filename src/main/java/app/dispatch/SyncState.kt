/*
 * Holds a volatile closed flag and a plain object to lock on.
 */
package app.dispatch

class SyncState(namespace: String) {
    @Volatile
    var closed = false
    val lock = Any()
}
