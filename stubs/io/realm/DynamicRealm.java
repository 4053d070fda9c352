// Stand-in for io.realm.DynamicRealm (Realm's native core doesn't load on the JVM): the untyped view
// of a Realm that migrations get, with its mutable schema.
package io.realm;

public class DynamicRealm {
    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Opens the file of configuration without its migration and schema checks. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration, RealmStore.open(configuration));
    }

    public RealmSchema getSchema() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        return store.schema;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public void beginTransaction() {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        inTransaction = false;
        store.commit();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.cancel();
        }
        closed = true;
    }
}
