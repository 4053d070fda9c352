// Stand-in for io.realm.RealmList (Realm's native core doesn't load on the JVM): a list field of a
// model. Unmanaged it is a plain list; once its owner is managed, objects added to it are copied
// into the Realm (updated by primary key where the model has one), as Realm does.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    private E managed(E element) {
        if (store != null && element instanceof RealmModel) {
            boolean update = RealmStore.Meta.of(element.getClass()).primaryKey != null;
            return store.manage(element, update, new IdentityHashMap<>());
        }
        return element;
    }

    @Override
    public boolean add(E element) {
        return super.add(managed(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, managed(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, managed(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        for (E e : c) add(e);
        return !c.isEmpty();
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public RealmQuery<E> where() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        return new RealmQuery<>(null, null, new ArrayList<>(this));
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    /** Deletes the list's objects from the Realm (and so from this list). */
    @Override
    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        if (isEmpty()) return false;
        store.delete(new ArrayList<>(this));
        clear();
        return true;
    }
}
