// Stand-in for io.realm.RealmResults (Realm's native core doesn't load on the JVM): the live result
// of a query, evaluated again whenever its Realm changed since it last looked.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.IdentityHashMap;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private long seenVersion = -1;
    private final Map<Object, Runnable> listeners = new IdentityHashMap<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private RealmStore store() {
        return query.realm != null ? query.realm.store : null;
    }

    private List<E> rows() {
        RealmStore store = store();
        long v = store != null ? store.version : 0;
        if (rows == null || v != seenVersion) {
            rows = query.evaluate();
            seenVersion = v;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over a snapshot, so deleting while iterating is safe, as with Realm. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public boolean isValid() {
        return query.realm == null || !query.realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public Realm getRealm() {
        return query.realm;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort sortOrder) {
        return where().sort(field, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fields, Sort[] orders) {
        return where().sort(fields, orders).findAll();
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(0);
    }

    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(r.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(r.size() - 1);
    }

    private void checkWrite() {
        if (query.realm != null) query.realm.checkIfInTransaction();
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkWrite();
        List<E> r = rows();
        if (r.isEmpty()) return false;
        store().delete(new ArrayList<>(r));
        return true;
    }

    public void deleteFromRealm(int location) {
        checkWrite();
        store().delete(Collections.singletonList(rows().get(location)));
    }

    public boolean deleteFirstFromRealm() {
        checkWrite();
        if (rows().isEmpty()) return false;
        store().delete(Collections.singletonList(rows().get(0)));
        return true;
    }

    public boolean deleteLastFromRealm() {
        checkWrite();
        List<E> r = rows();
        if (r.isEmpty()) return false;
        store().delete(Collections.singletonList(r.get(r.size() - 1)));
        return true;
    }

    public List<E> createSnapshot() {
        return new ArrayList<>(rows());
    }

    // ---- aggregates (over non-null values) ----

    private List<Object> numbers(String field) {
        List<Object> out = new ArrayList<>();
        for (E o : rows()) for (Object v : RealmQuery.values(o, field, false)) if (v != null) out.add(v);
        return out;
    }

    public Number max(String field) {
        Object best = null;
        for (Object v : numbers(field)) if (best == null || RealmQuery.compare(v, best) > 0) best = v;
        return (Number) best;
    }

    public Number min(String field) {
        Object best = null;
        for (Object v : numbers(field)) if (best == null || RealmQuery.compare(v, best) < 0) best = v;
        return (Number) best;
    }

    Date maxDate(String field) {
        Object best = null;
        for (Object v : numbers(field)) if (best == null || RealmQuery.compare(v, best) > 0) best = v;
        return (Date) best;
    }

    public Number sum(String field) {
        boolean integral = true;
        long l = 0;
        double d = 0;
        for (Object v : numbers(field)) {
            Number n = (Number) v;
            if (v instanceof Double || v instanceof Float) integral = false;
            l += n.longValue();
            d += n.doubleValue();
        }
        return integral ? (Number) l : (Number) d;
    }

    public double average(String field) {
        List<Object> v = numbers(field);
        if (v.isEmpty()) return 0;
        double d = 0;
        for (Object n : v) d += ((Number) n).doubleValue();
        return d / v.size();
    }

    // ---- listeners: called after each commit to this Realm, on the registering thread's looper ----

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        register(listener, () -> listener.onChange(this));
    }

    private void register(Object key, Runnable call) {
        if (key == null) throw new IllegalArgumentException("Listener should not be null");
        if (query.realm != null) query.realm.checkIfValid();
        RealmStore store = store();
        if (store == null) throw new UnsupportedOperationException("This RealmResults is not backed by a Realm.");
        Runnable r = Realm.Notifier.wrap(() -> {
            if (isValid()) call.run();
        });
        listeners.put(key, r);
        store.listeners.add(r);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        unregister(listener);
    }

    private void unregister(Object key) {
        Runnable r = listeners.remove(key);
        if (r != null && store() != null) store().listeners.remove(r);
    }

    public void removeAllChangeListeners() {
        for (Runnable r : listeners.values()) if (store() != null) store().listeners.remove(r);
        listeners.clear();
    }
}
