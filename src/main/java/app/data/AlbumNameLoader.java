/*
 * Two jobs share this class through its untyped owner and ref fields. apply, given an
 * SQLiteDatabase, finds the context id for an EventSpec and reports whether any event row carries
 * that id. execute runs inside a Realm transaction: it collects the numbers already used in the
 * names of the Album rows its query returns, then posts the next free name to a MutableLiveData.
 * invoke only casts its argument.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;

import app.callback.DateFormatPattern;
import app.callback.LocaleDateUtilsKt;
import app.ui.DateUtilsKt;

import gochat.thai.app.data.entity.realm.Album;

import collections.ListUtils;

import strings.StringExtensions;

import listeners.ListenerGroup;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.h1_2;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.EventSpec;

public final class AlbumNameLoader implements EventDatabase.RowMapper, Realm.Transaction, ListenerGroup.Listener {
    /**
     * Each method casts owner and ref to the types it needs. apply expects an EventDatabase and an
     * EventSpec, and execute expects the session id String and the MutableLiveData, so an instance
     * built for one role throws ClassCastException in the other.
     */
    public final Object owner;
    public final Object ref;

    public AlbumNameLoader(Object owner, Object ref) {
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final Object apply(Object o) {
        EventDatabase eventDatabase = (EventDatabase) this.owner;
        EventSpec eventSpec = (EventSpec) this.ref;
        SQLiteDatabase db = (SQLiteDatabase) o;
        // getClass() throws NullPointerException when owner is null, before any query runs.
        eventDatabase.getClass();
        Long contextId = EventDatabase.findContextId(db, eventSpec);
        boolean exists = false;
        // With no context id there is nothing to look up, and the result stays false.
        if (contextId != null) {
            SQLiteDatabase readableDatabase = eventDatabase.getReadableDatabase();
            String[] selectionArgs = new String[]{contextId.toString()};
            // The result only says whether at least one event row has this context id, so one row
            // is enough.
            Cursor rawQuery = readableDatabase.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", selectionArgs);
            try {
                exists = rawQuery.moveToNext();
            } finally {
                rawQuery.close();
            }
        }
        return exists;
    }

    // Posts today's album name, suffixed with " #n" where n is the first free number among the session's albums.
    @Override
    public final void execute(Realm bgRealm) {
        // These checks fail fast with NullPointerException if either field is null, before
        // anything is posted.
        java.util.Objects.requireNonNull((String) this.owner, "$sessionId");
        java.util.Objects.requireNonNull((MutableLiveData) this.ref, "$liveData");
        String formattedCurrentDate = LocaleDateUtilsKt.formatDate(DateUtilsKt.currentDate(), DateFormatPattern.SHOW_DOT);
        RealmQuery where = bgRealm.where(Album.class);
        where.g("sessionId", (String) this.owner);
        where.b("albumName", formattedCurrentDate, Case.INSENSITIVE);
        h1_2 findAll = where.h();
        // No album matched, so the plain date is posted without a number.
        if (findAll.isEmpty()) {
            ((MutableLiveData) this.ref).postValue(formattedCurrentDate);
            return;
        }
        ArrayList numbers = new ArrayList();
        OsResults.a_2 iterator = findAll.new c_2();
        while (iterator.hasNext()) {
            Album album = (Album) iterator.next();
            Integer num = null;
            String albumName = album.getAlbumName();
            // A null name fails this test and so counts as 0, the same as a bare date.
            boolean contains = albumName != null ? StringExtensions.contains(albumName, "#", false) : false;
            if (contains) {
                String numberedName = album.getAlbumName();
                if (numberedName != null) {
                    // The text after the last '#' is trimmed and parsed. A non-numeric suffix
                    // makes parseInt throw NumberFormatException, which ends execute without
                    // posting.
                    String suffix = numberedName.substring(numberedName.lastIndexOf('#') + 1).trim();
                    if (suffix != null) {
                        num = Integer.parseInt(suffix);
                    }
                }
            } else {
                num = 0;
            }
            if (num != null) {
                numbers.add(num);
            }
        }
        List<Integer> distinct = ListUtils.distinct(numbers);
        Integer firstNumber = distinct.isEmpty() ? null : Collections.max(distinct);
        // i stays 0, giving the bare date, when the highest listed number is negative.
        int i = 0;
        // count is the upper end of the walk. Example: numbers {0,1,3} give count 3. Candidates 0
        // and 1 are found, so i reaches 2. Candidate 2 is missing, so i = 2 and the name is "date
        // #2".
        int count = firstNumber != null ? firstNumber : 1;
        if (count >= 0) {
            int candidate = 0;
            // Walks from 0 up to the highest listed number, stopping early at the first free value.
            // Example: numbers {0} give i = 1 and the name "date #1".
            while (true) {
                if (distinct.contains(Integer.valueOf(candidate))) {
                    i++;
                    if (candidate == count) {
                        break;
                    } else {
                        candidate++;
                    }
                } else {
                    // A gap at candidate 0, as with numbers {1}, sets i to 0 and yields the bare
                    // date.
                    i = candidate;
                    break;
                }
            }
        }
        ((MutableLiveData) this.ref).postValue(i != 0 ? formattedCurrentDate + " #" + i : formattedCurrentDate);
    }

    @Override
    public final void invoke(Object o) {
        ((ia.b_2) o).getClass();
    }
}
