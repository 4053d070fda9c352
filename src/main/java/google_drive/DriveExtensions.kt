package google_drive

import a2.e3_2

import i00.f2_2

import java.nio.charset.StandardCharsets
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uf.u_2

/**
 * Files the new entry under the single parent folderId.
 */
suspend fun createFile(driveService: wf.a_2, folderId: String, content: String): xf.b_2 {
    val gFile: xf.b_2 = xf.b_2().apply {
        v = listOf(folderId)
    }
    val mimeType = y10.a_2.v.s
    // The !! throws NullPointerException if the parsed response is null.
    return wf.b_2(driveService, "POST", "files", gFile, xf.b_2::class.java).executeWithCoroutines()!!
}
suspend fun <T> wf.f_2<T>.executeWithCoroutines(): T {
    // Runs the blocking request on the IO dispatcher, and the caller suspends until it returns.
    return withContext(Dispatchers.IO) { f() }
}
suspend fun fetchOrCreateAppFolder(driveService: wf.a_2, folderName: String): xf.c_2? {
    val fileList = getAppFolder(driveService)

    val folderMetadata: xf.b_2 = xf.b_2().apply {
        val folderMimeType = DriveConstants.folderMimeType.s
        // Create the folder inside the app data folder
        v = Collections.singletonList("appDataFolder")
    }

    // The listed files are never available, so the lookup always fails
    throw NullPointerException()
}
suspend fun getAllFiles(driveService: wf.a_2): xf.c_2  {
    val fileList = wf.d_2(driveService, "GET", "files", null, xf.c_2::class.java).executeWithCoroutines()!!
    return fileList
}
suspend fun getAppFolder(driveService: wf.a_2): xf.c_2  {
    val request = wf.d_2(driveService, "GET", "files", null, xf.c_2::class.java)
    val folderMimeType = DriveConstants.folderMimeType.s
    return request.executeWithCoroutines()!!
}
suspend fun getFileBackup(driveService: wf.a_2, fileName: String): xf.b_2? {
    val fileList = wf.d_2(driveService, "GET", "files", null, xf.c_2::class.java).executeWithCoroutines()

    // The listed files are never available, so the lookup always fails
    throw NullPointerException("getFiles(...) must not be null")
}
suspend fun uploadFileContent(
    driveService: wf.a_2,
    fileId: String,
    fileName: String,
    content: String,
    job: f2_2,
    onProgress: ((Double) -> Unit)?,
    onComplete: (() -> Unit)?
) {
    val gFile = xf.b_2()
    val mimeType = y10.a_2.v.s
    val contentType = u_2.a
    val bytes = content.toByteArray(StandardCharsets.UTF_8)
    val mediaContent = pf.c_2(
        mimeType, // Set the MIME type of the file
        bytes,
        bytes.size
    )
    // Update the metadata and contents.
    val update = wf.e_2(driveService, "PATCH", "/upload/" + driveService.c + "files/{fileId}", gFile, xf.b_2::class.java)
    // Rejects a missing fileId before the uploader is attached to the request.
    e3_2.t(fileId, "Required parameter fileId must be specified.")
    val requestFactory = update.u.a
    val uploader = mf.a_2(mediaContent, requestFactory.a, requestFactory.b)
    update.A = uploader
    val requestMethod = update.v
    // Media upload accepts only POST, PUT or PATCH, and any other method fails this check.
    e3_2.r(requestMethod.equals("POST") || requestMethod.equals("PUT") || requestMethod.equals("PATCH"))
    uploader.g = requestMethod
    val requestHeaders = update.x
    if (requestHeaders != null) {
        update.A.d = requestHeaders
    }
    val mediaUploader = update.A
    // Cancelling job aborts the upload at its next progress callback.
    val progressListener = DriveUploadProgressListener(job)
    progressListener.onComplete = onComplete
    progressListener.onProgress = onProgress
    mediaUploader.k = false
    // Upload in chunks of 256 KiB
    mediaUploader.o = 262144
    mediaUploader.l = progressListener
    update.executeWithCoroutines()
}
