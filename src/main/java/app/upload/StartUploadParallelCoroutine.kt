/*
 * Walks the message's media list in order and starts preparation or upload for each item, pausing
 * 50 ms between items. Cancelled items go to cancelUpload, and items with an id go straight to
 * onMediaUploaded. Videos are compressed in a new IO coroutine, and images are recompressed
 * through an Rx chain unless a valid compressed copy exists. Files are copied or written to a temp
 * file before reaching CompressedFileHandler. Rx subscriptions are added to finishSignal, and
 * results arrive later through the handlers, so this function returns before uploads finish.
 */
package app.upload

import android.net.Uri
import videocompress.compressCoroutine
import videocompress.CompressSession
import app.model.MediaType
import app.storage.WorkerCache
import app.callback.isValidImageFile
import gochat.thai.app.utils.MediaManager
import gochat.thai.app.utils.compressImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * อัปโหลดสื่อทุกรายการในข้อความของ UploadMessageMediaTask ทีละรายการ
 * โดยแยกจัดการตามประเภท (รูปภาพ, วิดีโอ, ไฟล์) และหน่วง 50ms ระหว่างแต่ละรายการ
 */
suspend fun UploadMessageMediaTask.startUploadParallel() {
    // Inside this apply, unqualified members resolve against the message first, so
    // this@startUploadParallel is needed wherever the task itself is passed.
    message.apply {
        // ลบคีย์ pending upload ของข้อความนี้ออกจาก WorkerCache
        WorkerCache.instance.remove2("key_pending_upload_media" + referenceKey.orEmpty())
        // A null list ends the function after the WorkerCache removal; an empty list simply skips
        // the loop.
        if (media == null) return@apply
        // วนลูปเพื่อประมวลผลสื่อแต่ละรายการก่อนอัปโหลด
        media!!.forEachIndexed { index, m ->
            if (m.isCancelUploadMedia) {
                // รายการที่ถูกยกเลิกไปแล้ว: แจ้งยกเลิกการอัปโหลด
                cancelUpload(m, false)
            } else {
                // indexUpload gets the item's list position, the same index handed to every
                // handler below.
                m.indexUpload = index
                // ผูกตัว Task หลักเข้ากับสื่อเพื่อให้สามารถเรียกใช้การยกเลิก (Cancel) ได้
                m.callbackCancelUploadRequest = this@startUploadParallel
                // กรณีที่ 1: สื่อมี id อยู่แล้ว ไม่ต้องอัปโหลดไฟล์ใหม่
                if (m.id?.isNotEmpty() == true) {
                    // No file work starts for an item with a non-empty id; null is passed as the
                    // result argument.
                    onMediaUploaded(index, null)
                } else {
                    // กรณีที่ 2: จำแนกประเภทการอัปโหลดตามสื่อ
                    when (m.type) {
                        // วิดีโอต้องถูกบีบอัด (Compress) ก่อนอัปโหลด
                        MediaType.VIDEO -> {
                            val refKey = m.mediaRefKey.orEmpty()
                            // เตรียมข้อมูลเซสชั่นสำหรับการบีบอัดไฟล์
                            val ffmpegId = ExceptionInfo(System.currentTimeMillis().toString(), refKey)
                            activeFfmpegIds[refKey] = ffmpegId
                            val compressSession = CompressSession(context, m, ffmpegId).apply {
                                videoCompressListener = VideoCompressCallback(this@startUploadParallel, index)
                            }
                            // เริ่มการบีบอัดใน Coroutine บน Dispatchers.IO
                            CoroutineScope(Dispatchers.IO).launch {
                                // Compression runs in a fresh CoroutineScope, so the loop does not
                                // wait for it and moves to the next item after the delay.
                                compressSession.compressCoroutine()
                            }
                        }
                        else -> {
                            // finishSignal gathers the Rx subscriptions created below for images
                            // and files.
                            val disposables = finishSignal
                            when (m.type) {
                                // จัดการรูปภาพ: ตรวจสอบและย่อขนาดรูปหากจำเป็น
                                MediaType.IMAGE -> {
                                    val imagePath = m.imageCompressPath
                                    // เงื่อนไข: ถ้ายังไม่มีไฟล์ย่อขนาด หรือไฟล์ย่อขนาดใช้ไม่ได้ ให้สั่งย่อขนาดใหม่
                                    if (imagePath == null || !File(imagePath).exists() || !imagePath.isValidImageFile()) {
                                        // ลบรูปภาพที่ย่อขนาดไว้เดิมออก
                                        if (!m.imageCompressPath.isNullOrEmpty()) {
                                            // The stale compressed copy is deleted before
                                            // recompressing; the null-or-empty check avoids
                                            // building a File from a missing path.
                                            MediaManager.deleteFile(File(m.imageCompressPath.orEmpty()), null)
                                        }
                                        // Missing width or height is passed as 0; the result is
                                        // mapped by ImageCompressMapper and delivered to
                                        // ImageCompressHandler with the index, media and task.
                                        val disposable = MediaManager.compressImage(
                                            context,
                                            File(m.imageOriginPath.orEmpty()),
                                            m.width ?: 0,
                                            m.height ?: 0,
                                            m
                                        ).map(ImageCompressMapper).subscribe(
                                            ImageCompressHandler(index, m, this@startUploadParallel)
                                        )
                                        // เก็บ Disposable ไว้ใน finishSignal
                                        disposables.add(disposable)
                                    } else {
                                        // รูปภาพย่อขนาดพร้อมใช้งานแล้ว ดำเนินการอัปโหลดทันที
                                        uploadMedia(index, m)
                                    }
                                }
                                // จัดการไฟล์เอกสารทั่วไป: เตรียมไฟล์ชั่วคราวเพื่ออัปโหลด
                                MediaType.FILE -> {
                                    // CompressedFileHandler is the end point for file items: it is
                                    // called directly when compression already succeeded, or
                                    // handed to the Rx callbacks below.
                                    val callback = CompressedFileHandler(index, m, this@startUploadParallel)

                                    // The same holder is passed to ConditionalCompressCallback, so
                                    // this code and that callback share one replaceable File.
                                    val file = Ref.ObjectRef<File>()
                                    file.element = File(m.fileTmpPath.orEmpty())
                                    val source = Uri.parse(m.fileOriginUri.orEmpty())
                                    val size = m.fileSize ?: 0L
                                    // 1. ตรวจสอบว่าต้องรีเซ็ตไฟล์ชั่วคราวหรือไม่
                                    // รีเซ็ตเมื่อการบีบอัดครั้งก่อนล้มเหลวแต่ยังมีไฟล์ค้างอยู่ หรือเมื่อไฟล์ยังไม่ถูกสร้าง
                                    val resetFile = if ((m.isFileCompressSuccess == false && file.element.exists()) || !file.element.exists()) {
                                        // resetFile is true when the temp file is missing or a
                                        // previous compression failed; for example,
                                        // isFileCompressSuccess false with an existing file
                                        // deletes it and yields true.
                                        file.element.delete()
                                        true
                                    } else false
                                    val config = fileMessageConfig
                                    // shouldApply is null when fileMessageConfig is null, so the
                                    // cache file is recreated only when a config exists and
                                    // isFileToZip returns false.
                                    val shouldApply = config?.isFileToZip(m.fileExtension.orEmpty(), m.fileSize ?: 0L)
                                    if (resetFile && shouldApply == false) {
                                        file.element = MediaManager.createCacheFile(context, m.fileName.orEmpty(), m.fileExtension.orEmpty(), size, m.mediaRefKey)
                                        // The stored name drops everything up to the first
                                        // underscore: 12_report.pdf becomes report.pdf, and with
                                        // no underscore indexOf gives -1, so the whole name is
                                        // kept.
                                        val cleanName = file.element.name.substring(file.element.name.indexOf('_') + 1, file.element.name.length)
                                        m.apply {
                                            fileTmpPath = file.element.path
                                            fileOriginUri = source.toString()
                                            fileName = cleanName
                                            fileExtension = file.element.extension
                                            type = MediaType.FILE
                                            // A null fileSize is stored here as the defaulted 0.
                                            fileSize = size
                                        }
                                    }
                                    // 2. ตรวจสอบสถานะการบีบอัดไฟล์เดิม
                                    if (m.isFileCompressSuccess != true) {
                                        // ถ้าไม่เคยบีบอัดสำเร็จ: ตั้งสถานะความสำเร็จเป็น false ก่อน
                                        m.isFileCompressSuccess = false
                                        // 3. ตรวจสอบว่าต้องคัดลอกไฟล์จาก URI ต้นฉบับใหม่หรือไม่
                                        val shouldZip = config?.isFileToZip(m.fileExtension ?: "", m.fileSize ?: 0L) ?: false
                                        // A fresh copy from the Uri is never made right after a
                                        // reset with zipping off; otherwise it is made whenever
                                        // the temp file is missing.
                                        val currentFile = if (!shouldZip && resetFile) false else !file.element.exists()
                                        val source2 = if (currentFile) {
                                            // copyUriToCache returns a pair whose first element
                                            // becomes the write source.
                                            MediaManager.copyUriToCache(context, source).first
                                        } else {
                                            file.element
                                        }
                                        // เขียนไฟล์ชั่วคราว (tmpFile) สำหรับการอัปโหลด
                                        val disposable = MediaManager.writeTmpFile(source2, context, source, m.fileSize ?: 0L).subscribe(
                                            ConditionalCompressCallback(currentFile, file, m, callback),
                                            UploadCompressErrorHandler(m, callback)
                                        )
                                        // Success goes to ConditionalCompressCallback with
                                        // currentFile and the shared holder, errors to
                                        // UploadCompressErrorHandler, and both get the same
                                        // CompressedFileHandler.
                                        disposables.add(disposable)
                                    } else {
                                        // ไฟล์ถูกบีบอัดสำเร็จแล้ว: ส่งต่อไฟล์ไปยังอัปโหลดทันที
                                        callback(file.element)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            // หน่วง 50ms ก่อนประมวลผลสื่อรายการถัดไป
            delay(50)
        }
    }
}
