// Stand-in for io.realm.RealmModel (Realm's native core doesn't load on the JVM): marks a model class.
package io.realm;

public interface RealmModel {
}
