package app.chat.queue

import action.CompleteAction
import android.content.Context
import com.google.android.gms.internal.measurement.u8_2
import gochat.thai.app.data.message.IMessageUpdateBuffer
import gochat.thai.app.message.MessageRepository
import i00.t0_2
import kotlinx.coroutines.CoroutineScope
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class MessageUpdateDispatcher(context: Context, messageRepo: MessageRepository, val listener: IMessageUpdateBuffer) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = t0_2.b
    val messageLoader = MessageMappingManager(context, messageRepo)
    val contentBuffer = aw.b_2<MessageBuffer>()
    val updateBuffer = aw.b_2<MessageUpdate>()

    init {
        // 20 * 20L is 400 ms. It is passed as both timespan arguments, together with a count of 20
        // that is validated on the next lines.
        val timespan = 20 * 20L
        val unit = TimeUnit.MILLISECONDS
        val bufferScheduler = bw.a_2.a
        // These null and count checks run before anything is subscribed, so a bad argument fails
        // when the dispatcher is built.
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(bufferScheduler, "scheduler is null")
        ai.a_2.e(20, "count")
        val bufferedUpdates = sv.b_2(updateBuffer, timespan, timespan, unit, bufferScheduler, 20)
        val subscribeScheduler = bw.a_2.b
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val updateFlow: lv.a_2<*> = sv.f_2(bufferedUpdates, subscribeScheduler)
        // Update batches and content items have separate error consumers. A failure in one
        // pipeline is reported apart from the other.
        updateFlow.e(wv.a_2(CONSUMER_MESSAGE_UPDATE(this), MessageProcessorErrorConsumer.instance, u8_2()))

        // The same bufferSize value is checked once as "capacity" and once as "bufferSize". The
        // two uses must stay equal.
        val bufferSize = lv.a_2.s
        ai.a_2.e(bufferSize, "capacity")
        val bufferedContent = sv.e_2(contentBuffer, bufferSize)
        val mainScheduler = kv.b_2.a
        if (mainScheduler == null) {
            throw NullPointerException("scheduler == null")
        }
        ai.a_2.e(bufferSize, "bufferSize")
        val observedContent = sv.d_2(bufferedContent, mainScheduler, bufferSize)
        Objects.requireNonNull(subscribeScheduler, "scheduler is null")
        val contentFlow: lv.a_2<*> = sv.f_2(observedContent, subscribeScheduler)
        contentFlow.e(wv.a_2(CONSUMER_MESSAGE_CONTENT(this), MessageUiErrorConsumer.instance, CompleteAction(2)))
    }
}
