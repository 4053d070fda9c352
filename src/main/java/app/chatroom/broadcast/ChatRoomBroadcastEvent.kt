/*
 * Connects the app-wide EventBus to one chat room. During construction it subscribes a consumer
 * for each bus event class, passing itself to each consumer; the helper classes in this package
 * then push chat-room values onto the public BehaviorSubject fields, as DeleteInRoomEventCoroutine
 * and ShareContactCoroutine do. subscribeEvents attaches a forwarder to each of eleven subjects.
 * Every subscription, from init and from subscribeEvents, goes into the one disposables holder.
 * The calls must come in this order: construct, then subscribeEvents, then clearSubscriptions, and
 * the object cannot be reused afterwards.
 */
package app.chatroom.broadcast

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable

import android.annotation.SuppressLint
import app.event.EventBus
import app.event.MeContactUpdate
import app.event.MeOfficialUpdate
import app.event.MessageUpdateEvent
import app.event.RoomUpdateEvent
import app.event.SyncStatus
import app.event.MessageDestructDestroyEvent
import app.event.ShareMessagesEvent
import app.event.PreviewLinkEvent
import app.event.PreviewLinkGetFromApi
import app.event.MessagePinChangeEvent
import app.event.MessageUiEvent
import app.event.MessageDummyLocal as MessageDummyLocalEvent
import app.event.StickerDownloadCompleteEvent
import app.event.OnUploadMediaComplete
import app.event.ResultMediaUploadCancel
import app.event.MessageEventUpdate
import app.event.RoomMemberUpdate
import app.event.MemberUpdateEvent
import app.event.ShareContact2
import app.event.TextEvent
import app.event.OnCreateNoteComplete
import app.event.EmptyEventMarker
import app.message.MessageRepository
import gochat.thai.app.data.message.room.IRoomBroadcastEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageDeleteInRoom
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageDestructDestroy
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageDummyLocal
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageMediaUploadComplete
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessagePreviewLink
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageShareContact
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageStickerDownloadComplete
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageUIActionUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2.ContactUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2.MemberUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2.RoomUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope so that consumers can call owner.launch. messageRepo and listener are
 * public so that helper classes can reach them; for example, DeleteInRoomEventCoroutine reads
 * listener.roomBroadcast.
 */
