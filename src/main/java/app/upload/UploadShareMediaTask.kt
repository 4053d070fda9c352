package app.upload

import android.content.Context
import androidx.lifecycle.asFlow
import app.chat.Media
import di.Injector
import app.event.EmptyEventMarker
import app.event.EventBus
import app.event.UploadShareMediaProgress
import app.message.MessageRepository
import enums.MessageStatus
import app.ui.MessageFactory
import app.upload.album.UploadAlbumTask
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * คลาสสำหรับจัดการการอัปโหลดสื่อที่ถูกแชร์เข้ามา
 * และส่งข้อความที่มีสื่อนั้นไปยังห้องแชทที่ระบุ
 *
 * ความสามารถหลัก:
 * 1. อัปโหลดไฟล์สื่อผ่าน MessageRepository
 * 2. สร้าง MessageContent สำหรับสื่อนั้น -> ส่งไปยังห้องแชทที่ระบุ
 * 3. อัปเดตสถานะ Progress ให้ UI ผ่าน EventBus (Rx)
 *
 * @param context Context ที่ส่งต่อให้ UploadAlbumTask
 * @param chatKey คีย์ที่ส่งไปพร้อมกับ Event ความคืบหน้า
 * @param uploadedCount จำนวนที่ส่งไปแล้วในการแชร์ครั้งนี้
 * @param totalCount จำนวนทั้งหมดที่ต้องส่ง
 * @param roomId ID ห้องแชทเป้าหมาย
 * @param mediaFilter สื่อที่ใช้สร้างรายการ ResultMedia
 */
