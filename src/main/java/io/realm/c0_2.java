/*
 * Abstract base for typed list operators over a native OsList. Subclasses implement a, c, d, f and
 * h for values of type T, while e, g and the bound check b act directly on the shared list b.
 */
package io.realm;

import io.realm.internal.OsList;

public abstract class c0_2<T> {

// ========================================
// Instance Fields
// ========================================

  public final a_2 a;
  public final Class<T> c;
  public final OsList b;

// ========================================
// Constructors
// ========================================

  public c0_2(final a_2 realm, final OsList osList, final Class<T> clazz) {
    this.a = realm;
    this.c = clazz;
    this.b = osList;
  }

// ========================================
// Public Methods
// ========================================

  public abstract void a(Object object);

  public abstract void c(Object object);

  public abstract T d(int location);

  public abstract void f(int location, Object object);

  public abstract void h(int location, Object object);

  public void e(int index) {
    this.b.z(index);
  }

  public void g(int location) {
    this.b.Q(location);
  }

  /**
   * Accepts indexes from 0 to size inclusive, with the size clamped to Integer.MAX_VALUE. For size
   * 3, index 3 passes and index 4 throws IndexOutOfBoundsException.
   */
  public final void b(int index) {
    long size = b.W();
    int sizeInt = size < 2147483647L ? (int) size : 2147483647;
    if (index < 0 || sizeInt < index) {
      throw new IndexOutOfBoundsException(util.StringBuilders.concat("Invalid index ", index, ", size is ").append(b.W()).toString());
    }
  }

}
