/*
 * Calls the adapter's onLoadStart callback if one is set, and otherwise does nothing.
 */
package app.album.detail

class OptionalRunnableInvoker(private val holder: AlbumDetailAdapter): () -> Unit {
  override fun invoke() {
    holder.onLoadStart?.invoke()
  }
}
