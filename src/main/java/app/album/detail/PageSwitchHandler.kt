/*
 * Takes a Number and removes the item at that position from the adapter.
 */
package app.album.detail

class PageSwitchHandler(private val holder: AlbumDetailAdapter): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    val state = (t as Number).toInt()
    holder.removeItem(state)
  }
}
