/*
 * Serves two unrelated callbacks through two untyped fields. As a Sentry scope callback it clears
 * the scope's transaction. As a Realm transaction it resets a chat room's unread state and
 * announces the updated room. For the first use gestureDetector must be a SentryGestureListener
 * and listener an IScope; for the second, listener must be the session id string.
 */
package app.chat.realm;

import app.event.EventBus;
import app.event.RoomListUpdateEvent;
import gochat.thai.app.data.entity.realm.Room;

import io.realm.Realm;
import model.RoomUpdateType;

public final class GestureCloseTransaction implements Realm.Transaction, io.sentry.Scope.IWithTransaction {
    public final Object gestureDetector;
    public final Object listener;

    public GestureCloseTransaction(Object gestureDetector, Object listener) {
        this.gestureDetector = gestureDetector;
        this.listener = listener;
    }

    @Override // io.sentry.Scope.IWithTransaction
    public final void accept(io.sentry.ITransaction transaction) {
        io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener) this.gestureDetector;
        io.sentry.IScope scope = (io.sentry.IScope) this.listener;
        // This is a reference comparison: the scope is cleared only when the given transaction is
        // the very instance held in the listener's activeTransaction field.
        if (transaction == app.util2.PrivateFields.read(gestureListener, "activeTransaction")) {
            scope.clearTransaction();
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String sessionId = (String) this.listener;
        Room room = RoomHelper.findRoomBySessionId(realm, sessionId, false);
        // Both helpers run even when no room was found, and then receive a null room.
        RoomHelper.clearUnreadCount(realm, sessionId, room);
        RoomHelper.clearUnreadMarks(realm, sessionId, room);
        // The chat list shows the cleared count at once.
        if (room != null) {
            // The posted room is an unmanaged copy, so it can still be read after this transaction
            // ends.
            EventBus.post(new RoomListUpdateEvent(realm.copyFromRealm(room), RoomUpdateType.UPDATE));
        }
    }
}
