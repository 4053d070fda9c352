/*
 * Serves two unrelated interfaces through two untyped fields. As a Sentry file-instrumentation
 * callback, owner is the instrumented stream and target an AtomicInteger that receives each read
 * result. As a Realm transaction, target is a LiveData. That LiveData receives a FriendsListResult
 * built from RoomHelper.queryFriendUsers, filtered on relationTime against a cutoff a configurable
 * number of seconds before now. The result holds a count, the users and whether the list ended,
 * with 5 as the cap.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.config.ConfigStore;
import app.contacts.friends.FriendsListResult;
import app.ui.DateUtilsKt;

import gochat.thai.app.data.entity.AppConfig;
import gochat.thai.app.data.pref.AppSettingsCache;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

public final class NewFriendCountTransaction implements Realm.Transaction, io.sentry.instrumentation.file.a_2.a_3 {
    public final Object owner;
    public final Object target;

    public NewFriendCountTransaction(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override // io.sentry.instrumentation.file.a_2.a_3
    public final Object call() {
        try {
            io.sentry.instrumentation.file.e_2 stream = (io.sentry.instrumentation.file.e_2) this.owner;
            AtomicInteger lastRead = (AtomicInteger) this.target;
            int read = stream.s.read();
            // The read value is kept in the AtomicInteger for the caller; the method returns 1 for
            // any value other than -1 and 0 for -1.
            lastRead.set(read);
            return read != -1 ? 1 : 0;
        } catch (Throwable thrown) {
            // rethrow lets a checked exception from read() leave call() unchanged, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MutableLiveData liveData = (MutableLiveData) this.target;
        Lazy instance = AppSettingsCache.instance;
        ConfigStore configStore = AppSettingsCache.Companion.getInstance().getConfigStore();
        // Seconds during which a friend still counts as new, read from the "newFriend" config
        Integer newFriendSeconds;
        try {
            AppConfig config = configStore.getConfig("newFriend");
            if (config != null) {
                String value = config.getValue();
                if (value != null) {
                    newFriendSeconds = Integer.parseInt(value);
                } else {
                    newFriendSeconds = null;
                }
            } else {
                newFriendSeconds = null;
            }
        } catch (NumberFormatException e) {
            newFriendSeconds = null;
        }
        // A missing config, a missing value or a non-number all fall back to 3; e.g. a "newFriend"
        // value of "10" gives 10.
        int seconds = newFriendSeconds != null ? newFriendSeconds.intValue() : 3;
        Date date = DateUtilsKt.currentDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 13 is Calendar.SECOND, so the cutoff is the current date moved back by that many
        // seconds; with 3 seconds and a current time of 12:00:10, the cutoff is 12:00:07.
        calendar.add(13, -seconds);
        Date time = calendar.getTime();
        RealmQuery queryFriendUsers = RoomHelper.queryFriendUsers(realm);
        Realm queryRealm = queryFriendUsers.b;
        queryRealm.c();
        OsKeyPathMapping keyPathMapping = queryRealm.B.e;
        io.realm.p0_2 relationTime = io.realm.p0_2.e(time);
        queryFriendUsers.c.f(keyPathMapping, "relationTime", relationTime);
        long count = queryFriendUsers.c();
        queryFriendUsers.x("relationTime", Sort.DESCENDING);
        queryFriendUsers.t(5L);
        RealmResults results = queryFriendUsers.h();
        FriendsListResult friendsListResult = new FriendsListResult(null);
        friendsListResult.counts = count;
        // endLoadOfTable is true only when the users list holds fewer than 5 entries; e.g. 3 users
        // give true and 5 give false.
        friendsListResult.endLoadOfTable = (friendsListResult.users = realm.F0(results)).size() < 5L;
        liveData.postValue(friendsListResult);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
