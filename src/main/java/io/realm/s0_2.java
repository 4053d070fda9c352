/*
 * Base for the values of a mixed-type column: each instance keeps its RealmAny.Type in b and, when
 * built from stored data, the NativeRealmAny it came from in a. The static b reads the native
 * value's type and builds the matching subclass from the converted Java value, while subclasses
 * supply a() and the typed read d().
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public abstract class s0_2 {
    public NativeRealmAny a;
    public final RealmAny.Type b;

    public s0_2(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.b = type;
        this.a = nativeRealmAny;
    }

    /**
     * This constructor leaves a unset, so a stays null unless a subclass assigns it.
     */
    public s0_2(RealmAny.Type type) {
        this.b = type;
    }

    /**
     * Picks a subclass by the type's ordinal and passes the converted value, the type and the
     * native value to it; the NULL case keeps only the type and native value.
     */
    public static s0_2 b(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        RealmAny.Type realmAnyType = nativeRealmAny.getType();
        s0_2 realmAny = null;
        // cases follow the declaration order of the value types
        switch (realmAnyType.ordinal()) {
            case 0:
                realmAny = new a0_2(nativeRealmAny.asLong(), RealmAny.Type.INTEGER, nativeRealmAny);
                break;
            case 1:
                realmAny = new g_2(nativeRealmAny.asBoolean(), RealmAny.Type.BOOLEAN, nativeRealmAny);
                break;
            case 2:
                realmAny = new m1_2(nativeRealmAny.asString(), RealmAny.Type.STRING, nativeRealmAny);
                break;
            case 3:
                realmAny = new e_2(nativeRealmAny.asBinary(), RealmAny.Type.BINARY, nativeRealmAny);
                break;
            case 4:
                realmAny = new k_2(nativeRealmAny.asDate(), RealmAny.Type.DATE, nativeRealmAny);
                break;
            case 5:
                realmAny = new v_2(nativeRealmAny.asFloat(), RealmAny.Type.FLOAT, nativeRealmAny);
                break;
            case 6:
                realmAny = new p_2(nativeRealmAny.asDouble(), RealmAny.Type.DOUBLE, nativeRealmAny);
                break;
            case 7:
                realmAny = new m_2(nativeRealmAny.asDecimal128(), RealmAny.Type.DECIMAL128, nativeRealmAny);
                break;
            case 8:
                realmAny = new h0_2(nativeRealmAny.asObjectId(), RealmAny.Type.OBJECT_ID, nativeRealmAny);
                break;
            // Object links first try to get the model class from the realm's schema. When realm is
            // not a Realm, or that lookup throws RealmException, the value falls back to r_2
            // around the object realm.O loads for s_2.class, the table name passed through
            // Table.k, and the native row key.
            case 9:
                if (realm instanceof Realm) {
                    try {
                        Class clazz = nativeRealmAny.getModelClass(realm.w, realm.u.j);
                        realmAny = new d1_2(realm, nativeRealmAny, clazz);
                    } catch (RealmException realmException) {
                        realmAny = new r_2(realm.O(s_2.class, Table.k(nativeRealmAny.getRealmModelTableName(realm.w)), nativeRealmAny.getRealmModelRowKey()));
                    }
                } else {
                    realmAny = new r_2(realm.O(s_2.class, Table.k(nativeRealmAny.getRealmModelTableName(realm.w)), nativeRealmAny.getRealmModelRowKey()));
                }
                break;
            case 10:
                realmAny = new o1_2(nativeRealmAny.asUUID(), RealmAny.Type.UUID, nativeRealmAny);
                break;
            case 11:
                realmAny = new f0_2(RealmAny.Type.NULL, nativeRealmAny);
                break;
            // Any other ordinal ends in a ClassCastException naming the type.
            default:
                throw new ClassCastException("Couldn't cast to " + realmAnyType);
        }
        return realmAny;
    }

    public abstract NativeRealmAny a();

    public Class<?> c() {
        return this.b.s;
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public abstract <T> T d(Class<T> tClass);

}
