package app.callback

import android.os.Environment
import java.io.File

/** The folder named [this] (an album's name) in the device's public Pictures, made when missing. */
fun String.getPublicDirectoryPath(): String {
    val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), this)
    directory.mkdirs()
    return directory.path
}
