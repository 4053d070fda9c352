package app.chat.realm;

import io.realm.Realm;
import ox.l_2;

import java.util.List;

/**
 * Applies a batch of message events for one session inside a single Realm transaction. A failure
 * partway through leaves none of them written.
 */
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
        l_2.f("this$0", this.messageRepository);
        l_2.f("$sessionId", this.sessionId);
        l_2.f("$msgEvents", this.msgEvents);
        l_2.c(realm);
        this.messageRepository.applyMessageEvents(realm, this.sessionId, this.msgEvents);
    }
}
