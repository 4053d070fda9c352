package app.text

import java.io.File

/** Joins folder and file names into one path. */
object SocketNameFormatter {
    @JvmStatic
    fun join(directory: String, name: String): String = directory + File.separator + name
}
