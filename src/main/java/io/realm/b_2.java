/*
 * Initialization callback that wraps the newly opened shared realm in an o0_2 and passes it to the
 * stored a.f.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

import org.json.JSONException;

public final class b_2 implements OsSharedRealm.InitializationCallback {

// ========================================
// Instance Fields
// ========================================

  public final a_2 b;
  public final o0_2.a_2 a;

// ========================================
// Constructors
// ========================================

  public b_2(final a_2 configuration, final o0_2.a_2 transaction) {
    this.b = configuration;
    this.a = transaction;
  }

// ========================================
// Overrides
// ========================================

  @Override
  public final void onInit(final OsSharedRealm sharedRealm) throws IllegalAccessException, NoSuchFieldException, JSONException {
    // A fresh o0_2 is built around sharedRealm on each call, and any exception from a.f propagates
    // to the caller.
    final o0_2 realm = new o0_2(sharedRealm);
    a.f(realm);
  }

}
