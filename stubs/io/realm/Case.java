// Stand-in for io.realm.Case (Realm's native core doesn't load on the JVM).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
