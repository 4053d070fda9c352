// Stand-in for io.realm.DynamicRealmObject (Realm's native core doesn't load on the JVM): an object
// of a Realm file read and written by field name (as RealmObjectSchema.transform hands them out).
package io.realm;

import java.lang.reflect.Field;

/**
 * getString on a field of another type throws ClassCastException in this stub, while Realm throws
 * IllegalArgumentException.
 */
public class DynamicRealmObject {
    final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    private Field field(String name) {
        Field f = RealmStore.Meta.of(object.getClass()).byName.get(name);
        if (f == null) throw new IllegalArgumentException("Illegal Argument: Field not found: " + name);
        return f;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object v = RealmStore.Meta.of(object.getClass()).get(field(fieldName), object);
        return (E) (v instanceof RealmModel ? new DynamicRealmObject(v) : v);
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        Object v = get(fieldName);
        if (v == null) throw new IllegalStateException("Field '" + fieldName + "' is null.");
        return (Boolean) v;
    }

    public DynamicRealmObject getObject(String fieldName) {
        return get(fieldName);
    }

    public void set(String fieldName, Object value) {
        Object v = value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).object : value;
        RealmStore.Meta.of(object.getClass()).set(field(fieldName), object, v);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }
}
