package app.chat.queue

import android.content.Context
import gochat.thai.app.data.message.IMessageUpdateBuffer
import app.message.MessageRepository
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class MessageUpdateDispatcher(context: Context, messageRepo: MessageRepository, val listener: IMessageUpdateBuffer) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    val messageLoader = MessageMappingManager(context, messageRepo)
    val contentBuffer: FlowableProcessor<MessageBuffer> = PublishProcessor.create<MessageBuffer>().toSerialized()
    val updateBuffer: FlowableProcessor<MessageUpdate> = PublishProcessor.create<MessageUpdate>().toSerialized()

    init {
        // Updates are batched: every 20 * 20L = 400 ms, or sooner once 20 have arrived, on the
        // computation scheduler; batches are processed off the main thread.
        val timespan = 20 * 20L
        updateBuffer.buffer(timespan, TimeUnit.MILLISECONDS, Schedulers.computation(), 20)
            .subscribeOn(Schedulers.io())
            // Update batches and content items have separate error consumers. A failure in one
            // pipeline is reported apart from the other.
            .subscribe(MessageProcessorConsumer(this), MessageProcessorErrorConsumer.instance, Functions.EMPTY_ACTION)

        // Content goes to the listener on the main thread, buffered while the main thread is busy.
        val bufferSize = Flowable.bufferSize()
        contentBuffer.onBackpressureBuffer(bufferSize)
            .observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
            .subscribeOn(Schedulers.io())
            .subscribe(MessageUiConsumer(this), MessageUiErrorConsumer.instance, Functions.EMPTY_ACTION)
    }
}
