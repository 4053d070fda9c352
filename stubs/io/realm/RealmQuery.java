// Stand-in for io.realm.RealmQuery (Realm's native core doesn't load on the JVM): conditions on
// field paths ("a.b" follows links; a list matches when any element does), joined by AND unless
// or() stands between them, grouped with beginGroup()/endGroup(), negated with not().
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final List<E> base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Comparator<Object> order;
    private long limit = -1;
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz, List<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.push(new Group(false));
    }

    /** OR of AND-runs. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> runs = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            runs.add(new ArrayList<>());
        }

        boolean test(Object o) {
            boolean any = false;
            for (List<Predicate<Object>> run : runs) {
                boolean all = true;
                for (Predicate<Object> p : run) {
                    if (!p.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    any = true;
                    break;
                }
            }
            return negated != any;
        }
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> runs = groups.peek().runs;
        runs.get(runs.size() - 1).add(p);
        return this;
    }

    // ---- field values ----

    /** The values at a dotted field path; lists are flattened unless keepLastList. */
    static List<Object> values(Object o, String path, boolean keepLastList) {
        List<Object> current = new ArrayList<>();
        current.add(o);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object c : current) {
                if (c == null) continue;
                RealmStore.Meta m = RealmStore.Meta.of(c.getClass());
                java.lang.reflect.Field f = m.byName.get(parts[i]);
                if (f == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' not found in class '" + c.getClass().getSimpleName() + "'.");
                }
                Object v = m.get(f, c);
                if (v instanceof Collection && !(keepLastList && i == parts.length - 1)) {
                    next.addAll((Collection<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    private RealmQuery<E> any(String field, Predicate<Object> test) {
        return add(o -> {
            for (Object v : values(o, field, false)) if (test.test(v)) return true;
            return false;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) return ((Comparable) a).compareTo(b);
        return 0;
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private static boolean same(Object v, Object value) {
        if (v == null || value == null) return v == value;
        if (v instanceof Number && value instanceof Number) return compare(v, value) == 0;
        return v.equals(value);
    }

    private static boolean text(Object v, String value, Case casing, int how) {
        if (!(v instanceof String) || value == null) return v == null && value == null && how == 0;
        String s = (String) v;
        String t = value;
        if (casing == Case.INSENSITIVE) {
            s = s.toLowerCase(Locale.ROOT);
            t = t.toLowerCase(Locale.ROOT);
        }
        switch (how) {
            case 0: return s.equals(t);
            case 1: return s.contains(t);
            case 2: return s.startsWith(t);
            case 3: return s.endsWith(t);
            default: return s.matches(t.replace(".", "\\.").replace("*", ".*").replace("?", "."));
        }
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return any(field, v -> text(v, value, casing, 0));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return any(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return any(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return any(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return any(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return any(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return any(field, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return notEqualTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value, Case casing) {
        return any(field, v -> !text(v, value, casing, 0));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return any(field, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return any(field, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return any(field, v -> !same(v, value));
    }

    public RealmQuery<E> in(String field, String[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        return any(field, v -> {
            for (String s : values) if (text(v, s, casing, 0)) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return any(field, v -> Arrays.stream(values).anyMatch(x -> same(v, x)));
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return any(field, v -> Arrays.stream(values).anyMatch(x -> same(v, x)));
    }

    public RealmQuery<E> isNull(String field) {
        return any(field, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String field) {
        return any(field, v -> v != null);
    }

    /** Empty: a 0-length string or list (null is not empty). */
    public RealmQuery<E> isEmpty(String field) {
        return add(o -> {
            for (Object v : values(o, field, true)) {
                if ((v instanceof String && ((String) v).isEmpty()) || (v instanceof Collection && ((Collection<?>) v).isEmpty())) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> isNotEmpty(String field) {
        not();
        return isEmpty(field);
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return any(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String field, double value) {
        return any(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) > 0);
    }

    /** Strings compare by code unit order, dates by time. */
    public RealmQuery<E> greaterThan(String field, RealmAny value) {
        return any(field, v -> v != null && value.value != null && compare(v, value.value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return any(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return any(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String field, double value) {
        return any(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        return any(field, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> between(String field, long from, long to) {
        return any(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String field, Date from, Date to) {
        return any(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return any(field, v -> text(v, value, casing, 1));
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return beginsWith(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return any(field, v -> text(v, value, casing, 2));
    }

    public RealmQuery<E> endsWith(String field, String value, Case casing) {
        return any(field, v -> text(v, value, casing, 3));
    }

    public RealmQuery<E> like(String field, String value, Case casing) {
        return any(field, v -> text(v, value, casing, 4));
    }

    public RealmQuery<E> or() {
        groups.peek().runs.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without beginGroup()");
        Group g = groups.pop();
        return add(g::test);
    }

    // ---- order ----

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        return sort(new String[] {field}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(new String[] {field1, field2}, new Sort[] {order1, order2});
    }

    /** Nulls sort first ascending, last descending. */
    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        Comparator<Object> c = null;
        for (int i = 0; i < fields.length; i++) {
            final String f = fields[i];
            Comparator<Object> one = (a, b) -> compare(first(a, f), first(b, f));
            if (orders[i] == Sort.DESCENDING) one = one.reversed();
            c = c == null ? one : c.thenComparing(one);
        }
        order = order == null ? c : order.thenComparing(c);
        return this;
    }

    private static Object first(Object o, String field) {
        List<Object> v = values(o, field, true);
        return v.isEmpty() ? null : v.get(0);
    }

    public RealmQuery<E> limit(long count) {
        if (count < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + count);
        limit = count;
        return this;
    }

    // ---- results ----

    List<E> evaluate() {
        return realm != null ? realm.store.read(this::matches) : matches();
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        if (groups.size() != 1) throw new IllegalStateException("Missing endGroup()");
        List<E> source;
        synchronized (RealmStore.LOCK) {
            source = base != null ? new ArrayList<>(base) : new ArrayList<>((List<E>) realm.store.table(clazz));
        }
        Group root = groups.peek();
        List<E> out = new ArrayList<>();
        for (E o : source) if (RealmObject.isValid((RealmModel) o) && root.test(o)) out.add(o);
        if (order != null) out.sort(order);
        if (limit > 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return out;
    }

    public RealmResults<E> findAll() {
        if (realm != null) realm.checkIfValid();
        return new RealmResults<>(this);
    }

    public RealmResults<E> findAllAsync() {
        // This stub runs the query at once on the calling thread and hands back results that are
        // already loaded, unlike Realm, which runs findAllAsync in the background and fills the
        // results in later.
        return findAll();
    }

    public E findFirst() {
        if (realm != null) realm.checkIfValid();
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    public Number max(String field) {
        return findAll().max(field);
    }

    public double average(String field) {
        return findAll().average(field);
    }

    public Realm getRealm() {
        return realm;
    }
}
