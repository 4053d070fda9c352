package result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity

/**
 * The file chosen for a note. Only an OK result with a file is used; it goes through the same
 * size and extension checks as a shared file, which end in onShareSendFile.
 */
class FilePickerResultCallback(private val activity: CreateNoteActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            activity.shareHandler.shareSingleFile(false, uri)
        }
    }
}
