/*
 * Clears the selection of the adapter item at the given numeric position; a non-number argument
 * throws.
 */
package app.album.detail

class PositionSelectHandler(private val holder: AlbumDetailAdapter): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    val patchIndex = (t as Number).toInt()
    with(holder){
      setItemSelected(patchIndex, false)
    }
  }
}
