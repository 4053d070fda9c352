/*
 * Schema subclass of i1_2 that creates or looks up tables by class name on f.w. The class name is
 * turned into an internal table name with Table.r, and the resulting table is wrapped in d0_2.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Locale;

public final class e0_2 extends i1_2 {

    public e0_2(a_2 realm, io.realm.internal.b_2 columnIndices) {
        super(realm, columnIndices);
    }

    @Override
    public final g1_2 a(String className) {
        // Null or empty names are rejected first, then names longer than Table.w characters; the
        // limit applies to className itself, not to the converted internal name.
        if (className == null) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        String internalTableName = Table.r(className);
        if (className.length() > Table.w) {
            throw new IllegalArgumentException(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s",
                    Table.w, className.length()));
        }
        g1_2 realmObjectSchema;
        realmObjectSchema = new d0_2(f, f.w.createTable(internalTableName));
        return realmObjectSchema;
    }

    @Override
    public final g1_2 b(String className) {
        g1_2 realmObjectSchema;
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }

        String internalTableName = Table.r(className);
        // A class without a table yields null instead of an exception; only null or empty names
        // throw here.
        if (!this.f.w.hasTable(internalTableName)) {
            return null;
        }
        Table table = this.f.w.getTable(internalTableName);
        realmObjectSchema = new d0_2(this.f, table);
        return realmObjectSchema;
    }
}
