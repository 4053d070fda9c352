// Stand-in for io.realm.FieldAttribute (Realm's native core doesn't load on the JVM).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
