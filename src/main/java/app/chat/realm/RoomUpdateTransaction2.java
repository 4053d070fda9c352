/*
 * Runs the owning RoomRepository's removeRoom for one session and update type inside a Realm
 * transaction, so the removal commits or rolls back as one unit.
 */
package app.chat.realm;

import model.RoomUpdateType;

import io.realm.Realm;

public final class RoomUpdateTransaction2 implements Realm.Transaction {
    public final RoomRepository owner;
    public final String sessionId;
    public final RoomUpdateType roomUpdateType;

    public RoomUpdateTransaction2(RoomRepository owner, String sessionId, RoomUpdateType roomUpdateType) {
            this.owner = owner;
            this.sessionId = sessionId;
            this.roomUpdateType = roomUpdateType;
        }

        @Override
        public final void execute(Realm realm) {
        owner.removeRoom(realm, sessionId, roomUpdateType);
        }
}
