/*
 * Migration callback that wraps the shared realm being migrated in a q_2 and passes it to the
 * stored a1_2 through its a method. The old and new schema version numbers are passed along
 * unchanged, and a new q_2 is built on each call.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class c_2 implements OsSharedRealm.MigrationCallback {

// ========================================
// Instance Fields
// ========================================

  public final a1_2 a;

// ========================================
// Constructors
// ========================================

  public c_2(final a1_2 migration) {
    this.a = migration;
  }

// ========================================
// Overrides
// ========================================

  @Override
  public final void onMigrationNeeded(final OsSharedRealm sharedRealm, final long oldVersion, final long newVersion) {
    final q_2 realm = new q_2(sharedRealm);
    a.a(realm, oldVersion, newVersion);
  }

}
