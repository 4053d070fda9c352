// Stand-in for io.realm.RealmObject (Realm's native core doesn't load on the JVM): base of model
// classes; an object is managed once RealmStore holds it, and invalid once deleted.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    public static boolean isValid(RealmModel object) {
        synchronized (RealmStore.LOCK) {
            return object != null && !RealmStore.DELETED.contains(object);
        }
    }

    public static boolean isManaged(RealmModel object) {
        return RealmStore.ownerOf(object) != null;
    }

    public static boolean isLoaded(RealmModel object) {
        return true;
    }

    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    public static void deleteFromRealm(RealmModel object) {
        RealmStore store = RealmStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.delete(Collections.singletonList(object));
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmStore store = RealmStore.ownerOf(object);
        if (store == null) throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        store.listeners.add(Realm.Notifier.wrap(() -> {
            if (isValid(object)) listener.onChange(object);
        }));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }
}
