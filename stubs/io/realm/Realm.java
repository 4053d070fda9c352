// Stand-in for io.realm.Realm (Realm Java's native core doesn't load on the JVM): an in-memory
// database over RealmStore with the members the program calls. Instances are counted per thread and
// file, as Realm's are; write transactions take the file's write lock.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm implements java.io.Closeable {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });

    final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread = Thread.currentThread();
    private int references;
    private boolean inTransaction;

    Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Map<String, Realm> open = OPEN.get();
        // An instance already open on this thread for the same path is reused even when the given
        // configuration differs from its own, while Realm throws IllegalArgumentException when a
        // file is opened with a different configuration.
        Realm realm = open.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration, RealmStore.open(configuration));
            open.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    void checkIfValid() {
        if (references <= 0) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void close() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (references <= 0) return;
        if (--references == 0) {
            if (inTransaction) cancelTransaction();
            OPEN.get().remove(configuration.getPath());
        }
    }

    public boolean isClosed() {
        return references <= 0;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return store.schema;
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Runs transaction in a write transaction: committed when it returns, cancelled when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new io.realm.exceptions.RealmException("Error during transaction.", e);
        }
        if (isInTransaction()) commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs transaction on a background thread with its own instance; the callbacks come back on
     * this thread's looper (or on the background thread when this thread has none).
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
            final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        final RealmConfiguration config = configuration;
        final Looper looper = Looper.myLooper();
        // Without a looper the callbacks run on the background thread in this stub, while Realm
        // throws IllegalStateException when callbacks are passed from a thread without a looper.
        final Handler handler = looper != null ? new Handler(looper) : null;
        Future<?> future = ASYNC.submit(() -> {
            Throwable error = null;
            Realm bg = Realm.getInstance(config);
            try {
                bg.executeTransaction(transaction);
            } catch (Throwable e) {
                error = e;
            } finally {
                bg.close();
            }
            final Throwable failure = error;
            Runnable callback = () -> {
                if (failure == null) {
                    if (onSuccess != null) onSuccess.onSuccess();
                } else if (onError != null) {
                    onError.onError(failure);
                } else {
                    throw new io.realm.exceptions.RealmException("Async transaction failed", failure);
                }
            };
            if (handler != null) handler.post(callback); else callback.run();
        });
        return new RealmAsyncTask(future);
    }

    // ---- objects ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfInTransaction();
        checkNotNull(object);
        return store.manage(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfInTransaction();
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        return store.manage(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkIfInTransaction();
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (E o : objects) {
            checkNotNull(o);
            if (update) checkHasPrimaryKey(o.getClass());
            out.add(store.manage(o, update, cache));
        }
        return out;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (RealmModel o : objects) store.manage(o, false, cache);
    }

    /** Like copyToRealmOrUpdate, but also takes models without a primary key (added as new rows). */
    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        checkNotNull(object);
        store.manage(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (RealmModel o : objects) store.manage(o, true, cache);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    /**
     * A negative maxDepth is passed on without a check in this stub, while Realm rejects it with
     * IllegalArgumentException.
     */
    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkIfValid();
        checkManagedAndValid(object);
        return store.read(() -> RealmStore.detach(object, 0, maxDepth, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        checkIfValid();
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        return store.read(() -> {
            for (E o : objects) {
                checkManagedAndValid(o);
                out.add(RealmStore.detach(o, 0, maxDepth, cache));
            }
            return out;
        });
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        List<RealmModel> all;
        synchronized (RealmStore.LOCK) {
            all = new ArrayList<>(store.table(clazz));
        }
        store.delete(all);
    }

    public void deleteAll() {
        checkIfInTransaction();
        List<RealmModel> all = new ArrayList<>();
        synchronized (RealmStore.LOCK) {
            for (List<RealmModel> t : store.tables.values()) all.addAll(t);
        }
        store.delete(all);
    }

    /** Writes all the data to destination (which must not exist yet), encrypted with key. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkIfValid();
        if (destination == null) throw new IllegalArgumentException("The destination argument cannot be null");
        if (key != null && key.length != 64) throw new IllegalArgumentException("The provided key must be 64 bytes.");
        store.copyTo(destination, key);
    }

    /**
     * This stub only runs the checks and changes nothing, while Realm's refresh moves the instance
     * to the newest version of the file.
     */
    public void refresh() {
        checkIfValid();
        if (inTransaction) throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
    }

    private static void checkNotNull(Object o) {
        if (o == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.Meta.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private static void checkManagedAndValid(Object o) {
        if (o == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (!RealmObject.isManaged((RealmModel) o) || !RealmObject.isValid((RealmModel) o)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /** The work of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Delivers a change notification on the looper of the registering thread, as Realm does. */
    static final class Notifier {
        static Runnable wrap(Runnable action) {
            Looper looper = Looper.myLooper();
            if (looper == null) return action;
            Handler handler = new Handler(looper);
            return () -> handler.post(action);
        }
    }
}
