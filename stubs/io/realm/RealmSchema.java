// Stand-in for io.realm.RealmSchema (Realm's native core doesn't load on the JVM): the classes of a
// Realm file. Model classes are entered when the program first uses them; migrations change it
// through a DynamicRealm inside a write transaction.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmSchema {
    final RealmStore store;
    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    void checkWritable() {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Schema changes must be done in a write transaction of a DynamicRealm.");
        }
    }

    RealmObjectSchema register(Class<?> cls) {
        synchronized (RealmStore.LOCK) {
            String name = RealmStore.Meta.of(cls).schemaName;
            RealmObjectSchema s = classes.get(name);
            if (s == null) {
                s = new RealmObjectSchema(this, name);
                classes.put(s.getClassName(), s);
                s.fillFrom(cls);
            }
            return s;
        }
    }

    void copyFrom(RealmSchema other) {
        for (RealmObjectSchema s : other.classes.values()) classes.put(s.getClassName(), s.copyFor(this));
    }

    /** The class className, or null when the file has no such class. */
    public RealmObjectSchema get(String className) {
        checkName(className);
        synchronized (RealmStore.LOCK) {
            return classes.get(className);
        }
    }

    public RealmObjectSchema create(String className) {
        checkName(className);
        checkWritable();
        synchronized (RealmStore.LOCK) {
            if (classes.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            RealmObjectSchema s = new RealmObjectSchema(this, className);
            classes.put(className, s);
            return s;
        }
    }

    /** Takes className out of the schema. */
    public void remove(String className) {
        checkName(className);
        checkWritable();
        synchronized (RealmStore.LOCK) {
            if (classes.remove(className) == null) {
                throw new IllegalArgumentException("Class does not exist: " + className);
            }
        }
    }

    private static void checkName(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
    }
}
