/*
 * Read-only List view over an OsResults, shared by the results and snapshot collections. Element
 * reads go through the row accessor u: get calls u.a on the stored results, while the iterators
 * call u.b with the results the iterator holds. get, contains, size and a call s.c() on the realm
 * before reading. Every mutating List method throws UnsupportedOperationException.
 */
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * List implementation shared by 'RealmResults' and 'OrderedRealmCollectionSnapshot'.
 *
 * @param <E> the element type.
 */
public abstract class k0_2<E>  extends AbstractList<E> implements OrderedRealmCollection<E> {

    public final io.realm.a_2 s;
    public final OsResults t;
    public final a_2<E> u;

    /**
     * Turns a result index into an element. b_2 does this by fetching the row and converting it
     * through the realm's X, using class c and name d.
     */
    public abstract static class a_2<T> {

        public final io.realm.a_2 a;
        public final OsResults b;
        public final Class<T> c;
        public final String d;

        public abstract T a(int index);

        public abstract T b(int index, OsResults results);

        public a_2(o0_2 realm, OsResults results, Class clazz) {
            this.a = realm;
            this.b = results;
            this.c = clazz;
            // d is always null from this constructor, so X is given a null name.
            this.d = null;
        }

    }

    public static final class b_2<T> extends a_2<T> {

        public b_2(o0_2 realm, OsResults results, Class clazz) {
            super(realm, results, clazz);
        }

        @Override
        public final T a(int index) {
            UncheckedRow row = b.e(index);
            return a.X(c, d, row);
        }

        @Override
        public final T b(int index, OsResults results) {
            UncheckedRow row = results.e(index);
            return a.X(c, d, row);
        }

    }

    public k0_2(o0_2 realm, OsResults results, a_2 rowAccessor) {
        this.s = realm;
        this.t = results;
        this.u = rowAccessor;
    }

    @Override
    public final boolean contains(Object object) {
        s.c();
        // When t.v is false the results count as empty; size reports 0 in the same case.
        if (!t.v) {
            return false;
        }
        // An object without a valid row cannot be part of the results.
        if (object instanceof io.realm.internal.n_2 && ((io.realm.internal.n_2) object).v().c == io.realm.internal.f_2.INSTANCE) {
            return false;
        } else {
            // Linear scan through the iterator, so cost grows with the number of results.
            for (final Object item : this) {
                // Byte arrays are compared by content, since equals on arrays compares identity.
                if (item instanceof byte[] && object instanceof byte[]) {
                    if (Arrays.equals((byte[])item, (byte[])object)) {
                        return true;
                    }
                    continue;
                }
                // Other elements use equals, with null matching null.
                if (item != null && item.equals(object) || item == null && object == null) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final Iterator<E> iterator() {
        return new c_2();
    }

    @Override
    public final E get(int location) {
        s.c();
        return u.a(location);
    }

    @Override
    public final int size() {
        final k0_2 list = (h1_2) this;
        list.s.c();
        if (!list.t.v) {
            return 0;
        }
        long rawSize = t.i();
        // Counts above the int range are clamped; for example, a raw size of 3,000,000,000 returns
        // 2,147,483,647.
        return rawSize > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) rawSize;
    }

    @SuppressWarnings("IteratorNextCanNotThrowNoSuchElementException")
    public final class c_2 extends OsResults.a_2<E> {

        public c_2() {
            super(k0_2.this.t);
        }

        @Override
        public final E b(int pos, OsResults results) {
            // Elements are read from the results the iterator holds, through the same accessor
            // that get uses.
            return k0_2.this.u.b(pos, results);
        }

    }

    public final class d_2 extends OsResults.b_2<E> {

        public d_2(int pos) {
            super(k0_2.this.t);
            // A start equal to the size is allowed, as a ListIterator may start after the last
            // element; the message reports size minus one as the upper bound.
            if (pos < 0 || pos > s.i()) {
                throw new IndexOutOfBoundsException("Starting location must be a valid index: [0, " +
                        (s.i() - 1) + "]. Yours was " + pos);
            }
            super.t = pos - 1;
        }

        @Override
        public final E b(int pos, OsResults results) {
            return k0_2.this.u.b(pos, results);
        }

    }

    @Override
    public final ListIterator<E> listIterator() {
        return new d_2(0);
    }

    @Override
    public final ListIterator<E> listIterator(final int location) {
        return new d_2(location);
    }


    // Refreshes the underlying results when they are not empty.
    public final void a() {
        s.c();
        // t.b() is only called when there is at least one element.
        if (size() > 0) {
            t.b();
        }
    }

    // Methods not supported by RealmResults or OrderedRealmCollectionSnapshot
    @Deprecated
    @Override
    public final void clear() {
          // This and every mutator below throw the same exception, so the collection can only be
          // read through this class.
          throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean add(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean addAll(int index, java.util.Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean addAll(java.util.Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean removeAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final boolean retainAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public final E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }



}
