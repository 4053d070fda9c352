/*
 * Acts as a row mapper, a completion listener and a byte-array mapper, with mapperType choosing
 * what apply does. Type 0 reads a cursor of events into a list of EventSpec objects. Any other
 * value turns a MessagingClientEventExtension into bytes. onComplete only logs.
 */
package app.data;

import android.database.Cursor;
import android.util.Base64;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.ArrayList;

import timber.log.Timber;

import converters.EventTypeConverter;

import mappers.ByteArrayMapper;

import transport.CompletionListener;

import model.EventSpec;
import model.EventSpecBuilder;

public final class MessageRowMapper implements EventDatabase.RowMapper, CompletionListener, ByteArrayMapper {
    public final int mapperType;

    public MessageRowMapper(int mapperType) {
        this.mapperType = mapperType;
    }

    @Override
    public final void onComplete() {
        Timber.d("Completed");
    }

    @Override
    public final Object apply(Object o) {
        switch (mapperType) {
            // Column 0 is not read; columns 1 to 3 hold the name, the numeric event type and a
            // Base64 payload.
            case 0:
                Cursor rows = (Cursor) o;
                ArrayList events = new ArrayList();
                while (rows.moveToNext()) {
                    EventSpecBuilder.Builder eventBuilder = EventSpec.builder();
                    eventBuilder.setName(rows.getString(1));
                    eventBuilder.setType(EventTypeConverter.fromInt(rows.getInt(2)));
                    String payload = rows.getString(3);
                    // Flag 0 is Base64.DEFAULT, and a null column stays a null payload.
                    eventBuilder.payload = payload == null ? null : Base64.decode(payload, 0);
                    events.add(eventBuilder.build());
                }
                return events;
            default:
                // Any non-zero mapperType expects a MessagingClientEventExtension and throws
                // ClassCastException for anything else.
                return ((MessagingClientEventExtension) o).toByteArray();
        }
    }
}
