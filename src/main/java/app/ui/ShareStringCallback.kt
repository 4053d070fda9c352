/*
 * Calls the wrapped callback with null, and does nothing when no callback was given.
 */
package app.ui

class ShareStringCallback(private val callback: ((String?) -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke(null)
    }
}
