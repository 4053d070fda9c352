/*
 * Groups media helpers into one singleton: MediaStore queries that turn cursor rows into Album2
 * and Media values, counts or paths; cache-file planning and byte copying; and image rotation and
 * compression. Media lookup runs from getMediaFromUri through isUriReadable and a query whose
 * projection feeds buildMediaItem, while name lookup runs through queryFileNameAndSize into
 * copyUriToCache and getFileNameAndSize. The only shared state is fileMessageConfig, read once at
 * initialization, which makes createCacheFile plan either a plain file or a .zip target under the
 * cache directory. Slow work is moved off the caller's thread, onto an RxJava io scheduler, a
 * GlobalScope coroutine or the IO dispatcher. Results come back through a MutableLiveData or a
 * BehaviorSubject, so callers must observe them, because the methods return before that work
 * finishes.
 */
package gochat.thai.app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import app.chat.Album2
import app.chat.Media
import app.model.MediaKind
import app.ui.BitmapSaveConsumer
import app.ui.ErrorLogger
import app.ui.ImageCompressTask
import app.ui.ImageFileUtils
import app.ui.MediaDownloadProgress
import io.reactivex.subjects.BehaviorSubject
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor
import app.ui.ImageCompressor
import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.AppSettingsCache
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object MediaManager {
    /**
     * Evaluated once, when the object is first initialized, and may be null. A null config, or an
     * isFileToZip result of false, sends createCacheFile down its plain-file branch.
     */
    val fileMessageConfig: FileMessageConfig? =
        AppSettingsCache.instance.getFileMessageConfig()

    /**
     * Reads the bucket id and name from the cursor's current row, so the caller must have
     * positioned the cursor first. The preview is the DATA path of the newest image or video in
     * that bucket that has positive width and height. The count comes from a second query on the
     * given uri, filtered by the same bucket id. For example, if the newest item reports width 0,
     * it is skipped and the next newest valid item becomes photoUri.
     */
    fun getBucketInfo(context: Context, uri: Uri, cursor: Cursor): Album2 {
        val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
        val bucketNameColumn =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val bucketId = cursor.getString(bucketIdColumn)
        val bucketName = cursor.getString(bucketNameColumn)
        // bucketId!! throws a NullPointerException when the row has no bucket id, so rows handed
        // to this method need one.
        val previewCursor =
            context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"), null,
                "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO +
                        " or " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                        ") AND " + MediaStore.Files.FileColumns.BUCKET_ID + " == ?", arrayOf(
                    bucketId!!
                ),
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
            )
        // Stays empty when the preview query returns null or when no item in the bucket has both
        // dimensions positive.
        var previewUrl = ""
        previewCursor?.use {
            while (previewCursor.moveToNext()) {
                val dataColumn =
                    previewCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val widthColumn = previewCursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                val height: Int = previewCursor.getInt(previewCursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT))
                val width: Int = previewCursor.getInt(widthColumn)
                // Rows with a zero or missing size (width or height of 0) are passed over, so the
                // preview is the first row, in DATE_ADDED DESC order, that has real dimensions.
                if (height > 0 && width > 0) {
                    // DATA holds a file system path, so the parsed Uri has no scheme and its
                    // toString gives back the same path string.
                    val fileUri: Uri = Uri.parse(previewCursor.getString(dataColumn))
                    previewUrl = fileUri.toString()
                    break
                }
            }
        }

        val selection = "${MediaStore.Files.FileColumns.BUCKET_ID}=?"
        val selectionArgs = arrayOf(bucketId)
        var count = 0
        // count stays 0 when the query returns null or no rows. Otherwise it is the cursor's full
        // row count, not just the first row. The uri passed in must accept a bucket_id selection.
        context.contentResolver.query(uri, null, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                count = cursor.count
            }
        }
        return Album2().apply {
            this.albumId = bucketId
            this.albumName = bucketName
            this.photoUri = previewUrl
            this.count = count
        }
    }

    /**
     * inJustDecodeBounds makes decodeFile read only the header, filling outWidth and outHeight
     * without allocating pixels. Those sizes then let compressImage decide against a 1280 limit,
     * with JPEG output in the avatar path and no gallery save. If BitmapFactory cannot decode the
     * file it reports -1 for both sizes, which fails the size test, so the original file is posted
     * unchanged.
     */
    fun compressAvatar(activity: Context, file: File): MutableLiveData<File> {
        val o = BitmapFactory.Options()
        o.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.getAbsolutePath(), o)
        val outWidth = o.outWidth
        val outHeight = o.outHeight
        val compressFormat = CompressFormat.JPEG
        val path: String = ImageFileUtils.getAvatarPath(activity)
        return compressImage(
            activity,
            file,
            "avatar_crop_compressed",
            outWidth,
            outHeight,
            compressFormat,
            path,
            1280,
            false
        )
    }

    /**
     * The file is compressed only when its longer side exceeds maxSize, or when isSaveGallery is
     * true. For example, with maxSize 1280, a 3000x2000 image has width >= height and 3000 > 1280,
     * so it goes to ImageCompressTask. A 1000x1200 image has its longer side 1200 <= 1280, so the
     * original file is posted. The returned LiveData is empty at return in both cases, so
     * observers receive the file later.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    fun compressImage(
        activity: Context,
        file: File,
        fileName: String,
        outWidth: Int,
        outHeight: Int,
        mimeType: CompressFormat,
        desPath: String,
        maxSize: Int,
        isSaveGallery: Boolean
    ): MutableLiveData<File> {
        val data = MutableLiveData<File>()
        // Only the longer side is compared with maxSize. The first clause covers landscape and
        // square images, the second portrait ones.
        if ((outWidth >= outHeight && outWidth > maxSize) || (outWidth < outHeight && outHeight > maxSize) || isSaveGallery) {
            val currentImageOptions = BitmapFactory.Options()
            currentImageOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, currentImageOptions)
            // ImageCompressTask runs as the Single's callable on the io scheduler, and subscribe
            // returns at once. BitmapSaveConsumer receives the callable's result together with the
            // format and the LiveData, and any error goes to ErrorLogger. The Disposable returned
            // by subscribe is discarded, which is why CheckResult is suppressed.
            Single.fromCallable(
                ImageCompressTask(
                    activity,
                    maxSize,
                    file,
                    mimeType,
                    fileName,
                    desPath
                )
            ).subscribeOn(Schedulers.io())
                .subscribe(BitmapSaveConsumer(mimeType, data), ErrorLogger)
        } else {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            // postValue can be called from any thread, and it delivers on the main thread later,
            // so even this direct path is not visible through data.value right away.
            data.postValue(file)
        }
        return data
    }

    /**
     * Builds the cache target in cacheDir/userName, or in cacheDir/<current millis> when userName
     * is null. When fileMessageConfig says the MIME type and size should be zipped, the target
     * gets the base name with its last extension replaced by .zip and is not created on disk.
     * Otherwise, an empty file with the original base name is created. Example: nameOrg
     * "docs/report.final.pdf" on the zip branch gives "report.final.zip".
     */
    fun createCacheFile(
        context: Context,
        nameOrg: String,
        mimeType: String,
        fileSize: Long, userName: String?
    ): File {
        val tmp: File
        // File(nameOrg).name keeps only the last path segment, so any directories in nameOrg never
        // become part of the cache path.
        val baseName = File(nameOrg).name
        // Comparing with != true sends both a null config and a false answer to the plain-file
        // branch.
        if (fileMessageConfig?.isFileToZip(mimeType, fileSize) != true) {
            val dir = System.currentTimeMillis().toString() + ""
            val secret = if (userName != null) {
                "${context.cacheDir.absolutePath}/$userName"
            } else {
                "${context.cacheDir.absolutePath}/$dir"
            }
            val pathDir = File(secret)
            if (!pathDir.exists())
                // mkdir creates only one directory level, which is enough here because cacheDir
                // already exists and the subdirectory is a single name.
                pathDir.mkdir()
            tmp = File(pathDir, baseName)
            // createNewFile leaves an existing file in place, content included, and returns false.
            // It throws an IOException if the directory could not be made.
            tmp.createNewFile()
        } else {
            val extIndex = baseName.lastIndexOf('.')
            val dir = System.currentTimeMillis().toString() + ""
            val secret = if (userName != null) {
                "${context.cacheDir.absolutePath}/$userName"
            } else {
                "${context.cacheDir.absolutePath}/$dir"
            }
            // With no dot in the name, the current time in millis is used instead, so "README"
            // becomes "<millis>.zip". A leading dot, as in ".hidden", gives an empty name and so
            // ".zip".
            val name = if (extIndex > -1) {
                baseName.substring(0, extIndex)
            } else {
                System.currentTimeMillis().toString()
            }
            val pathDir = File(secret)
            if (!pathDir.exists())
                pathDir.mkdir()
            tmp = File(pathDir, "$name.zip")
        }
        return tmp
    }

    /**
     * Copies no bytes: it creates an empty file in cacheDir named "<millis>_<base name>" and pairs
     * it with the size reported by queryFileNameAndSize. That size is 0 when the name came from
     * the path fallback. Filling the file is left to the caller.
     */
    fun copyUriToCache(context: Context, sourceUri: Uri): Pair<File, Long> {
        val timeStamp = System.currentTimeMillis()
        val namePrefix = "${timeStamp}_"
        val (fileName, fileSize) = queryFileNameAndSize(context, sourceUri)
        // queryFileNameAndSize may return a path such as "storage/emulated/0/a.jpg", and
        // File(...).name reduces it to "a.jpg".
        val newFileName = "$namePrefix${File(fileName).name}"
        val cacheDirFile = File(context.cacheDir, newFileName)
        cacheDirFile.createNewFile()
        return Pair(cacheDirFile, fileSize)
    }

    @JvmStatic
    fun deleteFile(file: File, callback: ((Boolean) -> Unit)?) {
        val filePath = file.absolutePath
        val fileDelete = File(filePath)
        if (fileDelete.exists()) {
            val isDeleted = fileDelete.delete()
            callback?.invoke(isDeleted)
        }
    }

    /**
     * Counts rows through the projection of _ID alone. A video-only count uses the video table.
     * Otherwise, the images table is queried with a selection that accepts image or video media
     * types. A null cursor or an IllegalArgumentException from the resolver both give 0.
     */
    fun countMedia(context: Context, getVideosOnly: Boolean): Int {
        val contentUri = if (getVideosOnly) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(MediaStore.Files.FileColumns._ID)
        val selection = if (getVideosOnly) {
            MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        } else {
            MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                    " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        }
        return try {
            context.contentResolver.query(
                contentUri,
                projection,
                selection,
                null,
                null
            )?.use { cursor ->
                cursor.count
            } ?: 0
        } catch (ex: IllegalArgumentException) {
            0
        }
    }

    /**
     * Returns the same name and size as queryFileNameAndSize, including its path fallback with
     * size 0.
     */
    fun getFileNameAndSize(context: Context, uri: Uri): Pair<String, Long> {
        val (fileName, fileSize) = queryFileNameAndSize(context, uri)
        return Pair(fileName, fileSize)
    }

    @SuppressLint("Range")
    fun queryFileNameAndSize(context: Context, uri: Uri): Pair<String, Long> {
        var result: Pair<String, Long>? = null

        val hasPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                androidx.core.content.ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                false
            }

        if (uri.scheme == "content" && hasPermission) {
            val mProjection = arrayOf(
                OpenableColumns.DISPLAY_NAME,
                OpenableColumns.SIZE
            )
            val sortOrder = OpenableColumns.DISPLAY_NAME + " ASC"

            // Only the first row is used. DISPLAY_NAME and SIZE are the standard OpenableColumns
            // that document providers expose.
            val cursor = context.contentResolver.query(uri, mProjection, null, null, sortOrder)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    // SIZE is read as a string and parsed to a Long, so a non-numeric value throws
                    // a NumberFormatException out of this method. The finally block still closes
                    // the cursor.
                    val fileSize = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE)).toLong()
                    result = Pair(fileName, fileSize)
                }
            } finally {
                cursor?.close()
            }
        }
        if (result == null) {
            var path = uri.path
            result = Pair(path ?: "", 0)
            val cut = path?.indexOf('/') ?: -1
            if (cut != -1) {
                result = Pair(path?.substring(cut + 1) ?: "", 0)
            }
        }
        // result is non-null here, because the fallback block assigns it whenever the query did
        // not.
        return result!!
    }

    /**
     * Maps the cursor's current row to a Media item. The row must carry the _ID, DATA, WIDTH,
     * HEIGHT, MIME_TYPE, DURATION, BUCKET_ID and BUCKET_DISPLAY_NAME columns. A missing column, a
     * null MIME type or any other exception gives null. The item also comes back null when the
     * DATA file does not exist or when either dimension is 0 or less.
     */
    fun buildMediaItem(context: Context, cursor: Cursor): Media? {
        return try {
            cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            val widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.WIDTH)
            val heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.HEIGHT)
            val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DURATION)
            var bucketID = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID))
            var bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
            val dataPath = cursor.getString(dataColumn)
            val id = cursor.getLong(idColumn)
            val width = cursor.getInt(widthColumn)
            val height = cursor.getInt(heightColumn)
            val mimeType = cursor.getString(mimeTypeColumn)
            // Takes the first MediaKind, in declaration order, whose value occurs inside the MIME
            // type string, and falls back to IMAGE when none matches.
            val type = MediaKind.values().find { mimeType.contains(it.value) } ?: MediaKind.IMAGE
            val duration = cursor.getString(durationColumn)
            val isVideo = type == MediaKind.VIDEO
            // The content URI is built from the row id on the video or the images external table,
            // depending on the detected kind. A video id is therefore never resolved against the
            // images table.
            val newMediaUri: Uri = ContentUris.withAppendedId(
                if (type == MediaKind.VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                id
            )
            val isValidSize = height > 0 && width > 0
            val dataFile = File(dataPath)
            if (dataFile.exists() && isValidSize) {
                Media(
                    id.toString(),
                    dataFile.name,
                    // No preview (imagePreview); then the file's path (originPath) and its content URI (originUriPath).
                    null,
                    dataFile.absolutePath,
                    newMediaUri.toString(),
                    width = width,
                    height = height,
                    duration = if (isVideo) duration else null,
                    mimeType = type,
                    bucketId = bucketID,
                    bucketName = bucketName
                )
            } else null
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Uses the same scan as the preview in getBucketInfo, but across all external files and with
     * no bucket filter. It returns the DATA path of the newest matching item with positive width
     * and height, or an empty string if there is none. With getVideosOnly false, both images and
     * videos are considered.
     */
    fun getLatestMediaPath(context: Context, getVideosOnly: Boolean): String {

        val external = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,//file path
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DURATION,
            "orientation"
        )
        val selectionClause =
            if (getVideosOnly) MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            else MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                    " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

        val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"

        var mediaItem = ""
        context.contentResolver.query(
            external,
            projection,
            selectionClause,
            null,
            sortOrder
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val dataColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val widthColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.WIDTH)
                val height: Int = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.HEIGHT))
                val width: Int = cursor.getInt(widthColumn)
                if (height > 0 && width > 0) {
                    val fileUri: Uri = Uri.parse(cursor.getString(dataColumn))
                    mediaItem = fileUri.toString()
                    break
                }
            }
        }

        return mediaItem
    }

    /**
     * A null uri, an unreadable uri, a null or empty cursor, or any exception (printed) all give
     * null. Otherwise, the first row goes to buildMediaItem.
     */
    fun getMediaFromUri(context: Context, uri: Uri?): Media? {
        var media: Media? = null
        if (uri != null) {
            try {
                if (isUriReadable(context, uri)) {
                    // The projection includes every column buildMediaItem looks up. Dropping any
                    // one of them makes buildMediaItem throw internally and return null.
                    val cursor = context.contentResolver.query(
                        uri, arrayOf(
                            MediaStore.Files.FileColumns._ID,
                            MediaStore.Files.FileColumns.DATA,//file path
                            MediaStore.Files.FileColumns.WIDTH,
                            MediaStore.Files.FileColumns.HEIGHT,
                            MediaStore.Files.FileColumns.MIME_TYPE,
                            MediaStore.Files.FileColumns.DURATION,
                            "orientation",
                            MediaStore.Images.ImageColumns.BUCKET_ID,
                            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
                        ), null, null, null
                    )
                    if (cursor != null && cursor.moveToFirst()) {
                        media = buildMediaItem(context, cursor)
                    }
                    cursor?.close()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return media
    }

    /**
     * Builds the path only and creates nothing on disk. It follows the cacheDir/userName layout
     * that createCacheFile uses when it is given a userName, so the same base name resolves to the
     * same file.
     */
    fun getCacheFile(context: Context, userName: String, fileName: String): File {
        val cacheDir: String = context.cacheDir.absolutePath
        val cacheFilePath: String = "$cacheDir/$userName/$fileName"
        return File(cacheFilePath)
    }

    /**
     * Returns true when any item marked isLocal has no file at originPath. A null originPath
     * becomes File(""), which does not exist, so such an item counts as missing.
     */
    @JvmStatic
    fun hasMissingFiles(list: List<Media>): Boolean {
        if (list.isEmpty()) return false
        return list.any { media ->
            media.isLocal && File(media.originPath ?: "").exists().not()
        }

    }

    /**
     * The coroutine runs on GlobalScope's default dispatcher, which is not tied to any lifecycle.
     * Because a BehaviorSubject replays its latest value, a caller that subscribes after
     * compression has finished still receives the file. The subject only ever gets onNext, so an
     * exception thrown inside compressImageSuspend is not forwarded to it.
     */
    fun compressImageAsync(
        context: Context,
        tmp: File,
        imageWidth:Int,
        imageHeight:Int,
        callbacks: ProgressRequestBody.UploadCallbacks
    ): BehaviorSubject<File>{
        val subjectReceiver = BehaviorSubject.create<File>()
        GlobalScope.launch {
            val compressedFile = compressImageSuspend(context, tmp, imageWidth, imageHeight, callbacks)
            subjectReceiver.onNext(compressedFile)
        }
        return subjectReceiver
    }

    /**
     * Runs in four steps. It reads the EXIF orientation, and if the image is rotated, it decodes
     * it, rotates it and writes a rotated copy under the cache subdirectory rotations/chat/images.
     * It then reports progress 10, compresses the image into the chat images path, reports
     * progress 20 and returns the result. Example: a photo.jpg tagged ROTATE_90 is written as
     * photo.jpg.jpg in JPEG with width and height swapped, and that copy is what gets compressed.
     */
    suspend fun compressImageSuspend(
        context: Context,
        tmp: File,
        imageWidth:Int,
        imageHeight:Int,
        callbacks: ProgressRequestBody.UploadCallbacks
    ): File {
        Timber.d("ImageCompress file name ${tmp.name}")
        Timber.d("ImageCompress file path ${tmp.path}")
        var file = tmp.path
        var name = tmp.name
        var degree = 0
        if (File(file).exists()) {
            // ExifInterface throws an IOException for an unreadable file, and that exception
            // propagates out of this suspend function. A missing tag reads as 0, which leaves
            // degree at 0 and skips rotation.
            val exif = ExifInterface(file)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            degree = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    270
                }
                else -> {
                    0
                }
            }
        }
        if (degree != 0) {
            val bitmap = BitmapFactory.decodeFile(file)
            val bitmapType: Bitmap.CompressFormat
            val extension: String
            var tmpOutFile: File?
            if (file.endsWith(".jpg") || file.endsWith(".jpeg")) {
                extension = "jpg"
                bitmapType = Bitmap.CompressFormat.JPEG
            } else {
                extension = "png"
                bitmapType = Bitmap.CompressFormat.PNG
            }
            // saveBitmap receives the unrotated bitmap first, and the path of the file it returns
            // is then reused as the target for the rotated bitmap.
            tmpOutFile = ImageFileUtils.saveBitmap(bitmap,
                ImageFileUtils.getCacheSubDir(
                    context,
                    "rotations/chat/images"
                ).absolutePath, name+ "." + extension, bitmapType)
            val mRotationAngle = degree.toFloat()
            val matrix = Matrix()
            matrix.postRotate(mRotationAngle)
            // postRotate by the EXIF angle with filtering on, so 90 and 270 swap the width and
            // height of the result.
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height,
                matrix, true
            )
            Timber.d("Image Rotation angle :$mRotationAngle has bitmap :$bitmap")
            tmpOutFile = ImageFileUtils.writeBitmap(rotatedBitmap, tmpOutFile.path, bitmapType)
            rotatedBitmap.recycle()
            // If writeBitmap returns null, the original unrotated path is kept and compressed
            // instead.
            file = tmpOutFile?.path ?: file
        }

        // Progress is reported on the main dispatcher, so the UploadCallbacks implementation runs
        // on the main thread.
        withContext(Dispatchers.Main) {
            callbacks.onUploadProgressUpdate(10, false)
        }
        val image = File(file)
        val desPath: String
        val compressFormat: Bitmap.CompressFormat
        val filePath = image.absolutePath
        // The destination directory is the same for both formats; only the compress format depends
        // on the extension.
        if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
            desPath = ImageFileUtils.getChatImagesPath(context)
            compressFormat = Bitmap.CompressFormat.JPEG
        } else {
            desPath = ImageFileUtils.getChatImagesPath(context)
            compressFormat = Bitmap.CompressFormat.PNG
        }
        // On any compression failure the uncompressed image is used
        val compresedFile  = if(imageWidth >= imageHeight){
            // Whichever of the four branches runs, ImageCompressor gets maxSize 1920, quality 80,
            // the chosen format, the chat images path and a name from the current millis.
            if(imageWidth > 1920 )
            {
                try { ImageCompressor(context).apply {
                    maxSize = 1920
                    this.file = image
                    quality = 80
                    format = compressFormat
                    setName(System.currentTimeMillis().toString())
                    destinationPath = desPath
                }.compress() } catch (e: Exception) {
                    image
                }
            }else{
                try { ImageCompressor(context).apply {
                    maxSize = 1920
                    this.file = image
                    quality = 80
                    format = compressFormat
                    setName(System.currentTimeMillis().toString())
                    destinationPath = desPath
                }.compress() } catch (e: Exception) {
                    image
                }
            }
        }else{
            if(imageHeight > 1920 )
            {
                try {
                    ImageCompressor(context).apply {
                        maxSize = 1920
                        this.file = image
                        quality = 80
                        format = compressFormat
                        setName(System.currentTimeMillis().toString())
                        destinationPath = desPath
                    }.compress()
                } catch (e: Exception) {
                    image
                }
            }else{
                try {
                    ImageCompressor(context).apply {
                        maxSize = 1920
                        this.file = image
                        quality = 80
                        format = compressFormat
                        setName(System.currentTimeMillis().toString())
                        destinationPath = desPath
                    }.compress()
                } catch (e: Exception) {
                    image
                }
            }
        }
        withContext(Dispatchers.Main) {
            callbacks.onUploadProgressUpdate(20, false)
        }

        // The logged name shows whether compression produced a new file or fell back to the input
        // image.
        Timber.d("ImageCompress result file name ${compresedFile.name}")
        Timber.d("ImageCompress result file path ${compresedFile.path}")
        return compresedFile
    }

    @Throws(IOException::class)
    fun isUriReadable(context: Context, uri: Uri): Boolean{
        val inputStream = context.contentResolver?.openInputStream(uri)
        val isReadable = (inputStream?.available() ?: 0) > 0
        inputStream?.close()
        return isReadable
    }

    @JvmStatic
    fun deleteFileByName(dir: File, inName: String) {
        if (dir.isDirectory) {
            val children = dir.listFiles()
            if (children != null) {
                for (child in children) {
                    if (child.name.contains(inName)) {
                        child.delete()
                        return
                    }
                }
            }
        }
    }

    @JvmStatic
    fun copyFile(data: MediaDownloadProgress, onDone: () -> Unit) {
        try {
            val inputFile = File(data.srcPath)
            val outFile = File(data.outputPath)
            if (inputFile.exists()) {
                val inputStream = FileInputStream(inputFile)
                val outputStream = FileOutputStream(outFile)
                val buffer = ByteArray(1024)
                var read: Int
                // read returns -1 at end of stream, and the > 0 test ends the loop there.
                while (inputStream.read(buffer).also { read = it } > 0) {
                    outputStream.write(buffer, 0, read)
                }
                inputStream.close()
                outputStream.close()
                onDone.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The copy runs on the IO dispatcher inside a GlobalScope coroutine, and the method returns
     * the subject immediately. Subscribers receive tmpOutFile once the copy finishes, or the
     * exception if it fails.
     */
    fun writeTmpFile(
        tmpOutFile: File,
        context: Context,
        croppedImageUri: Uri,
        fileSize: Long,
    ): BehaviorSubject<File> {
        val subjectReceiver = BehaviorSubject.create<File>()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                writeTmpFileCopy(tmpOutFile, context, croppedImageUri, subjectReceiver, fileSize)
            }
        }
        return subjectReceiver
    }

    /**
     * Adds tmpZipFile to the zip4j archive on the IO dispatcher. The subject then receives the
     * archive's own file, uploader.file, not tmpZipFile.
     */
    fun writeTmpZipFile(
        uploader: ZipFile,
        tmpZipFile: File,
        media: ResultMedia
    ): BehaviorSubject<File> {
        val subjectReceiver = BehaviorSubject.create<File>()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                writeTmpZipFileCopy(tmpZipFile, uploader, media, subjectReceiver)
            }
        }
        return subjectReceiver
    }
    /**
     * FileOutputStream truncates or creates tmpOutFile before the content stream is opened. A null
     * input stream therefore leaves an empty file, which is still emitted.
     */
    private suspend fun writeTmpFileCopy(
        tmpOutFile: File,
        context: Context,
        croppedImageUri: Uri,
        subjectReceiver: BehaviorSubject<File>,
        fileSize: Long
    ) {
        var inputData: InputStream? = null

        var outputData: FileOutputStream? = null

        try {

            outputData = FileOutputStream(tmpOutFile)

            inputData = context.contentResolver.openInputStream(croppedImageUri)
            if (inputData != null) {
                val buf = ByteArray(8192)
                var len: Int
                while (inputData.read(buf).also { len = it } > 0) {
                    outputData.write(buf, 0, len)
                }
            }
            outputData.flush()
        } catch (e: Exception) {
            // After onError, the BehaviorSubject is terminated, so the onNext sent from the
            // finally block is ignored. Subscribers see either the file or the error, never both.
            subjectReceiver.onError(e)
        } finally {
            inputData?.close()
            outputData?.close()
            // Runs after both streams are closed, so a subscriber reading tmpOutFile sees fully
            // written content.
            writeTmpFileCallback(subjectReceiver, tmpOutFile)
        }
    }

    /**
     * Switching to Dispatchers.Main makes onNext, and so any subscriber without its own observeOn,
     * run on the main thread.
     */
    private suspend fun writeTmpFileCallback(subjectReceiver: BehaviorSubject<File>, tmpOutFile: File) {
        withContext(Dispatchers.Main) {
            subjectReceiver.onNext(tmpOutFile)
        }
    }

    /**
     * With zip4j's default runInThread false, addFile blocks until the file is added, and the
     * polling loop then finds the task no longer busy. When the ZipFile runs in a thread, the loop
     * waits in 500 ms suspending steps. The finally block emits uploader.file in every case, but
     * after onError the subject ignores that onNext.
     */
    private suspend fun writeTmpZipFileCopy(
        tmpZipFile: File,
        uploader: ZipFile,
        media: ResultMedia,
        subjectReceiver: BehaviorSubject<File>,
    ) {
        try {
            val timeStemp = System.currentTimeMillis()
            val fileUpload = tmpZipFile.name
            val uploadTask = uploader.progressMonitor
            uploader.addFile(tmpZipFile)
            // Poll until the zip task is no longer busy, forwarding a cancel request
            while (uploadTask.state == ProgressMonitor.State.BUSY) {
                if (media.isCancelUpload) {
                    // Setting isCancelAllTasks asks zip4j to stop the running task. The loop then
                    // keeps waiting until the state leaves BUSY.
                    uploader.progressMonitor.isCancelAllTasks = true
                }
                kotlinx.coroutines.delay(500)
            }
        } catch (e: Exception) {
            subjectReceiver.onError(e)
        } finally {
            subjectReceiver.onNext(uploader.file)
        }
    }
}
