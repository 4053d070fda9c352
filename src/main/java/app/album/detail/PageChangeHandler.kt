/*
 * Removes the adapter item at the numeric position passed in.
 */
package app.album.detail

class PageChangeHandler(private val holder: AlbumDetailAdapter): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    val state = (t as Number).toInt()
    holder.removeItem(state)
  }
}