class UploadShareMediaTask(
    context: Context,
    private val chatKey: String,
    private val uploadedCount: Int,
    private val totalCount: Int,
    private val roomId: String,
    private val mediaFilter: Media
) : UploadAlbumTask(context) {

    /**
     * Callback ที่จะถูกเรียกเมื่อการอัปโหลดหรือการแชร์จบลง
     */
    var onComplete: (() -> Unit)? = null
    /**
     * MessageRepository is resolved on first use, in onUploadMedia or onStart.
     */
    private val messageViewModel: Lazy<MessageRepository> = Injector.inject(MessageRepository::class.java)

    // Cache รายการสื่อที่เตรียมไว้ เพื่อหลีกเลี่ยงการเรียก MessageFactory ซ้ำซ้อน
    private val mediaList = arrayListOf<ResultMedia>()

    // ถูกตั้งเป็น true เมื่อได้รับ EmptyEventMarker
    // ถ้า true → progress ที่ส่งออกไปจะเป็น 0
    private var finished = false

    init {
        // ลงทะเบียน EventBus เพื่อรับสัญญาณ EmptyEventMarker
        // เมื่อได้รับสัญญาณ จะตั้ง flag finished = true
        disposables.add(EventBus.observe(EmptyEventMarker::class.java).subscribe {
            // The flag is set by any EmptyEventMarker posted on the bus from the moment of
            // construction, and it is never reset.
            finished = true
        })
    }

    /**
     * ส่งสถานะความคืบหน้า (Progress) กลับไปยัง UI ผ่าน EventBus
     *
     * คำนวณเปอร์เซ็น = (ไฟล์ที่อัปสำเร็จ / ไฟล์ทั้งหมด) * 100 ด้วยการหารจำนวนเต็ม
     *
     * @param isSuccess สถานะการส่งข้อความสำเร็จ
     * @param isCancel สถานะการยกเลิก
     */
    fun publishProgress(isStart: Boolean = false, isSuccess: Boolean = false, isCancel: Boolean = false) {
        val allMedia = loadMediaList()
        val total = allMedia.size
        // Integer division truncates before the multiply. With 1 of 2 uploaded, 1 / 2 = 0, so
        // progress stays 0 until every item is uploaded and then jumps to 100.
        val uploaded = allMedia.filter { it.isUploadComplete }.size

        // ถ้ายังไม่จบงาน → คำนวณเปอร์เซ็น
        // ถ้าจบงานแล้ว (finished = true) → ตั้งค่าเป็น 0
        val progress = if (!finished) uploaded / total * 100 else 0

        // ประกาศ Event Broadcast ไปยัง ViewModel/Activity
        EventBus.post(
            UploadShareMediaProgress(uploadedCount, totalCount, progress, chatKey, null, isStart, isSuccess, isCancel)
        )
    }

    /**
     * โหลดรายการไฟล์สื่อที่ต้องการอัปโหลด
     *
     * ใช้ lazy loading: จะสร้างรายการสื่อครั้งแรกที่เรียกเมธอดนี้เท่านั้น และเก็บไว้ใน `mediaList`
     */
    override fun loadMediaList(): List<ResultMedia> {
        // The list is rebuilt only while it is empty, so an empty result from MessageFactory is
        // retried on every call.
        if (mediaList.isEmpty()) {
            // ใช้ MessageFactory แปลง mediaFilter ให้เป็นรายการ ResultMedia สถานะ PENDING
            val uploadMediaList = MessageFactory.createMediaList(roomId, null, MessageStatus.PENDING, null, arrayListOf(mediaFilter))
            mediaList.addAll(uploadMediaList)
        }
        return mediaList
    }

    override fun isFinished(): Boolean = finished

    /**
     * @return true ถ้า uploadedCount เท่ากับ totalCount
     */
    override fun isAllUploaded(): Boolean = uploadedCount == totalCount

    /**
     * เริ่มอัปโหลดไฟล์สื่อผ่าน MessageRepository
     * และรับผลลัพธ์ผ่าน MediaUploadCallback
     */
    override fun onUploadMedia(index: Int, media: ResultMedia) {
        super.onUploadMedia(index, media)
        messageViewModel.value.sendMedia(
            media, media.mediaRefKey ?: "", roomId, index.toString(),
            { MediaUploadCallback(this, index, media)(it as Resource<*>) }
        )
    }

    /**
     * จัดการเมื่ออัปโหลดไฟล์เดี่ยว (Media) จบลง
     *
     * - Cancel: ส่งสถานะแจ้งยกเลิก
     * - อื่นๆ: ส่งสถานะว่าสำเร็จ
     * จากนั้นเรียก onComplete
     */
    @Suppress("UNUSED_PARAMETER")
    override fun onUploadResult(media: ResultMedia?, action: Action) {
        // Any action other than CANCEL is published as success, including the UPLOAD action sent
        // on errors. The media argument is not used.
        when (action) {
            Action.CANCEL -> {
                publishProgress(isCancel = true)
            }
            else -> {
                publishProgress(isSuccess = true)
            }
        }

        // onComplete runs after every result, so it can fire more than once per task.
        onComplete?.invoke()
        disposables.dispose()
    }

    /**
     * ฟังก์ชันเริ่มต้นการทำงาน
     *
     * จะทำการ:
     * 1. เลือกสื่อชิ้น "แรก" (First Item) ถ้ามี
     * 2. สร้าง MessageContent สำหรับส่งข้อความ
     * 3. เรียก 'shareMessagesOnDefaultJob'
     * 4. ฟังผลลัพธ์ Resource ที่ตอบกลับมาด้วย ShareMessageCollector
     */
    override fun onStart() {
        super.onStart()

        // mediaList is read directly rather than through loadMediaList. If the list has not been
        // built by this point, nothing is shared.
        val media = mediaList.firstOrNull()
        if (media != null) {
            CoroutineScope(Dispatchers.Main).launch {
                // สร้าง MessageContent สำหรับส่งไฟล์ครั้งเดียว
                val uploadMessages = MessageFactory.createMessageContent(roomId, "", resultMedias = listOf(media))
                // Only the first item is shared, as a single message to roomId.
                messageViewModel.value.shareMessagesOnDefaultJob(arrayListOf(roomId), arrayListOf(uploadMessages))
                    .asFlow()
                    .collect(ShareMessageCollector(this@UploadShareMediaTask))
            }
        }
    }
}
