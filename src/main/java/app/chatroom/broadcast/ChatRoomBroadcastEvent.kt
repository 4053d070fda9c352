package app.chatroom.broadcast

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
import app.event.PreviewLinkFromApiEvent
import app.event.MessagePinChangeEvent
import app.event.MessageUiEvent
import app.event.MessageDummyLocalEvent
import app.event.StickerDownloadCompleteEvent
import app.event.OnUploadMediaComplete
import app.event.ResultMediaUploadCancel
import app.event.MessageEventUpdate
import app.event.RoomMemberUpdate
import app.event.MemberUpdateEvent
import app.event.ShareContact2
import app.event.TextEvent
import app.event.OnCreateNoteComplete
import app.event.DismissEvent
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
 * Subscribes to EventBus in init, so it receives events from construction onward. subscribeEvents
 * attaches the forwarders to the typed streams, and clearSubscriptions handles teardown.
 */
class ChatRoomBroadcastEvent(
        val messageRepo: MessageRepository,
        val listener: IRoomBroadcastEvent
) : CoroutineScope {

    /**
     * Everything launched through this scope runs on the main thread. The context holds no Job, so
     * nothing in this class cancels those coroutines.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * Created on first access, which is the first subscription in init.
     */
    val disposables: mv.a_2 by lazy {
        mv.a_2()
    }

    /**
     * Go by each stream's type parameter, not its field name. For example, roomEvents carries
     * MessageUpdate and messageEvents carries RoomUpdate.
     */
    val roomEvents = cw.a_2<MessageUpdate>()
    val messageEvents = cw.a_2<RoomUpdate>()
    val deleteEvents = cw.a_2<MessageDestructDestroy>()
    val updateEvents = cw.a_2<MessagePreviewLink>()
    val mentionEvents = cw.a_2<MessageStickerDownloadComplete>()
    val typingEvents = cw.a_2<MemberUpdate>()
    val readEvents = cw.a_2<MessageUIActionUpdate>()
    /**
     * These two streams carry Unit, so they signal with no payload.
     */
    val joinEvents = cw.a_2<Unit>()
    val leaveEvents = cw.a_2<Unit>()
    val kickEvents = cw.a_2<ContactUpdate>()
    val shareEvents = cw.a_2<MessageShareContact>()
    val pinEvents = cw.a_2<MessageDummyLocal>()
    val voteEvents = cw.a_2<MessageMediaUploadComplete>()
    val deleteInRoomEvents = cw.a_2<MessageDeleteInRoom>()

    /**
     * Every block follows the same order: wrap the consumer, subscribe it with events.d, then
     * record it with disposables.b. clearSubscriptions later calls disposables.d() on that same
     * holder.
     */
    init {
        EventBus.observe(MeContactUpdate::class.java).let { events ->
            val observer = rv.c_2(MeContactUpdateConsumer<MeContactUpdate>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(MeOfficialUpdate::class.java).let { events ->
            val observer = rv.c_2(MeOfficialUpdateConsumer<MeOfficialUpdate>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(MessageUpdateEvent::class.java).let { events ->
            val observer = rv.c_2(MessageEventConsumer<MessageUpdateEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        // RoomUpdateEvent goes to ShareEventSubscriber, which launches RoomUpdateSubscriber on the
        // main dispatcher.
        EventBus.observe(RoomUpdateEvent::class.java).let { events ->
            val observer = rv.c_2(ShareEventSubscriber<RoomUpdateEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(SyncStatus::class.java).let { events ->
            val observer = rv.c_2(FetchMessageHandler<SyncStatus>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(MessageDestructDestroyEvent::class.java).let { events ->
            val observer = rv.c_2(DestructDestroyHandler<MessageDestructDestroyEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(ShareMessagesEvent::class.java).let { events ->
            val observer = rv.c_2(SharedEventConsumer<ShareMessagesEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(PreviewLinkEvent::class.java).let { events ->
            val observer = rv.c_2(PreviewLinkConsumer<PreviewLinkEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(PreviewLinkFromApiEvent::class.java).let { events ->
            val observer = rv.c_2(PreviewUrlConsumer<PreviewLinkFromApiEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(MessagePinChangeEvent::class.java).let { events ->
            val observer = rv.c_2(MessagePinChangeConsumer<MessagePinChangeEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(MessageUiEvent::class.java).let { events ->
            val observer = rv.c_2(MessageUiEventHandler<MessageUiEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(MessageDummyLocalEvent::class.java).let { events ->
            val observer = rv.c_2(DummyMessageHandler<MessageDummyLocalEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(StickerDownloadCompleteEvent::class.java).let { events ->
            val observer = rv.c_2(StickerDownloadConsumer<StickerDownloadCompleteEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        // The consumer's name does not match the event it takes; the type argument decides what it
        // receives.
        EventBus.observe(OnUploadMediaComplete::class.java).let { events ->
            val observer = rv.c_2(NoteRemovedConsumer<OnUploadMediaComplete>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(ResultMediaUploadCancel::class.java).let { events ->
            val observer = rv.c_2(UploadCancelHandler<ResultMediaUploadCancel>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        // DeleteInRoomEventCoroutine builds MessageDeleteInRoom from this same event type.
        EventBus.observe(MessageEventUpdate::class.java).let { events ->
            val observer = rv.c_2(DestructHandler<MessageEventUpdate>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        // RoomMemberUpdate goes to RoomEventSubscriber, which runs RoomMemberUpdateCoroutine on
        // the main dispatcher.
        EventBus.observe(RoomMemberUpdate::class.java).let { events ->
            val observer = rv.c_2(RoomEventSubscriber<RoomMemberUpdate>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(MemberUpdateEvent::class.java).let { events ->
            val observer = rv.c_2(EditMemberConsumer<MemberUpdateEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        // ShareContact2 is also the input of ShareContactCoroutine, which feeds shareEvents.
        EventBus.observe(ShareContact2::class.java).let { events ->
            val observer = rv.c_2(MediaUploadHandler<ShareContact2>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        // The consumer's name does not match TextEvent; the type argument decides what it
        // receives.
        EventBus.observe(TextEvent::class.java).let { events ->
            val observer = rv.c_2(AddToAlbumSuccessConsumer<TextEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(OnCreateNoteComplete::class.java).let { events ->
            val observer = rv.c_2(NoteCompleteConsumer<OnCreateNoteComplete>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }

        EventBus.observe(DismissEvent::class.java).let { events ->
            val observer = rv.c_2(DialogDismissConsumer<DismissEvent>(this), pv.a_2.d)
            events.d(observer)
            disposables.b(observer)
        }
    }

    /**
     * The results of the f calls are discarded on purpose, and the annotation silences that lint
     * check.
     */
    @SuppressLint("CheckResult")
    fun clearSubscriptions() {
        // Every stream below receives the same scheduler instance.
        val scheduler = bw.a_2.b
        mentionEvents.f(scheduler)
        roomEvents.f(scheduler)
        deleteEvents.f(scheduler)
        updateEvents.f(scheduler)
        messageEvents.f(scheduler)
        typingEvents.f(scheduler)
        readEvents.f(scheduler)
        joinEvents.f(scheduler)
        leaveEvents.f(scheduler)
        kickEvents.f(scheduler)
        shareEvents.f(scheduler)
        pinEvents.f(scheduler)
        voteEvents.f(scheduler)

        // This runs last, after all the per-stream calls, and reaches every EventBus observer that
        // init registered.
        disposables.d()
    }

    /**
     * This is not called from init, so the owner must call it after construction for the
     * forwarders to run.
     */
    @SuppressLint("CheckResult")
    fun subscribeEvents() {
        // Unlike the observers in init, none of the observers attached here are passed to
        // disposables.
        messageEvents.d(
                rv.c_2(
                        RoomEventForwarder<RoomUpdate>(this),
                        pv.a_2.d)
        )
        deleteEvents.d(
                rv.c_2(
                        MessageEventForwarder3<MessageDestructDestroy>(this),
                        pv.a_2.d)
        )
        updateEvents.d(
                rv.c_2(
                        MessageEventForwarder4<MessagePreviewLink>(this),
                        pv.a_2.d)
        )
        typingEvents.d(
                rv.c_2(
                        RoomEventForwarder2<MemberUpdate>(this),
                        pv.a_2.d)
        )
        readEvents.d(
                rv.c_2(
                        MessageEventForwarder5<MessageUIActionUpdate>(this),
                        pv.a_2.d)
        )
        kickEvents.d(
                rv.c_2(
                        RoomEventForwarder3<ContactUpdate>(this),
                        pv.a_2.d)
        )
        shareEvents.d(
                rv.c_2(
                        MessageEventForwarder6<MessageShareContact>(this),
                        pv.a_2.d)
        )
        pinEvents.d(
                rv.c_2(
                        MessageEventForwarder7<MessageDummyLocal>(this),
                        pv.a_2.d)
        )
        voteEvents.d(
                rv.c_2(
                        MessageEventForwarder8<MessageMediaUploadComplete>(this),
                        pv.a_2.d)
        )
        mentionEvents.d(
                rv.c_2(
                        MessageEventForwarder<MessageStickerDownloadComplete>(this),
                        pv.a_2.d)
        )
        deleteInRoomEvents.d(
                rv.c_2(
                        MessageEventForwarder2<MessageDeleteInRoom>(this),
                        pv.a_2.d)
        )
    }
}
