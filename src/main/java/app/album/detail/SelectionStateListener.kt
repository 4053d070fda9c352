/*
 * Sets the adapter's sort order from a Boolean, reapplies its filter, then reports the new order
 * to onLoaded if one is set.
 */
package app.album.detail

class SelectionStateListener(private val holder: AlbumDetailAdapter): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    val ascending = t as Boolean
    with(holder){
      this.ascending = ascending
      applyFilter()
      onLoaded?.invoke(ascending)
    }
  }
}
