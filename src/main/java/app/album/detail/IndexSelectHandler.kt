/*
 * Deselects the adapter item at the numeric index passed in, by calling setItemSelected with
 * false.
 */
package app.album.detail

class IndexSelectHandler(private val holder: AlbumDetailAdapter): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    val patchIndex = (t as Number).toInt()
    with(holder){
      setItemSelected(patchIndex, false)
    }
  }
}
