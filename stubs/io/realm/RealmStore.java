// Stand-in for Realm's native object store (io.realm / librealm-jni, which doesn't load on the JVM):
// the data of one Realm file kept in memory, keyed by the file's path. The file itself only holds
// a header (schema version and a digest of the encryption key) so that its existence and version
// behave as Realm's do.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    static final Object LOCK = new Object();
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Managed object -> the store holding it. */
    static final Map<Object, RealmStore> OWNER = new IdentityHashMap<>();
    /** Objects deleted from a store: no longer valid. */
    static final Set<Object> DELETED = Collections.newSetFromMap(new IdentityHashMap<>());

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    final RealmSchema schema = new RealmSchema(this);
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    long schemaVersion;
    byte[] keyDigest;
    volatile long version;
    private Map<Class<?>, List<RealmModel>> savedTables;
    private Map<Object, Object[]> savedFields;
    private RealmSchema savedSchema;

    private RealmStore(String path) {
        this.path = path;
    }

    /**
     * Opens the data of configuration's file, running the migration when its version is older.
     * The migration runs under the file's write lock, outside LOCK, like any write transaction.
     */
    static RealmStore open(RealmConfiguration config) {
        File file = new File(config.getPath());
        RealmStore store;
        synchronized (LOCK) {
            store = STORES.get(config.getPath());
            if (store == null || !file.exists()) {
                store = new RealmStore(config.getPath());
                store.schemaVersion = file.exists() ? readVersion(file) : config.getSchemaVersion();
                store.keyDigest = digest(config.getEncryptionKey());
                STORES.put(config.getPath(), store);
            }
            if (!Arrays.equals(store.keyDigest, digest(config.getEncryptionKey()))) {
                throw new IllegalArgumentException("Illegal Argument: Invalid format of Realm file or wrong encryption key: " + config.getPath());
            }
            if (store.schemaVersion > config.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            }
        }
        if (store.schemaVersion < config.getSchemaVersion()) {
            store.writeLock.lock();
            try {
                if (store.schemaVersion < config.getSchemaVersion()) {
                    if (config.getMigration() == null) {
                        throw new io.realm.exceptions.RealmMigrationNeededException(config.getPath(),
                                "Migration is required due to the schema version change: " + store.schemaVersion + " -> " + config.getSchemaVersion());
                    }
                    DynamicRealm dynamic = new DynamicRealm(config, store);
                    dynamic.beginTransaction();
                    try {
                        config.getMigration().migrate(dynamic, store.schemaVersion, config.getSchemaVersion());
                    } catch (RuntimeException | Error e) {
                        dynamic.close();
                        throw e;
                    }
                    store.schemaVersion = config.getSchemaVersion();
                    dynamic.commitTransaction();
                }
            } finally {
                store.writeLock.unlock();
            }
        }
        synchronized (LOCK) {
            store.writeHeader(file);
        }
        return store;
    }

    static void forget(String path) {
        synchronized (LOCK) {
            STORES.remove(path);
        }
    }

    private static long readVersion(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (String line : text.split("\n")) {
                if (line.startsWith("version=")) return Long.parseLong(line.substring(8).trim());
            }
        } catch (IOException | NumberFormatException ignored) {
        }
        return 0;
    }

    void writeHeader(File file) {
        try {
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("version=" + schemaVersion + "\nencrypted=" + (keyDigest != null) + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new RealmException("Could not write " + file, e);
        }
    }

    static byte[] digest(byte[] key) {
        if (key == null) return null;
        try {
            return MessageDigest.getInstance("SHA-256").digest(key);
        } catch (Exception e) {
            throw new RealmException("SHA-256", e);
        }
    }

    /** A copy of all the data under another path and key (Realm.writeEncryptedCopyTo). */
    void copyTo(File dest, byte[] key) {
        synchronized (LOCK) {
            if (dest.exists()) {
                throw new IllegalArgumentException("The destination file already exists: " + dest);
            }
            RealmStore copy = new RealmStore(dest.getAbsolutePath());
            copy.schemaVersion = schemaVersion;
            copy.keyDigest = digest(key);
            copy.schema.copyFrom(schema);
            IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
                for (RealmModel o : e.getValue()) {
                    copy.manage(detach(o, 0, Integer.MAX_VALUE, cache), true, new IdentityHashMap<>());
                }
            }
            STORES.put(copy.path, copy);
            copy.writeHeader(dest);
        }
    }

    // ---- tables ----

    List<RealmModel> table(Class<?> cls) {
        List<RealmModel> t = tables.get(cls);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(cls, t);
            schema.register(cls);
        }
        return t;
    }

    static RealmStore ownerOf(Object o) {
        synchronized (LOCK) {
            return OWNER.get(o);
        }
    }

    /** Puts src (and what it links) into this store, or updates the row with its primary key. */
    @SuppressWarnings("unchecked")
    <E> E manage(E src, boolean update, IdentityHashMap<Object, Object> cache) {
        if (src == null) return null;
        synchronized (LOCK) {
            if (OWNER.get(src) == this) return src;
            Object done = cache.get(src);
            if (done != null) return (E) done;
            Meta m = Meta.of(src.getClass());
            Object target = null;
            if (m.primaryKey != null) {
                Object key = m.get(m.primaryKey, src);
                target = findByPrimaryKey(m, key);
                if (target != null && !update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
                }
            }
            boolean created = target == null;
            if (created) target = m.newInstance();
            cache.put(src, target);
            for (Field f : m.fields) {
                m.set(f, target, copyValue(m.get(f, src), true, update, cache));
            }
            if (created) {
                table(m.cls).add((RealmModel) target);
                OWNER.put(target, this);
            }
            version++;
            return (E) target;
        }
    }

    Object findByPrimaryKey(Meta m, Object key) {
        for (RealmModel o : table(m.cls)) {
            Object k = m.get(m.primaryKey, o);
            if (k == null ? key == null : k.equals(key)) return o;
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValue(Object v, boolean managed, boolean update, IdentityHashMap<Object, Object> cache) {
        if (v instanceof RealmModel) {
            return managed ? manage(v, update, cache) : v;
        }
        if (v instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object e : (RealmList) v) list.add(copyValue(e, managed, update, cache));
            if (managed) list.store = this;
            return list;
        }
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    /**
     * Runs a read (a query, copyFromRealm) once no other thread's write transaction is open: it sees the last
     * commit, never a half-made change, as a reader of Realm's snapshot does. Callers hold no LOCK.
     */
    <T> T read(java.util.function.Supplier<T> reader) {
        // Unlike Realm, where a reader never waits for a writer, this call blocks while another
        // thread holds the write transaction. The lock is reentrant, so a thread inside its own
        // transaction can still read, and it sees its own uncommitted changes.
        writeLock.lock();
        try {
            return reader.get();
        } finally {
            writeLock.unlock();
        }
    }

    /** An unmanaged copy of o down to maxDepth links (Realm.copyFromRealm). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> E detach(E o, int depth, int maxDepth, IdentityHashMap<Object, Object> cache) {
        if (o == null) return null;
        Object done = cache.get(o);
        if (done != null) return (E) done;
        Meta m = Meta.of(o.getClass());
        Object copy = m.newInstance();
        cache.put(o, copy);
        for (Field f : m.fields) {
            Object v = m.get(f, o);
            if (v instanceof RealmModel) {
                v = depth < maxDepth ? detach(v, depth + 1, maxDepth, cache) : null;
            } else if (v instanceof RealmList) {
                RealmList list = new RealmList();
                for (Object e : (RealmList) v) {
                    if (e instanceof RealmModel) {
                        if (depth < maxDepth) list.add(detach(e, depth + 1, maxDepth, cache));
                    } else {
                        list.add(e);
                    }
                }
                v = list;
            } else if (v instanceof Date) {
                v = new Date(((Date) v).getTime());
            }
            m.set(f, copy, v);
        }
        return (E) copy;
    }

    /** Removes objects; links to them become null and lists drop them, as Realm does. */
    void delete(Collection<?> objects) {
        synchronized (LOCK) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object o : objects) {
                if (OWNER.get(o) != this) continue;
                List<RealmModel> t = tables.get(o.getClass());
                if (t != null) removeIdentity(t, o);
                OWNER.remove(o);
                DELETED.add(o);
                gone.add(o);
            }
            if (gone.isEmpty()) return;
            for (List<RealmModel> t : tables.values()) {
                for (RealmModel o : t) {
                    Meta m = Meta.of(o.getClass());
                    for (Field f : m.fields) {
                        Object v = m.get(f, o);
                        if (v != null && gone.contains(v)) m.set(f, o, null);
                        if (v instanceof RealmList) ((RealmList<?>) v).removeIf(gone::contains);
                    }
                }
            }
            version++;
        }
    }

    private static void removeIdentity(List<?> list, Object o) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == o) {
                list.remove(i);
                return;
            }
        }
    }

    // ---- transactions ----

    void begin() {
        writeLock.lock();
        synchronized (LOCK) {
            savedTables = new LinkedHashMap<>();
            savedFields = new IdentityHashMap<>();
            savedSchema = new RealmSchema(this);
            savedSchema.copyFrom(schema);
            for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmModel o : e.getValue()) {
                    Meta m = Meta.of(o.getClass());
                    Object[] values = new Object[m.fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        Object v = m.get(m.fields.get(i), o);
                        values[i] = v instanceof RealmList ? new ArrayList<>((RealmList<?>) v) : v;
                    }
                    savedFields.put(o, values);
                }
            }
        }
    }

    void commit() {
        synchronized (LOCK) {
            savedTables = null;
            savedFields = null;
            savedSchema = null;
            version++;
        }
        writeLock.unlock();
        for (Runnable l : listeners) l.run();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void cancel() {
        synchronized (LOCK) {
            if (savedTables != null) {
                for (List<RealmModel> t : tables.values()) {
                    for (RealmModel o : t) OWNER.remove(o);
                }
                tables.clear();
                tables.putAll(savedTables);
                schema.classes.clear();
                schema.copyFrom(savedSchema);
                for (Map.Entry<Object, Object[]> e : savedFields.entrySet()) {
                    Object o = e.getKey();
                    OWNER.put(o, this);
                    DELETED.remove(o);
                    Meta m = Meta.of(o.getClass());
                    for (int i = 0; i < m.fields.size(); i++) {
                        Object v = e.getValue()[i];
                        if (v instanceof ArrayList && !(v instanceof RealmList)) {
                            Object cur = m.get(m.fields.get(i), o);
                            if (cur instanceof RealmList) {
                                ((RealmList) cur).clear();
                                ((List) cur).addAll((ArrayList) v);
                                continue;
                            }
                        }
                        m.set(m.fields.get(i), o, v);
                    }
                }
            }
            savedTables = null;
            savedFields = null;
            savedSchema = null;
            version++;
        }
        writeLock.unlock();
    }

    /** What Realm reads of a model class: its persisted fields (not static, transient or @Ignore'd). */
    static final class Meta {
        private static final Map<Class<?>, Meta> CACHE = new ConcurrentHashMap<>();
        final Class<?> cls;
        /** The class name in the Realm file: @RealmClass(name), else the simple name. */
        final String schemaName;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        static Meta of(Class<?> cls) {
            return CACHE.computeIfAbsent(cls, Meta::new);
        }

        private Meta(Class<?> cls) {
            this.cls = cls;
            io.realm.annotations.RealmClass rc = cls.getAnnotation(io.realm.annotations.RealmClass.class);
            this.schemaName = rc != null && !rc.name().isEmpty() ? rc.name() : cls.getSimpleName();
            for (Class<?> c = cls; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.getName().contains("$") || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    fields.add(f);
                    byName.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) primaryKey = f;
                }
            }
        }

        Object newInstance() {
            try {
                Constructor<?> c = cls.getDeclaredConstructor();
                // setAccessible lets a model class with a private or package-private no-argument
                // constructor load in this stub; Realm's annotation processor instead requires a
                // public no-argument constructor.
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + cls.getName(), e);
            }
        }

        Object get(Field f, Object o) {
            try {
                return f.get(o);
            } catch (IllegalAccessException e) {
                throw new RealmException(f.getName(), e);
            }
        }

        void set(Field f, Object o, Object v) {
            try {
                if (v == null && f.getType().isPrimitive()) return;
                f.set(o, v);
            } catch (IllegalAccessException e) {
                throw new RealmException(f.getName(), e);
            }
        }
    }
}
