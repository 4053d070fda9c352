/*
 * Toggles the selection of a room inside a GroupListAdapter, then makes every other section's
 * entry with the same session id carry the same flag. Selection is capped: when selectedCount is
 * ten or more and the room is unselected, nothing changes and onHeaderClick receives the count. On
 * a change, the room is written to the adapter's copy, the list is fully redrawn, and
 * onRoomChecked gets the room with its new state.
 */
package app.chatroom.selection;

import app.chat.RoomList;

import app.chat.Expandable;

import gochat.thai.app.data.entity.realm.Room;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the selection state of a room in every section that lists it.
 */
public final class SelectRoomRunnable implements Runnable {

    public final GroupListAdapter owner;
    public final Room room;
    public final Expandable item;

    public SelectRoomRunnable(GroupListAdapter owner, Room room, Expandable item) {
        this.owner = owner;
        this.room = room;
        this.item = item;
    }

    @Override
    public final void run() {
        GroupListAdapter adapter = owner;
        Room targetRoom = room;

        // No further room may be selected once ten are selected
        int selectedCount = adapter.selectedCount;
        // Only new selections are refused at the cap. With selectedCount 12, for example, an
        // unselected room stays unselected, while a selected one is still cleared.
        if (selectedCount >= 10 && !targetRoom.isSelected()) {
            kotlin.jvm.functions.Function1 selected = adapter.onHeaderClick;
            if (selected != null) {
                selected.invoke(adapter.selectedCount);
            }
            return;
        }

        targetRoom.setSelected(!targetRoom.isSelected());
        // The section the tap came from must be a RoomList, or the cast throws. That section is
        // skipped below because targetRoom was already toggled directly.
        RoomList roomList = (RoomList) item;

        for (Expandable current : adapter.getExpandables()) {
            if (!Intrinsics.areEqual(current, roomList)) {
                Object parent = current;

                // Locates current's index within getExpandables() by comparing each entry for
                // equality, so its children can be read through get(index).
                int sectionIndex = -1;
                Iterator<? extends Expandable> sectionIterator = adapter.getExpandables().iterator();
                while (sectionIterator.hasNext()) {
                    sectionIndex++;
                    if (Intrinsics.areEqual(sectionIterator.next(), parent)) {
                        break;
                    }
                }

                // Each child is cast to Room, so a section holding anything else throws
                // ClassCastException.
                for (Object child : adapter.getExpandables().get(sectionIndex).getItems()) {
                    // Matching uses the session id, not object identity. Matches are assigned
                    // targetRoom's state rather than flipped, so all copies end up agreeing even
                    // if one already differed.
                    if (Intrinsics.areEqual(((Room) child).getSessionId(), targetRoom.getSessionId())) {
                        ((Room) child).setSelected(targetRoom.isSelected());
                    }
                }
            }
        }

        // Brings the adapter's copy up to date with the toggled room before redrawing.
        adapter.updateRoomSelectionInCopy(targetRoom);
        // A full redraw covers every section whose copy of the room may have changed.
        adapter.notifyDataSetChanged();
        Function2 notifyChange = adapter.onRoomChecked;
        if (notifyChange != null) {
            notifyChange.invoke(targetRoom, targetRoom.isSelected());
        }
    }
}
