/*
 * Shows a notice dialog titled with the localized 011 album-list text and passes a ShowMediaLambda
 * for the activity as its callback. The invoke argument is ignored.
 */
package app.album.detail

import localization.LanguageManager

import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.callback.ImageUtils

class AlbumTitleDialogLauncher(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    with(activity){
      val title = LanguageManager.getInstance().getText(R.string.tag_album_list_011, R.string.def_album_list_011)
      ImageUtils.showNoticeDialog(supportFragmentManager,title, ShowMediaLambda(activity))
    }
  }
}
