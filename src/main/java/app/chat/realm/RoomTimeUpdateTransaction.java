/*
 * Applies server room-time updates to local rooms inside one Realm write transaction. For each
 * response, it copies five membership timestamps onto the room with the same sessionId and posts a
 * RoomUpdateEvent. It then compares those timestamps to decide what happens to the room. A room
 * that is missing locally, or whose latest event is a leave (or an owner's leave matching the
 * delete time), has its content removed through RoomRepository.deleteRoomContent; if the room
 * exists, an UnJoinRoomEvent is posted and the room is deleted. A latest kick instead removes the
 * current user through RoomHelper.removeMember.
 */
package app.chat.realm;

import model.GroupPermission;
import model.SessionType;

import app.event.EventBus;
import app.event.RoomUpdateEvent;
import app.event.UnJoinRoomEvent;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.pref.UserInstance;
import gochat.thai.app.data.socket.reponse.RoomTimeUpdateResponse;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public final class RoomTimeUpdateTransaction implements Realm.Transaction {
    private final List roomTimeUpdateResponses;
    private final RoomRepository repository;

    public RoomTimeUpdateTransaction(List roomTimeUpdateResponses, RoomRepository repository) {
        this.roomTimeUpdateResponses = roomTimeUpdateResponses;
        this.repository = repository;
    }

    @Override
    public void execute(Realm realm) {
        // Responses are handled in list order. Each raw element is cast, so an element of another
        // type throws ClassCastException.
        for (Object object : roomTimeUpdateResponses) {
            RoomTimeUpdateResponse item = (RoomTimeUpdateResponse) object;
            // The empty-string fallback is used only for deleteRoomContent; the query below uses
            // the raw sessionId, which may be null.
            String sessionId = item.getSessionId() != null ? item.getSessionId() : "";

            RealmQuery<Room> query = realm.where(Room.class);
            query.equalTo("sessionId",item.getSessionId());
            Room room = query.findFirst();

            if (room != null) {
                room.setJoinedTime(item.getJoinedTime());
                room.setKickedTime(item.getKickedTime());
                room.setLeaveTime(item.getLeaveTime());
                room.setGroupDeletedTime(item.getGroupDeletedTime());
                room.setPendingTime(item.getPendingTime());

                // The event carries a detached copy, so listeners can still read it after this
                // transaction and after the room may be deleted below.
                EventBus.post(new RoomUpdateEvent(
                        realm.copyFromRealm(room),
                        model.RoomUpdateType.UPDATE
                ));
            }

            // Prepare time from response
            long joined    = item.getJoinedTime()       != null ? item.getJoinedTime().getTime()       : -1L;
            long kicked    = item.getKickedTime()       != null ? item.getKickedTime().getTime()       : -1L;
            long deleted   = item.getGroupDeletedTime() != null ? item.getGroupDeletedTime().getTime() : -1L;
            long left      = item.getLeaveTime()        != null ? item.getLeaveTime().getTime()        : -1L;
            long pendingT  = item.getPendingTime()      != null ? item.getPendingTime().getTime()      : -1L;

            // เงื่อนไข latest ของแต่ละสถานะ
            boolean isLatestKicked   = kicked  >  Math.max(Math.max(Math.max(joined, left), deleted), pendingT);
            boolean isLatestLeaved   = left    >  Math.max(Math.max(Math.max(joined, kicked), deleted), pendingT);
            boolean isLatestDeleted  = deleted >  Math.max(Math.max(Math.max(joined, kicked), left), pendingT);

            Boolean isMember = room != null ? room.isMeMember() : null;
            boolean isOwner = room != null && room.isMeOwner();
            boolean isGroup = room != null && room.getSessionType() == SessionType.GROUP;
            boolean isPending = isGroup && (room != null ? room.getGroupPermission() : null) == GroupPermission.PENDING;

            boolean isKicked = isGroup && (room != null ? room.getGroupPermission() : null) == GroupPermission.NONE;

            // Example: an owner with joined 100, deleted 200 and left 200 counts as having left,
            // even though the tie leaves isLatestLeaved false.
            boolean alreadyLeaveGroup = isOwner && joined < deleted && deleted == left;

            // This follows the same rule for a kick, without the owner check: the delete time
            // equals the kick time and comes after the join.
            boolean alreadyKickedMember = joined < deleted && deleted == kicked;

            // ---------- เรียก helper ลบข้อมูล / ออกจากกลุ่ม ----------
            if (alreadyLeaveGroup || isLatestLeaved || room == null) {
                repository.deleteRoomContent(
                        realm,
                        sessionId,
                        room,
                        null,
                        false,
                        true,
                        null
                );

                if (room != null) {
                    // The copy must be taken before deleteFromRealm, because the managed object
                    // can no longer be read once it is deleted.
                    Room roomObj = realm.copyFromRealm(room);
                    EventBus.post(new UnJoinRoomEvent(roomObj));
                    room.deleteFromRealm();
                }

            } else if (alreadyKickedMember || isLatestKicked) {
                // On a kick, the room itself stays in Realm; only the current user, whose ID comes
                // from the shared preference instance, is removed as a member.
                RoomHelper.removeMember(repository, room, UserInstance.PrefManagerHolder.getInstance().getUserId(), false);
            }
        }
    }
}
