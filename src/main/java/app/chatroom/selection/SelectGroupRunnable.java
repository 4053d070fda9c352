/*
 * Toggles one room's selected flag in a RoomListAdapter and copies the new state to the same room,
 * matched by session id, in every other expandable section. A cap of ten applies. When
 * selectedCount is already ten or more, an unselected room is not selected; the count is reported
 * through onHeaderClick instead. After a change, the adapter's copy is updated, every row is
 * redrawn, and onRoomChecked receives the room and its new state.
 */
package app.chatroom.selection;

import app.chat.RoomSection;

import app.chat.Expandable;

import gochat.thai.app.data.entity.realm.Room;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the selection state of a room in every section that lists it.
 */
public final class SelectGroupRunnable implements Runnable {

    public final RoomListAdapter owner;
    public final Room room;
    public final Expandable item;

    public SelectGroupRunnable(RoomListAdapter owner, Room room, Expandable item) {
        this.owner = owner;
        this.room = room;
        this.item = item;
    }

    @Override
    public final void run() {
        RoomListAdapter adapter = owner;
        Room targetRoom = room;

        // No further room may be selected once ten are selected
        int selectedCount = adapter.selectedCount;
        // Deselecting is always allowed. For example, with selectedCount 10, tapping an unselected
        // room leaves it unselected and reports 10, while tapping a selected room clears it.
        if (selectedCount >= 10 && !targetRoom.isSelected()) {
            kotlin.jvm.functions.Function1 header = adapter.onHeaderClick;
            if (header != null) {
                header.invoke(adapter.selectedCount);
            }
            return;
        }

        targetRoom.setSelected(!targetRoom.isSelected());

        // The tapped room's own section must be a RoomSection, or the cast throws. The loop skips
        // that section because targetRoom itself was toggled above.
        RoomSection section = (RoomSection) item;
        for (Expandable current : adapter.getExpandables()) {
            if (!Intrinsics.areEqual(current, section)) {
                Object parent = current;

                // Scans getExpandables() by equality to find the index of current, so that its
                // items can be fetched through get(index).
                int sectionIndex = -1;
                Iterator<? extends Expandable> sectionIterator = adapter.getExpandables().iterator();
                while (sectionIterator.hasNext()) {
                    sectionIndex++;
                    if (Intrinsics.areEqual(sectionIterator.next(), parent)) {
                        break;
                    }
                }

                // Every item in a section is cast to Room, so any other item type throws
                // ClassCastException.
                for (Object room : adapter.getExpandables().get(sectionIndex).getItems()) {
                    // Matching is by session id rather than by object. A match is set to
                    // targetRoom's new state instead of being toggled, so a copy that already
                    // differed ends up equal.
                    if (Intrinsics.areEqual(((Room) room).getSessionId(), targetRoom.getSessionId())) {
                        ((Room) room).setSelected(targetRoom.isSelected());
                    }
                }
            }
        }

        // Keeps the adapter's copy of the list in step with the toggled room before the redraw.
        adapter.updateRoomSelectionInCopy(targetRoom);
        // Redraws the whole list, since copies in several sections may have changed.
        adapter.notifyDataSetChanged();
        Function2 notifyChange = adapter.onRoomChecked;
        if (notifyChange != null) {
            notifyChange.invoke(targetRoom, targetRoom.isSelected());
        }
    }
}
