package app.chat.realm;

import gochat.thai.app.data.entity.realm.Room;

import app.event.EventBus;
import app.event.RoomMemberSyncComplete;
import app.event.RoomUpdateEvent;
import ox.l_2;
import room.sync.RoomMemberUpdate;

import io.realm.Realm;
import io.realm.RealmList;
import io.sentry.f2_2;
import io.sentry.l0_2;
import io.sentry.r0_2;

import java.util.Arrays;
import java.util.Collection;

/**
 * Serves two roles through untyped fields. For execute, owner and update must be MemberRepository
 * and RoomMemberUpdate. For a, they must be r0_2 and l0_2. Any other pairing fails the casts.
 */
public final class RoomUpdateTransaction implements Realm.Transaction, f2_2.c_2 {
    public final Object owner;
    public final Object update;

    public RoomUpdateTransaction(Object owner, Object update) {
        this.owner = owner;
        this.update = update;
    }

    @Override // io.sentry.f2_2.c_2
    public final void a(r0_2 target) {
        r0_2 expected = (r0_2) this.owner;
        l0_2 receiver = (l0_2) this.update;
        // This compares identity, not equals.
        if (target == expected) {
            receiver.c();
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MemberRepository memberRepository = (MemberRepository) this.owner;
        RoomMemberUpdate roomMemberUpdate = (RoomMemberUpdate) this.update;
        l_2.f("this$0", memberRepository);
        l_2.f("$update", roomMemberUpdate);
        l_2.c(realm);
        String updateSessionId = roomMemberUpdate.sessionId;
        Room room = RoomHelper.findRoomBySessionId(realm, updateSessionId, false);
        String ownerUserId = roomMemberUpdate.ownerUserId;
        // Each part of the update is applied only when non-null. A null collection leaves the
        // stored list as it is, while an empty one clears it.
        if (ownerUserId != null && room != null) {
            room.setOwnerUserId(ownerUserId);
        }
        Collection adminUserIds = roomMemberUpdate.adminUserIds;
        if (adminUserIds != null && room != null) {
            // The stored list is replaced wholesale, not merged.
            room.setAdminUserIds(new RealmList(Arrays.copyOf(adminUserIds.toArray(new String[0]), adminUserIds.size())));
        }
        Collection memberUserIds = roomMemberUpdate.memberUserIds;
        if (memberUserIds != null && room != null) {
            room.setMemberUserIds(new RealmList(Arrays.copyOf(memberUserIds.toArray(new String[0]), memberUserIds.size())));
        }
        Collection pendingUserIds = roomMemberUpdate.pendingUserIds;
        if (pendingUserIds != null && room != null) {
            room.setPendingUserIds(new RealmList(Arrays.copyOf(pendingUserIds.toArray(new String[0]), pendingUserIds.size())));
        }
        Collection uniqueIds = roomMemberUpdate.uniqueIds;
        if (uniqueIds != null && room != null) {
            room.setUniqueIds(new RealmList(Arrays.copyOf(uniqueIds.toArray(new String[0]), uniqueIds.size())));
        }
        // With no room found, members are saved under an empty session id and no RoomUpdateEvent
        // is sent.
        String sessionId = room != null ? room.getSessionId() : null;
        if (sessionId == null) {
            sessionId = "";
        }
        MemberRepository.saveMembers(realm, sessionId, roomMemberUpdate.members);
        if (room != null) {
            cw.b_2<Object> bus = EventBus.bus;
            EventBus.post(new RoomUpdateEvent(realm.y0(room), 2));
        }
        // The completion event uses the update's own session id and is sent even when no room was
        // found.
        String requestId = roomMemberUpdate.requestId;
        if (requestId != null) {
            cw.b_2<Object> bus2 = EventBus.bus;
            EventBus.post(new RoomMemberSyncComplete(updateSessionId, requestId));
        }
    }
}
