/*
 * Calls the repository's applyMessageEvents for one session and its list of message events inside
 * a Realm transaction, so all the event changes commit together. The parameter checks run first,
 * so a null repository, session id or event list throws before anything is applied.
 */
package app.chat.realm;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageEventsTransaction implements Realm.Transaction {
    public final List msgEvents;
    public final String sessionId;
    public final MessageRepository messageRepository;

    public MessageEventsTransaction(MessageRepository messageRepository, String sessionId, List msgEvents) {
        this.messageRepository = messageRepository;
        this.sessionId = sessionId;
        this.msgEvents = msgEvents;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.messageRepository, "this$0");
        Intrinsics.checkNotNullParameter(this.sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(this.msgEvents, "$msgEvents");
        Intrinsics.checkNotNull(realm);
        this.messageRepository.applyMessageEvents(realm, this.sessionId, this.msgEvents);
    }
}
