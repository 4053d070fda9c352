/*
 * Extracts a downloaded sticker package archive into the app's private sticker folder using zip4j.
 * Every entry name is first resolved against the canonical destination, and any entry that would
 * land outside it aborts before a file is written. When the package task has autoStart set, it
 * only logs the folder named after the zip file.
 */
package app.sticker

import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import timber.log.Timber

class UnzipPackageCoroutine(val task: StickerDownloadPackageTask, val zipFile: File) {

    operator fun invoke() {
        val sticker = File(task.context.filesDir, "sticker")
        if (!sticker.exists()) {
            sticker.mkdir()
        }
        Timber.d("unzipPackage To folder = ${sticker.path}")
        val destinationPath = sticker.path
        val archive = ZipFile(zipFile)
        try {
            // Canonical paths resolve ".." and symlinks, so an entry named ../x resolves outside
            // the base and fails the check.
            val baseDir = File(destinationPath).canonicalFile
            archive.fileHeaders.forEach { header ->
                val target = File(baseDir, header.fileName).canonicalFile
                // Appending the separator stops a sibling folder such as sticker2 from passing the
                // prefix test for sticker.
                if (target != baseDir && !target.path.startsWith(baseDir.path + File.separator)) {
                    throw ZipException("Entry is outside of the target folder: ${header.fileName}")
                }
            }
            // Validates or creates the output directory, rejects a busy archive and extracts every entry
            archive.extractAll(destinationPath)
        } finally {
            // The archive is closed even when an entry check throws.
            archive.close()
        }

        if (task.autoStart) {
            // The folder name is the zip file's full name, including any extension.
            val packageId = zipFile.name
            Timber.d("unzipPackage fileName = $packageId")
            val folderSaveFile = File(sticker.path + "/" + packageId)
            Timber.d("unzipPackage folderSaveFile path = ${folderSaveFile.path}")
            if (folderSaveFile.exists()) {
                Timber.d("unzipPackage folderSaveFile count file = ${folderSaveFile.listFiles()?.size}")
            }
        }
    }
}
