/*
 * Maps CallContent objects to rows of the "CallContent" table, which has sixteen columns, two of
 * which link to "CallUser" rows. The static block declares the expected schema, and y resolves the
 * matching column keys into an a_2, whose fields every other method uses to address columns. C
 * makes detached copies, F and G insert rows through native Table calls, and x copies an object
 * into a Realm through an OsObjectBuilder. All three take a caller-owned HashMap that records
 * objects already handled, and hand the CallUser links to p1_2. A proxy gets its column keys and
 * state from the thread-local context in n(), and every getter and setter then reads or writes its
 * row through that state.
 */
package io.realm;

import gochat.thai.app.data.entity.CallUser;
import gochat.thai.app.data.entity.realm.CallContent;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed form of CallContent: each realmGet$ and realmSet$ method goes through the row held in t
 * instead of Java fields, and v() exposes that state to the static helpers of other proxies.
 */
public final class v1_2 extends CallContent implements io.realm.internal.n_2 {
    /**
     * Built once in the static block; it lists 16 properties, the same count passed to the
     * builder's constructor.
     */
    public static final OsObjectSchemaInfo u;
    /**
     * Column keys for this proxy, taken from the thread-local context in n(); every getter and
     * setter uses its fields to pick the column.
     */
    public v1_2.a_2 s;
    /**
     * Per-object state, created in n(). Getters read t.e and t.c; setters also branch on t.b, t.f
     * and t.g.
     */
    public m0_2<CallContent> t;

    // Expected schema of the "CallContent" table
    static {
        // The first argument matches the number of b and a calls below: five strings, two links
        // and nine more scalars, sixteen in all.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(16, "CallContent");
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only _actionName, _callAction and _endResult pass true as the last flag, and they are
        // the same three fields whose setters throw on null.
        builder.b("_actionName", "actionName", stringType, false, false, true);
        builder.b("_callAction", "callAction", stringType, false, false, true);
        builder.b("", "callId", stringType, false, false, false);
        builder.b("", "callState", stringType, false, false, false);
        builder.b("", "callType", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link properties name their target class, "CallUser"; C, F, G and x all write these two
        // links through p1_2.
        builder.a("callee", objectType, "CallUser");
        builder.a("caller", objectType, "CallUser");
        builder.b("", "duration", RealmFieldType.INTEGER, false, false, false);
        builder.b("_endResult", "endResult", stringType, false, false, true);
        builder.b("", "endedAt", stringType, false, false, false);
        builder.b("", "endedBy", stringType, false, false, false);
        builder.b("", "isVideoCall", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "startedAt", stringType, false, false, false);
        builder.b("", "startedBy", stringType, false, false, false);
        builder.b("", "sessionId", stringType, false, false, false);
        builder.b("", "messageId", stringType, false, false, false);
        u = builder.d();
    }

    public v1_2() {
        t.c();
    }

    // Creates an unmanaged copy of the object, following links up to the given depth
    public static CallContent C(CallContent source, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && source != null) {
            io.realm.internal.n_2.a_2 cachedData = (io.realm.internal.n_2.a_2) cache.get(source);
            CallContent copy;
            if (cachedData == null) {
                copy = new CallContent();
                // Registered before the fields are copied, so recursion through callee or caller
                // that reaches this source again finds this entry.
                cache.put(source, new io.realm.internal.n_2.a_2<>(currentDepth, copy));
            } else {
                int cachedDepth = cachedData.a;
                b1_2 cachedObject = cachedData.b;
                // Example: a source first copied at depth 3 and later reached at depth 1 gives 1 <
                // 3, so the same copy object is refilled, its recorded depth drops to 1, and its
                // links are followed again from depth 2.
                if (currentDepth >= cachedDepth) {
                    return (CallContent) cachedObject;
                }
                copy = (CallContent) cachedObject;
                cachedData.a = currentDepth;
            }
            o0_2 realm = (o0_2) ((io.realm.internal.n_2) source).v().e;
            copy.realmSet$_actionName(source.realmGet$_actionName());
            copy.realmSet$_callAction(source.realmGet$_callAction());
            copy.realmSet$callId(source.realmGet$callId());
            copy.realmSet$callState(source.realmGet$callState());
            copy.realmSet$callType(source.realmGet$callType());
            CallUser callee = source.realmGet$callee();
            // Both links are copied one level deeper than this object, through p1_2.C with the
            // same cache.
            int nextDepth = currentDepth + 1;
            copy.realmSet$callee(p1_2.C(callee, nextDepth, cache));
            copy.realmSet$caller(p1_2.C(source.realmGet$caller(), nextDepth, cache));
            copy.realmSet$duration(source.realmGet$duration());
            copy.realmSet$_endResult(source.realmGet$_endResult());
            copy.realmSet$endedAt(source.realmGet$endedAt());
            copy.realmSet$endedBy(source.realmGet$endedBy());
            copy.realmSet$isVideoCall(source.realmGet$isVideoCall());
            copy.realmSet$startedAt(source.realmGet$startedAt());
            copy.realmSet$startedBy(source.realmGet$startedBy());
            copy.realmSet$sessionId(source.realmGet$sessionId());
            copy.realmSet$messageId(source.realmGet$messageId());
            return copy;
        }
        return null;
    }

