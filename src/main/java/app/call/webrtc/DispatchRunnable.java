/*
 * Carries one deferred action as a Runnable. An integer kind chooses the action, which runs on a
 * stored target with a stored argument when run() is called. Kind 0 hands a MediaStream to a
 * PeerDeviceConnection's event listener. Kind 1 puts a new MessageContent into the matching Room
 * of a ChatListAdapter and refreshes that row. Any other kind passes a VideoFileRenderer and its
 * CountDownLatch to VideoFileRenderer.c. All three fields are fixed at construction, so the caller
 * must pair the target and argument types with the kind.
 */
package app.call.webrtc;

import app.callback.ChatUtilsKt;
import app.chat.handlers.ChatListAdapter;

import gochat.thai.app.data.call.connection.PeerDeviceConnectionEvent;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import org.webrtc.MediaStream;
import org.webrtc.VideoFileRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    // 0 = PeerDeviceConnection peerEvent.onAddStream
    // 1 = ChatListAdapter message update
    // otherwise = VideoFileRenderer with its CountDownLatch

    public final int kind;

    /**
     * Cast in run() to the type the kind expects; a mismatched pairing fails with
     * ClassCastException only when the runnable executes, not when it is built.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            case 0:


                PeerDeviceConnection peerDeviceConnection = (PeerDeviceConnection) target;
                MediaStream mediaStream = (MediaStream) argument;
                Intrinsics.checkNotNullParameter(peerDeviceConnection, "this$0");
                Intrinsics.checkNotNullParameter(mediaStream, "$mediaStream");
                // If no listener is attached yet, the stream is dropped without error.
                PeerDeviceConnectionEvent peerDeviceConnectionEvent = peerDeviceConnection.peerEvent;
                if (peerDeviceConnectionEvent != null) {

                    peerDeviceConnectionEvent.onAddStream(mediaStream);

                }

                break;
            case 1:

                ChatListAdapter chatListAdapter = (ChatListAdapter) target;
                MessageContent message = (MessageContent) argument;
                Intrinsics.checkNotNullParameter(chatListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                // Finds the first room whose last message has the same reference key;
                // Intrinsics.areEqual treats two nulls as equal, so a message with a null key
                // matches a room with no message or with a null key.
                Iterator iterator = chatListAdapter.rooms.iterator();
                Object matchingRoom;
                while (true) {
                    if (!iterator.hasNext()) {
                        matchingRoom = null;
                        break;
                    }
                    matchingRoom = iterator.next();
                    MessageContent roomMessage = ((Room) matchingRoom).getMessage();
                    if (Intrinsics.areEqual(roomMessage != null ? roomMessage.getReferenceKey() : null, message.getReferenceKey())) {
                        break;
                    }
                }
                Room room = (Room) matchingRoom;
                if (room != null) {
                    room.setMessage(message);
                }
                // The adapter's item list mixes model types, so only Room entries are compared.
                // Example: items [header, roomA key k1, roomB key k2] with message key k2 stops at
                // roomB, index 2, and row 2 is rebound with roomB as the change payload.
                ArrayList list = chatListAdapter.items;
                Iterator itemIterator = list.iterator();
                Object matchingItem;
                while (true) {
                    if (!itemIterator.hasNext()) {
                        matchingItem = null;
                        break;
                    }
                    Object next = itemIterator.next();
                    RealmModel item = (RealmModel) next;
                    if (item instanceof Room) {
                        MessageContent itemMessage = ((Room) item).getMessage();
                        if (Intrinsics.areEqual(itemMessage != null ? itemMessage.getReferenceKey() : null, message.getReferenceKey())) {
                            matchingItem = next;

                            break;
                        }
                    }
                }
                RealmModel matchedModel = (RealmModel) matchingItem;
                if (matchedModel != null && (matchedModel instanceof Room)) {
                    int index = list.indexOf(matchedModel);
                    ((Room) matchedModel).setMessage(message);
                    // The notify is sent only when ChatUtilsKt.isValidIndex accepts the position
                    // for this list.
                    if (ChatUtilsKt.isValidIndex(index, list)) {
                        chatListAdapter.notifyItemRangeChanged(index, 1, matchedModel);
                    }
                }
                break;
            default:

                VideoFileRenderer videoFileRenderer = (VideoFileRenderer) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                VideoFileRenderer.c(videoFileRenderer, countDownLatch);

                break;
        }
    }
}
