/*
 * Turns a cursor's first row into an EventKey that pairs its column-0 id with the stored context
 * id.
 */
package app.data;

import android.database.Cursor;

import keys.EventKey;

public final class EventIdMapper implements EventDatabase.RowMapper {
    public final long contextId;

    public EventIdMapper(long contextId) {
        this.contextId = contextId;
    }

    @Override
    public final Object apply(Object o) {
        Cursor rows = (Cursor) o;
        // The moveToNext result is ignored, so the cursor must hold at least one row.
        rows.moveToNext();
        long rowId = rows.getLong(0);
        return new EventKey(rowId, contextId);
    }
}
