/*
 * Implements three callbacks: a cursor row mapper, a Bundle-to-MediaInfo factory and a listener
 * event. It also exposes a static helper that renders content and then ends the composer group.
 * The constructor taking an event time and name ignores both.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import app.analytics.AnalyticsListener;
import app.compose.ComposableLambda;
import app.compose.ComposerImpl;
import app.compose.lambda.ContentLambda;
import app.data.EventDatabase;
import app.media.MediaInfo;
import app.util.ListenerList;

public final class BundleCursorHelper implements EventDatabase.RowMapper, com.google.android.exoplayer2.f_2.a_2, ListenerList.Event {
    public BundleCursorHelper(final AnalyticsListener.EventTime eventTime, final String name) {
    }

    public static void runActionWithState(
            final int code,
            final ContentLambda action,
            final ComposableLambda content,
            final ComposerImpl composer,
            final int flags) {

        action.render(content, composer, code);
        composer.endGroup(flags);
    }

    @Override
    public Object apply(final Object row) {
        Cursor cursor = (Cursor) row;
        // Reads column 0 of the next row as a long; an empty or exhausted cursor yields 0L, so a
        // stored 0 and no row look the same.
        if (cursor.moveToNext()) {
            long response = cursor.getLong(0);
            return response;
        } else {
            return 0L;
        }
    }

    @Override
    public com.google.android.exoplayer2.f_2 c(final Bundle bundle) {
        // Missing int keys fall back to -1, and a missing byte array arrives as null.
        int primary = bundle.getInt(MediaInfo.KEY_PRIMARY, -1);
        int secondary = bundle.getInt(MediaInfo.KEY_SECONDARY, -1);
        int tertiary = bundle.getInt(MediaInfo.KEY_TERTIARY, -1);
        byte[] data = bundle.getByteArray(MediaInfo.KEY_DATA);
        return new MediaInfo(primary, secondary, tertiary, data);
    }

    @Override
    public void invoke(final Object listener) {
        ((AnalyticsListener)listener).getClass();
    }

    public BundleCursorHelper() {
    }
}
