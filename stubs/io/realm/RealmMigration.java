// Stand-in for io.realm.RealmMigration (Realm's native core doesn't load on the JVM).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
