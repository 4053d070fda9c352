/*
 * Helpers for image files in the app cache: they choose between the external and internal cache
 * folders, build the avatar and chat image paths, turn content URIs into file URIs, and write
 * bitmaps to disk as compressed files. getCacheSubDir only builds a path. saveBitmap creates its
 * folder through ensureDirectory, while writeBitmap needs the parent folder to exist already, or
 * the stream fails to open.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageFileUtils {

    @JvmStatic
    fun ensureDirectory(dir: File) {
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    fun getCacheSubDir(context: Context, subPath: String): File {
        // Uses the external cache when storage is mounted or built in, and the internal cache
        // otherwise; the returned folder is not created here.
        val cachePath = if (
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir!!.path
        } else {
            context.cacheDir.path
        }
        return File(cachePath + File.separator + subPath)
    }

    @JvmStatic
    fun getAvatarPath(context: Context): String {
        Log.d("CoreDB", " Dir : ${getCacheSubDir(context, "cropped/image/avatar")}")
        // The returned folder is cropped/images/avatar under the cache folder chosen by
        // getCacheSubDir, and it may not exist yet.
        val avatarDir = getCacheSubDir(context, "cropped/images/avatar")
        return avatarDir.absolutePath
    }

    fun getChatImagesPath(context: Context): String {
        Log.d("CoreDB", " Dir : ${getCacheSubDir(context, "compressed/chat/images")}")
        val dir = getCacheSubDir(context, "compressed/chat/images")
        return dir.absolutePath
    }

    @JvmStatic
    fun getGroupAvatarPath(context: Context): String {
        Log.d("CoreDB", " Dir : ${getCacheSubDir(context, "cropped/image/avatar")}")
        val dir = getCacheSubDir(context, "cropped/images/group_avatar")
        return dir.absolutePath
    }

    /**
     * For content URIs, the DATA column gives a file path that is wrapped as a file URI; any other
     * scheme is returned unchanged. A null cursor, an empty result or a missing column throws
     * inside the try, and the original uri is returned instead.
     */
    fun resolveFileUri(
        contentResolver: ContentResolver,
        uri: Uri
    ): Uri {
        return try {
            if (uri.toString().startsWith("content")) {
                val cursor = contentResolver.query(
                    uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null
                )
                cursor!!.use {
                cursor!!.moveToFirst()
                val imageColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                val path = cursor.getString(imageColumnIndex)
                val file = File(path)
                Uri.fromFile(file)
                }
            } else {
                uri
            }
        } catch (e: Exception) {
            uri
        }
    }

    fun saveBitmap(
        bitmap: Bitmap,
        dir: String,
        filename: String,
        format: Bitmap.CompressFormat
    ): File {
        val dirToSave = File(dir)
        ensureDirectory(dirToSave)

        // Writes into dir under filename; quality 80 applies to lossy formats such as JPEG and is
        // ignored for PNG.
        val file = File(dirToSave, File.separator + filename)
        try {
            val path = file.absolutePath ?: ""
            val out = SentryFileOutputStream.Factory.create(FileOutputStream(path), path)
            bitmap.compress(format, 80, out)
            out.close()
        } catch (ex: Exception) {
            // Errors are only logged, so the returned File may point to a missing or partly
            // written file.
            ex.printStackTrace()
            Log.d("CoreDB", "StoreFile image error :" + ex.message)
        }
        return file
    }

    /**
     * Here dir is the full target file path, not a folder; unlike saveBitmap, a failure returns
     * null instead of the File.
     */
    fun writeBitmap(bitmap: Bitmap, dir: String, format: Bitmap.CompressFormat): File? {
        val file = File(dir)
        try {
            val path = file.absolutePath ?: ""
            val out = SentryFileOutputStream.Factory.create(FileOutputStream(path), path)
            bitmap.compress(format, 80, out)
            out.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.d("CoreDB", "Store write image error :" + ex.message)
            return null
        }
        return file
    }
}
