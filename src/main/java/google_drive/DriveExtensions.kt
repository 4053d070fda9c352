package google_drive

import com.google.api.client.http.ByteArrayContent
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** Backups are JSON text. */
const val BACKUP_MIME_TYPE = "application/json"

/**
 * Creates an empty file named fileName under the single parent folderId.
 */
suspend fun Drive.createFile(folderId: String, fileName: String): File {
    val gFile = File().apply {
        parents = listOf(folderId)
        name = fileName
        mimeType = BACKUP_MIME_TYPE
    }
    return files().create(gFile).executeWithCoroutines()
}

suspend fun <T> AbstractGoogleClientRequest<T>.executeWithCoroutines(): T {
    // Runs the blocking request on the IO dispatcher, and the caller suspends until it returns.
    return withContext(Dispatchers.IO) { execute() }
}

/** The app's hidden folder, or a folder named folderName inside it, created when missing. */
suspend fun Drive.fetchOrCreateAppFolder(folderName: String): File {
    val existing = getAppFolder().files?.firstOrNull { it.name == folderName }
    if (existing != null) return existing
    val folderMetadata = File().apply {
        name = folderName
        mimeType = DriveConstants.folderMimeType
        // Create the folder inside the app data folder
        parents = listOf(DriveConstants.APP_DATA_FOLDER)
    }
    return files().create(folderMetadata).setFields("id, name").executeWithCoroutines()
}

suspend fun Drive.getAllFiles(): FileList =
    files().list().setSpaces(DriveConstants.APP_DATA_FOLDER).executeWithCoroutines()

/** The folders in the app's hidden folder. */
suspend fun Drive.getAppFolder(): FileList =
    files().list()
        .setSpaces(DriveConstants.APP_DATA_FOLDER)
        .setQ("mimeType = '${DriveConstants.folderMimeType}'")
        .setFields("files(id, name)")
        .executeWithCoroutines()

/** The backup file named fileName in the app's hidden folder, or null when there is none. */
suspend fun Drive.getFileBackup(fileName: String): File? {
    val fileList = files().list()
        .setSpaces(DriveConstants.APP_DATA_FOLDER)
        .setFields("files(id, name, size, modifiedTime)")
        .executeWithCoroutines()
    return fileList.files?.firstOrNull { it.name == fileName }
}

/** The text content of the file fileId. */
suspend fun Drive.readFileContent(fileId: String): String = withContext(Dispatchers.IO) {
    files().get(fileId).executeMediaAsInputStream().use {
        it.readBytes().toString(StandardCharsets.UTF_8)
    }
}

/**
 * Replaces the content of fileId with content. Cancelling job aborts the upload at its next
 * progress callback.
 */
suspend fun Drive.uploadFileContent(
    fileId: String,
    fileName: String,
    content: String,
    job: Job?,
    onProgress: ((Double) -> Unit)?,
    onComplete: (() -> Unit)?
) {
    val gFile = File().apply { name = fileName }
    val bytes = content.toByteArray(StandardCharsets.UTF_8)
    val mediaContent = ByteArrayContent(BACKUP_MIME_TYPE, bytes)
    val update = files().update(fileId, gFile, mediaContent)
    val progressListener = DriveUploadProgressListener(job)
    progressListener.onComplete = onComplete
    progressListener.onProgress = onProgress
    update.mediaHttpUploader.apply {
        isDirectUploadEnabled = false
        // Upload in chunks of 256 KiB
        chunkSize = 262144
        this.progressListener = progressListener
    }
    update.executeWithCoroutines()
}
