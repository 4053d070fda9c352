/*
 * Merges a list of restored rooms into the stored rooms one by one inside a Realm write
 * transaction, posting a ProgressRestoreEvent after each room. A room with no stored match is
 * written as new with a restore time, and when resetGroups is set its group form is reset to
 * hidden with no permission. A stored room that was left, or that has a group permission other
 * than NONE, is merged with the restored copy. Any other stored room is left as it is.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.pref.UserInstance;
import gochat.thai.app.utils.TimeUtils;

import model.GroupPermission;
import app.chat.model.SaveSource;
import model.SessionType;
import app.event.EventBus;
import app.event.ProgressRestoreEvent;
import app.ui.DateUtilsKt;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import kotlin.Lazy;

public final class RoomSyncTransaction2 implements Realm.Transaction {
    public final SaveSource fromType;
    public final boolean resetGroups;
    public final List rooms;
    public final RoomRepository repository;

    public RoomSyncTransaction2(List rooms, RoomRepository repository, boolean resetGroups, SaveSource fromType) {
        this.rooms = rooms;
        this.repository = repository;
        this.resetGroups = resetGroups;
        this.fromType = fromType;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        List rooms = this.rooms;
        RoomRepository repository = this.repository;
        SaveSource fromType = this.fromType;
        int size = rooms.size();
        int i = 0;
        while (i < size) {
            Room room = (Room) rooms.get(i);
            String sessionId = room.getSessionId();
            // A room without a session id is looked up under the empty string.
            if (sessionId == null) {
                sessionId = "";
            }
            Room findRoomBySessionId = RoomHelper.findRoomBySessionId(realm, sessionId, true);
            if (findRoomBySessionId == null) {
                // A room found deleted has its content removed through deleteRoomContent before it
                // is written again, and the same flag is passed on to updateRoom.
                boolean isRoomDeleted = RoomRepository.isRoomDeleted(realm, room, null);
                if (isRoomDeleted) {
                    String sessionId2 = room.getSessionId();
                    repository.deleteRoomContent(realm, sessionId2 == null ? "" : sessionId2, room, null, false, false, null);
                }
                String loginTime = UserInstance.PrefManagerHolder.getInstance().getPreference().getSharedPreferences().getString("key_login_time", "");
                if (loginTime == null) {
                    loginTime = "";
                }
                // restoreTime comes from the saved login time; a missing or unparseable value
                // falls back to the current date.
                Date parseDate = TimeUtils.parseDate(loginTime);
                if (parseDate == null) {
                    parseDate = DateUtilsKt.currentDate();
                }
                room.setRestoreTime(parseDate);
                room.setMessage(null);
                // Only groups are reset, and only when resetGroups is set; a one-to-one chat keeps
                // its permission, visibility and unread markers.
                if (room.getSessionType() == SessionType.GROUP && this.resetGroups) {
                    room.setPermission(GroupPermission.NONE);
                    room.setShow(Boolean.FALSE);
                    room.setFirstMsgTimeUnread(null);
                    room.setFirstMsgIdUnread(null);
                }
                // findRoomBySessionId is always null on this path, so updateRoom gets no stored
                // room.
                RoomRepository.updateRoom(realm, room, findRoomBySessionId, fromType, isRoomDeleted, true, false);
            } else if (RoomHelper.isRoomLeft(findRoomBySessionId) || findRoomBySessionId.getGroupPermission() != GroupPermission.NONE) {
                findRoomBySessionId.setRestoreTime(null);
                Boolean isShow = findRoomBySessionId.isShow();
                boolean show;
                if (isShow == null || !isShow) {
                    // Keep the room visible if either the stored or the restored copy was shown
                    Boolean restoredShow = room.isShow();
                    show = restoredShow != null && restoredShow;
                } else {
                    // The resulting visibility is stored OR restored: a hidden stored room with a
                    // shown restored copy ends up shown, and null on both sides ends up hidden.
                    show = true;
                }
                findRoomBySessionId.setShow(Boolean.valueOf(show));
                Date firstMsgTimeUnread = findRoomBySessionId.getFirstMsgTimeUnread();
                if (firstMsgTimeUnread == null) {
                    // The stored unread marker wins, and the restored one fills in only when the
                    // stored one is null; the id below follows the same rule.
                    firstMsgTimeUnread = room.getFirstMsgTimeUnread();
                }
                findRoomBySessionId.setFirstMsgTimeUnread(firstMsgTimeUnread);
                String firstMsgIdUnread = findRoomBySessionId.getFirstMsgIdUnread();
                if (firstMsgIdUnread == null) {
                    firstMsgIdUnread = room.getFirstMsgIdUnread();
                }
                findRoomBySessionId.setFirstMsgIdUnread(firstMsgIdUnread);
                RealmSyncHelper.saveObject(realm, findRoomBySessionId, true);
            }
            i++;
            // The counter is incremented before the event, so for 3 rooms the events carry 1, 2
            // and 3.
            EventBus.post(new ProgressRestoreEvent(i, false));
        }
    }
}
