/*
 * One class backs two unrelated callbacks through two untyped fields whose meaning depends on the
 * call. As a Sentry transaction consumer, owner is the expected transaction and update is the
 * scope; the scope's transaction is cleared only when the passed transaction is that same
 * instance. As a Realm transaction, owner is a MemberRepository and update is a RoomMemberUpdate.
 * The room for the update's session has its owner and id lists replaced and the members are saved.
 * Events then announce the updated room and, when a request id is present, the end of the sync.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.Room;

import app.event.EventBus;
import app.event.RoomMemberSyncComplete;
import app.event.RoomUpdateEvent;
import kotlin.jvm.internal.Intrinsics;
import model.RoomUpdateType;
import room.sync.RoomMemberUpdate;

import io.realm.Realm;
import io.realm.RealmList;
import io.sentry.Scope;
import io.sentry.IScope;
import io.sentry.ITransaction;

import java.util.Arrays;
import java.util.Collection;

public final class RoomUpdateTransaction implements Realm.Transaction, Scope.IWithTransaction {
    public final Object owner;
    public final Object update;

    public RoomUpdateTransaction(Object owner, Object update) {
        this.owner = owner;
        this.update = update;
    }

    @Override // io.sentry.f2_2.c_2
    public final void accept(ITransaction target) {
        ITransaction expected = (ITransaction) this.owner;
        IScope receiver = (IScope) this.update;
        // This is a reference comparison: an equal but distinct transaction object leaves the
        // scope unchanged.
        if (target == expected) {
            receiver.clearTransaction();
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MemberRepository memberRepository = (MemberRepository) this.owner;
        RoomMemberUpdate roomMemberUpdate = (RoomMemberUpdate) this.update;
        Intrinsics.checkNotNullParameter(memberRepository, "this$0");
        Intrinsics.checkNotNullParameter(roomMemberUpdate, "$update");
        Intrinsics.checkNotNull(realm);
        String updateSessionId = roomMemberUpdate.getSessionId();
        Room room = RoomHelper.findRoomBySessionId(realm, updateSessionId, false);
        String ownerUserId = roomMemberUpdate.getOwnerUserId();
        // Each field is applied only when the update carries it, so a null list keeps the room's
        // current list while an empty list clears it.
        if (ownerUserId != null && room != null) {
            room.setOwnerUserId(ownerUserId);
        }
        Collection adminUserIds = roomMemberUpdate.getAdminUserIds();
        if (adminUserIds != null && room != null) {
            room.setAdminUserIds(new RealmList(Arrays.copyOf(adminUserIds.toArray(new String[0]), adminUserIds.size())));
        }
        Collection memberUserIds = roomMemberUpdate.getMemberUserIds();
        if (memberUserIds != null && room != null) {
            room.setMemberUserIds(new RealmList(Arrays.copyOf(memberUserIds.toArray(new String[0]), memberUserIds.size())));
        }
        Collection pendingUserIds = roomMemberUpdate.getPendingUserIds();
        if (pendingUserIds != null && room != null) {
            room.setPendingUserIds(new RealmList(Arrays.copyOf(pendingUserIds.toArray(new String[0]), pendingUserIds.size())));
        }
        Collection uniqueIds = roomMemberUpdate.getUniqueIds();
        if (uniqueIds != null && room != null) {
            room.setUniqueIds(new RealmList(Arrays.copyOf(uniqueIds.toArray(new String[0]), uniqueIds.size())));
        }
        // When no room matched, the members are still saved, under an empty session id.
        String sessionId = room != null ? room.getSessionId() : null;
        if (sessionId == null) {
            sessionId = "";
        }
        MemberRepository.saveMembers(realm, sessionId, roomMemberUpdate.getMembers());
        if (room != null) {
            EventBus.post(new RoomUpdateEvent(realm.copyFromRealm(room), RoomUpdateType.UPDATE));
        }
        String requestId = roomMemberUpdate.getRequestId();
        // This event uses the session id from the update, not from the room, so it is posted even
        // when no room was found.
        if (requestId != null) {
            EventBus.post(new RoomMemberSyncComplete(updateSessionId, requestId));
        }
    }
}
