/*
 * Loads up to the helper's limit of stored events for an EventSpec and attaches their metadata.
 * Events of the spec's own type come first, and other types with the same name and payload fill
 * the slots left. A single event_metadata query then fetches name/value pairs for every gathered
 * id and groups them per id. Each event that has metadata is replaced, at the same position, by an
 * EnrichedEvent that carries it.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

import transport.EventType;

import model.EventData;
import model.EventSpec;
import model.EventSpecBuilder;

public final class EventMetadataLoader implements EventDatabase.RowMapper {
    public final EventDatabase helper;
    public final EventSpec spec;

    public EventMetadataLoader(EventDatabase helper, EventSpec spec) {
        this.helper = helper;
        this.spec = spec;
    }

    @Override
    public final Object apply(Object o) {
        SQLiteDatabase db = (SQLiteDatabase) o;
        ArrayList queryEvents = this.helper.queryEvents(db, this.spec, this.helper.limit.getMax());
        for (EventType type : EventType.values()) {
            // The spec's own type was already queried, so it is skipped here.
            if (type != this.spec.getType()) {
                // Each type gets only the slots left. For example, a max of 10 with 7 rows so far
                // gives remaining 3. Once the list is full, no further types are queried.
                int remaining = this.helper.limit.getMax() - queryEvents.size();
                if (remaining <= 0) {
                    break;
                }
                EventSpecBuilder.Builder b = EventSpec.builder();
                b.setName(this.spec.getName());
                b.setType(type);
                b.payload = this.spec.getPayload();
                queryEvents.addAll(this.helper.queryEvents(db, b.build(), remaining));
            }
        }
        HashMap eventIdAndMetadata = new HashMap();
        // The ids are joined into a clause such as "event_id IN (4,9,12)"; they are numbers, so
        // they are written into the text directly.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < queryEvents.size(); i++) {
            selection.append(((EventRecord) queryEvents.get(i)).getId());
            if (i < queryEvents.size() - 1) {
                selection.append(',');
            }
        }
        StringBuilder selectionClause = selection.append(')');
        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, selectionClause.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Rows for the same event collect into one Set, keyed by event id.
                Set set = (Set) eventIdAndMetadata.get(Long.valueOf(id));
                if (set == null) {
                    set = new HashSet();
                    eventIdAndMetadata.put(Long.valueOf(id), set);
                }
                set.add(new EventDatabase.EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        ListIterator li = queryEvents.listIterator();
        while (li.hasNext()) {
            EventRecord record = (EventRecord) li.next();
            // Events without metadata stay in the list unchanged.
            if (!eventIdAndMetadata.containsKey(Long.valueOf(record.getId()))) {
                continue;
            }
            // The data is copied through toBuilder and every metadata pair is added.
            // ListIterator.set then swaps the record without changing its position or the list
            // size.
            EventData.Builder data = record.getData().toBuilder();
            for (EventDatabase.EventMetadata e : (Set<EventDatabase.EventMetadata>) eventIdAndMetadata.get(Long.valueOf(record.getId()))) {
                data.addMetadata(e.name, e.value);
            }
            li.set(new EnrichedEvent(record.getId(), record.getSpec(), data.build()));
        }
        return queryEvents;
    }
}
