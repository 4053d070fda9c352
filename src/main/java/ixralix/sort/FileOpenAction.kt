/*
 * Opens a shared file in an outside viewer app. When the media's local file exists, it is wrapped
 * in a content URI, typed through the content resolver and sent with ACTION_VIEW; any exception
 * shows a snackbar instead.
 */
package ixralix.sort

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment
import java.io.File

class FileOpenAction(private val fragment: SharedContentFileFragment) :
    Function1<ResultMedia?, Unit> {
    override fun invoke(shFile: ResultMedia?) {
        val filePath: String? = shFile?.filePath
        // Null media, a null path or a file missing from disk return silently with no message.
        if (filePath != null && File(filePath).exists()) {
            val file = File(filePath)
            try {
                // Content URI from the app's file provider
                val uri: Uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().packageName + ".provider", file)
                val type = fragment.requireContext().contentResolver.getType(uri)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(uri, type)
                // This grant gives the receiving app read access through the content URI rather
                // than the raw file path.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(intent)
            } catch (e: Exception) {
                val message: String =
                    UiText2.instance.getString(R.string.tag_file_message_type_011, R.string.def_file_message_type_011)
                fragment.showSnackbar(message)
            }
        }
    }
}
