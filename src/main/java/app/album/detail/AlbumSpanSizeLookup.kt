/*
 * Sets the grid's span sizes. With spanCount 3, position 0 takes all three columns and every later
 * item takes one.
 */
package app.album.detail

import androidx.recyclerview.widget.GridLayoutManager
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class AlbumSpanSizeLookup(private val activity: AlbumDetailActivity): GridLayoutManager.SpanSizeLookup(){
  // The first item spans the whole row
  override fun getSpanSize(position: Int): Int {
    return if (position == 0) activity.spanCount else 1
  }
}
