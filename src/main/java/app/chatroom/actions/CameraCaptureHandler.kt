/*
 * Sends a photo from the camera as a chat message. It picks a cache directory, builds a URI from
 * the view model's camera file name and resolves it through ImageFileUtils. The resolved path
 * becomes the origin path of a new Media, which is handed to the fragment's sendMedia.
 */
package app.chatroom.actions

import android.net.Uri
import android.os.Environment
import app.chat.Media
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.ui.ImageFileUtils
import java.io.File

internal class CameraCaptureHandler(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {

   override fun invoke(activity: BaseActivity<*>) {
      val viewModel = fragment.viewModel
      val state = Environment.getExternalStorageState()
      // External cache is used when storage is mounted or not removable; otherwise the app's
      // internal cache is used.
      val path = if ((state == Environment.MEDIA_MOUNTED || !Environment.isExternalStorageRemovable())) {
         val dirPath = activity.externalCacheDir!!.path
         "$dirPath${File.separator}camera/chat"
      } else {
         val dirPath = activity.cacheDir.path
         "$dirPath${File.separator}camera/chat"
      }

      val file = File(path)
      val uri = Uri.fromFile(File(file.absolutePath + File.separator + viewModel.cameraFileName))
      val contentResolver = activity.contentResolver
      val documentFile: Uri? = ImageFileUtils.resolveFileUri(contentResolver, uri)
      // An unresolved URI leaves the origin path empty, and the media is still sent.
      val filePath = documentFile?.path ?: ""
      val media = Media().apply { originPath = filePath }
      fragment.sendMedia(media)
   }

}