class ChatRoomBroadcastEvent(
        val messageRepo: MessageRepository,
        val listener: IRoomBroadcastEvent
) : CoroutineScope {

    /**
     * The context holds only the main dispatcher, so every block started with owner.launch runs on
     * the main thread. It has no Job, so nothing in clearSubscriptions cancels blocks that are
     * already launched.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * Created on first access, which happens inside init. The same instance then collects every
     * subscription made in init and in subscribeEvents.
     */
    val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Each subject carries the type in its brackets, and that type does not follow the field name:
     * roomEvents carries MessageUpdate and messageEvents carries RoomUpdate. As BehaviorSubjects
     * they keep their latest value and replay it to each new subscriber.
     */
    val roomEvents = BehaviorSubject.create<MessageUpdate>()
    val messageEvents = BehaviorSubject.create<RoomUpdate>()
    val deleteEvents = BehaviorSubject.create<MessageDestructDestroy>()
    val updateEvents = BehaviorSubject.create<MessagePreviewLink>()
    val mentionEvents = BehaviorSubject.create<MessageStickerDownloadComplete>()
    val typingEvents = BehaviorSubject.create<MemberUpdate>()
    val readEvents = BehaviorSubject.create<MessageUIActionUpdate>()
    /**
     * joinEvents and leaveEvents carry Unit, so an emission on them is only a signal with no
     * payload.
     */
    val joinEvents = BehaviorSubject.create<Unit>()
    val leaveEvents = BehaviorSubject.create<Unit>()
    val kickEvents = BehaviorSubject.create<ContactUpdate>()
    val shareEvents = BehaviorSubject.create<MessageShareContact>()
    val pinEvents = BehaviorSubject.create<MessageDummyLocal>()
    val voteEvents = BehaviorSubject.create<MessageMediaUploadComplete>()
    val deleteInRoomEvents = BehaviorSubject.create<MessageDeleteInRoom>()

    /**
     * Every block follows the same order: wrap the consumer, subscribe it with events.d, then
     * record it with disposables.b. clearSubscriptions later calls disposables.dispose() on that same
     * holder.
     */
    init {
        // Each block subscribes one consumer to the bus stream for one event class and stores the
        // resulting subscription. Only an onNext consumer is supplied, so an error on any bus
        // stream is routed to RxJava's global error handler instead of to this class.
        EventBus.observe(MeContactUpdate::class.java).let { events ->
            disposables.add(events.subscribe(MeContactUpdateConsumer<MeContactUpdate>(this)))
        }

        EventBus.observe(MeOfficialUpdate::class.java).let { events ->
            disposables.add(events.subscribe(MeOfficialUpdateConsumer<MeOfficialUpdate>(this)))
        }

        EventBus.observe(MessageUpdateEvent::class.java).let { events ->
            disposables.add(events.subscribe(MessageEventConsumer<MessageUpdateEvent>(this)))
        }

        // RoomUpdateEvent is handled by ShareEventSubscriber, which calls roomUpdateSubscriber
        // with this object on the main dispatcher.
        EventBus.observe(RoomUpdateEvent::class.java).let { events ->
            disposables.add(events.subscribe(ShareEventSubscriber<RoomUpdateEvent>(this)))
        }

        EventBus.observe(SyncStatus::class.java).let { events ->
            disposables.add(events.subscribe(FetchMessageHandler<SyncStatus>(this)))
        }

        EventBus.observe(MessageDestructDestroyEvent::class.java).let { events ->
            disposables.add(events.subscribe(DestructDestroyHandler<MessageDestructDestroyEvent>(this)))
        }

        EventBus.observe(ShareMessagesEvent::class.java).let { events ->
            disposables.add(events.subscribe(SharedEventConsumer<ShareMessagesEvent>(this)))
        }

        EventBus.observe(PreviewLinkEvent::class.java).let { events ->
            disposables.add(events.subscribe(PreviewLinkConsumer<PreviewLinkEvent>(this)))
        }

        EventBus.observe(PreviewLinkGetFromApi::class.java).let { events ->
            disposables.add(events.subscribe(PreviewUrlConsumer<PreviewLinkGetFromApi>(this)))
        }

        EventBus.observe(MessagePinChangeEvent::class.java).let { events ->
            disposables.add(events.subscribe(MessagePinChangeConsumer<MessagePinChangeEvent>(this)))
        }

        EventBus.observe(MessageUiEvent::class.java).let { events ->
            disposables.add(events.subscribe(MessageUiEventHandler<MessageUiEvent>(this)))
        }

        // MessageDummyLocalEvent is the import alias for app.event.MessageDummyLocal. The alias
        // keeps it apart from ChatRoomMessageEvent.MessageDummyLocal, which is the type pinEvents
        // carries.
        EventBus.observe(MessageDummyLocalEvent::class.java).let { events ->
            disposables.add(events.subscribe(DummyMessageHandler<MessageDummyLocalEvent>(this)))
        }

        EventBus.observe(StickerDownloadCompleteEvent::class.java).let { events ->
            disposables.add(events.subscribe(StickerDownloadConsumer<StickerDownloadCompleteEvent>(this)))
        }

        EventBus.observe(OnUploadMediaComplete::class.java).let { events ->
            disposables.add(events.subscribe(NoteRemovedConsumer<OnUploadMediaComplete>(this)))
        }

        EventBus.observe(ResultMediaUploadCancel::class.java).let { events ->
            disposables.add(events.subscribe(UploadCancelHandler<ResultMediaUploadCancel>(this)))
        }

        EventBus.observe(MessageEventUpdate::class.java).let { events ->
            disposables.add(events.subscribe(DestructHandler<MessageEventUpdate>(this)))
        }

        // RoomMemberUpdate is handled by RoomEventSubscriber, which runs RoomMemberUpdateCoroutine
        // with this object on the main dispatcher.
        EventBus.observe(RoomMemberUpdate::class.java).let { events ->
            disposables.add(events.subscribe(RoomEventSubscriber<RoomMemberUpdate>(this)))
        }

        EventBus.observe(MemberUpdateEvent::class.java).let { events ->
            disposables.add(events.subscribe(EditMemberConsumer<MemberUpdateEvent>(this)))
        }

        EventBus.observe(ShareContact2::class.java).let { events ->
            disposables.add(events.subscribe(MediaUploadHandler<ShareContact2>(this)))
        }

        EventBus.observe(TextEvent::class.java).let { events ->
            disposables.add(events.subscribe(AddToAlbumSuccessConsumer<TextEvent>(this)))
        }

        EventBus.observe(OnCreateNoteComplete::class.java).let { events ->
            disposables.add(events.subscribe(NoteCompleteConsumer<OnCreateNoteComplete>(this)))
        }

        EventBus.observe(EmptyEventMarker::class.java).let { events ->
            disposables.add(events.subscribe(DialogDismissConsumer<EmptyEventMarker>(this)))
        }
    }

    /**
     * The results of the unsubscribeOn calls are discarded on purpose, and the annotation silences that lint
     * check.
     */
    @SuppressLint("CheckResult")
    fun clearSubscriptions() {
        mentionEvents.unsubscribeOn(Schedulers.io())
        roomEvents.unsubscribeOn(Schedulers.io())
        deleteEvents.unsubscribeOn(Schedulers.io())
        updateEvents.unsubscribeOn(Schedulers.io())
        messageEvents.unsubscribeOn(Schedulers.io())
        typingEvents.unsubscribeOn(Schedulers.io())
        readEvents.unsubscribeOn(Schedulers.io())
        joinEvents.unsubscribeOn(Schedulers.io())
        leaveEvents.unsubscribeOn(Schedulers.io())
        kickEvents.unsubscribeOn(Schedulers.io())
        shareEvents.unsubscribeOn(Schedulers.io())
        pinEvents.unsubscribeOn(Schedulers.io())
        voteEvents.unsubscribeOn(Schedulers.io())

        // A disposed CompositeDisposable stays disposed. Every subscription added before this
        // point is cancelled, and any later add disposes the new subscription at once, so a
        // subscribeEvents call made after this line attaches nothing.
        disposables.dispose()
    }

    /**
     * Because each subject is a BehaviorSubject, a forwarder attached here immediately receives
     * the last value emitted before this call. For example, if two RoomUpdate values were pushed
     * onto messageEvents earlier, only the second one reaches RoomEventForwarder. Calling this
     * method twice attaches a second forwarder to each subject, so every later value would be
     * forwarded twice.
     */
    @SuppressLint("CheckResult")
    fun subscribeEvents() {
        // Like the observers in init, every observer attached here is passed to
        // disposables.
        disposables.add(messageEvents.subscribe(RoomEventForwarder<RoomUpdate>(this)))
        disposables.add(deleteEvents.subscribe(MessageEventForwarder3<MessageDestructDestroy>(this)))
        disposables.add(updateEvents.subscribe(MessageEventForwarder4<MessagePreviewLink>(this)))
        disposables.add(typingEvents.subscribe(RoomEventForwarder2<MemberUpdate>(this)))
        disposables.add(readEvents.subscribe(MessageEventForwarder5<MessageUIActionUpdate>(this)))
        disposables.add(kickEvents.subscribe(RoomEventForwarder3<ContactUpdate>(this)))
        disposables.add(shareEvents.subscribe(MessageEventForwarder6<MessageShareContact>(this)))
        disposables.add(pinEvents.subscribe(MessageEventForwarder7<MessageDummyLocal>(this)))
        disposables.add(voteEvents.subscribe(MessageEventForwarder8<MessageMediaUploadComplete>(this)))
        disposables.add(mentionEvents.subscribe(MessageEventForwarder<MessageStickerDownloadComplete>(this)))
        // DeleteInRoomEventCoroutine pushes onto this subject, and it does so only when the
        // event's session matches the listener's current room.
        disposables.add(deleteInRoomEvents.subscribe(MessageEventForwarder2<MessageDeleteInRoom>(this)))
    }
}
