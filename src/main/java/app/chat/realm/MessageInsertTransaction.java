/*
 * Wraps one call to RoomHelper.updateLastMessageInRoom in a Realm transaction, passing the
 * session, room, message, request id, chat type and message id unchanged with all three trailing
 * flags false.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;

import enums.ChatType2;

import io.realm.Realm;

public final class MessageInsertTransaction implements Realm.Transaction {
    public final String sessionId;
    public final Room room;
    public final MessageContent message;
    public final int requestId;
    /**
     * Typed as RoomHelper while the constructor takes a MessageRepository and assigns it here, so
     * MessageRepository must be assignable to RoomHelper.
     */
    public final RoomHelper owner;
    public final ChatType2 fromType;
    public final String messageId;

    public MessageInsertTransaction(MessageRepository owner, String sessionId, Room room, MessageContent message, int requestId, ChatType2 fromType, String messageId) {
            this.owner = owner;
            this.sessionId = sessionId;
            this.room = room;
            this.message = message;
            this.requestId = requestId;
            this.fromType = fromType;
            this.messageId = messageId;
        }

        @Override
        public final void execute(Realm realm) {
        RoomHelper.updateLastMessageInRoom(owner, realm, sessionId, room, message,
        requestId, fromType, messageId, false, false, false);
}
}