    // Inserts the object as a new row and returns its row key
    public static long F(o0_2 realm, CallContent object, HashMap cache) {
        if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                return proxy.v().c.s0();
            }
        }
        // The table, its native pointer and the column keys are fetched from realm.B once and used
        // for every write below.
        Table table = realm.B.f(CallContent.class);
        long tableNativePtr = table.s;
        v1_2.a_2 columnInfo = (v1_2.a_2) realm.B.c(CallContent.class);
        // The row key goes into the cache before any link is written, so later lookups in the same
        // cache find this object's row.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String actionName = object.realmGet$_actionName();
        if (actionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, actionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
        }
        String callAction = object.realmGet$_callAction();
        if (callAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, callAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        String callId = object.realmGet$callId();
        if (callId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, callId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        String callState = object.realmGet$callState();
        if (callState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, callState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        String callType = object.realmGet$callType();
        if (callType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, callType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        CallUser callee = object.realmGet$callee();
        if (callee != null) {
            // A CallUser already in this cache, for example the same user set as both callee and
            // caller, is linked by its cached key; only a missing one is inserted through p1_2.F.
            Long cachedKey = (Long) cache.get(callee);
            Long calleeKey = cachedKey == null ? Long.valueOf(p1_2.F(realm, callee, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowKey, calleeKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowKey);
        }
        CallUser caller = object.realmGet$caller();
        if (caller != null) {
            Long cachedKey = (Long) cache.get(caller);
            Long callerKey = cachedKey == null ? Long.valueOf(p1_2.F(realm, caller, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowKey, callerKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowKey);
        }
        // Written through longValue, so the stored column value is whatever the entity's Number
        // holds, widened to long.
        Number duration = object.realmGet$duration();
        if (duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, duration.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
        }
        String endResult = object.realmGet$_endResult();
        if (endResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, endResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
        }
        String endedAt = object.realmGet$endedAt();
        if (endedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowKey, endedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
        }
        String endedBy = object.realmGet$endedBy();
        if (endedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowKey, endedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowKey, false);
        }
        // Null stays a null cell rather than being written as false.
        Boolean isVideoCall = object.realmGet$isVideoCall();
        if (isVideoCall != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowKey, isVideoCall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowKey, false);
        }
        String startedAt = object.realmGet$startedAt();
        if (startedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowKey, startedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowKey, false);
        }
        String startedBy = object.realmGet$startedBy();
        if (startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowKey, startedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowKey, false);
        }
        String sessionId = object.realmGet$sessionId();
        if (sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowKey, sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowKey, false);
        }
        String messageId = object.realmGet$messageId();
        if (messageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowKey, messageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowKey, false);
        }
        return rowKey;
    }

    // Inserts every object of the iterator that is not yet in the cache
    public static void G(o0_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.B.f(CallContent.class);
        long tableNativePtr = table.s;
        v1_2.a_2 columnInfo = (v1_2.a_2) realm.B.c(CallContent.class);
        while (objects.hasNext()) {
            CallContent object = (CallContent) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)) {
                io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
                if (proxy.v().e != null && proxy.v().e.u.c.equals(realm.u.c)) {
                    cache.put(object, proxy.v().c.s0());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            // Cached before the links are written, as in F.
            cache.put(object, rowKey);
            String actionName = object.realmGet$_actionName();
            if (actionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, actionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
            }
            String callAction = object.realmGet$_callAction();
            if (callAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, callAction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
            }
            String callId = object.realmGet$callId();
            if (callId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, callId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
            }
            String callState = object.realmGet$callState();
            if (callState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, callState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
            }
            String callType = object.realmGet$callType();
            if (callType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, callType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
            }
            CallUser callee = object.realmGet$callee();
            if (callee != null) {
                // The lookup uses the cache shared by the whole loop, so a user already present
                // there, even from an earlier object in the iterator, is linked by its cached key.
                Long calleeKey = (Long) cache.get(callee);
                if (calleeKey == null) {
                    calleeKey = p1_2.F(realm, callee, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowKey, calleeKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowKey);
            }
            CallUser caller = object.realmGet$caller();
            if (caller != null) {
                Long callerKey = (Long) cache.get(caller);
                if (callerKey == null) {
                    callerKey = p1_2.F(realm, caller, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowKey, callerKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowKey);
            }
            Number duration = object.realmGet$duration();
            if (duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, duration.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
            }
            String endResult = object.realmGet$_endResult();
            if (endResult != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, endResult, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
            }
            String endedAt = object.realmGet$endedAt();
            if (endedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowKey, endedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
            }
            String endedBy = object.realmGet$endedBy();
            if (endedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowKey, endedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowKey, false);
            }
            Boolean isVideoCall = object.realmGet$isVideoCall();
            if (isVideoCall != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowKey, isVideoCall, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowKey, false);
            }
            String startedAt = object.realmGet$startedAt();
            if (startedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowKey, startedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowKey, false);
            }
            String startedBy = object.realmGet$startedBy();
            if (startedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowKey, startedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowKey, false);
            }
            String sessionId = object.realmGet$sessionId();
            if (sessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowKey, sessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowKey, false);
            }
            String messageId = object.realmGet$messageId();
            if (messageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowKey, messageId, false);
                // The continue only skips the null branch below; messageId is the last column, so
                // the loop moves to the next object either way.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowKey, false);
        }
    }

    // Copies the object into the given Realm, reusing already copied objects from the cache
    public static CallContent x(o0_2 realm, v1_2.a_2 columnInfo, CallContent object, boolean update, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.n_2 && !e1_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.v().e != null) {
                io.realm.a_2 otherRealm = proxy.v().e;
                if (otherRealm.t != realm.t) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.u.c.equals(realm.u.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextLocal = io.realm.a_2.A;
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContextLocal.get();
        // A source already copied in this run returns its proxy, so repeated references to one
        // object end up pointing at one row.
        io.realm.internal.n_2 cachedProxy = (io.realm.internal.n_2) cache.get(object);
        if (cachedProxy != null) {
            return (CallContent) cachedProxy;
        }
        io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
        CallContent realmObject;
        if (cachedCopy != null) {
            realmObject = (CallContent) cachedCopy;
        } else {
            Table table = realm.B.f(CallContent.class);
            // Only scalar columns go through the builder; the link columns j and k are filled
            // after the proxy exists, through its own setters.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o0(columnInfo.e, object.realmGet$_actionName());
            builder.o0(columnInfo.f, object.realmGet$_callAction());
            builder.o0(columnInfo.g, object.realmGet$callId());
            builder.o0(columnInfo.h, object.realmGet$callState());
            builder.o0(columnInfo.i, object.realmGet$callType());
            builder.X(columnInfo.l, object.realmGet$duration());
            builder.o0(columnInfo.m, object.realmGet$_endResult());
            builder.o0(columnInfo.n, object.realmGet$endedAt());
            builder.o0(columnInfo.o, object.realmGet$endedBy());
            builder.c(columnInfo.p, object.realmGet$isVideoCall());
            builder.o0(columnInfo.q, object.realmGet$startedAt());
            builder.o0(columnInfo.r, object.realmGet$startedBy());
            builder.o0(columnInfo.s, object.realmGet$sessionId());
            builder.o0(columnInfo.t, object.realmGet$messageId());
            UncheckedRow row = builder.y0();
            io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2) objectContextLocal.get();
            i1_2 schema = realm.B;
            // The thread-local context is filled with the realm, the new row and the CallContent
            // column keys before the proxy is constructed, and a() is called after; n() takes its
            // Realm, row and column keys from this context, so these three steps must stay in this
            // order.
            newContext.b(realm, row, schema.c(CallContent.class), false, Collections.emptyList());
            v1_2 managedProxy = new v1_2();
            realmObject = managedProxy;
            newContext.a();
            // Cached before the links are copied, so if copying a link reaches this source again
            // through x, the cache check above returns this proxy instead of copying again.
            cache.put(object, realmObject);
            CallUser callee = object.realmGet$callee();
            if (callee == null) {
                managedProxy.realmSet$callee(null);
            } else {
                // A user already copied in this run, such as the same user as both callee and
                // caller, is linked directly without a second copy.
                CallUser cachedCallee = (CallUser) cache.get(callee);
                if (cachedCallee != null) {
                    managedProxy.realmSet$callee(cachedCallee);
                } else {
                    // p1_2.x gets the CallUser column keys from the same schema, along with the
                    // same cache and flags.
                    managedProxy.realmSet$callee(p1_2.x(realm, (p1_2.a_2) schema.c(CallUser.class), callee, cache, flags));
                }
            }
            CallUser caller = object.realmGet$caller();
            if (caller == null) {
                managedProxy.realmSet$caller(null);
            } else {
                CallUser cachedCaller = (CallUser) cache.get(caller);
                if (cachedCaller != null) {
                    managedProxy.realmSet$caller(cachedCaller);
                } else {
                    managedProxy.realmSet$caller(p1_2.x(realm, (p1_2.a_2) schema.c(CallUser.class), caller, cache, flags));
                }
            }
        }
        return realmObject;
    }

    // Resolves the column keys of the "CallContent" table
    public static v1_2.a_2 y(OsSchemaInfo schemaInfo) {
        v1_2.a_2 columnInfo = new v1_2.a_2(16, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CallContent");
        columnInfo.e = columnInfo.a("_actionName", "actionName", objectSchemaInfo);
        columnInfo.f = columnInfo.a("_callAction", "callAction", objectSchemaInfo);
        columnInfo.g = columnInfo.a("callId", "callId", objectSchemaInfo);
        columnInfo.h = columnInfo.a("callState", "callState", objectSchemaInfo);
        columnInfo.i = columnInfo.a("callType", "callType", objectSchemaInfo);
        columnInfo.j = columnInfo.a("callee", "callee", objectSchemaInfo);
        columnInfo.k = columnInfo.a("caller", "caller", objectSchemaInfo);
        columnInfo.l = columnInfo.a("duration", "duration", objectSchemaInfo);
        columnInfo.m = columnInfo.a("_endResult", "endResult", objectSchemaInfo);
        columnInfo.n = columnInfo.a("endedAt", "endedAt", objectSchemaInfo);
        columnInfo.o = columnInfo.a("endedBy", "endedBy", objectSchemaInfo);
        columnInfo.p = columnInfo.a("isVideoCall", "isVideoCall", objectSchemaInfo);
        columnInfo.q = columnInfo.a("startedAt", "startedAt", objectSchemaInfo);
        columnInfo.r = columnInfo.a("startedBy", "startedBy", objectSchemaInfo);
        columnInfo.s = columnInfo.a("sessionId", "sessionId", objectSchemaInfo);
        columnInfo.t = columnInfo.a("messageId", "messageId", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Two proxies are equal only when their Realms share the same u.c string, give the same k0()
     * result and are at the same version ID, and the proxies point to the same table name and row
     * key. So the same row read at another version is unequal, and any other class, including a
     * plain CallContent, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || v1_2.class != o.getClass()) return false;

        v1_2 aCallContent = (v1_2) o;

        final io.realm.a_2 realm = t.e;
        final io.realm.a_2 otherRealm = aCallContent.t.e;
        String path = realm.u.c;
        String otherPath = otherRealm.u.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.k0() != otherRealm.k0()) return false;
        if (!realm.w.getVersionID().equals(otherRealm.w.getVersionID())) {
            return false;
        }

        String tableName = t.c.p().q();
        String otherTableName = aCallContent.t.c.p().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return t.c.s0() == aCallContent.t.c.s0();
    }

    /**
     * Mixes the u.c string, the table name and the row key with the 17/31 scheme. The version is
     * left out, and since equals checks a superset of these values, equal proxies always get the
     * same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = t.e.u.c;
        String tableName = t.c.p().q();
        long rowIndex = t.c.s0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits: key 5 gives 5 ^ 0 = 5, while key 2^32 + 5 gives (2^32 +
        // 5) ^ 1, whose low 32 bits are 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Runs once per proxy: when t is already set it returns at once. Otherwise it reads the
     * thread-local context that x fills before constructing a proxy, takes the column keys from
     * context.c, and builds t from context a, b, d and e.
     */
    @Override
    public final void n() {
        if (t != null) {
            return;
        }
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.A.get();
        s = (v1_2.a_2) context.c;
        m0_2<CallContent> state = new m0_2<>(this);
        t = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    /**
     * Each getter first calls t.e.c(), then reads the cell through t.c at the column key held in
     * s; for strings this is k0.
     */
    @Override
    public final String realmGet$_actionName() {
        t.e.c();
        return t.c.k0(s.e);
    }

    @Override
    public final String realmGet$_callAction() {
        t.e.c();
        return t.c.k0(s.f);
    }

    @Override
    public final String realmGet$_endResult() {
        t.e.c();
        return t.c.k0(s.m);
    }

    @Override
    public final String realmGet$callId() {
        t.e.c();
        return t.c.k0(s.g);
    }

    @Override
    public final String realmGet$callState() {
        t.e.c();
        return t.c.k0(s.h);
    }

    @Override
    public final String realmGet$callType() {
        t.e.c();
        return t.c.k0(s.i);
    }

    @Override
    public final CallUser realmGet$callee() {
        this.t.e.c();
        // b0 reports whether the link cell is empty; otherwise the key from h0 is resolved to a
        // CallUser through t.e.M with an empty list.
        if (this.t.c.b0(s.j)) {
            return null;
        }
        m0_2<CallContent> state = this.t;
        return (CallUser) state.e.M(CallUser.class, state.c.h0(s.j), Collections.emptyList());
    }

    @Override
    public final CallUser realmGet$caller() {
        this.t.e.c();
        if (this.t.c.b0(s.k)) {
            return null;
        }
        m0_2<CallContent> state = this.t;
        return (CallUser) state.e.M(CallUser.class, state.c.h0(s.k), Collections.emptyList());
    }

    @Override
    public final Integer realmGet$duration() {
        t.e.c();
        // The cell is tested for null first, so an unset duration returns null rather than a
        // number.
        if (t.c.M(s.l)) {
            return null;
        }
        // The value read by A is cast to int to fit the Integer return type.
        return (int) t.c.A(s.l);
    }

    @Override
    public final String realmGet$endedAt() {
        t.e.c();
        return t.c.k0(s.n);
    }

    @Override
    public final String realmGet$endedBy() {
        t.e.c();
        return t.c.k0(s.o);
    }

    @Override
    public final Boolean realmGet$isVideoCall() {
        t.e.c();
        // As with duration, a null cell returns null instead of false.
        if (t.c.M(s.p)) {
            return null;
        }
        return t.c.y(s.p);
    }

    @Override
    public final String realmGet$messageId() {
        t.e.c();
        return t.c.k0(s.t);
    }

    @Override
    public final String realmGet$sessionId() {
        t.e.c();
        return t.c.k0(s.s);
    }

    @Override
    public final String realmGet$startedAt() {
        t.e.c();
        return t.c.k0(s.q);
    }

    @Override
    public final String realmGet$startedBy() {
        t.e.c();
        return t.c.k0(s.r);
    }

    /**
     * Two paths. When t.b is set, nothing happens unless t.f is also set, and the write goes to
     * the table by column and row key through I; otherwise t.e.c() is called and the row is
     * written directly through n. Null throws on both paths, as it does for _callAction and
     * _endResult.
     */
    @Override
    public final void realmSet$_actionName(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_actionName' to null.");
            }
            row.p().I(s.e, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_actionName' to null.");
        }
        this.t.c.n(s.e, value);
    }

    /**
     * Same pattern as realmSet$_actionName, on column f; null is refused on both paths.
     */
    @Override
    public final void realmSet$_callAction(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_callAction' to null.");
            }
            row.p().I(s.f, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_callAction' to null.");
        }
        this.t.c.n(s.f, value);
    }

    /**
     * Same pattern as realmSet$_actionName, on column m; null is refused on both paths.
     */
    @Override
    public final void realmSet$_endResult(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_endResult' to null.");
            }
            row.p().I(s.m, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_endResult' to null.");
        }
        this.t.c.n(s.m, value);
    }

    /**
     * Nullable fields clear the cell instead of throwing: through H on the table in the first
     * path, through c0 on the row in the second.
     */
    @Override
    public final void realmSet$callId(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.g, row.s0());
                return;
            }
            row.p().I(s.g, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.g);
            return;
        }
        this.t.c.n(s.g, value);
    }

    /**
     * Same nullable-string pattern as realmSet$callId, on column h.
     */
    @Override
    public final void realmSet$callState(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.h, row.s0());
                return;
            }
            row.p().I(s.h, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.h);
            return;
        }
        this.t.c.n(s.h, value);
    }

    /**
     * Same nullable-string pattern as realmSet$callId, on column i.
     */
    @Override
    public final void realmSet$callType(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.i, row.s0());
                return;
            }
            row.p().I(s.i, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.i);
            return;
        }
        this.t.c.n(s.i, value);
    }

    /**
     * In the first path a field whose name is in t.g is left as it is, and a CallUser that
     * isManaged reports as unmanaged is first passed through realm.M0. Null empties the link
     * through S on both paths. Otherwise t.a receives the value before its row key, read through
     * v().c.s0(), is written with F on the table or C on the row.
     */
    @Override
    public final void realmSet$callee(CallUser value) {
        m0_2<CallContent> state = this.t;
        io.realm.a_2 baseRealm = state.e;
        o0_2 realm = (o0_2) baseRealm;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            if (state.g.contains("callee")) {
                return;
            }
            if (value != null && !e1_2.isManaged(value)) {
                value = realm.M0(value);
            }
            m0_2<CallContent> currentState = this.t;
            io.realm.internal.p_2 row = currentState.c;
            if (value == null) {
                row.S(s.j);
                return;
            }
            currentState.a(value);
            row.p().F(s.j, row.s0(), ((io.realm.internal.n_2) value).v().c.s0());
            return;
        }
        baseRealm.c();
        if (value == null) {
            this.t.c.S(s.j);
            return;
        }
        this.t.a(value);
        this.t.c.C(s.j, ((io.realm.internal.n_2) value).v().c.s0());
    }

    /**
     * Same steps as realmSet$callee, keyed on "caller" in t.g and written to column k.
     */
    @Override
    public final void realmSet$caller(CallUser value) {
        m0_2<CallContent> state = this.t;
        io.realm.a_2 baseRealm = state.e;
        o0_2 realm = (o0_2) baseRealm;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            if (state.g.contains("caller")) {
                return;
            }
            if (value != null && !e1_2.isManaged(value)) {
                value = realm.M0(value);
            }
            m0_2<CallContent> currentState = this.t;
            io.realm.internal.p_2 row = currentState.c;
            if (value == null) {
                row.S(s.k);
                return;
            }
            currentState.a(value);
            row.p().F(s.k, row.s0(), ((io.realm.internal.n_2) value).v().c.s0());
            return;
        }
        baseRealm.c();
        if (value == null) {
            this.t.c.S(s.k);
            return;
        }
        this.t.a(value);
        this.t.c.C(s.k, ((io.realm.internal.n_2) value).v().c.s0());
    }

    /**
     * Written through intValue, with G on the table in the first path and F on the row in the
     * second; null clears the cell on either path.
     */
    @Override
    public final void realmSet$duration(Integer value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.l, row.s0());
                return;
            }
            row.p().G(s.l, row.s0(), value.intValue());
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.l);
            return;
        }
        this.t.c.F(s.l, value.intValue());
    }

    /**
     * Same nullable-string pattern as realmSet$callId, on column n.
     */
    @Override
    public final void realmSet$endedAt(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.n, row.s0());
                return;
            }
            row.p().I(s.n, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.n);
            return;
        }
        this.t.c.n(s.n, value);
    }

    /**
     * Same nullable-string pattern as realmSet$callId, on column o.
     */
    @Override
    public final void realmSet$endedBy(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.o, row.s0());
                return;
            }
            row.p().I(s.o, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.o);
            return;
        }
        this.t.c.n(s.o, value);
    }

    /**
     * Null clears the cell, so a stored null reads back as null from the getter, not false.
     */
    @Override
    public final void realmSet$isVideoCall(Boolean value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.p, row.s0());
                return;
            }
            row.p().C(s.p, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.p);
            return;
        }
        this.t.c.s(s.p, value);
    }

    /**
     * Same nullable-string pattern as realmSet$callId, on column t.
     */
    @Override
    public final void realmSet$messageId(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.t, row.s0());
                return;
            }
            row.p().I(s.t, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.t);
            return;
        }
        this.t.c.n(s.t, value);
    }

    /**
     * Same nullable-string pattern as realmSet$callId, on column s.
     */
    @Override
    public final void realmSet$sessionId(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.s, row.s0());
                return;
            }
            row.p().I(s.s, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.s);
            return;
        }
        this.t.c.n(s.s, value);
    }

    /**
     * Same nullable-string pattern as realmSet$callId, on column q.
     */
    @Override
    public final void realmSet$startedAt(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.q, row.s0());
                return;
            }
            row.p().I(s.q, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.q);
            return;
        }
        this.t.c.n(s.q, value);
    }

    /**
     * Same nullable-string pattern as realmSet$callId, on column r.
     */
    @Override
    public final void realmSet$startedBy(String value) {
        m0_2<CallContent> state = this.t;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            io.realm.internal.p_2 row = state.c;
            if (value == null) {
                row.p().H(s.r, row.s0());
                return;
            }
            row.p().I(s.r, row.s0(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.t.c.c0(s.r);
            return;
        }
        this.t.c.n(s.r, value);
    }

    /**
     * Returns "Invalid object" when isValid fails. Otherwise it lists every field as {name:value}:
     * nullable fields print "null" when empty, the three required strings are appended as
     * returned, and links show only "CallUser" or "null", so the linked objects' contents are
     * never read. The builder, the messageId text and the closing "}]" are passed together to d.
     */
    @Override
    public final String toString() {
        if (!e1_2.isValid(this)) {
            return "Invalid object";
        }
        return androidx.fragment.app.a_2.d(new StringBuilder("CallContent = proxy[{_actionName:")
                .append(realmGet$_actionName()).append("},{_callAction:").append(realmGet$_callAction())
                .append("},{callId:").append(realmGet$callId() != null ? realmGet$callId() : "null")
                .append("},{callState:").append(realmGet$callState() != null ? realmGet$callState() : "null")
                .append("},{callType:").append(realmGet$callType() != null ? realmGet$callType() : "null")
                .append("},{callee:").append(realmGet$callee() != null ? "CallUser" : "null").append("},{caller:")
                .append(realmGet$caller() == null ? "null" : "CallUser").append("},{duration:")
                .append(realmGet$duration() != null ? (Object) realmGet$duration() : "null").append("},{_endResult:")
                .append(realmGet$_endResult()).append("},{endedAt:")
                .append(realmGet$endedAt() != null ? realmGet$endedAt() : "null").append("},{endedBy:")
                .append(realmGet$endedBy() != null ? realmGet$endedBy() : "null").append("},{isVideoCall:")
                .append(realmGet$isVideoCall() != null ? (Object) realmGet$isVideoCall() : "null")
                .append("},{startedAt:").append(realmGet$startedAt() != null ? realmGet$startedAt() : "null")
                .append("},{startedBy:").append(realmGet$startedBy() != null ? realmGet$startedBy() : "null")
                .append("},{sessionId:").append(realmGet$sessionId() != null ? realmGet$sessionId() : "null")
                .append("},{messageId:"), realmGet$messageId() != null ? realmGet$messageId() : "null", "}]");
    }

    /**
     * Gives F, G and x access to another proxy's state: its Realm through e and its row key
     * through c.s0().
     */
    @Override
    public final m0_2<?> v() {
        return t;
    }

    // Column keys of the "CallContent" table
    public static final class a_2 extends io.realm.internal.c_2 {
        /**
         * One column key per field, filled by y: e _actionName, f _callAction, g callId, h
         * callState, i callType, j callee, k caller, l duration, m _endResult, n endedAt, o
         * endedBy, p isVideoCall, q startedAt, r startedBy, s sessionId, t messageId.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;

        /**
         * Copies all sixteen keys from src into dst field by field; both arguments must be
         * v1_2.a_2, or the casts throw ClassCastException. A column added to this class needs a
         * line here as well as in y.
         */
        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final v1_2.a_2 src = (v1_2.a_2) rawSrc;
            final v1_2.a_2 dst = (v1_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
        }

        /**
         * y passes 16 and true; both go unchanged to the c_2 constructor.
         */
        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }
    }
}
